package cdev.matrix;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The wallpaper's start and jobs, through its engine as Android runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperHost.DrawingSurface.class)
public class WallpaperTest {

    @Test
    public void visibleEngineDrawsRainOverTheBackground() {
        WallpaperHost host = new WallpaperHost(480, 800);
        host.engine.onVisibilityChanged(true);
        host.run(2000);
        assertTrue(host.frames() > 100);
        assertTrue(host.pixelsOtherThan(MatrixRain.backgroundColor) > 0);
    }
}
