/*
 * Drives the wallpaper engine through WallpaperHost, whose Surface shadow makes every frame draw
 * into a Bitmap, and checks the rain's pixels, frame counts and fields. Each test builds a 480 x
 * 800 host, makes the engine visible and advances the main looper, so frames come from the
 * engine's own loop. Native graphics mode lets Canvas calls write real pixels to that Bitmap.
 * Preference edits go through the default SharedPreferences the wallpaper reads, and the test
 * expects them to reach the already running rain and the static Settings fields.
 */
package cdev.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import colorpicker.ColorUtils;
import config.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The wallpaper's start and jobs, through its engine as Android runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperHost.DrawingSurface.class)
public class WallpaperTest {

    /**
     * Each edit uses commit, which writes before returning, so the following assertion already
     * sees the new value.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Hue in degrees, 0 to 360, taken from the HSV form of an ARGB colour.
     */
    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    @Test
    public void visibleEngineDrawsRainFallingDownItsColumnsInHuesAroundColor1() {
        WallpaperHost host = new WallpaperHost(480, 800);
        MatrixRain rain = host.rain();
        host.engine.onVisibilityChanged(true);
        // A drop three rows down becomes active only by hand-over from the head above it.
        assertTrue(host.runUntil(() -> {
            // Drops are stored row-major, so index 3 * columns is the first drop of the fourth row
            // and every later index lies further down.
            for (int i = 3 * rain.columns; i < rain.dropCount; i++)
                if (rain.drops[i].active) return true;
            return false;
        }));
        assertTrue(host.pixelsOtherThan(MatrixRain.backgroundColor) > 0);
        assertEquals(ColorUtils.parseHsvString("0.4202898_0.64788735_0.8352941"), MatrixRain.charColor);
        for (RainDrop drop : rain.drops) {
            float difference = Math.abs(hue(drop.color) - hue(MatrixRain.charColor));
            // 5 * 360 / 300 gives a 6 degree band, plus 0.5 of slack; taking the smaller of
            // difference and 360 - difference handles wrap-around, so hues 358 and 2 count as 4
            // apart, not 356.
            assertTrue(Math.min(difference, 360 - difference) <= 5 * 360f / 300f + 0.5f);
        }
    }

    @Test
    public void changedPreferencesReachTheRunningRain() {
        WallpaperHost host = new WallpaperHost(480, 800);
        host.engine.onVisibilityChanged(true);
        host.run(100);

        prefs.edit().putInt("codes_count", 20).commit();
        // No looper run is needed here: the column count changes as soon as the write is
        // committed.
        assertEquals(20, host.rain().columns);

        prefs.edit().putString("color_0", "0.0_1.0_1.0").commit();
        host.run(5);
        // Hue 0 at full saturation and value is pure red, and it should show at the top-left
        // corner after a single short run.
        assertEquals(Color.RED, host.frame.getPixel(0, 0));

        int glyphWidth = host.rain().lightWidth;
        prefs.edit().putString("characters_size", "6").commit();
        host.run(5);
        assertEquals(1.3f, Settings.charScale, 1e-6f);
        assertTrue(host.rain().lightWidth > glyphWidth);

        prefs.edit().putInt("blurred_v2", 0).commit();
        assertFalse(Settings.showBlur);

        prefs.edit().putInt("variate_hue", 50).commit();
        float widest = 0;
        for (RainDrop drop : host.rain().drops) {
            float difference = Math.abs(hue(drop.color) - hue(MatrixRain.charColor));
            widest = Math.max(widest, Math.min(difference, 360 - difference));
        }
        // Anything above 6 degrees lies outside the default band checked in the first test.
        assertTrue(widest > 6);

        prefs.edit().putString("falling_interval", "1000_2000").commit();
        for (int i = 0; i < host.rain().columns; i++)
            assertTrue(host.rain().drops[i].nextFallTime <= Settings.now + 2000);
    }

    @Test
    public void framesStopWhenHiddenOrGoneAndResumeWhenShown() {
        WallpaperHost host = new WallpaperHost(480, 800);
        host.engine.onVisibilityChanged(true);
        host.run(100);
        assertTrue(host.frames() > 5);

        host.engine.onVisibilityChanged(false);
        int frames = host.frames();
        host.run(100);
        assertEquals(frames, host.frames());

        host.engine.onVisibilityChanged(true);
        host.run(100);
        assertTrue(host.frames() > frames + 5);

        // The engine stays visible here, yet no frames may follow once its surface is gone.
        host.engine.onSurfaceDestroyed(host.engine.getSurfaceHolder());
        frames = host.frames();
        host.run(100);
        assertEquals(frames, host.frames());

        host.engine.onVisibilityChanged(true);
        // Becoming visible again just before onDestroy must not restart frames after it.
        host.engine.onDestroy();
        frames = host.frames();
        host.run(100);
        assertEquals(frames, host.frames());
    }

    @Test
    public void debugSwitchesChangeWhatIsDrawn() {
        // On the first frame no drop is lit yet: only the background, and with debug the HUD.
        WallpaperHost host = new WallpaperHost(480, 800);
        host.engine.onVisibilityChanged(true);
        // The looper has not run, so the only frame checked is the one drawn when the engine
        // became visible.
        assertEquals(0, host.pixelsOtherThan(MatrixRain.backgroundColor));
        host.engine.onVisibilityChanged(false);

        prefs.edit().putBoolean("debug", true).putBoolean("draw_squares", true).commit();
        host = new WallpaperHost(480, 800);
        host.engine.onVisibilityChanged(true);
        host.engine.onVisibilityChanged(false);
        assertTrue(host.pixelsOtherThan(MatrixRain.backgroundColor) > 0);
        assertTrue(Settings.showDots && Settings.drawAsRects);

        // One lit drop as a square: its corner is filled; random_position moves it right.
        MatrixRain rain = host.rain();
        RainDrop drop = rain.drops[10 * rain.columns + 10];
        drop.alpha = 255;
        drop.topChar = "W";
        // r is half a square's side, so one pixel inside posX - r is the square's corner and two
        // pixels past posX + r lies outside it.
        float r = rain.charSize / 1.6f;
        rain.draw();
        assertNotEquals(MatrixRain.backgroundColor, host.frame.getPixel((int) (drop.posX - r + 1), (int) (drop.posY - r + 1)));
        int right = (int) (drop.posX + r + 2);
        assertEquals(MatrixRain.backgroundColor, host.frame.getPixel(right, (int) drop.posY));

        prefs.edit().putBoolean("random_position", true).commit();
        // With random_position on, a dx of 1 moves the square right far enough to cover the pixel
        // that was background before.
        drop.motion.setDx(1);
        rain.draw();
        assertNotEquals(MatrixRain.backgroundColor, host.frame.getPixel(right, (int) drop.posY));

        prefs.edit().putBoolean("draw_squares", false).putBoolean("random_position", false).commit();
        rain.draw();
        assertEquals(MatrixRain.backgroundColor, host.frame.getPixel((int) (drop.posX - r + 1), (int) (drop.posY - r + 1)));
    }
}
