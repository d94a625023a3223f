/*
 * Gives names to R.id view ids so that the pickers, the colour and slider preference rows and the
 * custom toast can look up their views. Two names can point at the same id, and either one finds
 * the view in whichever dialog is searched.
 */
package colorpicker;

import cdev.matrix.R;

/**
 * View ids looked up in the pickers, the slider preferences and the toast.
 */
public abstract class ViewIds {

    // HSV picker; the hex keypad shares its preview and cancel ids
    public static final int PREVIEW_VIEW = R.id.preview_view;
    /**
     * In the HSV picker, pressing this leaves the stored colour as it was, which the settings
     * tests check.
     */
    public static final int CANCEL_BUTTON = R.id.cancel_button;
    /**
     * Stores the picked colour and closes the dialog.
     */
    public static final int OK_BUTTON = R.id.ok_button;
    /**
     * The ColorPickerView whose children 0, 1 and 2 are the hue, saturation and value sliders.
     */
    public static final int COLOR_PICKER_VIEW = R.id.color_picker_view;

    // Colour preference row
    public static final int colorSwatch = R.id.color_swatch;
    /**
     * Opens the hex keypad seeded with the row's current colour.
     */
    public static final int hexButton = R.id.hex_button;

    // Slider preferences
    public static final int seekBarContainer = R.id.seek_bar_container;
    /**
     * Shows a slider row's current value, such as "32" or "1 - 10 s".
     */
    public static final int statusText = R.id.status_text;
    public static final int infoLayout = R.id.info_layout;
    public static final int infoLeft = R.id.info_left;
    public static final int infoRight = R.id.info_right;

    // Hex keypad
    public static final int previewLayout = R.id.preview_view;
    /**
     * Shows the digits typed so far as uppercase hex, at most six, such as "FF0000".
     */
    public static final int hexText = R.id.hex_text;
    public static final int cancelButton = R.id.cancel_button;
    /**
     * Stores the colour only when six digits are present; with "FF" the stored value stays
     * unchanged.
     */
    public static final int applyButton = R.id.apply_button;
    /**
     * A click removes the last digit and a long click clears the entry.
     */
    public static final int deleteButton = R.id.delete_button;
    /**
     * Each digit key appends its digit, and keys pressed after the sixth digit are ignored.
     */
    public static final int digit0 = R.id.digit_0;
    public static final int digit1 = R.id.digit_1;
    public static final int digit2 = R.id.digit_2;
    public static final int digit3 = R.id.digit_3;
    public static final int digit4 = R.id.digit_4;
    public static final int digit5 = R.id.digit_5;
    public static final int digit6 = R.id.digit_6;
    public static final int digit7 = R.id.digit_7;
    public static final int digit8 = R.id.digit_8;
    public static final int digit9 = R.id.digit_9;
    public static final int digitA = R.id.digit_a;
    public static final int digitB = R.id.digit_b;
    public static final int digitC = R.id.digit_c;
    public static final int digitD = R.id.digit_d;
    public static final int digitE = R.id.digit_e;
    public static final int digitF = R.id.digit_f;

    // Toast
    public static final int toastMessage = R.id.toast_message;
    public static final int toastSubtitle = R.id.toast_subtitle;
}
