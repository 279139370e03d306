// The start command of the README, run the way the app's host does it: starts the backend
// stand-in, taps the launcher icon under Robolectric (through the app's Application class with the
// LOCAL settings), and prints the screen the app reaches and its visible texts, with a screenshot
// of it in target/start.png.
package com.melrelio.arro.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melrelio.arro.activity.ArroMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.startBackend();
        AppHost host = new AppHost().launch();
        host.runUntilOnTop(ArroMainActivity.class, 30_000);
        host.runUntil(() -> false, 2_000);
        System.out.println("Screen: " + (host.top() == null ? "none" : host.top().getClass().getSimpleName()));
        for (String text : host.visibleTexts()) {
            System.out.println("  " + text);
        }
        if (host.top() != null) {
            View screen = host.top().getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
