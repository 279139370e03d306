/*
 * A single test runs three starts in turn. The first is normal, followed by an uncaught exception
 * on a background thread. The second then shows the stored report, and the third proves the report
 * was consumed.
 */
package com.melrelio.arro.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melrelio.arro.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A crash is kept by the app's handler and shown once, on the next start. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionActivityTest {

    @Test
    public void crashReportShowsOnceOnTheNextStart() throws Exception {
        AppHost.startBackend();
        assertNotNull(new AppHost().launch().runUntilOnTop(ArroMainActivity.class, 20_000));
        // Nothing catches the throw on this "worker" thread, so it reaches the default uncaught
        // handler.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in the background");
        }, "worker");
        crashing.start();
        // join waits for the thread to end, so the handler has stored the report before the next
        // launch.
        crashing.join();

        AppHost next = new AppHost().launch();
        assertNotNull("the next start shows the report", next.runUntilOnTop(ExceptionActivity.class, 10_000));
        assertTrue(next.visibleTexts().stream().anyMatch(t -> t.contains("IllegalStateException: boom in the background")));

        // The third start reaches the map, so the report was shown only once.
        AppHost third = new AppHost().launch();
        assertNotNull(third.runUntilOnTop(ArroMainActivity.class, 20_000));
    }
}
