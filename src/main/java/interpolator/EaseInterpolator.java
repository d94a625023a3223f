package interpolator;

import android.view.animation.PathInterpolator;

/**
 * The cubic Bezier curve (0.25f, 0.1f, 0.25f, 1f).
 */
public class EaseInterpolator extends PathInterpolator {
    public EaseInterpolator() {
        super(0.25f, 0.1f, 0.25f, 1f);
    }
}
