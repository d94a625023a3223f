package cdev.matrix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would and writes what it shows: the settings screen as the launcher
 * opens it (target/settings-screen.png) and the last frame of the wallpaper's engine on a 480x800
 * surface after about two seconds visible (target/wallpaper-frame.png). Run with
 * {@code mvn test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class Launch {

    @Test
    public void settingsScreen() throws IOException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MySettingsActivity activity = Robolectric.buildActivity(MySettingsActivity.class, launch).setup().get();
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        save(screen, "settings-screen.png");
    }

    @Test
    @Config(shadows = WallpaperHost.DrawingSurface.class)
    public void wallpaper() throws IOException {
        WallpaperHost host = new WallpaperHost(480, 800);
        host.engine.onVisibilityChanged(true);
        // The rain keeps time by the wall clock, so the looper runs until two real seconds pass.
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 2000)
            host.run(5);
        save(host.frame, "wallpaper-frame.png");
    }

    private static void save(Bitmap bitmap, String name) throws IOException {
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }
}
