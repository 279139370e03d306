/*
 * Runs the launch screen: several independent checks (permissions, token and profile, market
 * configuration, a fixed timer and the traffic-light view) each report completion by unlocking
 * their own SplashLock constant on splashLock, and the callback handed to splashLock stops the
 * light, starts the order controller and opens ArroMainActivity. The checks are started from
 * onStart, and again from onActivityResult when Play Services becomes available, so they run once
 * per start of the activity. startState is written by whichever account check finishes, but the
 * navigation callback shown here does not read it. A triple touch on the layout bypasses all of
 * this and opens the preferences activity when one is configured.
 */
package com.melrelio.arro.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.AppConstants;
import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.arrolib.util.Utils;
import com.melrelio.arro.arrolib.view.TrafficLightView;
import com.melrelio.arro.controller.AnalyticsController;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.databinding.ActivitySplashAppBinding;
import com.melrelio.arro.di.Injectable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity implements HasAndroidInjector,
        Injectable, TrafficLightView.TrafficLightListener {

    /**
     * Milliseconds, since it is passed straight to Handler.postDelayed; the TIMER lock cannot open
     * before this much time has passed after onStart.
     */
    private final int SPLASH_DELAY = 1500;
    /**
     * Passed to Utils.checkPlayServices and matched in onActivityResult, so the checks restart
     * only when the result belongs to that request.
     */
    private final int PLAY_SERVICES_REQUEST_CODE = 9000;


    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    PermissionController permissionController;

    @Inject
    TokenController tokenController;

    @Inject
    PaymentController paymentController;

    @Inject
    ArroProfileController profileController;

    @Inject
    ArroMarketController marketController;

    @Inject
    AnalyticsController analyticsController;

    @Inject
    ArroAppConfiguration appConfiguration;

    @Inject
    OrderController orderController;

    TrafficLightView trafficLightView;

    /**
     * One constant per condition tracked by splashLock; INIT is shared by the token, profile and
     * payment paths, so whichever of them finishes last writes startState and unlocks it.
     */
    enum SplashLock {
        TIMER,
        GREEN_LIGHT,
        FILE_PERMISSIONS,
        NOTIFICATION_PERMISSIONS,
        MARKETS,
        INIT,
    }

    private MultiLockCallback<SplashLock> splashLock;
    private Handler splashHandler;

    /**
     * Counts touches on the splash layout across the activity's lifetime; it is never reset, so
     * any touch from the third onward opens the preferences screen.
     */
    private int touchCount;

    private ActivitySplashAppBinding binding;
    private StartState startState;

    public SplashActivity() {
        touchCount = 0;
    }

    /**
     * Outcome chosen by the account checks: MAIN for a usable profile, NO_PHONE for an unconfirmed
     * phone, NO_PAYMENT for a missing default payment method, REGISTRATION for every failure path.
     */
    public enum StartState {
        MAIN,
        REGISTRATION,
        NO_PHONE,
        NO_PAYMENT,
    }

    /**
     * Supplies the injected dispatcher so fragments and other children of this activity can be
     * injected through HasAndroidInjector.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before the activity uses it, so every resource lookup and layout here
        // sees the corrected font scale.
        super.attachBaseContext(fixFontScale(newBase));
    }

    /**
     * Ignores the user's system font size: a fontScale of 1.3, for example, is copied into a new
     * Configuration set to 1.0 and a context built from it is returned, while 1.0 returns the
     * original context unchanged.
     */
    private Context fixFontScale(Context baseContext) {
        final Configuration config = baseContext.getResources().getConfiguration();
        if (config.fontScale != 1.0f) {
            Configuration correctedConfig = new Configuration(config);
            correctedConfig.fontScale = 1.0f;
            return baseContext.createConfigurationContext(correctedConfig);
        }
        return baseContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener returns onTouch's result, which is always false, so touches are counted
        // without being consumed.
        binding.splashLayout.setOnTouchListener((view, event) -> onTouch());

        SharedPreferences prefs = getApplication().getSharedPreferences("com.melrelio.arro.prefs", MODE_PRIVATE);

        // A stored crash report is cleared with commit, which writes synchronously, before the
        // exception screen is launched, so the same report is not shown again on the next launch
        // even if the process dies right away.
        String crash_report = prefs.getString("CRASH", null);
        if (crash_report != null && AppConstants.exceptionActivity != null) {
            prefs.edit().putString("CRASH", null).commit();
            Intent intent = new Intent(getApplication(), AppConstants.exceptionActivity);
            intent.putExtra("crash_report", crash_report);
            // NEW_TASK is needed because the activity is started from the Application context
            // rather than from this activity; CLEAR_TASK drops whatever task was already running.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getApplication().startActivity(intent);

        }

        getIntent().getData();

        trafficLightView = findViewById(R.id.view_traffic_light);
        // The callback finishes this activity after starting the main one, so Back from the main
        // screen does not return to the splash, and the launch intent's data is copied over so a
        // deep link still reaches ArroMainActivity.
        splashLock = new MultiLockCallback<>(SplashLock.class, new Callback<Void>() {
            @Override
            public void exec(Void obj) {
                SplashActivity.this.trafficLightView.stop();

                SplashActivity.this.orderController.start();

                Intent intent = new Intent(SplashActivity.this,ArroMainActivity.class);
                intent.setData(SplashActivity.this.getIntent().getData());
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        });

        trafficLightView.setLightListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PLAY_SERVICES_REQUEST_CODE:
                // Repeats the check from onStart; only a successful result restarts the four
                // checks, otherwise the splash simply stays where it is.
                if (Utils.checkPlayServices(this, PLAY_SERVICES_REQUEST_CODE)) {
                    startPermissionsCheck();
                    startTokenCheck();
                    startMarketCheck();
                    startTimer();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsController.submitScreen("SPLASH");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The controller is given the raw result first, then each lock is decided from the current
        // grant state rather than from grantResults, so a permission granted earlier also counts.
        permissionController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionController.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            splashLock.unlock(SplashLock.FILE_PERMISSIONS);
            // Once storage access is granted the notification request follows, so the two
            // permission prompts are shown one after the other rather than together.
            requestNotificationPermission();
        }
        if (permissionController.hasPermission("android.permission.POST_NOTIFICATIONS")) {
            splashLock.unlock(SplashLock.NOTIFICATION_PERMISSIONS);
        }
    }

    boolean onTouch() {
        touchCount++;
        // Also requires a preferences activity to be configured; without one, touching does
        // nothing beyond counting.
        if (touchCount >= 3 && AppConstants.prefsActivity != null) {
            if (splashHandler != null) {
                // Removes the pending timer so TIMER cannot unlock after this activity has been
                // finished.
                splashHandler.removeCallbacks(splashRunnable);
            }
            Toast.makeText(this, "UNLOCKED", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, AppConstants.prefsActivity));
            finish();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Utils.checkPlayServices(this, PLAY_SERVICES_REQUEST_CODE)) {
            startPermissionsCheck();
            startTokenCheck();
            startMarketCheck();
            startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (splashHandler != null) {
            // Clears the pending timer message; a new Handler and a new delay are created by
            // startTimer on the next onStart, so the full SPLASH_DELAY starts over.
            splashHandler.removeCallbacksAndMessages(null);
        }
    }

    private void startPermissionsCheck() {
        // FILE_PERMISSIONS is unlocked without any request, so the storage permission never holds
        // up the splash on this path.
        splashLock.unlock(SplashLock.FILE_PERMISSIONS);
        requestNotificationPermission();
    }

    private void requestNotificationPermission() {
        // Notification permission has to be requested at runtime only from API 33 (TIRAMISU); on
        // older versions the lock opens at once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!permissionController.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                permissionController.requestPermission(this,
                        "android.permission.POST_NOTIFICATIONS",
                        new PermissionController.OnPermissionRequest() {
                            @Override
                            public void onAccepted() {
                                // Accepting and rejecting both unlock, so a refusal still lets the
                                // app continue; only the answer is awaited.
                                splashLock.unlock(SplashLock.NOTIFICATION_PERMISSIONS);

                            }

                            @Override
                            public void onRejected() {
                                splashLock.unlock(SplashLock.NOTIFICATION_PERMISSIONS);

                            }
                        });
            } else {
                splashLock.unlock(SplashLock.NOTIFICATION_PERMISSIONS);
            }
        } else {
            splashLock.unlock(SplashLock.NOTIFICATION_PERMISSIONS);
        }
    }

    private void startMarketCheck() {
        Timber.d("startMarketCheck");
        marketController.getMarkets(new Callback<List<MarketConfiguration>>() {
            @Override
            public void exec(List<MarketConfiguration> configurationList) {

                // Only a non-empty list for which an update is required shows the dialog and
                // leaves MARKETS locked, so the user stays on the splash; a null or empty list is
                // treated as nothing to check.
                if (configurationList != null && configurationList.size() > 0 && marketController.isUpdateRequired(SplashActivity.this)) {
                    showUpdateVersionDialog();
                } else {
                    splashLock.unlock(SplashLock.MARKETS);
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                // On a failed market fetch MARKETS is never unlocked, and pressing Ok closes the
                // splash instead of retrying.
                new AlertDialog.Builder(SplashActivity.this, R.style.AlertDialogCustom)
                        .setMessage("Sorry, we are having some trouble fetching some information, let's try again")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        });
    }

    private void startTimer() {
        Timber.d("startTimer");
        // A new Handler is made on each call; onStop clears the one held in splashHandler, and
        // onTouch removes splashRunnable from it.
        splashHandler = new Handler();
        splashHandler.postDelayed(splashRunnable, SPLASH_DELAY);
    }

    private void startTokenCheck() {
        Timber.d("startToken");
        // The first callback moves on to the profile check, which is then responsible for INIT;
        // the second callback and the error callback both treat the account as needing
        // registration.
        tokenController.checkToken(new Callback<Void>() {
            @Override
            public void exec(Void obj) {
                startProfileCheck();
            }
        }, new Callback<Void>() {
            @Override
            public void exec(Void obj) {
                startState = StartState.REGISTRATION;
                splashLock.unlock(SplashLock.INIT);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                startState = StartState.REGISTRATION;
                splashLock.unlock(SplashLock.INIT);
            }
        });
    }

    private void startProfileCheck() {
        Timber.d("startProfile");
        profileController.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile arroProfile) {
                // A null profile is treated the same as a confirmed phone and leads to MAIN; only
                // a profile whose phone is not confirmed gives NO_PHONE.
                if (arroProfile == null || arroProfile.getMobilePhoneConfirmed() == true) {
                    startState = StartState.MAIN;
                    splashLock.unlock(SplashLock.INIT);
                } else {
                    startState = StartState.NO_PHONE;
                    splashLock.unlock(SplashLock.INIT);
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                startState = StartState.REGISTRATION;
                splashLock.unlock(SplashLock.INIT);
            }
        });
    }

    private void startPaymentCheck() {
        Timber.d("startPayment");
        // Reads the cached profile rather than fetching it, so it depends on a profile having been
        // loaded earlier; a null or empty default payment id gives NO_PAYMENT without a network
        // call.
        if (TextUtils.isEmpty(profileController.getCachedProfile().getDefaultPaymentMethodId())) {
            startState = StartState.NO_PAYMENT;
            splashLock.unlock(SplashLock.INIT);
        } else {
            paymentController.getPaymentMethods(new Callback<List<PaymentMethod>>() {
                @Override
                public void exec(List<PaymentMethod> paymentMethods) {
                    // Any successful response leads to MAIN, including an empty list; only the
                    // error callback falls back to REGISTRATION.
                    startState = StartState.MAIN;
                    splashLock.unlock(SplashLock.INIT);
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    startState = StartState.REGISTRATION;
                    splashLock.unlock(SplashLock.INIT);
                }
            });
        }
    }


    /**
     * Kept in a field so the same instance can be removed from splashHandler by onTouch.
     */
    private Runnable splashRunnable = new Runnable() {
        @Override
        public void run() {
            splashLock.unlock(SplashLock.TIMER);
        }
    };

    @Override
    public void onLightChange(int light) {
        // The light must stay at 2 for the lock to remain open: any other value locks GREEN_LIGHT
        // again, so an earlier unlock is undone if the light changes.
        if (light == 2) {
            splashLock.unlock(SplashLock.GREEN_LIGHT);
        } else {
            splashLock.lock(SplashLock.GREEN_LIGHT);
        }
    }

    private void showUpdateVersionDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(R.string.version_dialog_title)
                .setMessage(R.string.version_dialog_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.version_dialog_update_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentUtils.openPlayStore(SplashActivity.this);
                    }
                }).show();
    }

}
