/*
 * Shows the main map screen: it hosts a Google Maps MapView, forwards the fragment lifecycle to
 * it, and hands the ready GoogleMap to MapController through attachMap. That hand-over is gated by
 * a MultiLockCallback keyed on the four MapAttachLock values. The profile fetch, the
 * payment-method fetch, the map-ready callback and onResume each unlock their own key, while
 * onPause locks STARTED again and onDestroy locks MAP_READY again. When the user is not
 * authenticated, the two fetch keys are released at once. onStop detaches the map from the
 * controller.
 */
package com.melrelio.arro.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.activity.MainActivity;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.databinding.FragmentMapBinding;
import com.melrelio.arro.di.Injectable;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class MapFragment extends BaseFragment implements MapController.OnMapUpdateListener, Injectable {
    /**
     * Gate for attaching the map. It is created in onCreateView, so every lifecycle method below
     * that locks or unlocks it depends on the view having been created first.
     */
    private MultiLockCallback<MapAttachLock> mapAttachLock;

    @Inject
    protected LocationController locationController;

    @Inject
    protected Provider<MapController> mapControllerProvider;
    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected ProfileController profileController;
    @Inject
    protected TokenController tokenController;
    @Inject
    protected PaymentController paymentController;

    /**
     * Every call asks the provider again, so whether this yields one shared MapController or a
     * fresh one depends on how MapController is bound.
     */
    private MapController mapController() {
        return mapControllerProvider.get();
    }

    /**
     * Set in onCreateView and used by every lifecycle forward below.
     */
    private MapView mapView;

    @Inject
    public MapFragment() {
    }

    /**
     * Null until onMapReady runs. The attach callback checks it and only logs an error if it is
     * still null.
     */
    private GoogleMap googleMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMapBinding binding = FragmentMapBinding.inflate(inflater, container, false);

        mapView = binding.mapView;
        // MapView must receive onCreate with the saved state before the map is used. The other
        // lifecycle calls are forwarded in the matching fragment methods below.
        mapView.onCreate(savedInstanceState);

        binding.fragmentMapNavHamburgerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showNavDrawer();
            }
        });

        binding.buttonShowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both location buttons behave the same way: they center on the user only when the
                // controller already has a location, and otherwise show a toast.
                if (mapController().getCurrentLocation() != null)
                    mapController().goToMyLocation();
                else
                    Toast.makeText(getContext(), R.string.toast_no_location, Toast.LENGTH_SHORT).show();
            }
        });

        binding.buttonShowLocationRequesting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapController().getCurrentLocation() != null)
                    mapController().goToMyLocation();
                else
                    Toast.makeText(getContext(), R.string.toast_no_location, Toast.LENGTH_SHORT).show();
            }
        });

        // The callback attaches the map to the controller and then tells ArroMainActivity that map
        // setup is finished. It needs googleMap, which is only set in onMapReady.
        mapAttachLock = new MultiLockCallback<>(MapAttachLock.class, new Callback<Void>() {
            @Override
            public void exec(Void unmapped) {
                if (googleMap == null)
                    Timber.e("Map attatched called, but map is null");
                else {
                    mapController().attachMap(MapFragment.this, googleMap, mapView);
                    ((ArroMainActivity) getActivity()).mapInitFinished();
                }
            }
        });
        // Without valid auth, no profile or payment data is fetched, so both keys are released
        // here and only MAP_READY and STARTED remain locked.
        if (!tokenController.checkAuth()) {
            mapAttachLock.unlock(MapAttachLock.PROFILE);
            mapAttachLock.unlock(MapAttachLock.PAYMENT_METHOD);
        } else {
            // Both outcomes release PROFILE; the error path also shows a dialog.
            profileController.getProfile(new Callback<ArroProfile>() {
                @Override
                public void exec(ArroProfile response) {
                    mapAttachLock.unlock(MapAttachLock.PROFILE);
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse response) {
                    // The dialog is shown only while the fragment is attached, because the
                    // response can arrive after it has left. The key is released either way.
                    if (isAdded())
                        DialogUtil.showApiErrorDialog(getContext(), response);
                    mapAttachLock.unlock(MapAttachLock.PROFILE);
                }
            });
            // Same rule as the profile fetch: PAYMENT_METHOD is released on success and on error.
            paymentController.getPaymentMethods(new Callback<List<PaymentMethod>>() {
                @Override
                public void exec(List<PaymentMethod> response) {
                    mapAttachLock.unlock(MapAttachLock.PAYMENT_METHOD);
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse response) {
                    if (isAdded())
                        DialogUtil.showApiErrorDialog(getContext(), response);
                    mapAttachLock.unlock(MapAttachLock.PAYMENT_METHOD);
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Map setup waits until the view exists, and this callback may run later than onResume.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;

                // Turns off buildings, rotation, tilt and the built-in controls, so the map stays
                // a flat, unrotated view with only the app's own buttons.
                map.setBuildingsEnabled(false);
                UiSettings uiSettings = map.getUiSettings();
                uiSettings.setRotateGesturesEnabled(false);
                uiSettings.setTiltGesturesEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setCompassEnabled(false);
                uiSettings.setIndoorLevelPickerEnabled(false);
                uiSettings.setMapToolbarEnabled(false);
                uiSettings.setMyLocationButtonEnabled(false);

                // The map opens at zoom 17 on the last known location whenever LocationController
                // has one.
                Location lastLocation = locationController.getLastLocation();
                if (lastLocation != null)
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 17f));
                else {
                    // No known location yet: fall back to a fixed default position
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.7448, -73.9853), 17f));
                }

                // Released only after the camera has been positioned, so the controller is handed
                // a map that is already placed.
                mapAttachLock.unlock(MapAttachLock.MAP_READY);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isAdded check keeps the controller from resuming for a fragment that is not
        // attached.
        if (isAdded())
            mapController().onResume();
        mapView.onResume();
        // STARTED is released on each resume and locked again in onPause, which ties that key to
        // the resumed state.
        mapAttachLock.unlock(MapAttachLock.STARTED);
    }

    /**
     * Resumes only the controller, without the MapView and lock steps of onResume. It is skipped
     * when the fragment is not added.
     */
    public void onSoftResume() {
        if (isAdded())
            mapController().onSoftResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        mapAttachLock.lock(MapAttachLock.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
        // Each stop detaches the map from the controller. By this point onPause has already locked
        // STARTED.
        mapController().detachMap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // MAP_READY is locked again because the MapView it stood for is destroyed here.
        mapAttachLock.lock(MapAttachLock.MAP_READY);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state in the same bundle, and that state is read back through
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public boolean onBackPressed() {
        // Returns MapController's answer on whether it consumed the back press.
        return mapController().onBackHandled();
    }

    @Override
    public void showAlertMessage(String message) {
        // The busy dialog is hidden first so it does not stay up alongside the alert. The OK
        // button has no listener and simply closes the dialog.
        busyDialogController.hideBusyDialog();
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /**
     * One key per precondition for attaching the map: the two data fetches (PROFILE,
     * PAYMENT_METHOD), the GoogleMap (MAP_READY) and the resumed state (STARTED).
     */
    enum MapAttachLock {
        PROFILE,
        PAYMENT_METHOD,
        MAP_READY,
        STARTED
    }
}
