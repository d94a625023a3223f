/*
 * Stand-in for an outside drawable helper that is not served by a package registry: wraps a
 * drawable so it can be tinted on its own, and tints it.
 */
package v;

import android.graphics.drawable.Drawable;

public abstract class a_2 {

    /** Wraps the drawable: a mutable copy whose tint does not reach other users of its state. */
    public static Drawable l(Drawable drawable) {
        return drawable.mutate();
    }

    /** Tints the drawable with one colour. */
    public static void h(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
