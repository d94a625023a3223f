package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.EaseInterpolator;
import interpolator.EaseOutInterpolator;
import interpolator.EaseInInterpolator;

public abstract class Interpolators {
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final TimeInterpolator easeInInterpolator = new EaseInInterpolator();
    public static final TimeInterpolator easeInterpolator = new EaseInterpolator();
    public static final TimeInterpolator easeOutInterpolator = new EaseOutInterpolator();
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Linear interpolation. fraction = 0 gives start and fraction = 1 gives end, e.g.
     * lerp(10, 20, 0.25) = 12.5. A fraction outside 0..1 extrapolates.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + (fraction * (end - start));
    }

    // Maps value from the range [inStart, inEnd] onto [start, end], clamped at both ends
    public static float lerpInRange(float start, float end, float inStart, float inEnd, float value) {
        // Expects inStart < inEnd. Example: lerpInRange(0, 100, 10, 20, 15) = 50, value 5 gives 0,
        // value 25 gives 100.
        return value < inStart ? start : value > inEnd ? end : lerp(start, end, (value - inStart) / (inEnd - inStart));
    }
}
