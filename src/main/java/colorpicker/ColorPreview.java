/*
 * Paints a preview of a color profile. Two colors draw a swatch with a centered square; three
 * colors draw a swatch with two stacked bands over a faint shadow. Any other count draws nothing.
 * setColors makes the colors opaque and redraws, but setColorsCount does not redraw, so the count
 * should be set before the colors. The profile id is only stored for the caller.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public class ColorPreview extends View {

    private int[] colors = new int[10];
    private int profileId = 0;

    private int colorsCount = 0;

    private Paint accentPaint = null;
    private Paint basePaint = null;

    public ColorPreview(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Fills the canvas with the color and tints it with translucent white. It then repaints the
     * color everywhere except the top row, right column and bottom row, which leaves a thin light
     * edge.
     */
    private void drawSwatch(Canvas canvas, int color) {

        // Bottom layer (color)

        basePaint.setColor(color);
        canvas.drawColor(color);

        // Middle layer (border)

        canvas.drawColor(0x20FFFFFF);

        // Top layer (inset square)

        canvas.drawRect(0, 1, canvas.getWidth() - 1, canvas.getHeight() - 1, basePaint);
    }

    private void initPaints() {

        basePaint = new Paint();
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(colors[0]);

        accentPaint = new Paint();
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(colors[1]);
    }

    public int getColorProfileId() {
        return profileId;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        float w = canvas.getWidth();
        float h = canvas.getHeight();

        // Draw two- or three-color preview

        if (colorsCount == 2) {

            float r = Math.min(w, h) / 5f;

            drawSwatch(canvas, colors[0]);

            accentPaint.setColor(colors[1]);
            canvas.drawRect((w / 2f) - r, (h / 2f) - r, (w / 2f) + r, (h / 2f) + r, accentPaint);
        }

        // Draw three color swatches

        if (colorsCount == 3) {

            drawSwatch(canvas, colors[0]);

            // Draw shadow behind the swatches

            accentPaint.setColor(Color.BLACK);
            accentPaint.setAlpha(25);
            float pad = w / 5;
            float padV = h / 5;
            canvas.drawRect(pad - 2, padV - 2, (w - pad) + 2, (h - padV) + 2, accentPaint);

            // Draw middle swatch

            accentPaint.setColor(colors[1]);
            float mh = h / 2f;
            float mr = Math.min(w, h) / 5f;
            canvas.drawRect(pad, padV, (w - pad), mh + mr, accentPaint);

            // Draw bottom swatch

            accentPaint.setColor(colors[2]);
            // The bottom band starts at mid-height and is drawn last, so it covers the overlap. On
            // a 100x100 view the middle band shows from y 20 to 50 and the bottom band from 50 to
            // 80.
            canvas.drawRect(pad, mh, (w - pad), h - padV, accentPaint);
        }
    }

    public void setColorProfileId(int newId) {
        profileId = newId;
    }

    public void setColors(int[] newColors) {

        colors = newColors;

        // Ensure alpha is set

        for (int i = 0; i < newColors.length; i++) {
            // ColorUtils here is the imported androidx class, which hides the same-package
            // ColorUtils.
            colors[i] = ColorUtils.setAlphaComponent(newColors[i], 255);
        }

        // newColors needs at least two entries, or this indexing throws.
        basePaint.setColor(newColors[0]);
        accentPaint.setColor(newColors[1]);

        invalidate();
    }

    public void setColorsCount(int count) {
        colorsCount = count;
    }
}
