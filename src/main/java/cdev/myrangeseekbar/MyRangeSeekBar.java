/*
 * Range seek bar: a frame holding an inner track frame with side margins, on which two thumbs mark
 * a start and an end step between 0 and max. onDraw turns each progress into a horizontal
 * translation for its thumb, then draws the track, the highlighted range and tick dots. Each
 * thumb's touch listener turns a drag into a new progress, keeps the two at least minDifference
 * apart, notifies the listener and redraws. The progress, max and color setters store values as
 * given and request a redraw.
 */
package cdev.myrangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class MyRangeSeekBar extends FrameLayout {

    private FrameLayout.LayoutParams trackParams;
    private ThumbView startThumb, endThumb;
    private FrameLayout track;

    private int startProgress = 0;
    private int endProgress = 5;
    private int max = 20;

    private Paint
	    rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG),
	    trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
	    tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int
	    tickColor = 0x22000000,
	    secondaryColor,
	    rangeColor,
	    disabledColor,
	    trackColor;

    private int minDifference = 1;

    private OnRangeSeekBarListener listener;

    /**
     * The thumb travels the track width minus its own width, split into max equal steps, so max
     * must be above zero: with track 420, thumb 20 and max 20, each step is 20 px and progress 5
     * gives 100.
     */
    private float computeThumbX(ThumbView thumb, float progress){
	return (float) (track.getWidth()-thumb.getThumbWidth())/max*progress;
    }

    private void init(Context context){

	// FrameLayout skips onDraw unless this is cleared, and all of the bar's lines and ticks are
	// drawn there.
	setWillNotDraw(false);

	trackColor = ContextCompat.getColor(context, ColorResources.NEUTRAL_COLOR);
	secondaryColor = ContextCompat.getColor(context, ColorResources.NEUTRAL_COLOR);
	rangeColor = ContextCompat.getColor(context, ColorResources.ACCENT_COLOR);
	disabledColor = ContextCompat.getColor(context, ColorResources.NEUTRAL_COLOR);

	int trackHeight = getResources().getDimensionPixelSize(DimenResources.TRACK_HEIGHT);
	int trackMargin = getResources().getDimensionPixelSize(DimenResources.TRACK_MARGIN);

	track = new FrameLayout(context);
	trackParams = new FrameLayout.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		trackHeight);
	trackParams.gravity = Gravity.CENTER;
	trackParams.leftMargin = trackMargin;
	trackParams.rightMargin = trackMargin;
	// The track fills the width minus both margins and is vertically centered; the thumbs are its
	// children, so their translations count from its left edge.
	addView(track, trackParams);

	startThumb = new ThumbView(context);
	LayoutParams startThumbParams = new LayoutParams(startThumb.getThumbWidth(), startThumb.getThumbWidth());
	startThumbParams.gravity = Gravity.CENTER_VERTICAL;
	track.addView(startThumb, startThumbParams);
	startThumb.setOnTouchListener(startTouchListener);

	endThumb = new ThumbView(context);
	LayoutParams endThumbParams = new LayoutParams(endThumb.getThumbWidth(), endThumb.getThumbWidth());
	endThumbParams.gravity = Gravity.CENTER_VERTICAL;
	track.addView(endThumb, endThumbParams);
	endThumb.setOnTouchListener(endTouchListener);

	rangePaint.setColor(rangeColor);
	rangePaint.setStyle(Paint.Style.STROKE);
	rangePaint.setStrokeWidth(context.getResources().getDimension(DimenResources.STROKE_WIDTH));

	trackPaint.setColor(trackColor);
	trackPaint.setStyle(Paint.Style.STROKE);
	trackPaint.setStrokeCap(Paint.Cap.ROUND);
	trackPaint.setStrokeWidth(context.getResources().getDimension(DimenResources.STROKE_WIDTH));

	tickPaint.setColor(tickColor);
	tickPaint.setStyle(Paint.Style.FILL);

    }

    public int getEndProgress() {
	return this.endProgress;
    }

    public int getStartProgress() {
	return this.startProgress;
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
	init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);

	// Translations are set on every draw, so changing progress and invalidating is enough to move
	// the thumbs.
	float startX = computeThumbX(startThumb, startProgress);
	startThumb.setTranslationX(startX);

	float endX = computeThumbX(endThumb, endProgress);
	endThumb.setTranslationX(endX);

	// Thumb positions are measured along the track, which starts after its left margin.
	float trackLeft = track.getLeft();
	
	// Runs from the center of the start thumb at step 0 to the center of the end thumb at step
	// max.
	canvas.drawLine(trackLeft+startThumb.getHalfThumbWidth(), getHeight()/2f, trackLeft+track.getWidth()-endThumb.getHalfThumbWidth(), getHeight()/2, trackPaint);
	
	// Joins the two thumb centers, adding the start thumb's half width at both ends; both thumbs
	// share the same size.
	canvas.drawLine(trackLeft+startX+startThumb.getHalfThumbWidth(), getHeight()/2f, trackLeft+endX+startThumb.getHalfThumbWidth(), getHeight()/2f, rangePaint);

	// When enabled, max+1 ticks are drawn, including both ends, one at each thumb step.
	if(isEnabled())
	    for(int i=0; i<=max; i++) canvas.drawCircle(trackLeft+startThumb.getHalfThumbWidth()+((track.getWidth()-startThumb.getHalfThumbWidth()-endThumb.getHalfThumbWidth())*i/max), getHeight()/2f, (getContext().getResources().getDimension(DimenResources.STROKE_WIDTH)/4), tickPaint);

    }

    @Override
    public void setEnabled(boolean enabled) {
	super.setEnabled(enabled);
	// Disabling removes the touch listeners so the thumbs can't be dragged, and grays the range;
	// rangeColor is kept, so enabling restores it.
	rangePaint.setColor(enabled ? rangeColor : disabledColor);
	startThumb.setOnTouchListener(enabled ? startTouchListener : null);
	startThumb.setEnabled(enabled);
	endThumb.setOnTouchListener(enabled ? endTouchListener : null);
	endThumb.setEnabled(enabled);
    }

    public void setEndProgress(int endProgress) {
	this.endProgress = endProgress;
	invalidate();
    }

    public void setMax(int max) {
	this.max = max;
	invalidate();
    }

    public void setMinDifference(int minDifference) {
	// Read only by the drag listeners; current progress values are not adjusted.
	this.minDifference = minDifference;
    }

    public void setOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
	this.listener = listener;
    }

    public void setRangeColor(int color) {
	this.rangeColor = color;
	rangePaint.setColor(color);
	startThumb.setColor(color);
	endThumb.setColor(color);
	invalidate();
    }

    public void setStartProgress(int startProgress) {
	this.startProgress = startProgress;
	invalidate();
    }

    public void setTrackColor(int trackColor) {
	this.trackColor = trackColor;
	trackPaint.setColor(trackColor);
	invalidate();
    }

    private View.OnTouchListener startTouchListener = new View.OnTouchListener() {
	// Offset between the raw touch position and the thumb's translation
	private float downOffset;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
	    switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		    // Stops a parent container from taking over the gesture during the drag.
		    view.getParent().requestDisallowInterceptTouchEvent(true);
		    // getX is relative to the thumb, so adding rawX on each move gives the finger's
		    // position in track coordinates.
		    downOffset = event.getX() - event.getRawX() + startThumb.getTranslationX();
		    startThumb.setPressed(true);
		    break;
		case MotionEvent.ACTION_MOVE:
		    float rawX = downOffset + event.getRawX();
		    rawX = Math.max(startThumb.getHalfThumbWidth(), rawX);
		    // Truncating cast: with 400 px of travel, max 20 and the finger at the thumb center, a
		    // translation of 135 px gives 6.75, so step 6.
		    startProgress = (int) (max * ((rawX - startThumb.getHalfThumbWidth()) / (track.getWidth() - startThumb.getThumbWidth())));
		    // The start may not come closer than minDifference steps to the end; with end 5 and
		    // minDifference 1 it stops at 4.
		    startProgress = startProgress >= endProgress - minDifference ? endProgress - minDifference : startProgress;
		    if (listener != null) listener.onRangeChanged(MyRangeSeekBar.this, startProgress, endProgress);
		    invalidate();
		    break;
		case MotionEvent.ACTION_UP:
		    startThumb.setPressed(false);
		    view.performClick();
		    break;
		default:
		    return false;
	    }
	    return true;
	}
    };

    private View.OnTouchListener endTouchListener = new View.OnTouchListener() {
	// Offset between the raw touch position and the thumb's translation
	private float downOffset;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
	    switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		    view.getParent().requestDisallowInterceptTouchEvent(true);
		    downOffset = event.getX() - event.getRawX() + endThumb.getTranslationX();
		    endThumb.setPressed(true);
		    break;
		case MotionEvent.ACTION_MOVE:
		    float rawX = downOffset + event.getRawX();
		    // Capped so the end thumb's center cannot move past the track's right end.
		    rawX = Math.min(rawX, (track.getWidth()-endThumb.getHalfThumbWidth()));
		    endProgress = (int) (max * ((rawX - endThumb.getHalfThumbWidth()) / (track.getWidth() - endThumb.getThumbWidth())));
		    // Mirror of the start rule: the end stays at least minDifference steps above the
		    // start.
		    endProgress = endProgress <= startProgress + minDifference ? startProgress + minDifference : endProgress;
		    if (listener != null) listener.onRangeChanged(MyRangeSeekBar.this, startProgress, endProgress);
		    invalidate();
		    break;
		case MotionEvent.ACTION_UP:
		    endThumb.setPressed(false);
		    view.performClick();
		    break;
		default:
		    return false;
	    }
	    return true;
	}
    };

}
