package cdev.mypreferences;

import colorpicker.PickerListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal slider with a value from 0 to 1, drawn over a gradient from startColor to endColor.
 */
public class MySVView extends View
{
	private int width, height;
	private int centerX, centerY;
	private float trackLength, thumbRadius, thumbDiameter, thumbX, value, density;
	private float touchX, touchY;
	private boolean dragging;

	private Paint trackPaint, startPaint, endPaint, thumbPaint;

	private LinearGradient gradient;

	private int startColor, endColor;

	PickerListener listener;

	public MySVView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		density = getResources().getDisplayMetrics().density;

		dragging = false;
		value = 0.0f;
		// For example, with density 2 the thumb radius is 20 px.
		thumbRadius = 10 * density;
		thumbDiameter = 10 * density;
		thumbX = thumbRadius;

		startColor = Color.BLACK;
		endColor = Color.WHITE;

		startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		startPaint.setStyle(Paint.Style.FILL);
		startPaint.setColor(startColor);

		endPaint = new Paint(startPaint);
		endPaint.setColor(endColor);

		thumbPaint = new Paint();
		thumbPaint.setAntiAlias(true);
		thumbPaint.setStyle(Paint.Style.FILL);
		thumbPaint.setColor(Color.WHITE);
	}

	/**
	 * The gradient depends on trackLength, so it is rebuilt after every size or colour change.
	 * onDraw needs trackPaint, which is first created here.
	 */
	private void updateGradient()
	{
		int[] gradientColors = new int[2];

		gradientColors[0] = startColor;
		gradientColors[1] = endColor;

		float[] gradientStops = new float[2];

		gradientStops[0] = 0.0f;
		gradientStops[1] = 1.0f;

		gradient = new LinearGradient(thumbRadius, 0, thumbRadius + trackLength, 0, gradientColors, gradientStops, Shader.TileMode.CLAMP);

		trackPaint = new Paint();
		trackPaint.setShader(gradient);
		invalidate();
	}

	public void setColors(int colorStart, int colorEnd)
	{
		startColor = colorStart;
		endColor = colorEnd;
		startPaint.setColor(startColor);
		endPaint.setColor(endColor);
		updateGradient();
	}

	/**
	 * No clamping is done here. When broadcast is false, the listener is not told, which suits
	 * programmatic updates.
	 */
	public void setValue(float v, boolean broadcast)
	{
		if (value != v)
		{
			value = v;
			// For example, thumbRadius 20 and trackLength 380 with a value of 0.5 put the thumb at
			// x = 210.
			thumbX = thumbRadius + trackLength * value;
			if (listener != null && broadcast)
				listener.onPickerChanged(v);
			invalidate();
		}
	}

	public void setOnMySVChangeListener(PickerListener l)
	{
		listener = l;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		int action = event.getAction();
		float touchX = event.getX();
		float touchY = event.getY();

		// A drag starts only when the touch lands within two radii of the thumb horizontally. Taps
		// elsewhere do not move it.
		if (action == MotionEvent.ACTION_DOWN && Math.abs(touchX - thumbX) < thumbRadius * 2.0f)
		{
			dragging = true;
			// This keeps a scrolling parent from taking the gesture while dragging.
			getParent().requestDisallowInterceptTouchEvent(true);
		}

		if (action == MotionEvent.ACTION_MOVE)
		{
			if (dragging)
			{
				this.touchX = touchX;
				this.touchY = touchY;
				// Touch x is mapped back to 0..1 and clamped, so dragging past either end pins the
				// value.
				float value = (touchX - thumbRadius) / trackLength;
				if (value < 0.0f)
					value = 0.0f;
				if (value > 1.0f)
					value = 1.0f;
				if (value != this.value)
				{
					this.value = value;
					thumbX = thumbRadius + trackLength * value;
					if (listener != null)
						listener.onPickerChanged(value);
				}
			}
			invalidate();
		}

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
		{
			dragging = false;
			getParent().requestDisallowInterceptTouchEvent(false);
			if (listener != null)
				listener.onDragEnd();
		}

		// All events are consumed, so the parent never gets clicks from this view.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return dispatchTouchEvent(event);
	}

	public float getValue()
	{
		return value;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		canvas.drawCircle(thumbRadius, centerY, thumbDiameter / 2.0f, startPaint);
		canvas.drawCircle(width - thumbRadius, centerY, thumbDiameter / 2.0f, endPaint);

		canvas.drawRect(thumbRadius, centerY - 5 * density, width - thumbRadius, centerY + 5 * density, trackPaint);

		// A translucent dark circle is drawn first, then a white one one dp smaller on top, which
		// leaves a thin ring.
		thumbPaint.setColor(0x33000000);
		canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint);

		thumbPaint.setColor(Color.WHITE);
		canvas.drawCircle(thumbX, centerY, thumbRadius - density, thumbPaint);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		width = w;
		height = h;
		centerX = w / 2;
		centerY = h / 2;
		// For example, a width of 420 with thumbRadius 20 gives a trackLength of 380. Before this
		// first runs, trackLength is 0.
		trackLength = (w - 2.0f * thumbRadius);
		// Recomputed from value so that a value set before layout lands in the right place.
		thumbX = thumbRadius + trackLength * value;
		updateGradient();
	}
}
