package interpolator;

import android.view.animation.PathInterpolator;

/**
 * The cubic Bezier curve (0.42f, 0f, 1f, 1f).
 */
public class EaseInInterpolator extends PathInterpolator {
    public EaseInInterpolator() {
        super(0.42f, 0f, 1f, 1f);
    }
}
