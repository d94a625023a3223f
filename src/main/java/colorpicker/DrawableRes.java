package colorpicker;

/**
 * Drawable id constants; abstract, so it cannot be instantiated directly.
 */
public abstract class DrawableRes {

    public static final int iconPrimary = 2131230863;
    public static final int iconSecondary = 2131230879;
    public static final int iconTertiary = 2131230881;
}
