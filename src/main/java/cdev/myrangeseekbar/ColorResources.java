package cdev.myrangeseekbar;

/**
 * Color resource ids used for the seek bar's track, range and disabled colors.
 */
public abstract class ColorResources {
    public static final int
            ACCENT_COLOR = 2131099696,
            NEUTRAL_COLOR = 2131099701;
}
