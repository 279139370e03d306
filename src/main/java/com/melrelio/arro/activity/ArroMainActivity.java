/*
 * Hosts the app's main screen: it shows a busy dialog at creation and keeps the map and main
 * containers in whatever state the layout gives them until a MultiLockCallback over ReadyLock is
 * released. The unlock calls come from map setup, the profile fetch and the trip-history fetch,
 * and a logged-out user needs only the map. Once released, the callback reveals the content,
 * checks the newest cached trip for an unseen receipt and shows any pending push message. Drawer
 * clicks and a "destination" intent extra become NavigationController state changes, and the
 * current state's name survives recreation. The injected controllers and clients are handed to
 * other components through the provider interfaces.
 */
package com.melrelio.arro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.NavigationMenuAdapter;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.model.InitResponse;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.arrolib.activity.MainActivity;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.NavController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.arrolib.util.ToolbarUtil;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.NotificationController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.TripCompletedDialogController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.util.ArroTokenInvalidHandler;
import com.melrelio.arro.util.GlobalUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ArroMainActivity extends MainActivity implements HasAndroidInjector, Injectable, ArroTokenInvalidHandler.TokenInvalidHandlerProvider,
        NavigationController.NavigationControllerProvider, GeocodeClient.GeocodeClientProvider, ArroGeoClient.GeoClientProvider {

    /**
     * Returns the injected dispatcher, so objects that ask this activity for injection through
     * HasAndroidInjector are served by it.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }


    @Inject
    protected MessageController messageController;

    /**
     * Builds a new adapter on every call rather than reusing one.
     */
    @Override
    protected NavigationMenuAdapter navigationAdapter() {
        return new NavigationMenuAdapter();
    }

    @Override
    protected NavigationMenuAdapter.NavigationListener navigationItemClickListener() {
        return navigationItemClickListener;
    }

    /**
     * Turns each drawer item into a NavigationController state; an item with no matching case
     * changes no state.
     */
    private NavigationMenuAdapter.NavigationListener navigationItemClickListener = new NavigationMenuAdapter.NavigationListener() {
        @Override
        public void onItemClicked(NavigationMenuAdapter.NavigationItem item) {
            switch (item) {
                case HOME:
                    getNavigationController().moveToState(NavigationController.NavigationState.MAP);
                    break;
                case TRIP_HISTORY:
                    getNavigationController().moveToState(NavigationController.NavigationState.TRIP_HISTORY);
                    break;
                case PAYMENT:
                    getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT);
                    break;
                case SETTINGS:
                    getNavigationController().moveToState(NavigationController.NavigationState.SETTINGS);
                    break;
            }
            // Runs after every click, including items with no case, so the drawer always closes.
            drawerLayout.closeDrawers();
        }
    };

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    LocationController locationController;

    @Inject
    MainProfileImageController profileImageController;

    @Inject
    TripController tripController;

    @Inject
    BusyDialogController busyDialogController;

    @Inject
    TripCompletedDialogController tripCompletedDialogController;

    @Inject
    TokenInvalidHandler tokenInvalidHandler;

    @Inject
    NavigationController navigationController;

    @Inject
    GoogleGeocodeClient geocodeClient;

    @Inject
    ArroGeoClient arroGeoClient;

    @Inject
    NotificationController notificationController;

    @Inject
    PolicyController policyController;

    @Inject
    TokenController tokenController;

    /**
     * The context is swapped before super.attachBaseContext so the activity's resources are built
     * from the adjusted configuration.
     */
    @Override
    protected void attachBaseContext(Context base) {
        base = fixFontScale(base);
        super.attachBaseContext(base);
    }

    /**
     * Copies the full configuration so that only fontScale changes and everything else stays as
     * the system set it. With a system scale of 1.3, a new context with scale 1.0 is returned; at
     * exactly 1.0 the given context is returned untouched.
     */
    private Context fixFontScale(Context context) {
        // Ignore the system font scale so the layout is never zoomed
        Configuration cfg = context.getResources().getConfiguration();
        if (cfg.fontScale != 1.0f) {
            Configuration newCfg = new Configuration(cfg);
            newCfg.fontScale = 1.0f;
            context = context.createConfigurationContext(newCfg);
        }
        return context;
    }


    /**
     * Conditions that the ready callback waits on; which of them are required is decided in
     * onCreate from the auth check.
     */
    private enum ReadyLock {
        MAP_INIT, PROFILE, HISTORY
    }

    /**
     * Created in onCreate and used by mapInitFinished, onProfileFetched, the onStart history
     * callbacks and onStop, so it must exist before any of those run.
     */
    private MultiLockCallback<ReadyLock> mapReadyLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.d("Lifecycle MAINACTIVITY onCreate");

        // This dialog is hidden only inside the mapReadyLock callback, so it stays up until the
        // required locks are released.
        busyDialogController.showBusyDialogWithMessage(BusyDialogController.Type.LOADING, R.string.just_a_sec);

        // The map is set up and MAP selected only on a fresh start; after recreation,
        // onRestoreInstanceState sets the saved state instead.
        if (savedInstanceState == null) {

            // init the map fragment
            getNavigationController().initMap();

            // move to current state
            getNavigationController().moveToState(NavigationController.NavigationState.MAP);
        }

        // Held as finals so the ready callback below can make both containers visible.
        final View containerMap = findViewById(R.id.map_content_frame);
        final View containerMain = findViewById(R.id.main_content_frame);

        // If not authorised (ie not logged in) only the map needs to be ready
        List<ReadyLock> requiredStates = tokenController.checkAuth() ?
                Arrays.asList(ReadyLock.MAP_INIT, ReadyLock.PROFILE, ReadyLock.HISTORY) :
                Arrays.asList(ReadyLock.MAP_INIT);

        // When authorised, all three ReadyLock values are required. In that case the callback's
        // work depends on mapInitFinished, onProfileFetched and the history fetch in onStart each
        // calling unlock.
        mapReadyLock = new MultiLockCallback<ReadyLock>(ReadyLock.class, requiredStates, new Callback<Void>() {
            @Override
            public void exec(Void arg) {

                // show map content
                containerMain.setVisibility(View.VISIBLE);
                containerMap.setVisibility(View.VISIBLE);

                busyDialogController.hideBusyDialog();

                // The HISTORY lock is released only after the onStart history fetch has succeeded
                // or failed, so the cached history is read after that fetch ends.
                processLastTripReceiptView();

                // Same pending-message check as in onResume; the message is fetched and cleared,
                // and pressing OK clears it again.
                final String msg = notificationController.getAndClearLastPushMessageReceived();
                if (msg != null) {
                    new AlertDialog.Builder(ArroMainActivity.this, R.style.AlertDialogCustom)
                            .setMessage(msg)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    notificationController.clearLastPushMessageReceived();
                                }
                            })
                            .show();
                }
            }
        });

        // Handles the launch intent here; intents that arrive while the activity already exists go
        // through onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Acts only when the "destination" extra equals "SCHEDULED_TRIPS". A null intent, a missing
     * extra or any other value leaves the navigation state as it was.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String destination = intent.getStringExtra("destination");
        if (destination == null) {
            return;
        }

        if (destination.equals("SCHEDULED_TRIPS")) {
            getNavigationController().moveToState(NavigationController.NavigationState.SCHEDULED_HISTORY);
        }
    }


    /**
     * The state is saved by its enum name, and onRestoreInstanceState turns it back with valueOf,
     * so both sides depend on toString returning that name.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save and restore the current fragment in navigation controller (this is just its name --- enum)
        outState.putString("currentFragment", getNavigationController().getCurrentState().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key yields the default "" and returns early. A name that matches no
        // NavigationState makes valueOf throw IllegalArgumentException.
        String currentFragment = savedInstanceState.getString("currentFragment", "");
        if (currentFragment == null || currentFragment.isEmpty()) {
            return;
        }
        getNavigationController().setCurrentState(NavigationController.NavigationState.valueOf(currentFragment));

        // The map state runs without an action bar and with a neutralFair status bar; every other
        // state shows the action bar.
        if (currentFragment.equals(NavigationController.NavigationState.MAP.toString())) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            ToolbarUtil.setToolbarAndStatusBar(this, null, R.color.neutralFair);
        } else {
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }

    /**
     * Releases the MAP_INIT lock; public so it can be called from outside the activity once the
     * map is set up.
     */
    public void mapInitFinished() {
        mapReadyLock.unlock(ReadyLock.MAP_INIT);
    }


    /**
     * Requests trip history with the arguments 10 and 0. Both the success and the error path
     * release HISTORY, so a failed fetch still lets the busy dialog close.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Fetch trip history for processing the most recent trip receipt
        tripController.getTripHistory(10, 0, new Callback<List<OrderHistory>>() {
            @Override
            public void exec(List<OrderHistory> orderHistories) {
                mapReadyLock.unlock(ReadyLock.HISTORY);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse arg) {
                Timber.e("Failed to fetch trip history for last receipt processing, fail silently");
                mapReadyLock.unlock(ReadyLock.HISTORY);
            }
        });
    }

    /**
     * False after onResume and onActivityResult, true after onPause; read through isPaused().
     */
    boolean isPaused;

    @Override
    public void onResume() {
        super.onResume();

        isPaused = false;

        final String msg = notificationController.getAndClearLastPushMessageReceived();
        if (msg != null) {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            notificationController.clearLastPushMessageReceived();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * Locking HISTORY again means it is released again only by the history fetch in the next
     * onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mapReadyLock.lock(ReadyLock.HISTORY);
        KeyboardUtil.hideKeyboard(ArroMainActivity.this);
    }

    /**
     * Android delivers activity results before onResume, so the flag is cleared here so that
     * result handling does not see the activity as paused.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        isPaused = false;
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    /**
     * When PolicyController.onBack returns true, the back press is taken and the default handling
     * is skipped.
     */
    @Override
    public void onBackPressed() {
        if (policyController.onBack()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected boolean shouldStopLocation() {
        return true;
    }


    /**
     * Called when the profile is fetched and releases the PROFILE lock.
     */
    @Override
    protected void onProfileFetched() {
        mapReadyLock.unlock(ReadyLock.PROFILE);
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Takes the order id of the first cached history entry, fetches that order, and shows the
     * trip-completed dialog only if its receipt is unviewed and at most 48 hours old. For example,
     * a receipt 30 hours old is shown, one 50 hours old is skipped, and a negative duration is
     * skipped.
     */
    private void processLastTripReceiptView() {

        // Fetch errors are only logged; no dialog is shown.
        final Callback<ErrorResponse> errorCallback = new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse arg) {
                Timber.e("Failed to fetch trip history for last receipt processing, fail silently");
            }
        };

        // A null or empty cache means there is no trip to check, so no order is requested.
        List<OrderHistory> tripHistory = tripController.getCachedHistory();
        if (tripHistory == null || tripHistory.isEmpty()) {
            return;
        }

        // Only the first entry of the cached history is checked
        String orderId = tripHistory.get(0).getOrderId();

        // Captures the activity because `this` inside the callback refers to the anonymous class.
        final Activity activity = this;
        tripController.getOrderById(orderId, new Callback<OrderDetails>() {
            @Override
            public void exec(OrderDetails orderDetails) {
                if (orderDetails == null || orderDetails.isReceiptViewed()) {
                    return;
                }

                // The current time is formatted as an ISO-8601 UTC string so it can be measured
                // against the receipt time string in whole hours.
                String utc = GlobalUtils.formatISO8601UTC().format(Calendar.getInstance().getTime());
                long availableHours = GlobalUtils.isoTimeDurationHours(orderDetails.getReceiptTime(), utc);

                if (availableHours < 0) {
                    // there was some error
                    return;
                }

                // A duration of exactly 48 hours still passes this check and shows the dialog.
                if (availableHours > 48) {
                    // receipt not viewed, but older than 48 hours
                    return;
                }

                tripCompletedDialogController.show(activity, orderDetails);
            }
        }, errorCallback);
    }

    /**
     * Once the profile is loaded, the message controller is started, and its InitResponse is
     * passed with the profile to the policy check. Init errors are ignored.
     */
    @Override
    protected void onProfileLoaded(final ArroProfile profile) {
        messageController.init(new Callback<InitResponse>() {
            @Override
            public void exec(InitResponse data) {
                policyController.checkPolicy(ArroMainActivity.this, data, profile);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse response) {

            }
        });
    }

    /**
     * These getters back the provider interfaces and return the injected instances as their
     * interface or base types.
     */
    @Override
    public ProfileImageController getProfileImageController() {
        return profileImageController;
    }

    @Override
    public NavigationController getNavigationController() {
        return navigationController;
    }

    @Override
    public TokenInvalidHandler getTokenInvalidHandler() {
        return tokenInvalidHandler;
    }

    @Override
    public GeocodeClient getGeocodeClient() {
        return geocodeClient;
    }

    @Override
    public ArroGeoClient getArroGeoClient() {
        return arroGeoClient;
    }

    /**
     * Returns the same NavigationController as getNavigationController, typed as NavController<?>.
     */
    @Override
    public NavController<?> getNavController() {
        return navigationController;
    }
}
