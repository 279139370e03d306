// Stand-in for the device that hosts the app in runs and tests (Robolectric is the Android here):
// before the app's own start it stores the LOCAL settings that point the app at the backend
// stand-in on this machine, as the hidden settings screen would. When a test ends, the app closes and the
// host waits for its work on other threads (AppHost.closeApp()).
package com.melrelio.arro.host;

import android.provider.Settings;

import com.melrelio.arro.ArroApplication;

public class HostApplication extends ArroApplication {

    public static final String CLIENT_KEY = "local-client";
    public static final String CLIENT_SECRET = "local-secret";

    @Override
    public void onCreate() {
        // The runtime of an Android device: libraries that ask which VM runs them (Retrofit then
        // delivers its callbacks on the main thread) get its name.
        System.setProperty("java.vm.name", "Dalvik");
        // Animations off, as on a test device: Robolectric shows no window, so an animation's end
        // (the trip card's tick, after which its status shows) would never come.
        Settings.Global.putFloat(getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        getSharedPreferences("com.melrelio.arro.prefs", MODE_PRIVATE).edit()
                .putString("arro_env", "LOCAL")
                .putString("local_addr", "localhost")
                .putString("arro_client_key", CLIENT_KEY)
                .putString("arro_secret_key", CLIENT_SECRET)
                .commit();
        super.onCreate();
    }

    /** Robolectric's end of a test. */
    @Override
    public void onTerminate() {
        AppHost.closeApp();
        super.onTerminate();
    }
}
