package interpolator;

import android.view.animation.PathInterpolator;

/**
 * The cubic Bezier curve (0f, 0f, 0.58f, 1f).
 */
public class EaseOutInterpolator extends PathInterpolator {
    public EaseOutInterpolator() {
        super(0f, 0f, 0.58f, 1f);
    }
}
