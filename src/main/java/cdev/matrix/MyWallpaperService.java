package cdev.matrix;

import colorpicker.ColorUtils;
import config.Settings;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

/**
 * Hosts the live wallpaper; each call to onCreateEngine returns a separate MatrixEngine.
 */
public class MyWallpaperService extends WallpaperService {
    private final String tag = "MyWallpaperService";

    public MyWallpaperService() {
        super();
    }

    @Override
    public Engine onCreateEngine() {
        return new MatrixEngine();
    }

    /**
     * Draws the rain on the wallpaper surface and reloads its settings whenever a shared
     * preference changes.
     */
    private class MatrixEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private boolean running = false;
        /**
         * Created without a looper argument, so frames run on the looper of the thread that builds
         * the engine.
         */
        private Handler handler = new Handler();
        private Runnable frameTask = new Runnable() {
            @Override
            public void run() {
                try {
                    drawFrame();
                } catch (Exception ex) {

                }
            }
        };
        private MatrixRain rain = null;

        /**
         * Draws one frame, then reschedules itself every 5 ms while running is true.
         */
        private void drawFrame() {
            final SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas != null && rain != null) {
                    rain.setCanvas(canvas);
                    rain.update();
                    rain.draw();
                }
            } finally {
                if (canvas != null) {

                    holder.unlockCanvasAndPost(canvas);
                }
            }

            // Schedule the next frame only while the wallpaper is visible
            handler.removeCallbacks(frameTask);
            if (running) {
                handler.postDelayed(frameTask, 5);
            }
        }

        /**
         * Multiplies the RGB channels by factor and keeps alpha. With factor 0.8, red 200 becomes
         * 160; with 1.5 it becomes 300, clamped to 255.
         */
        public int scaleColor(int color, float factor) {
            int alpha = Color.alpha(color);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            int adjustedRed = Math.round(red * factor);
            int adjustedGreen = Math.round(green * factor);
            int adjustedBlue = Math.round(blue * factor);

            return Color.argb(
                    alpha,
                    Math.min(adjustedRed, 255),
                    Math.min(adjustedGreen, 255),
                    Math.min(adjustedBlue, 255));
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clearing running first stops drawFrame from posting another frame.
            running = false;
            handler.removeCallbacks(frameTask);
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String prefKey) {
            // Nothing is applied before onSurfaceChanged creates the rain; that method then calls
            // back here with a null key.
            if (rain == null) {
                return;
            }
            Settings.showDots = preferences.getBoolean("debug", false);
            Settings.showDimmedDots = preferences.getBoolean("debug_wire", false);

            Settings.showCharGlow = preferences.getBoolean("glow", true);
            // The same slider sets both the flag and the scale; the default 125 gives a scale of
            // 125 / 300, about 0.417.
            Settings.showBlur = preferences.getInt("blurred_v2", 125) > 0.0f;
            Settings.blurStrength = preferences.getInt("blurred_v2", 125) / 300f;
            Settings.dropsPerAxis = preferences.getInt("codes_count", 32);

            // Stored as a string. Values outside 0..6 leave charScale unchanged, and text that
            // is not a number throws NumberFormatException.
            switch (Integer.parseInt(preferences.getString("characters_size", "2"))) {
                case 0:
                    Settings.charScale = 0.85f;
                    break;
                case 1:
                    Settings.charScale = 0.90f;
                    break;
                case 2:
                    Settings.charScale = 1.0f;
                    break;
                case 3:
                    Settings.charScale = 1.05f;
                    break;
                case 4:
                    Settings.charScale = 1.1f;
                    break;
                case 5:
                    Settings.charScale = 1.2f;
                    break;
                case 6:
                    Settings.charScale = 1.3f;
                    break;
            }

            Settings.randomDisappearing = preferences.getInt("random_disappearing_v2", 50);
            Settings.jitterEnabled = preferences.getBoolean("random_position", false);
            Settings.randomChanging = preferences.getBoolean("random_changing", true);
            Settings.useGlowScale = preferences.getBoolean("random_size", false);
            Settings.randomOpacity = preferences.getBoolean("random_opacity", true);
            Settings.stayHighlighted = preferences.getBoolean("stay_highlighted", true);
            Settings.drawAsRects = preferences.getBoolean("draw_squares", false);
            Settings.movingParts = preferences.getInt("moving_parts", 10);

            // Range preferences are stored as "min_max"; a value without an underscore throws
            // ArrayIndexOutOfBoundsException.
            String fallingInterval = preferences.getString("falling_interval", "1000_10000");
            String[] fallingIntArr = fallingInterval.split("_");
            Settings.fallMin = Integer.parseInt(fallingIntArr[0]);
            Settings.fallMax = Integer.parseInt(fallingIntArr[1]);

            String speedRange = preferences.getString("speed_range_v2", "60_80");
            String[] speedRangeArr = speedRange.split("_");

            // The first number goes to speedTo and the second to speedFrom.
            Settings.speedTo = ColorUtils.mapRange(Integer.parseInt(speedRangeArr[0]), 1, 100, 0.3f, 0.01f);
            Settings.speedFrom = ColorUtils.mapRange(Integer.parseInt(speedRangeArr[1]), 1, 100, 0.3f, 0.01f);

            Log.d("MyWallpaperService", "S.speedTo: " + Settings.speedTo + " S.speedFrom: " + Settings.speedFrom);
            String disappearingLengthRange = preferences.getString("disappearing_length_range_v2", "50_200");
            String[] disappearingLengthArr = disappearingLengthRange.split("_");
            // The default "50_200" gives 250..1000.
            Settings.disappearMin = 5 * Integer.parseInt(disappearingLengthArr[0]);
            Settings.disappearMax = 5 * Integer.parseInt(disappearingLengthArr[1]);

            String lifeRange = preferences.getString("life_length_range", "500_2000");
            String[] lifeRangeArr = lifeRange.split("_");
            // Milliseconds to seconds: the default "500_2000" gives 0.5..2.0.
            Settings.lifeMin = Integer.parseInt(lifeRangeArr[0]) / 1000f;
            Settings.lifeMax = Integer.parseInt(lifeRangeArr[1]) / 1000f;

            // Colors are stored as underscore-separated HSV components.
            MatrixRain.backgroundColor = ColorUtils.parseHsvString(preferences.getString("color_0", "0.41666666_0.6_0.039215688"));

            // The trail color is derived from the background, so it changes only when color_0 is
            // reloaded.
            MatrixRain.trailColor = scaleColor(MatrixRain.backgroundColor, 0.8f);

            MatrixRain.charColor = ColorUtils.parseHsvString(preferences.getString("color_1", "0.4202898_0.64788735_0.8352941"));

            MatrixRain.glowColor = ColorUtils.parseHsvString(preferences.getString("color_2", "0.4206349_0.25099602_0.9843137"));

            Settings.hueShift = preferences.getInt("variate_hue", 5);
            Settings.appearingSpeed = ColorUtils.mapRange(preferences.getInt("appearing_speed", 70), 0, 100, 100, 5000);
            Settings.highlightDuration = ColorUtils.mapRange(preferences.getInt("highlight_duration", 60), 1, 100, 1000, 100);

            Settings.glowDuration = ColorUtils.mapRange(preferences.getInt("glow_duration", 80), 1, 100, 1000, 100);

            // Runs after every color above is assigned, so the paints pick up the new values.
            rain.updatePaintColors();

            // A null key means a full reload, so every branch below runs. Otherwise only the work
            // tied to the changed key runs.
            if (prefKey ==null || prefKey.equals("codes_count")) {
                // Drops are rebuilt before the paints.
                rain.initDrops();
                rain.initPaints();
            }

            if (prefKey == null || prefKey.equals("variate_hue") || prefKey.equals("color_1")) {
                rain.randomizeDropColors();
            }

            if (prefKey == null || prefKey.equals("color_1") || prefKey.equals("characters_size") || prefKey.equals("codes_count") || prefKey.equals("blurred_v2")) {
                // These keys affect the glyph images, so the rain is flagged to rebuild them.
                rain.needsBlurredChars = true;
                rain.needsLightChars = true;
            }

            if (prefKey == null || prefKey.equals("falling_interval")) {
                rain.resetDrops();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);

            // Colors are read before the rain is created on each surface change.
            Settings.primaryColor = ContextCompat.getColor(getApplicationContext(), R.integer.primary_color);
            Settings.secondaryColor = ContextCompat.getColor(getApplicationContext(), R.integer.secondary_color);
            Settings.tertiaryColor = ContextCompat.getColor(getApplicationContext(), R.integer.tertiary_color);
            Settings.quaternaryColor = ContextCompat.getColor(getApplicationContext(), R.integer.quaternary_color);

            // A new rain sized to the surface replaces the old one, so any size change restarts
            // the animation.
            rain = new MatrixRain(width, height);

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            sharedPref.registerOnSharedPreferenceChangeListener(this);
            // A null key applies every setting to the new rain.
            onSharedPreferenceChanged(sharedPref, null);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            running = false;
            handler.removeCallbacks(frameTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Log.d("matrix", "onVisibilityChanged visible: " + visible);
            running = visible;

            // Reset on every change, whether the wallpaper is shown or hidden.
            Settings.visibleSince = System.currentTimeMillis();

            if (running) {
                try {
                    // Draws at once instead of waiting; drawFrame then keeps scheduling itself.
                    drawFrame();
                } catch (Exception ex) {
                    Log.d("matrix", "in onVisibilityChanged catched!");
                    // If the first draw throws, a retry is queued 5 ms later.
                    handler.postDelayed(frameTask, 5);
                }
            } else {
                handler.removeCallbacks(frameTask);
            }
        }

    }
}
