/*
 * Draws one horizontal line with round caps across its bounds at their vertical center, for use as
 * a seek bar background. The constructor sets up a stroke paint with a default color and zero
 * width. Inflating from XML replaces both with the color and stroke width attributes, and draw
 * reads that paint each time.
 */
package cdev.mypreferences;

import colorpicker.AttrIds;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SeekBarBackgroundDrawable extends Drawable {

    float density = 0.0f;
    Paint paint = null;
    Resources resources = null;
    int color = 0;
    float strokeWidth = 0f;

    public SeekBarBackgroundDrawable() {
        super();
        Log.d("MYPREFERENCES", "SeekBarBackgroundDrawable constructor(...)");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(0f);
        paint.setColor(0xff008800);
    }
    
    @Override
    public void setAlpha(int alpha) {
    }
    
    @Override
    public void setColorFilter(ColorFilter cf) {
    }
    
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
    
    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        // Ends are inset by half the stroke width so the round caps stay inside the bounds: with
        // width 100 and stroke 10, the line runs from left+5 to left+95 and the caps reach left
        // and left+100.
        canvas.drawLine(rect.left + ( strokeWidth/2f ), rect.centerY(), rect.left + rect.width() - ( strokeWidth/2f ), rect.centerY(), paint);
    }
    
    @Override
    public void inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        super.inflate(resources, parser, attrs, theme);
        this.resources = resources;
        density = resources.getDisplayMetrics().density;
        TypedArray styledAttrs = resources.obtainAttributes(attrs, AttrIds.STYLEABLE);
        // Missing attributes default to 0, giving a transparent color and a hairline stroke.
        color = styledAttrs.getColor(AttrIds.COLOR_ATTR, 0);
        strokeWidth = styledAttrs.getDimensionPixelSize(AttrIds.STROKE_WIDTH_ATTR, 0);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        styledAttrs.recycle();
    }
    
}
