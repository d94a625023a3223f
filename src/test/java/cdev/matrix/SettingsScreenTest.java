/*
 * Opens the settings screen as the launcher would and works it through its rows: step and range
 * sliders, the HSV picker, the hex keypad, and the copy and swap buttons. The static helpers
 * start, row, bar, status and tap are shared with ProfilesAndActionsTest. row builds a
 * preference's view at a fixed 480 px width so that slider geometry is real, tap goes through the
 * list's own item click, and touch and drag send single-pointer events to a view. Each test then
 * reads the shared preferences to see what was stored.
 */
package cdev.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import cdev.mypreferences.ColorPickerDialog;
import cdev.mypreferences.ColorPickerView;
import cdev.mypreferences.MyColorPreference;
import cdev.mypreferences.MySVView;
import cdev.mypreferences.SeekBarBackgroundDrawable;
import cdev.myrangeseekbar.MyRangeSeekBar;
import colorpicker.ColorUtils;
import colorpicker.StripeDrawable;
import colorpicker.ViewIds;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen's start and jobs, as the launcher opens it and a user works it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * The default shared preferences the activity writes to.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * setup takes the activity through create, start and resume, so the list, header and stored
     * defaults are all in place.
     */
    static MySettingsActivity start() {
        return Robolectric.buildActivity(MySettingsActivity.class).setup().get();
    }

    /** The preference's row as the list makes it, laid out 480 px wide. */
    static View row(MySettingsActivity activity, String key) {
        // Pending main-thread work runs first, so the row shows the latest stored values.
        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.findPreference(key).getView(null, activity.getListView());
        // The width is exact and the height unspecified, so the row takes its natural height and
        // its sliders get their real 480 px layout.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        return row;
    }

    /** The slider a row's container holds. */
    @SuppressWarnings("unchecked")
    static <T extends View> T bar(View row) {
        // The cast is unchecked, and the caller chooses the type. A wrong choice only fails at the
        // caller, where the result is first used as that type.
        return (T) ((ViewGroup) row.findViewById(ViewIds.seekBarContainer)).getChildAt(0);
    }

    static String status(View row) {
        return ((TextView) row.findViewById(ViewIds.statusText)).getText().toString();
    }

    /** Taps a preference's row in the list. */
    static void tap(MySettingsActivity activity, Preference preference) {
        // Posted work runs first so the adapter is current. The preference is matched by identity,
        // and a preference not in the list leads to no click.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) == preference)
                list.performItemClick(null, i, i);
    }

    static void touch(View view, int action, float x) {
        // A single-pointer event at (x, 0). Down time and event time are both now, and the meta
        // state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 0, 0));
    }

    static void drag(View thumb, float toX) {
        // The press starts at the thumb's current offset, then moves and lifts at toX.
        touch(thumb, MotionEvent.ACTION_DOWN, thumb.getTranslationX());
        touch(thumb, MotionEvent.ACTION_MOVE, toX);
        touch(thumb, MotionEvent.ACTION_UP, toX);
    }

    /**
     * A plain launch shows the colour header with seven swatches and every listed preference. The
     * debug category is absent, and the codes count default is stored and shown.
     */
    @Test
    public void settingsScreenOpensWithItsPreferences() {
        MySettingsActivity activity = start();
        ListView list = activity.getListView();
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(7, ((ViewGroup) activity.findViewById(R.id.color_previews_container)).getChildCount());
        for (String key : new String[] {"color_0", "color_1", "color_2", "codes_count", "characters_size",
                "falling_interval", "speed_range_v2", "life_length_range", "moving_parts", "glow", "glow_duration",
                "highlight_duration", "blurred_v2", "appearing_speed", "random_disappearing_v2",
                "disappearing_length_range_v2", "random_position", "random_changing", "random_size",
                "random_opacity", "stay_highlighted", "variate_hue", "load_preset", "reset_preferences", "share"})
            assertNotNull(key, activity.findPreference(key));
        assertNull(activity.findPreference("debug_cat"));
        assertEquals(32, prefs.getInt("codes_count", 0));
        assertEquals("32", status(row(activity, "codes_count")));
        assertEquals("1 - 10 s", status(row(activity, "falling_interval")));
    }

    @Test
    public void stepSliderStoresTheEntryValueAndShowsItsName() {
        MySettingsActivity activity = start();
        View row = row(activity, "codes_count");
        SeekBar bar = bar(row);
        // The slider is drawn with the app's own progress drawable.
        assertTrue(bar.getProgressDrawable() instanceof SeekBarBackgroundDrawable);
        // The stored default, 32, is entry 11 on the slider.
        assertEquals(11, bar.getProgress());

        // Moving to step 12 stores that entry's value, 34, not the step number.
        bar.setProgress(12);
        assertEquals(34, prefs.getInt("codes_count", 0));
        assertEquals("34", status(row));
    }

    @Test
    public void rangeThumbDragStoresStartEndAndKeepsTheMinimumDifference() {
        MySettingsActivity activity = start();
        View row = row(activity, "falling_interval");
        MyRangeSeekBar bar = bar(row);
        FrameLayout track = (FrameLayout) bar.getChildAt(0);
        View startThumb = track.getChildAt(0), endThumb = track.getChildAt(1);

        // Track 428 px, thumb 24 px, nine steps: 214 px is step 4.5, which snaps down to 4.
        drag(endThumb, 214);
        // Steps are 1000 ms apart from 1000, so step 4 is 5000 and the start is still at step 0,
        // which is 1000. Step 9 is 10000, the default end.
        assertEquals("1000_5000", prefs.getString("falling_interval", null));
        assertEquals("1 - 5 s", status(row));

        // Pulling the end thumb onto the start stops it one step above, at 2000.
        drag(endThumb, 0);
        assertEquals("1000_2000", prefs.getString("falling_interval", null));
        // Dragging the start thumb far right cannot pass the end thumb, so it stays at step 0, one
        // step below the end's step 1.
        drag(startThumb, 1000);
        assertEquals("1000_2000", prefs.getString("falling_interval", null));
        assertEquals(0, bar.getStartProgress());
        assertEquals(1, bar.getEndProgress());

        // The range line runs between the thumbs' centres, and the last tick sits at the last step.
        Canvas canvas = new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        float half = startThumb.getWidth() / 2f;
        assertEquals(track.getLeft() + startThumb.getTranslationX() + half, drawn.getDrawnLine(1).startX, 0.5f);
        assertEquals(track.getLeft() + endThumb.getTranslationX() + half, drawn.getDrawnLine(1).stopX, 0.5f);
        // Circle 9 is the tick for the last of steps 0 to 9.
        assertEquals(track.getRight() - half, drawn.getDrawnCircle(9).centerX, 0.5f);
    }

    @Test
    public void storedValuesMapToSliderPositions() {
        // Stored values are written before launch, so each slider must find its step from the
        // stored value.
        prefs.edit().putInt("codes_count", 34).putInt("variate_hue", 33)
                .putString("falling_interval", "2000_6000").putString("speed_range_v2", "15_90").commit();
        MySettingsActivity activity = start();
        assertEquals(12, ((SeekBar) bar(row(activity, "codes_count"))).getProgress());
        // A value that is not an entry shows the first step.
        assertEquals(0, ((SeekBar) bar(row(activity, "variate_hue"))).getProgress());
        MyRangeSeekBar range = bar(row(activity, "falling_interval"));
        // 2000 and 6000 are steps 1 and 5 on the 1000 ms scale.
        assertEquals(1, range.getStartProgress());
        assertEquals(5, range.getEndProgress());
        range = bar(row(activity, "speed_range_v2"));
        assertEquals(0, range.getStartProgress());
        assertEquals(8, range.getEndProgress());
    }

    /**
     * The HSV picker commits only on OK, and the preference row shows the result.
     */
    @Test
    public void hsvPickerStoresTheColourOnOkAndNothingOnCancel() {
        MySettingsActivity activity = start();
        MyColorPreference color1 = (MyColorPreference) activity.findPreference("color_1");
        float[] hsv = new float[3];
        // The stored colour's HSV, kept to check that only the hue changes.
        Color.colorToHSV(color1.getColor(), hsv);

        tap(activity, color1);
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(ViewIds.COLOR_PICKER_VIEW);
        // Child 0 of the picker is the hue slider.
        MySVView hue = (MySVView) picker.getChildAt(0);
        // The hue slider holds the hue as a fraction of 360.
        assertEquals(hsv[0] / 360f, hue.getValue(), 1e-4f);
        // Position 0.5 is hue 180.
        hue.setValue(0.5f, true);
        dialog.findViewById(ViewIds.OK_BUTTON).performClick();
        assertFalse(dialog.isShowing());

        String stored = prefs.getString("color_1", null);
        // The stored string starts with the hue fraction, so 0.5 is written first.
        assertTrue(stored, stored.startsWith("0.5_"));
        // Saturation and value are unchanged; only the hue moved to 180.
        assertEquals(Color.HSVToColor(new float[] {180f, hsv[1], hsv[2]}), ColorUtils.parseHsvString(stored));
        // The row's swatch is repainted with the new stored colour.
        assertEquals(color1.getColor(), ((ColorDrawable) row(activity, "color_1").findViewById(ViewIds.colorSwatch).getBackground()).getColor());

        tap(activity, color1);
        dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        ((MySVView) ((ColorPickerView) dialog.findViewById(ViewIds.COLOR_PICKER_VIEW)).getChildAt(2)).setValue(0.1f, true);
        dialog.findViewById(ViewIds.CANCEL_BUTTON).performClick();
        assertEquals(stored, prefs.getString("color_1", null));
    }

    /**
     * The keypad opens with the stored colour, and Apply stores it only with a full six digits.
     */
    @Test
    public void hexKeypadStoresSixDigitsOnly() {
        MySettingsActivity activity = start();
        String before = prefs.getString("color_0", null);
        row(activity, "color_0").findViewById(ViewIds.hexButton).performClick();
        colorpicker.ColorPickerDialog keypad = (colorpicker.ColorPickerDialog) ShadowDialog.getLatestDialog();
        TextView hexText = keypad.findViewById(ViewIds.hexText);
        // The opening text is the stored colour as six uppercase hex digits, without alpha.
        assertEquals(String.format("%06X", 0xFFFFFF & ColorUtils.parseHsvString(before)), hexText.getText().toString());

        keypad.findViewById(ViewIds.deleteButton).performLongClick();
        for (int id : new int[] {ViewIds.digitF, ViewIds.digitF, ViewIds.digit0})
            keypad.findViewById(id).performClick();
        // After clearing and typing F, F, 0, one delete leaves "FF".
        keypad.findViewById(ViewIds.deleteButton).performClick();
        assertEquals("FF", hexText.getText().toString());
        // An incomplete entry shows a striped preview in place of a colour.
        assertTrue(keypad.findViewById(ViewIds.previewLayout).getBackground() instanceof StripeDrawable);
        // Applying with two digits leaves the stored colour as it was.
        keypad.findViewById(ViewIds.applyButton).performClick();
        assertEquals(before, prefs.getString("color_0", null));

        row(activity, "color_0").findViewById(ViewIds.hexButton).performClick();
        keypad = (colorpicker.ColorPickerDialog) ShadowDialog.getLatestDialog();
        keypad.findViewById(ViewIds.deleteButton).performLongClick();
        // Seven digits are typed, and the seventh is ignored.
        for (int id : new int[] {ViewIds.digitF, ViewIds.digitF, ViewIds.digit0, ViewIds.digit0, ViewIds.digit0, ViewIds.digit0, ViewIds.digit1})
            keypad.findViewById(id).performClick();
        assertEquals("FF0000", ((TextView) keypad.findViewById(ViewIds.hexText)).getText().toString());
        keypad.findViewById(ViewIds.applyButton).performClick();
        // The preference reads back pure red, and so does the stored string.
        assertEquals(Color.RED, ((MyColorPreference) activity.findPreference("color_0")).getColor());
        assertEquals(Color.RED, ColorUtils.parseHsvString(prefs.getString("color_0", null)));
    }

    @Test
    public void copyAndSwapButtonsMoveTheStoredColours() {
        // Three different colours, so every move can be traced.
        prefs.edit().putString("color_0", "0.1_0.1_0.1").putString("color_1", "0.2_0.2_0.2").putString("color_2", "0.3_0.3_0.3").commit();
        MySettingsActivity activity = start();
        // Each row gives a button label and the expected color_0, color_1 and color_2 after
        // pressing it. "a ⇄ b" swaps two colours and "a → b" copies a into b; for example, "1 → 0"
        // turns 0.2, 0.3, 0.1 into 0.3, 0.3, 0.1.
        String[][] steps = {
                {"0 ⇄ 1", "0.2_0.2_0.2", "0.1_0.1_0.1", "0.3_0.3_0.3"},
                {"1 ⇄ 2", "0.2_0.2_0.2", "0.3_0.3_0.3", "0.1_0.1_0.1"},
                {"1 → 0", "0.3_0.3_0.3", "0.3_0.3_0.3", "0.1_0.1_0.1"},
                {"2 → 1", "0.3_0.3_0.3", "0.1_0.1_0.1", "0.1_0.1_0.1"},
                {"0 → 1", "0.3_0.3_0.3", "0.3_0.3_0.3", "0.1_0.1_0.1"},
                {"1 → 2", "0.3_0.3_0.3", "0.3_0.3_0.3", "0.3_0.3_0.3"}};
        for (String[] step : steps) {
            ArrayList<View> buttons = new ArrayList<>();
            activity.getListView().getChildAt(0).findViewsWithText(buttons, step[0], View.FIND_VIEWS_WITH_TEXT);
            // Exactly one view in the header carries each label, so the button found is the right
            // one.
            assertEquals(step[0], 1, buttons.size());
            buttons.get(0).performClick();
            for (int i = 0; i < 3; i++)
                assertEquals(step[0], step[i + 1], prefs.getString("color_" + i, null));
        }
    }
}
