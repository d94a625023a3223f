/*
 * Drawable resource ID used for each thumb's centered dot.
 */
package cdev.myrangeseekbar;

import cdev.matrix.R;

public abstract class ThumbResources {
    public static final int THUMB_DRAWABLE = R.drawable.thumb_dot;
}
