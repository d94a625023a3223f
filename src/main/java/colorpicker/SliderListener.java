package colorpicker;

/**
 * Callback pair for the start of a drag and each slider change.
 */
public interface SliderListener {
    void onDragStart();
    void onSliderChanged(float value);
}
