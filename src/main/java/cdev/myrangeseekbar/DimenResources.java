package cdev.myrangeseekbar;

import cdev.matrix.R;

/**
 * Dimension resource ids for the range seek bar's track, strokes and thumbs.
 */
public abstract class DimenResources {
    public static final int
            TRACK_HEIGHT = R.dimen.range_track_height,
            TRACK_MARGIN = R.dimen.range_track_margin,
            STROKE_WIDTH = R.dimen.range_stroke_width,
            THUMB_SIZE = R.dimen.range_thumb_size,
            DOT_SIZE = R.dimen.range_dot_size,
            DOT_LAYOUT_SIZE = R.dimen.range_dot_layout_size;
}
