// The start command of the README, run the way the app's host does it: starts the backend
// stand-in, taps the launcher icon under Robolectric (through the app's Application class with the
// LOCAL settings), and prints the screen the app reaches and its visible texts.
package com.melrelio.arro.host;

import com.melrelio.arro.activity.ArroMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }
}
