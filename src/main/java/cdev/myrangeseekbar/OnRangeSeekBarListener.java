/*
 * Receives both progress values on each move event of a thumb drag.
 */
package cdev.myrangeseekbar;

public interface OnRangeSeekBarListener {
    public void onRangeChanged(MyRangeSeekBar seekBar, int startProgress, int endProgress);
}
