package cdev.matrix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a live wallpaper, which Robolectric has no compositor for: the surface draws
 * into a Bitmap. Tests name {@link DrawingSurface} in their shadows.
 */
public class WallpaperHost {
    public final WallpaperService.Engine engine;
    public final Bitmap frame;

    @Implements(Surface.class)
    public static class DrawingSurface {
        static Bitmap target;
        static int frames;

        @Implementation
        protected boolean isValid() {
            return true;
        }

        @Implementation
        protected Canvas lockCanvas(Rect dirty) {
            return new Canvas(target);
        }

        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }
    }

    /** Starts the service as Android does and gives its engine a w x h surface. */
    public WallpaperHost(int width, int height) {
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        DrawingSurface.target = frame;
        DrawingSurface.frames = 0;
        engine = Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
    }

    public MatrixRain rain() {
        return ReflectionHelpers.getField(engine, "rain");
    }

    public int frames() {
        return DrawingSurface.frames;
    }

    /** Lets the engine's frame loop run for ms of the main looper's time. */
    public void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The rain keeps time by the wall clock: runs the looper in 20 ms steps until the condition
     * holds or ten real seconds pass, and tells whether it holds.
     */
    public boolean runUntil(BooleanSupplier condition) {
        long start = System.currentTimeMillis();
        while (!condition.getAsBoolean() && System.currentTimeMillis() - start < 10000)
            run(20);
        return condition.getAsBoolean();
    }

    /** Pixels of the last frame that differ from the colour given. */
    public int pixelsOtherThan(int color) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        int count = 0;
        for (int pixel : pixels)
            if (pixel != color) count++;
        return count;
    }
}
