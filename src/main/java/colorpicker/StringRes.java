package colorpicker;

/**
 * String resource ids kept as int constants for lookup elsewhere.
 */
public abstract class StringRes {

    public static final int titleRes = 2131755138;
    public static final int messageRes = 2131755140;
    public static final int hintRes = 2131755142;
}
