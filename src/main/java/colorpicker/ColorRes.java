/*
 * Color resource ids kept as int constants, looked up through a context's resources.
 */
package colorpicker;

import cdev.matrix.R;

public abstract class ColorRes {

    public static final int colorBackground = R.color.color_background;
    public static final int colorAccent = R.color.color_accent;
    public static final int colorSurface = R.color.color_surface;
    public static final int colorOutline = 2131099883;
}
