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
     * Linear interpolation. f3 = 0 gives f and f3 = 1 gives f2, e.g. lerp(10, 20, 0.25) = 12.5. f3
     * outside 0..1 extrapolates.
     */
    public static float lerp(float f, float f2, float f3) {
        return f + (f3 * (f2 - f));
    }

    // Maps f5 from the range [f3, f4] onto [f, f2], clamped at both ends
    public static float lerpInRange(float f, float f2, float f3, float f4, float f5) {
        // Expects f3 < f4. Example: lerpInRange(0, 100, 10, 20, 15) = 50, f5 = 5 gives 0, f5 = 25
        // gives 100.
        return f5 < f3 ? f : f5 > f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }
}
