package colorpicker;

import cdev.matrix.R;

/**
 * Layout resource ids of the pickers, the slider preferences and the toast.
 */
public abstract class LayoutIds {

    public static final int COLOR_PICKER_DIALOG = R.layout.hsv_picker_dialog;
    public static final int colorPickerDialog = R.layout.hex_picker_dialog;
    public static final int colorPreferenceWidget = R.layout.color_preference_widget;
    public static final int stepSeekBarPreference = R.layout.seekbar_preference;
    public static final int rangePreference = R.layout.seekbar_preference;
    public static final int customToast = R.layout.custom_toast;
}
