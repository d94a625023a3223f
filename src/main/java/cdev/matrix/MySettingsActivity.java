/*
 * Settings screen built on PreferenceActivity: it inflates preferences from XML, wires handlers
 * for sharing, loading one of three presets and resetting, and shows saved color profiles as
 * swatches above the list. The three color preferences color_0 to color_2 are the hub: tapping a
 * swatch pushes its colors into them, addNewProfile reads them to store a new profile, and the
 * copy and swap handlers move strings between them. Presets and reset write SharedPreferences
 * directly, then clear and rebuild the whole screen through setupPreferences so every widget shows
 * the new values. onCreate also limits in-app review requests to one per interval.
 */
package cdev.matrix;

import colorpicker.ColorUtils;

import colorpicker.ColorPreview;

import colorpicker.ProfileDatabase;

import config.Settings;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cdev.mypreferences.MyColorPreference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.List;

/**
 * Serves as its own listener for preference changes and for taps and long presses on profile
 * swatches; onClick and onLongClick ignore views that lack the profile tag.
 */
public class MySettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, View.OnLongClickListener {
    Context appContext;
    /**
     * Kept in fields so the completion callback in requestInAppReview can launch the flow with the
     * same manager and info.
     */
    ReviewInfo reviewInfo;
    ReviewManager reviewManager;
    /**
     * Replaced with a new instance on every setupPreferences call; null until the first call in
     * onCreate.
     */
    private ProfileDatabase profileDatabase = null;
    /**
     * Colors parsed from color_0 and color_1 by onSharedPreferenceChanged, read when the activity
     * pauses.
     */
    int color0Value = 0;
    int color1Value = 0;

    private void persistColors(int c0, int c1)
    {

    }

    /**
     * Builds one 60 by 60 dp swatch for a stored profile. The view id equals the profile id so
     * onLongClick can later find and remove it, and the two tags mark it as a profile and carry
     * the id for onClick.
     */
    private ColorPreview createProfileView(int[] colors, int id)
    {
        ColorPreview colorPreview = new ColorPreview(this);
        colorPreview.setId(id);
        colorPreview.setColors(colors);
        colorPreview.setColorsCount(3);
        colorPreview.setColorProfileId(id);
        colorPreview.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(60), dpToPx(60)));
        colorPreview.setOnClickListener(this);
        colorPreview.setOnLongClickListener(this);

        colorPreview.setTag(R.id.color_view_is_profile, "color_profile");
        colorPreview.setTag(R.id.profile_id, id);

        return colorPreview;
    }

    /**
     * Builds the whole screen and is re-run after a reset or preset; those callers clear the
     * preference screen first because addPreferencesFromResource adds into any screen already set,
     * which would duplicate every entry.
     */
    private void setupPreferences()
    {
        setContentView(R.layout.preference_activity);
        addPreferencesFromResource(R.xml.preferences);
        // The header holds the swatch container that refreshProfileViews and addNewProfile look
        // up, so it must be added before refreshProfileViews runs below.
        getListView().addHeaderView(LayoutInflater.from(this).inflate(R.layout.preference_header_layout, null));
        getListView().setSelector(getResources().getDrawable(R.drawable.list_item_selector));
        getListView().setVerticalFadingEdgeEnabled(false);
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        // Calling the listener by hand with a null key fills color0Value and color1Value before
        // any preference actually changes.
        onSharedPreferenceChanged(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()), null);

        // Any failure to open the share chooser is swallowed; returning true marks the click as
        // handled.
        findPreference("share").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                try
                {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Matrix Live Wallpaper");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this breathtaking \"Matrix Code\" live wallpaper:\n"+
                            "https://play.google.com/store/apps/details?id=APP_ID");
                    MySettingsActivity.this.startActivity(Intent.createChooser(sendIntent, "Share"));
                }
                catch (Exception e){}

                return true;
            }
        });

        findPreference("load_preset").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new AlertDialog.Builder(MySettingsActivity.this)
                        .setTitle(Settings.resources.getText(R.string.load_preset))
                        .setItems(new String[] {"Matrix 1 (1999)", "Matrix 2/3 (2002 - 2003)", "Matrix 4 (2021)"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dialog item positions 0, 1 and 2 map to the three apply methods;
                                // the neutral Cancel button does nothing.
                                switch (which)
                                {
                                    case 0:
                                        applyMatrix1Preset();
                                        break;
                                    case 1:
                                        applyMatrix23Preset();
                                        break;
                                    case 2:
                                        applyMatrix4Preset();
                                        break;
                                }
                            }
                        }).setNeutralButton(Settings.resources.getText(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                return false;
            }
        });

        findPreference("reset_preferences").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                try
                {
                    // Both buttons share this listener, so only the positive button acts and No
                    // simply falls through the switch and closes the dialog.
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which)
                            {
                                case AlertDialog.BUTTON_POSITIVE :
                                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

                                    // Removes the nineteen tuning keys the presets write so each
                                    // reader falls back to its default; color_0 to color_2 and the
                                    // saved profiles are left alone, so a reset keeps the current
                                    // colors.
                                    edit.remove("glow_duration");
                                    edit.remove("highlight_duration");
                                    edit.remove("disappearing_length_range_v2");
                                    edit.remove("appearing_speed");
                                    edit.remove("speed_range_v2");
                                    edit.remove("life_length_range");
                                    edit.remove("falling_interval");
                                    edit.remove("stay_highlighted");
                                    edit.remove("random_opacity");
                                    edit.remove("random_size");
                                    edit.remove("random_changing");
                                    edit.remove("random_position");
                                    edit.remove("random_disappearing_v2");
                                    edit.remove("blurred_v2");
                                    edit.remove("glow");
                                    edit.remove("moving_parts");
                                    edit.remove("characters_size");
                                    edit.remove("codes_count");
                                    edit.remove("variate_hue");

                                    edit.commit();

                                    // Drops the old screen so setupPreferences inflates a fresh
                                    // one that shows the cleared values.
                                    setPreferenceScreen(null);

                                    setupPreferences();
                                    break;
                            }

                        }
                    };


                    new AlertDialog.Builder(MySettingsActivity.this).setMessage("Do you really want to reset settings?")
                            .setPositiveButton("Yes", listener)
                            .setNegativeButton("No", listener).show();
                }
                catch (Exception e){}

                return true;
            }
        });

        // Opens the profile store; this subclass seeds seven built-in three-color profiles from
        // its onTablesCreated hook, each array ordered like color_0, color_1, color_2.
        profileDatabase = new ProfileDatabase(this, "DCMatrixColors.db") {
            @Override
            public void onTablesCreated() {

                insertProfile(new int[] {0xFF1F0000, 0xFFFF0000, 0xFFFF6161});  // Dark Red
                insertProfile(new int[] {0xFF051223, 0xFF006AFA, 0xFF00BFFA});
                insertProfile(new int[] {0xFF100B00, 0xFFFAAB00, 0xFFFACF00});  // Orange
                insertProfile(new int[] {0xFF090612, 0xFF6D4DD9, 0xFFB2A7D9});
                insertProfile(new int[] {0xFF050B00, 0xFF77F605, 0xFFB8FBB3});  // Matrix Green
                insertProfile(new int[] {0xFF040A07, 0xFF4BD593, 0xFFBCFBDD});  // Mint Green
                insertProfile(new int[] {0xFF010001, 0xFF0EAC09, 0xFFB6FFAF});  // Dark Green
            }
        };




        refreshProfileViews();

        // Hides the debug category by removing it from the screen after inflation.
        getPreferenceScreen().removePreference(getPreferenceManager().findPreference("debug_cat"));
    }

    /**
     * Rebuilds the swatch row from the database. Each swatch is inserted at index 0, so profiles
     * A, B, C from getProfiles appear as C, B, A; addNewProfile also inserts at 0, keeping a new
     * profile first.
     */
    private void refreshProfileViews()
    {
        List<ProfileDatabase.Profile> profiles = profileDatabase.getProfiles();
        LinearLayout colorPreviewsContainer = findViewById(R.id.color_previews_container);
        colorPreviewsContainer.removeAllViews();

        for(ProfileDatabase.Profile profile : profiles)
        {
            ColorPreview colorPreview = createProfileView(profile.colors, profile.id);
            colorPreviewsContainer.addView(colorPreview, 0);
        }
    }

    /**
     * Writes the three colors plus the same nineteen tuning keys that reset removes. Colors are
     * three underscore-separated numbers that onSharedPreferenceChanged parses with
     * ColorUtils.parseHsvString, and ranges are two underscore-separated numbers. The screen is
     * then rebuilt so every widget shows the new values.
     */
    private void applyMatrix23Preset()
    {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        edit.putString("color_0", "0.41666666_0.6_0.039215688");
        edit.putString("color_1", "0.4202898_0.64788735_0.8352941");
        edit.putString("color_2", "0.4206349_0.25099602_0.9843137");
        edit.putInt("variate_hue", 5);
        edit.putInt("codes_count", 34);
        // Stored as a string while neighbouring counts are ints; each key must keep the type its
        // reader expects, since a SharedPreferences getter throws ClassCastException on a value of
        // another type.
        edit.putString("characters_size", "3");
        edit.putInt("moving_parts", 25);
        edit.putBoolean("glow", true);
        edit.putInt("blurred_v2", 150);
        edit.putInt("random_disappearing_v2", 50);
        edit.putBoolean("random_position", true);
        edit.putBoolean("random_changing", true);
        edit.putBoolean("random_size", false);
        edit.putBoolean("random_opacity", true);
        edit.putBoolean("stay_highlighted", true);
        edit.putString("falling_interval", "1000_6000");
        edit.putString("life_length_range", "500_2000");
        edit.putString("speed_range_v2", "70_90");
        edit.putInt("appearing_speed", 70);
        edit.putString("disappearing_length_range_v2", "50_200");
        edit.putInt("highlight_duration", 60);
        edit.putInt("glow_duration", 90);
        edit.commit();

        setPreferenceScreen(null);
        setupPreferences();
    }

    /**
     * Same steps as applyMatrix23Preset with other values; keep its key set and value types in
     * step with the other presets and with the reset list.
     */
    private void applyMatrix4Preset()
    {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        edit.putString("color_0", "0.0_0.0_0.0");
        edit.putString("color_1", "0.29288703_1.0_0.9372549");
        edit.putString("color_2", "0.2003968_0.65882355_1.0");
        edit.putInt("variate_hue", 0);
        edit.putInt("codes_count", 32);
        edit.putString("characters_size", "2");
        edit.putInt("moving_parts", 0);
        edit.putBoolean("glow", true);
        edit.putInt("blurred_v2", 200);
        edit.putInt("random_disappearing_v2", 0);
        edit.putBoolean("random_position", false);
        edit.putBoolean("random_changing", true);
        edit.putBoolean("random_size", false);
        edit.putBoolean("random_opacity", false);
        edit.putBoolean("stay_highlighted", false);
        edit.putString("falling_interval", "1000_5000");
        edit.putString("life_length_range", "100_150");
        edit.putString("speed_range_v2", "60_90");
        edit.putInt("appearing_speed", 70);
        edit.putString("disappearing_length_range_v2", "20_60");
        edit.putInt("highlight_duration", 60);
        edit.putInt("glow_duration", 70);
        edit.commit();

        setPreferenceScreen(null);
        setupPreferences();
    }

    /**
     * Third preset, following the same write, commit and rebuild order as the other two.
     */
    private void applyMatrix1Preset()
    {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        edit.putString("color_0", "0.0_0.0_0.0");
        edit.putString("color_1", "0.25449514_0.9796748_0.9647059");
        edit.putString("color_2", "0.0_0.0_1.0");
        edit.putInt("variate_hue", 0);
        edit.putInt("codes_count", 32);
        edit.putString("characters_size", "5");
        edit.putInt("moving_parts", 25);
        edit.putBoolean("glow", true);
        edit.putInt("blurred_v2", 0);
        edit.putInt("random_disappearing_v2", 50);
        edit.putBoolean("random_position", false);
        edit.putBoolean("random_changing", true);
        edit.putBoolean("random_size", false);
        edit.putBoolean("random_opacity", false);
        edit.putBoolean("stay_highlighted", false);
        edit.putString("falling_interval", "1000_5000");
        edit.putString("life_length_range", "500_2000");
        edit.putString("speed_range_v2", "60_90");
        edit.putInt("appearing_speed", 100);
        edit.putString("disappearing_length_range_v2", "400_500");
        edit.putInt("highlight_duration", 10);
        edit.putInt("glow_duration", 20);
        edit.commit();

        setPreferenceScreen(null);
        setupPreferences();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = getApplicationContext();

        // Set before setupPreferences because the preset dialog reads its title and button text
        // from Settings.resources.
        Settings.resources = getResources();
        Settings.context = getApplicationContext();

        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = s.edit();

        // Defaults to now when unset, so the first launch never asks for a review and only starts
        // the timer by storing that time.
        long lastReviewRequest = s.getLong("last_review", System.currentTimeMillis());
        if(!s.contains("last_review"))
        {
            edit.putLong("last_review", lastReviewRequest);
            edit.commit();
        }
        // Seven minutes in milliseconds: 1000 * 60 * 7 = 420000.
        long reviewIntervalMillis = 1000 * 60 * 7;
        // The timestamp is stored before asking, so a failed or ignored request still waits a full
        // interval; with last_review at 0, a request fires at 420001 ms but not at 420000.
        if(lastReviewRequest + reviewIntervalMillis < System.currentTimeMillis())
        {
            edit.putLong("last_review", System.currentTimeMillis());
            edit.commit();

            // Errors while starting the review are only logged so the settings screen still opens.
            try {
                requestInAppReview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setupPreferences();
    }

    /**
     * Asks Play for review info asynchronously and launches the review flow on this activity only
     * when that succeeds; a failed request is ignored, and the flow's completion listener does
     * nothing.
     */
    private void requestInAppReview()
    {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if(task.isSuccessful())
                {
                    reviewInfo = task.getResult();

                    Task<Void> flow = reviewManager.launchReviewFlow(MySettingsActivity.this, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the system live wallpaper picker with the service named by the package name plus
     * .MyWallpaperService preselected; if starting it throws, a toast asks the user to set the
     * wallpaper by hand. The View parameter is unused.
     */
    public void activateThisWallpaper(View view)
    {
        try {
            ComponentName cn = new ComponentName(getPackageName(), getPackageName() + ".MyWallpaperService");
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, cn);
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            ColorUtils.showToast(getApplicationContext(), "Something went wrong. You must set this live wallpaper on your own.");
        }
    }

    /**
     * Reads the current int colors of the three color preferences, stores them as a new profile
     * and puts its swatch at the front of the row without reloading the list; the returned id
     * becomes the view id so a long press can delete it.
     */
    public void addNewProfile(View view)
    {
        int color0 = ((MyColorPreference) findPreference("color_0")).getColor();
        int color1 = ((MyColorPreference) findPreference("color_1")).getColor();
        int color2 = ((MyColorPreference) findPreference("color_2")).getColor();

        int profileId = profileDatabase.insertProfile(new int[] {color0, color1, color2});
        // %08X prints all eight hex digits including alpha, e.g. opaque red as FF0000 with FF in
        // front, FFFF0000.
        Log.d("cdev", "addNewProfile: color0 #" + String.format("%08X", color0) + " color1 #" + String.format("%08X", color1) + " color2 #" + String.format("%08X", color2));
        int[] colors = new int[] {color0, color1, color2};
        ColorPreview colorPreview = createProfileView(colors, profileId);
        LinearLayout colorPreviewsContainer = findViewById(R.id.color_previews_container);
        colorPreviewsContainer.addView(colorPreview, 0);
    }

    /**
     * Copies the stored string form from one preference to the other; the other three copy
     * handlers follow the same pattern.
     */
    public void copyColor0To1(View view)
    {
        String color0Str = ((MyColorPreference) findPreference("color_0")).getColorString();
        ((MyColorPreference) findPreference("color_1")).setColorString(color0Str);
    }

    public void copyColor1To0(View view)
    {
        String color1Str = ((MyColorPreference) findPreference("color_1")).getColorString();
        ((MyColorPreference) findPreference("color_0")).setColorString(color1Str);
    }

    public void copyColor1To2(View view)
    {
        String color1Str = ((MyColorPreference) findPreference("color_1")).getColorString();
        ((MyColorPreference) findPreference("color_2")).setColorString(color1Str);
    }

    public void copyColor2To1(View view)
    {
        String color2Str = ((MyColorPreference) findPreference("color_2")).getColorString();
        ((MyColorPreference) findPreference("color_1")).setColorString(color2Str);
    }

    /**
     * Scales by display density and rounds to the nearest pixel, e.g. 60 dp at density 2.625 gives
     * 157.5, which rounds to 158.
     */
    public int dpToPx(int dp)
    {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    public void onClick(View v) {
         // Views without the profile tag are ignored; for a swatch, the profile is loaded by the
         // id in its tag and its first three colors are pushed into color_0 to color_2.
         if(v.getTag(R.id.color_view_is_profile) == null)
             return;

        int profileId = (int) v.getTag(R.id.profile_id);
        ProfileDatabase.Profile profile = profileDatabase.getProfile(profileId);

        MyColorPreference color_0 = (MyColorPreference) findPreference("color_0");
        color_0.setColor(profile.colors[0]);

        MyColorPreference  color_1 = (MyColorPreference) findPreference("color_1");
        color_1.setColor(profile.colors[1]);

        MyColorPreference color_2 = (MyColorPreference) findPreference("color_2");
        color_2.setColor(profile.colors[2]);

        Log.d("COLOR", "color_0: " + color_0.getColorString());
        Log.d("COLOR", "color_1: " + color_1.getColorString());
        Log.d("COLOR", "color_2: " + color_2.getColorString());

        // Prints the applied colors in the same literal array form used by the seeded profiles.
        Log.d("cdev", "addNewProfile: newProfile(new int [] {0x" + String.format("%08X", color_0.getColor()) + ", 0x" + String.format("%08X", color_1.getColor()) + ", 0x" + String.format("%08X", color_2.getColor()) + "});");
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true even for untagged views, so every long press is consumed.
        if(v.getTag(R.id.color_view_is_profile) == null)
            return true;
        // Final so the dialog listener below can capture it; on Yes it deletes the row and removes
        // the view whose id createProfileView set to this profile id.
        final int profileId = (int) v.getTag(R.id.profile_id);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which)
                {
                    case AlertDialog.BUTTON_POSITIVE :
                        profileDatabase.deleteProfile(profileId);
                        LinearLayout colorPreviewsContainer = findViewById(R.id.color_previews_container);
                        colorPreviewsContainer.removeView(colorPreviewsContainer.findViewById(profileId));
                        break;
                }

            }
        };


        new AlertDialog.Builder(this).setMessage(getApplicationContext().getResources().getString(R.string.ask_delete_profile))
                .setPositiveButton(getApplicationContext().getResources().getString(R.string.yes), listener)
                .setNegativeButton(getApplicationContext().getResources().getString(R.string.no), listener).show();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Copies the fields into locals so the background thread sees the values as of this pause.
        int color0 = color0Value;
        int color1 = color1Value;

        Thread t = new Thread()
        {
            public void run()
            {
                persistColors(color0, color1);
            }
        };
        t.start();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Ignores the key and re-parses both colors on every change; the fallback strings apply
        // while color_0 or color_1 is unset.
        color0Value = ColorUtils.parseHsvString(sharedPreferences.getString("color_0", "0.1010101_0.80487806_0.16078432"));
        color1Value = ColorUtils.parseHsvString(sharedPreferences.getString("color_1", "0.08764368_0.9098039_1.0"));
    }

    public void swapColors0And1(View view)
    {
        MyColorPreference color0 = (MyColorPreference) findPreference("color_0");
        MyColorPreference color1 = (MyColorPreference) findPreference("color_1");
        // The temporary holds color0's old string, which setting color0 first would otherwise
        // lose.
        String temp = color0.getColorString();
        color0.setColorString(color1.getColorString());
        color1.setColorString(temp);
    }

    /**
     * Same swap through a temporary, applied to color_1 and color_2.
     */
    public void swapColors1And2(View view)
    {
        MyColorPreference color1 = (MyColorPreference) findPreference("color_1");
        MyColorPreference color2 = (MyColorPreference) findPreference("color_2");
        String temp = color1.getColorString();
        color1.setColorString(color2.getColorString());
        color2.setColorString(temp);
    }
}
