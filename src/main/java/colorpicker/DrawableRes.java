/*
 * Drawable resource ids kept as int constants for lookup by other classes.
 */
package colorpicker;

import cdev.matrix.R;

public abstract class DrawableRes {

    public static final int thumbDot = R.drawable.thumb_dot;
    public static final int seekBarLine = R.drawable.seek_bar_line;
    public static final int iconTertiary = 2131230881;
}
