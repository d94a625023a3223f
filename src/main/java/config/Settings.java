package config;

import colorpicker.ColorUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

/**
 * Static settings shared by the wallpaper and the settings screen. The rain's fields start at the
 * values that MyWallpaperService's preference defaults give, because MatrixRain is built before
 * the preferences are read.
 */
public abstract class Settings {
    // Settings screen
    public static Resources resources;
    public static Context context;

    // Theme colours read by the wallpaper
    public static int primaryColor, secondaryColor, tertiaryColor, quaternaryColor;

    // Screen and grid
    public static float density = 1;
    public static int screenWidth, screenHeight;
    public static int dropTotal, dropColumns, dropRows;
    public static int dropsPerAxis = 32;

    // Timing: now is the milliseconds MatrixRain.update adds up, frameDelta a frame in seconds
    public static long now = 0;
    public static long lastFrameMillis = 0;
    public static long visibleSince = 0;
    public static int deltaTime = 0;
    public static int frames = 0;
    public static float frameDelta = 0;

    // Glyphs
    public static Typeface typefaceMono = Typeface.MONOSPACE;
    public static Typeface typefaceTitle = Typeface.DEFAULT_BOLD;
    public static float charScale = 1.0f;
    public static int totalGlyphs = 25;
    public static int randomChangeRate = 100;
    public static int hueShift = 5;

    // Effects
    public static boolean showCharGlow = true;
    public static boolean showBlur = true;
    public static float blurStrength = 125 / 300f;
    public static boolean jitterEnabled = false;
    public static boolean useGlowScale = false;
    public static boolean drawAsRects = false;
    public static boolean randomChanging = true;
    public static boolean randomOpacity = true;
    public static boolean stayHighlighted = true;
    public static int randomDisappearing = 50;
    public static int movingParts = 10;

    // Debug drawing
    public static boolean showDots = false;
    public static boolean showDimmedDots = false;

    // Falling, speed, fading and life ranges
    public static int fallMin = 1000, fallMax = 10000;
    public static float speedTo = ColorUtils.mapRange(60, 1, 100, 0.3f, 0.01f);
    public static float speedFrom = ColorUtils.mapRange(80, 1, 100, 0.3f, 0.01f);
    public static float disappearMin = 250, disappearMax = 1000;
    public static float lifeMin = 0.5f, lifeMax = 2.0f;
    public static float appearingSpeed = ColorUtils.mapRange(70, 0, 100, 100, 5000);
    public static float highlightDuration = ColorUtils.mapRange(60, 1, 100, 1000, 100);
    public static float glowDuration = ColorUtils.mapRange(80, 1, 100, 1000, 100);
}
