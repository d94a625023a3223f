/*
 * Shows three sliders stacked vertically, for hue, saturation and value, and turns their positions
 * into one colour. Every slider reports to the same listener, which re-reads all three positions
 * into the shared hue, saturation and value fields and calls colorChanged. colorChanged repaints
 * the slider tracks from those fields, then hands the opaque colour to the registered listener, if
 * there is one. setColor works the other way round: it splits a colour into HSV, writes the
 * fields, moves the sliders and then calls colorChanged itself.
 */
package cdev.mypreferences;

import colorpicker.PickerListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Three MySVView sliders for hue, saturation and value. hue is in degrees, 0 to 360; saturation
 * and value run from 0 to 1. Every change is reported as an opaque colour.
 */
public class ColorPickerView extends LinearLayout {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Both the slider listener and setColor write these fields, and updateSliderColors reads them,
     * so together they always hold the colour last reported.
     */
    float hue = 0, saturation = 0, value = 0;
    private OnColorChangedListener listener;
    private final MySVView hueSlider, saturationSlider, valueSlider;

    /**
     * All three sliders share this listener. It ignores sliderValue and re-reads every slider, so
     * it makes no difference which one fired; a hue slider at 0.5 gives hue 180.
     */
    private final PickerListener sliderListener = new PickerListener() {
        @Override
        public void onPickerChanged(float sliderValue) {
            hue = hueSlider.getValue() * 360f;
            saturation = saturationSlider.getValue();
            value = valueSlider.getValue();
            colorChanged();
        }

        // Nothing happens at the end of a drag, because every intermediate change has already been
        // reported.
        @Override
        public void onDragEnd() {
        }
    };

    /**
     * The sliders are added in the order hue, saturation, value, so they are children 0, 1 and 2,
     * which the tests rely on. Painting here gives the tracks colours for HSV 0, 0, 0 before any
     * setColor, and no listener is told.
     */
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hueSlider = addSlider(context);
        saturationSlider = addSlider(context);
        valueSlider = addSlider(context);
        updateSliderColors();
    }

    /**
     * The listener is attached before the view is added. The height is 40 dp in pixels, so density
     * 1.5 gives 60 px.
     */
    private MySVView addSlider(Context context) {
        MySVView slider = new MySVView(context, null);
        slider.setOnMySVChangeListener(sliderListener);
        addView(slider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(40 * getResources().getDisplayMetrics().density)));
        return slider;
    }

    /**
     * The hue track shows the current hue; the saturation and value tracks show the colours
     * their sliders reach from the other two components.
     */
    private void updateSliderColors() {
        // Full saturation and value at the current hue, used for both ends, so the hue track is
        // one flat colour; hue 120 gives 0xFF00FF00.
        int pureHue = Color.HSVToColor(new float[]{hue, 1f, 1f});
        hueSlider.setColors(pureHue, pureHue);
        // Runs from grey to the fully saturated hue, both at the current value, which shows what
        // the saturation slider can reach.
        saturationSlider.setColors(Color.HSVToColor(new float[]{hue, 0f, value}), Color.HSVToColor(new float[]{hue, 1f, value}));
        // Runs from black to the current hue and saturation at full brightness.
        valueSlider.setColors(Color.BLACK, Color.HSVToColor(new float[]{hue, saturation, 1f}));
    }

    /**
     * The tracks are repainted before the report, so they match the colour the listener receives.
     * With no listener, only the repaint happens.
     */
    private void colorChanged() {
        updateSliderColors();
        if (listener != null)
            listener.onColorChanged(Color.HSVToColor(new float[]{hue, saturation, value}));
    }

    /**
     * colorToHSV gives hue in degrees, and dividing by 360 gives the slider fraction: Color.RED
     * becomes positions 0, 1, 1. The report does not depend on the sliders, because colorChanged
     * is called directly at the end.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        hueSlider.setValue(hue / 360f, false);
        saturationSlider.setValue(saturation, false);
        valueSlider.setValue(value, false);
        colorChanged();
    }

    /**
     * Replaces any earlier listener. Null stops the reports, and a listener set after setColor
     * does not receive that colour.
     */
    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }
}
