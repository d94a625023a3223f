package cdev.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen's start and jobs, as the launcher opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void settingsScreenOpensWithItsPreferences() {
        MySettingsActivity activity = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        ListView list = activity.getListView();
        assertEquals(1, list.getHeaderViewsCount());
        for (String key : new String[] {"color_0", "color_1", "color_2", "codes_count", "characters_size",
                "falling_interval", "speed_range_v2", "life_length_range", "moving_parts", "glow", "glow_duration",
                "highlight_duration", "blurred_v2", "appearing_speed", "random_disappearing_v2",
                "disappearing_length_range_v2", "random_position", "random_changing", "random_size",
                "random_opacity", "stay_highlighted", "variate_hue", "load_preset", "reset_preferences", "share"})
            assertNotNull(key, activity.findPreference(key));
        assertEquals(null, activity.findPreference("debug_cat"));
        assertEquals(32, PreferenceManager.getDefaultSharedPreferences(activity).getInt("codes_count", 0));
    }
}
