/*
 * Fills with the background color and overlays faint diagonal white lines. The dialog shows it as
 * the placeholder behind incomplete hex input. Line spacing and stroke width scale with screen
 * density.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class StripeDrawable extends Drawable {

    Context context;
    int fillColor;
    int accentColor;
    Paint fillPaint;
    Paint linePaint;
    float density;

    public StripeDrawable(Context context) {

        this.context = context;

        density = context.getResources().getDisplayMetrics().density;

        fillColor = context.getResources().getColor(ColorRes.colorBackground);
        accentColor = context.getResources().getColor(ColorRes.colorAccent);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(density * 1);
        linePaint.setColor(0x22FFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.drawPaint(fillPaint);

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        float step = 20;

        // Lines rise at 45 degrees to the right, one every 20 dp, e.g. every 40 px at density 2.
        // The loop runs from -2h to 2w, and each line spans the full height plus half a step past
        // each edge, so the lines cover the whole canvas.
        for (float i = -h*2; i < w*2; i+=step * density) {
            canvas.drawLine(i-h-(step/2)+density, h+(step/2)+density, i+(step/2)+density, -(step/2)+density, linePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // ignored
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
