package colorpicker;

/**
 * Ids read through getResources().getColor() for theme colours.
 */
public abstract class ColorRes {

    public static final int colorBackground = 2131099698;
    public static final int colorAccent = 2131099699;
    public static final int colorSurface = 2131099700;
    public static final int colorOutline = 2131099883;
}
