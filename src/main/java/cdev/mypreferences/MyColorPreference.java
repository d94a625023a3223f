package cdev.mypreferences;

import colorpicker.ColorUtils;
import colorpicker.LayoutIds;
import colorpicker.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stores a colour as the string "h_s_v", hue as a fraction of 360, the form
 * ColorUtils.parseHsvString reads. Its row shows the colour; a tap opens the HSV picker and the
 * row's HEX button the hex keypad.
 */
public class MyColorPreference extends Preference {

    private String defaultValue;

    public MyColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(LayoutIds.colorPreferenceWidget);
    }

    public int getColor() {
        return ColorUtils.parseHsvString(getColorString());
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        setColorString(hsv[0] / 360f + "_" + hsv[1] + "_" + hsv[2]);
    }

    public String getColorString() {
        return getPersistedString(defaultValue);
    }

    public void setColorString(String hsvString) {
        persistString(hsvString);
        notifyChanged();
    }

    @Override
    protected void onClick() {
        new ColorPickerDialog(getContext(), getColor()) {
            @Override
            public void onColorSelected(int color) {
                setColor(color);
            }
        }.show();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        view.findViewById(ViewIds.colorSwatch).setBackgroundColor(getColor());
        view.findViewById(ViewIds.hexButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                new colorpicker.ColorPickerDialog(getContext(), getColor()) {
                    @Override
                    public void onColorSelected(int color) {
                        setColor(color);
                    }
                }.show();
            }
        });
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // Runs inside the Preference constructor; defaultValue has no initializer, so it keeps
        // this value.
        defaultValue = a.getString(index);
        return defaultValue;
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (!restoreValue)
            persistString((String) defaultValue);
    }
}
