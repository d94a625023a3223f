/*
 * Accent and neutral color resource IDs the range seek bar loads.
 */
package cdev.myrangeseekbar;

import cdev.matrix.R;

public abstract class ColorResources {
    public static final int
            ACCENT_COLOR = R.color.range_accent,
            NEUTRAL_COLOR = R.color.range_neutral;
}
