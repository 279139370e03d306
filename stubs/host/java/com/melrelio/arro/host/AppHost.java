// Stand-in for the parts of Android that start and stop activities, for runs and tests under
// Robolectric: it launches the launcher activity, starts every activity the app asks for (and
// hands a result back to the activity that asked for it), lets the app's main looper run in step
// with real time while the backend stand-in answers, draws the top window each step, and ends the
// app when a test ends.
package com.melrelio.arro.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieTask;
import com.melrelio.arro.R;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.google.GoogleMaps;
import com.melrelio.arro.pubnub.PubNubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

public final class AppHost {

    private static final long STEP_MS = 25;
    /** Longer than Picasso's wait before it hands its finished loads to the main thread together (200 ms). */
    private static final long QUIET_MS = 300;
    /** Picasso's threads that run no load: the idle loaders, and those that hand on and count what loads. */
    private static final List<String> PICASSO_RESTING = Arrays.asList("Picasso-Idle", "Picasso-Dispatcher", "Picasso-Stats", "Picasso-refQueue");

    /** The hosts that launched the app in the running test. */
    private static final List<AppHost> launched = new ArrayList<>();

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> answeredPermissionRequests = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Activities started for a result: the request, and the activity that gets the result back. */
    private final Map<Activity, Object[]> resultTo = new IdentityHashMap<>();

    /** What the windows are drawn on. */
    private Bitmap frame;

    /** What the user answers when the app asks for a permission. */
    public boolean allowPermissions = true;

    /**
     * Starts the backend stand-in on the ports of the app's LOCAL settings, and the Google Maps web API stand-in, once per
     * process, and empties the backend (Backend.reset()), so that each test starts from the riders and orders it sets up.
     */
    public static void startBackend() throws IOException {
        startStandIns();
        Backend.reset();
    }

    private static void startStandIns() throws IOException {
        synchronized (AppHost.class) {
            try {
                Backend.ports();
            } catch (IllegalStateException notRunning) {
                Backend.start(Backend.DEFAULT_PORTS, HostApplication.CLIENT_KEY, HostApplication.CLIENT_SECRET);
            }
            // One per process: started outside Robolectric's sandboxes, each of which has its own copy of the class.
            try {
                Class.forName(GoogleMaps.class.getName(), true, ClassLoader.getSystemClassLoader())
                        .getMethod("start", String.class).invoke(null, app().getString(R.string.google_key));
            } catch (ReflectiveOperationException e) {
                throw new IOException("the Google Maps stand-in does not start", e);
            }
        }
    }

    /**
     * Turns PubNub on until the next Backend.reset(): starts the PubNub stand-in (once per process, like
     * Google Maps'), the backend publishes its push messages to it and GET init reports PubNub on.
     */
    @SuppressWarnings("unchecked")
    public static void startPubNub() throws IOException {
        startStandIns();
        try {
            Class<?> pubnub = Class.forName(PubNubServer.class.getName(), true, ClassLoader.getSystemClassLoader());
            pubnub.getMethod("start").invoke(null);
            Backend.pubnub = (BiConsumer<String, String>) pubnub.getMethod("publisher").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IOException("the PubNub stand-in does not start", e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the launcher icon: starts the launcher activity of the manifest. */
    public AppHost launch() {
        // Frames come with the clock, 60 a second, as on a device: the app's endless animations
        // would otherwise run without the clock moving.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        launched.add(this);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(launcher);
        return this;
    }

    /**
     * Ends the running test's app, as a rider leaving it ends it on a device, so that nothing of it comes back in the
     * next test: HostApplication.onTerminate runs it when a test ends, before Robolectric empties the main looper for
     * the next one. The screens close, top first, and the app stops its own pollers, PubNub, the SQS poll and telemetry.
     * Then the host waits until no work of the app is left on other threads, without running the main looper: whatever
     * that work hands on to the main thread stays there, and goes when Robolectric empties it.
     */
    static void closeApp() {
        for (AppHost host : launched) {
            for (int i = host.activities.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = host.activities.get(i);
                if (!c.get().isDestroyed()) {
                    (host.stopped.remove(c) ? c : c.pause().stop()).destroy();
                }
            }
        }
        launched.clear();
        long end = System.currentTimeMillis() + 60_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < QUIET_MS) {
            String work = workUnderWay();
            if (work != null) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("the app's work goes on after its test: " + work);
                }
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Work of the app on another thread that can still post to the main thread, or null: an HTTP call under way (OkHttp
     * names the thread that runs a call after its address until the call has handed on its answer), a load of Picasso's,
     * the SQS poll, or a task in Android's background pool (the geocoder's and the Places stand-in's) or Lottie's.
     */
    private static String workUnderWay() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if (name.startsWith("OkHttp http") || name.equals("AwsSqsController")
                    || name.startsWith("Picasso-") && !PICASSO_RESTING.contains(name)) {
                return name;
            }
        }
        if (((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0) {
            return "AsyncTask";
        }
        return ((ThreadPoolExecutor) LottieTask.EXECUTOR).getActiveCount() > 0 ? "Lottie" : null;
    }

    /** Runs the app until the condition holds or the time is up; true if it holds. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            if (top() != null) {
                draw(top().getWindow().getDecorView());
            }
            if (dialog() != null) {
                draw(dialog().getWindow().getDecorView());
            }
            startRequestedActivities();
            answerPermissionRequests();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Draws the window's views as a display does each frame: what moves only as it is drawn (a
     * drawer sliding in or out) moves on.
     */
    private void draw(View window) {
        if (window.getWidth() <= 0 || window.getHeight() <= 0) {
            return;
        }
        if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
            frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        }
        window.draw(new Canvas(frame));
    }

    /** Runs until the top activity is of the given class. */
    public <T extends Activity> T runUntilOnTop(Class<T> activityClass, long timeoutMs) {
        runUntil(() -> activityClass.isInstance(top()), timeoutMs);
        return activityClass.isInstance(top()) ? activityClass.cast(top()) : null;
    }

    /** The activity the user sees: the newest one that is not finishing. */
    public Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Texts of the shown text views of the top activity and of a showing dialog. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), texts);
        }
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private void answerPermissionRequests() {
        Activity a = top();
        ShadowActivity.PermissionsRequest request = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (request == null || !answeredPermissionRequests.add(request)) {
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allowPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allowPermissions) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void startRequestedActivities() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // Kept in step with the started intents: the request code of each one.
            ShadowActivity.IntentForResult forResult = shadowOf(activities.get(0).get()).getNextStartedActivityForResult();
            Activity caller = top();
            int started = activities.size();
            start(next);
            if (forResult != null && forResult.requestCode >= 0 && caller != null && activities.size() > started) {
                resultTo.put(activities.get(started).get(), new Object[] {next, caller});
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                returnResult(c.get());
            }
        }
        // The screen under a closed one comes back to the front, as on a device.
        ActivityController<? extends Activity> under = top() == null ? null : controllerOf(top());
        if (under != null && stopped.remove(under)) {
            under.restart().resume();
        }
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            return; // an outside app (browser, dialer, mail, settings): nothing runs here
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : activities) {
                if (!c.get().isDestroyed()) {
                    c.get().finish();
                }
            }
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (top() != null) {
                stopped.add(activities.get(activities.indexOf(controllerOf(top()))).pause().stop());
            }
            activities.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException outsideApp) {
            // another app's screen: nothing of it runs here
        }
    }

    /** Hands the result of a finished activity to the one that started it for a result, which comes back to the front. */
    private void returnResult(Activity finished) {
        Object[] request = resultTo.remove(finished);
        Activity caller = request == null ? null : (Activity) request[1];
        if (caller == null || caller.isFinishing() || caller.isDestroyed()) {
            return;
        }
        controllerOf(caller).restart();
        shadowOf(caller).receiveResult((Intent) request[0], shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        if (top() == caller) {
            controllerOf(caller).resume();
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : activities) {
            if (c.get() == a) {
                return c;
            }
        }
        return null;
    }
}
