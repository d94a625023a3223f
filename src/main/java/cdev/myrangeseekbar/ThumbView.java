/*
 * Draggable thumb for the range seek bar: a frame holding one centered dot view whose background
 * is the thumb drawable, wrapped so it can be tinted. Its width comes from the thumb size
 * dimension, and the seek bar uses that width for layout and position math. setColor tints the
 * dot, and setEnabled passes the enabled state down to it.
 */
package cdev.myrangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;

public class ThumbView extends FrameLayout {

    private View dot;
    private int dotSize;
    private Rect bounds;

    protected ThumbView(Context context) {
	super(context);
	setWillNotDraw(false);
	int size = context.getResources().getDimensionPixelSize(DimenResources.THUMB_SIZE);
	// Only the width of this rect is read, by the two width getters.
	bounds = new Rect(0, 0, size, size);
	dotSize = context.getResources().getDimensionPixelSize(DimenResources.DOT_SIZE);
	createDot(context);
    }
    private void createDot(Context context) {
	dot = new View(context);
	Drawable dotDrawable = loadDrawable(context, ThumbResources.THUMB_DRAWABLE);
        Drawable dotBackground = DrawableCompat.wrap(dotDrawable);
	dot.setBackground(dotBackground);
	int size = context.getResources().getDimensionPixelSize(DimenResources.DOT_LAYOUT_SIZE);
	LayoutParams dotParams = new LayoutParams(
		size,
		size);
	dotParams.gravity = Gravity.CENTER;
	addView(dot, dotParams);
    }

    private Drawable loadDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
    
    protected int getHalfThumbWidth(){
	// Integer division rounds odd sizes down: a 25 px thumb gives 12.
	return bounds.width()/2;
    }

    protected int getThumbWidth(){
	return bounds.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
    }
    @Override
    public boolean performClick() {
	return super.performClick();
    }

    protected void setColor(int thumbColor) {
        Drawable dotDrawable = dot.getBackground();
        Drawable dotBackground = DrawableCompat.wrap(dotDrawable);
	// Tinting the wrapped background recolors the existing dot drawable instead of loading a new
	// one.
	DrawableCompat.setTint(dotBackground, thumbColor);
	dot.setBackground(dotBackground);
    }

    @Override
    public void setEnabled(boolean enabled) {
	super.setEnabled(enabled);
	dot.setEnabled(enabled);
	invalidate();
    }
}
