package colorpicker;

/**
 * Callback pair for a changing value and for the end of a drag.
 */
public interface PickerListener {
    void onPickerChanged(float value);
    void onDragEnd();
}
