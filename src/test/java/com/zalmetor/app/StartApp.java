/*
 * The test starts the local backend server and builds MainActivity through create, start and
 * resume on a fixed 360x640dp xxhdpi screen. It then runs the main-looper work that is already
 * queued. Next it walks the decor view depth first to print texts. Finally, native graphics mode
 * lets the decor view be drawn into a real bitmap, which is written as a PNG.
 */
package com.zalmetor.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmetor.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The host's part of starting the app (README, "Start"): Robolectric creates the Application and
 * opens the launcher activity as a phone would; the visible texts are printed top to bottom and the
 * screen is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A single idle runs only the tasks already posted, so answers that arrive later are not
        // waited for.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root);
        // The size comes from the qualifiers: 360x640dp at xxhdpi (3x) gives a 1080x1920 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream throws if the
        // target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/screen.png");
    }

    private static void print(View view) {
        // A view that is not VISIBLE skips its whole subtree, for both INVISIBLE and GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts print depth first, with children in index order, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
