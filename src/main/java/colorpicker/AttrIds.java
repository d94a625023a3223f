package colorpicker;

import cdev.matrix.R;

/**
 * The attributes SeekBarBackgroundDrawable reads from its drawable XML, and their indexes.
 */
public abstract class AttrIds {

    public static final int[] STYLEABLE = R.styleable.SeekBarBackgroundDrawable;
    public static final int COLOR_ATTR = R.styleable.SeekBarBackgroundDrawable_android_color;
    public static final int STROKE_WIDTH_ATTR = R.styleable.SeekBarBackgroundDrawable_android_width;
}
