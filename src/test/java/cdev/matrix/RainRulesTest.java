/*
 * Checks, under Robolectric, how an active drop hands its progress down a column, how the
 * wallpaper service parses range and size strings into Settings, and how MatrixRain sizes and
 * links its grid. The drop test builds a three-drop column by hand, setting child links itself and
 * driving update with a fixed Settings.frameDelta. The parsing test stores strings, then starts
 * the service's engine, whose surface change fills in Settings.
 */
package cdev.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import colorpicker.ColorUtils;
import config.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the rain rests on: the hand-over down a column, the preference parsing, the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class RainRulesTest {

    /**
     * The constructor links each drop to its parent, and the child links are set by hand below.
     */
    @Test
    public void activeCellPassesDownItsColumnWithTheOverflow() {
        RainDrop head = new RainDrop(0, 0, null, true, 0);
        RainDrop middle = new RainDrop(0, 10, head, true, 0);
        RainDrop below = new RainDrop(0, 20, middle, true, 0);
        head.child = middle;
        middle.child = below;
        head.active = true;
        // Progress 0.15 against a cycle of 0.1 means the head has overrun its cycle by 0.05.
        head.cycleLength = 0.1f;
        head.progress = 0.15f;
        head.lifespan = 1;
        Settings.frameDelta = 0.01f;

        // The update runs on the middle drop, which takes over from its active parent.
        middle.update();
        assertTrue(middle.active);
        assertFalse(head.active);
        assertEquals(0f, head.progress, 0f);
        // The overrun is carried down: 0.15 - 0.1 = 0.05.
        assertEquals(0.05f, middle.progress, 1e-6f);
        assertEquals(0.1f, middle.cycleLength, 0f);
        assertFalse(middle.dimmed);

        // While the drop below is still alive, a handed-over drop stays dimmed and lives longer.
        below.age = 0;
        below.lifespan = 1;
        head.active = true;
        // The head's progress is set to exactly one cycleLength.
        head.progress = 0.1f;
        middle.update();
        assertFalse(middle.active);
        assertTrue(middle.dimmed);
        assertEquals(2f, middle.lifespan, 0f);

        // A head starts a new fall once its life is over and its fall time has come.
        head.active = false;
        head.age = 2;
        head.lifespan = 1;
        // The head's age is past its lifespan and its fall time is now, so both conditions for a
        // new fall hold.
        head.nextFallTime = Settings.now;
        head.update();
        assertTrue(head.active);
        // The next fall is scheduled at least fallMin after now.
        assertTrue(head.nextFallTime >= Settings.now + Settings.fallMin);
    }

    /**
     * The strings are written before the engine starts, so the engine reads them when the surface
     * changes.
     */
    @Test
    public void rangesAndCharacterSizeAreParsedFromTheirStrings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("falling_interval", "2000_7000").putString("speed_range_v2", "10_100")
                .putString("disappearing_length_range_v2", "20_60").putString("life_length_range", "100_150")
                .putString("characters_size", "0").commit();
        WallpaperService.Engine engine = Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);

        // The falling interval is read as milliseconds, unchanged.
        assertEquals(2000, Settings.fallMin);
        assertEquals(7000, Settings.fallMax);
        // Each speed passes through mapRange, from 1..100 to 0.3..0.01. The first number, 10,
        // becomes speedTo, and the second, 100, maps to 0.01 as speedFrom.
        assertEquals(ColorUtils.mapRange(10, 1, 100, 0.3f, 0.01f), Settings.speedTo, 1e-6f);
        assertEquals(0.01f, Settings.speedFrom, 1e-6f);
        // Both disappearing values are multiplied by five: 20 gives 100 and 60 gives 300.
        assertEquals(100f, Settings.disappearMin, 0f);
        assertEquals(300f, Settings.disappearMax, 0f);
        // The life values are read as thousandths: 100 gives 0.1 and 150 gives 0.15.
        assertEquals(0.1f, Settings.lifeMin, 1e-6f);
        assertEquals(0.15f, Settings.lifeMax, 1e-6f);
        // Size 0 gives a character scale of 0.85.
        assertEquals(0.85f, Settings.charScale, 1e-6f);

        // A size outside 0..6 leaves the scale as it was.
        prefs.edit().putString("characters_size", "9").commit();
        assertEquals(0.85f, Settings.charScale, 1e-6f);
    }

    /**
     * The shorter side gets dropsPerAxis cells. At 480 px that makes 15 px cells, and 800 / 15 =
     * 53.3 gives 53 rows.
     */
    @Test
    public void gridFillsPortraitAndLandscapeWithSquareCells() {
        Settings.dropsPerAxis = 32;
        MatrixRain portrait = new MatrixRain(480, 800);
        assertEquals(32, portrait.columns);
        assertEquals(53, portrait.rows);
        assertEquals(32 * 53, portrait.dropCount);
        // The drops array is row-major: row 5, column 7 is at 5 * 32 + 7, and its parent is the
        // cell directly above.
        RainDrop drop = portrait.drops[5 * 32 + 7];
        assertSame(portrait.drops[4 * 32 + 7], drop.parent);
        assertSame(drop, drop.parent.child);
        // Drops in the top row have no parent.
        assertNull(portrait.drops[7].parent);
        // Centred: the margins left and right are equal.
        RainDrop last = portrait.drops[32 * 53 - 1];
        assertEquals(portrait.drops[0].posX, 480 - last.posX, 1e-3f);

        MatrixRain landscape = new MatrixRain(800, 480);
        // In landscape the 480 px side is vertical, so the row and column counts swap.
        assertEquals(32, landscape.rows);
        assertEquals(53, landscape.columns);
        assertEquals(landscape.drops[0].posY, 480 - landscape.drops[landscape.dropCount - 1].posY, 1e-3f);
    }
}
