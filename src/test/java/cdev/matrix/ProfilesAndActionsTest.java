/*
 * Drives the settings screen through Robolectric and checks what each action leaves in the default
 * shared preferences, the profile database and the started intents. Dialog answers go through the
 * answer helper, which idles the main looper so posted work finishes before the asserts.
 * Activities are started and rows are read through SettingsScreenTest's static helpers. The last
 * test uses ProfileDatabase on its own to check slot counts, ids and deletion.
 */
package cdev.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cdev.mypreferences.MyColorPreference;
import colorpicker.ColorPreview;
import colorpicker.ColorUtils;
import colorpicker.ProfileDatabase;
import colorpicker.ViewIds;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Colour profiles, presets, reset, share, set wallpaper and the review request, as a user runs
 * them on the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilesAndActionsTest {

    /**
     * This is the store the activity reads and writes, so assertions on it see what the screen
     * saved.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * The header container that holds one ColorPreview per saved profile.
     */
    private static ViewGroup swatches(MySettingsActivity activity) {
        return activity.findViewById(R.id.color_previews_container);
    }

    /**
     * Compares only the red, green and blue channels, with a tolerance of 1, because colours go
     * through the float "h_s_v" string and can round off by one step. Alpha is not compared.
     */
    private static void assertSameColor(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 1);
        assertEquals(Color.green(expected), Color.green(actual), 1);
        assertEquals(Color.blue(expected), Color.blue(actual), 1);
    }

    /**
     * Clicks a button on the newest AlertDialog, then runs the queued main-thread work so its
     * effects are in place before the next assert.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seven seeded profiles. A tap applies a profile, a long press asks before deleting, and "+"
     * saves the current three colours as a new profile that survives a restart.
     */
    @Test
    public void profilesApplyDeleteAndAdd() {
        MySettingsActivity activity = SettingsScreenTest.start();
        ViewGroup swatches = swatches(activity);
        assertEquals(7, swatches.getChildCount());

        // The last seeded profile is shown first: tapping it applies its three colours.
        swatches.getChildAt(0).performClick();
        // The three colours of the profile shown first.
        int[] darkGreen = {0xFF010001, 0xFF0EAC09, 0xFFB6FFAF};
        for (int i = 0; i < 3; i++) {
            // Checks both the stored string and the preference's own reading, so applying a
            // profile reaches the store and the preference reads it back.
            assertSameColor(darkGreen[i], ColorUtils.parseHsvString(prefs.getString("color_" + i, null)));
            assertSameColor(darkGreen[i], ((MyColorPreference) activity.findPreference("color_" + i)).getColor());
        }

        // The third swatch, kept as a reference so it can be long-pressed twice and looked up
        // after deletion.
        ColorPreview third = (ColorPreview) swatches.getChildAt(2);
        third.performLongClick();
        assertEquals(activity.getString(R.string.ask_delete_profile),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(7, swatches.getChildCount());
        third.performLongClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(6, swatches.getChildCount());
        // Once the profile is deleted, no swatch is found under its profile id.
        assertNull(swatches.findViewById(third.getColorProfileId()));

        // Sets color_0 to pure red in the stored form, so the new profile can be recognised later.
        prefs.edit().putString("color_0", "0.0_1.0_1.0").commit();
        ArrayList<View> add = new ArrayList<>();
        // The header is the list's child 0, and the add button is found by its "+" text.
        activity.getListView().getChildAt(0).findViewsWithText(add, "+", View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        assertEquals(7, swatches.getChildCount());
        ColorPreview added = (ColorPreview) swatches.getChildAt(0);
        // The seven seeded profiles took ids 1 to 7, and the deleted id is not reused, so the new
        // profile gets 8.
        assertEquals(8, added.getColorProfileId());

        // Profiles outlive the activity.
        activity.finish();
        // A fresh activity reloads from the database: the six left after deletion plus the one
        // added.
        MySettingsActivity again = SettingsScreenTest.start();
        assertEquals(7, swatches(again).getChildCount());
        swatches(again).getChildAt(0).performClick();
        // The newest profile is shown first, and applying it writes red back into color_0.
        assertEquals(Color.RED, ColorUtils.parseHsvString(prefs.getString("color_0", null)));
    }

    /**
     * Each of the three presets writes its own count, size and second colour, and the screen's
     * rows are rebuilt to show them.
     */
    @Test
    public void presetsWriteTheirValuesAndRebuildTheScreen() {
        MySettingsActivity activity = SettingsScreenTest.start();
        // The expected values for presets 0, 1 and 2, in list order.
        int[] codes = {32, 34, 32};
        String[] sizes = {"5", "3", "2"};
        String[] colors1 = {"0.25449514_0.9796748_0.9647059", "0.4202898_0.64788735_0.8352941", "0.29288703_1.0_0.9372549"};
        for (int preset = 0; preset < 3; preset++) {
            SettingsScreenTest.tap(activity, activity.findPreference("load_preset"));
            // Picks the preset by its position in the dialog's list.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(preset);
            assertEquals(codes[preset], prefs.getInt("codes_count", 0));
            assertEquals(sizes[preset], prefs.getString("characters_size", null));
            assertEquals(colors1[preset], prefs.getString("color_1", null));
            // The row's status text matches the stored count, which shows the row was rebuilt and
            // not left stale.
            assertEquals(String.valueOf(codes[preset]), SettingsScreenTest.status(SettingsScreenTest.row(activity, "codes_count")));
        }
        // After the last preset, the falling interval row reads 1 to 5 seconds.
        assertEquals("1 - 5 s", SettingsScreenTest.status(SettingsScreenTest.row(activity, "falling_interval")));
    }

    /**
     * Reset asks first. Declining keeps everything, and accepting restores the defaults but leaves
     * the colour strings alone.
     */
    @Test
    public void resetRemovesTheSettingsButKeepsTheColours() {
        // Non-default values, so both the reset and the untouched colour can be seen.
        prefs.edit().putInt("codes_count", 34).putString("characters_size", "6").putString("color_1", "0.5_0.5_0.5").commit();
        MySettingsActivity activity = SettingsScreenTest.start();
        SettingsScreenTest.tap(activity, activity.findPreference("reset_preferences"));
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(34, prefs.getInt("codes_count", 0));

        SettingsScreenTest.tap(activity, activity.findPreference("reset_preferences"));
        answer(AlertDialog.BUTTON_POSITIVE);
        // 32 and "2" are the defaults the screen stores on first launch.
        assertEquals(32, prefs.getInt("codes_count", 0));
        assertEquals("2", prefs.getString("characters_size", null));
        assertEquals("0.5_0.5_0.5", prefs.getString("color_1", null));
        // The row's status updates too, not just the stored value.
        assertEquals("32", SettingsScreenTest.status(SettingsScreenTest.row(activity, "codes_count")));
    }

    /**
     * Share starts a chooser around a plain-text ACTION_SEND with a subject and recommendation
     * text.
     */
    @Test
    public void shareStartsASendChooser() {
        MySettingsActivity activity = SettingsScreenTest.start();
        SettingsScreenTest.tap(activity, activity.findPreference("share"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let me recommend you"));
    }

    /**
     * The button asks the system to change the live wallpaper to this app's service; if nothing
     * can handle that, a toast explains.
     */
    @Test
    public void setWallpaperAsksForThisServiceOrSaysToSetItByHand() {
        MySettingsActivity activity = SettingsScreenTest.start();
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, activity.getString(R.string.set_wallpaper), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The request names this app's wallpaper service as the component to show.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName("cdev.matrix", "cdev.matrix.MyWallpaperService"),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // With no activity that takes the request, the custom toast tells the user.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        buttons.get(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(ViewIds.toastMessage);
        assertTrue(message.getText().toString().contains("set this live wallpaper on your own"));
    }

    /**
     * A review is requested at most once every seven minutes, timed by the last_review preference.
     */
    @Test
    public void reviewIsRequestedOnlyWhenTheLastRequestIsOverSevenMinutesOld() {
        // The first launch asks nothing and starts the timer.
        long before = System.currentTimeMillis();
        assertNull(SettingsScreenTest.start().reviewManager);
        assertTrue(prefs.getLong("last_review", 0) >= before);

        // One minute ago is inside the seven-minute window.
        long recent = System.currentTimeMillis() - 60 * 1000;
        prefs.edit().putLong("last_review", recent).commit();
        assertNull(SettingsScreenTest.start().reviewManager);
        // Without a request, the stored time stays as it was.
        assertEquals(recent, prefs.getLong("last_review", 0));

        // Eight minutes ago is outside the window, so a request is made.
        long old = System.currentTimeMillis() - 8 * 60 * 1000;
        prefs.edit().putLong("last_review", old).commit();
        MySettingsActivity activity = SettingsScreenTest.start();
        // The request goes out; with no Play Store here it fails, so no flow is launched.
        assertNotNull(activity.reviewManager);
        assertNull(activity.reviewInfo);
        // The request stamps the current time, which is more than seven minutes after the old
        // stamp.
        assertTrue(prefs.getLong("last_review", 0) > old + 7 * 60 * 1000);
    }

    /**
     * A direct check of ProfileDatabase: ids, ten colour slots per profile, zero filling and
     * deletion.
     */
    @Test
    public void profileDatabaseKeepsTenColourSlotsPerRow() {
        // onTablesCreated seeds exactly one profile when the tables are first made.
        ProfileDatabase database = new ProfileDatabase(RuntimeEnvironment.getApplication(), "rules.db") {
            @Override
            public void onTablesCreated() {
                insertProfile(new int[] {1, 2, 3});
            }
        };
        assertEquals(1, database.getProfiles().size());
        // Twelve colours are given, and the row gets the next id, 2.
        int id = database.insertProfile(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        assertEquals(2, id);
        ProfileDatabase.Profile profile = database.getProfile(id);
        // Only the first ten are kept, so slot 9 holds the tenth value, 10.
        assertEquals(10, profile.colors.length);
        assertEquals(10, profile.colors[9]);
        // A three-colour profile reads zeros from slot 3 onward.
        assertEquals(0, database.getProfile(1).colors[3]);
        assertEquals(3, database.getProfile(1).colors[2]);

        database.deleteProfile(1);
        assertNull(database.getProfile(1));
        assertEquals(1, database.getProfiles().size());
        // The remaining profile is the second one.
        assertNotEquals(1, ((ProfileDatabase.Profile) database.getProfiles().get(0)).id);
    }
}
