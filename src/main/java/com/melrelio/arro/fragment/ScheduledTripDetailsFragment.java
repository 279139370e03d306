/*
 * Shows one scheduled order on a map, with its details in a bottom sheet. newInstance puts the
 * order id in the argument bundle, and onCreateView reads it back. onViewCreated shows a busy
 * dialog and loads the map asynchronously; once the map is ready, it is configured and the order
 * is fetched. The success callback then places markers and fills the ride view, while the failure
 * callback shows an API error dialog. Each lifecycle event is forwarded to the MapView, and the
 * cancel action in the ride view opens the cancel dialog for the same order id.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.controller.CancelScheduledDialogController;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.ScheduledMarkerController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.databinding.FragmentScheduledTripDetailsBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.util.ThreeStageBottomSheetConfigurator;
import com.melrelio.arro.view.ScheduledRideView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

public class ScheduledTripDetailsFragment extends BaseFragment implements Injectable {

  /**
   * Bundle key under which newInstance stores the order id and onCreateView reads it back.
   */
  private static final String EXTRA_ORDER_ID = "extras_order_id";

  private MapView mapView;
  private ImageButton backBtn;
  private ScheduledRideView rideView;

  private String orderId;

  @Inject
  protected BusyDialogController busyDialogController;
  @Inject
  protected TripController tripController;
  @Inject
  protected OrderController orderController;
  @Inject
  protected PaymentController paymentController;
  @Inject
  protected LocationSelectionController locationSelectionController;
  @Inject
  protected CancelScheduledDialogController cancelScheduledDialogController;
  @Inject
  protected ScheduledMarkerController scheduledMarkerController;
  private NavigationController.NavigationControllerProvider navigationControllerProvider;
  private FragmentScheduledTripDetailsBinding binding;
  /**
   * Null until onMapReady runs. The order is fetched only from there, after this field is set, so
   * the success callback always sees a map.
   */
  private GoogleMap googleMap;

  /**
   * Places the order's markers on the map and fills the ride view with the order and the stored
   * payment methods. It then closes the busy dialog that onViewCreated opened.
   */
  private final Callback<OrderDetails> success = new Callback<OrderDetails>() {
    @Override
    public void exec(OrderDetails data) {

      scheduledMarkerController.attachMap(googleMap, data);
      rideView.setViews(data, paymentController.getStoredPaymentMethods());
      busyDialogController.hideBusyDialog();
    }
  };

  private final Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
    @Override
    public void exec(ErrorResponse data) {
      // The answer can arrive after the rider has left the screen; the dialog is skipped then.
      if (isAdded())
        DialogUtil.showApiErrorDialog(requireActivity(), data);
      // Runs even when the error dialog was skipped, so the busy dialog is closed on every
      // failure.
      busyDialogController.hideBusyDialog();
    }

  };

  private ScheduledRideView.ScheduledRideListener listener = new ScheduledRideView.ScheduledRideListener() {
    @Override
    public void onClickCancel() {
      cancelScheduledDialogController.show(getContext(), orderId);
    }
  };


  /**
   * Builds the fragment with the order id in its arguments; onCreateView depends on those
   * arguments being present.
   */
  public static ScheduledTripDetailsFragment newInstance(String orderId) {
    Bundle arguments = new Bundle();
    arguments.putString(EXTRA_ORDER_ID, orderId);

    ScheduledTripDetailsFragment fragment = new ScheduledTripDetailsFragment();
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host activity must implement NavigationControllerProvider, or this cast throws.
    navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
  }

  /**
   * MapView needs each host lifecycle event forwarded to it. mapView is bound in onCreateView,
   * which runs before onStart.
   */
  @Override
  public void onStart() {
    super.onStart();
    mapView.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    mapView.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    // The marker controller is detached from the map it was given in the success callback.
    scheduledMarkerController.detachMap();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = FragmentScheduledTripDetailsBinding.inflate(inflater, container, false);

    // Requires the arguments bundle set by newInstance; without it, getArguments returns null and
    // this line throws.
    orderId = getArguments().getString(EXTRA_ORDER_ID);

    View view = binding.getRoot();

    initViews(savedInstanceState);
    initListeners();
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dialog stays up across both the map load and the fetch; only the two callbacks hide it.
    busyDialogController.showBusyDialog();
    mapView.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(@NonNull GoogleMap googleMap) {
        ScheduledTripDetailsFragment.this.googleMap = googleMap;
        // Buildings, rotation, tilt and the built-in map buttons are switched off, leaving a flat,
        // north-up map that can only be panned and zoomed.
        googleMap.setBuildingsEnabled(false);
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        // Fixed starting view at zoom 17, shown until the order's markers are placed.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.7448, -73.9853), 17));
        // The fetch starts only here, after googleMap is stored, which is what the success
        // callback relies on.
        tripController.getOrderById(orderId, success, failure);
      }
    });
  }

  private void initViews(Bundle savedInstanceState) {

    mapView = binding.mapView;
    backBtn = binding.fragmentMapNavBackButton;
    rideView = binding.fragmentMapScheduledRide;

    // Configures the ride view as a three-stage sheet inside the root view. It passes two sizes,
    // 140 dp and 270 dp, converted to pixels with the back button's context.
    new ThreeStageBottomSheetConfigurator(binding.rootView, rideView, (int) ConversionUtils.dipToPixels(140, backBtn.getContext()), (int) ConversionUtils.dipToPixels(270, backBtn.getContext()), null).apply();

    // MapView needs onCreate with the saved state before the calls forwarded from onStart onward.
    mapView.onCreate(savedInstanceState);

  }

  private void initListeners() {
    backBtn.setOnClickListener(view -> onBack());
    rideView.setListener(listener);
  }

  private void onBack() {
    navigationControllerProvider.getNavigationController().onBackPressed();
  }
}
