/*
 * Trip history screen with two pager tabs, Scheduled at position 0 and Past Trips at position 1,
 * each backed by a list view that calls back into this fragment for adapters and data. Data
 * loading goes to TripController, the subsidy banner to ConsumerClient, and taps become navigation
 * state changes through the host's NavigationController. Every onResume rebinds the views, reloads
 * subsidy info and hides the tab strip unless the default payment method allows future booking.
 * Ride-again fetches the full order, copies its pickup and destination into the shared
 * order-creation context and returns to the map.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrelio.arro.adapter.ScheduledTripsAdapter;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.arrolib.adapter.OrderHistoryAdapter;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.databinding.FragmentTripHistoryTabBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.view.ScheduledTripsListView;
import com.melrelio.arro.view.TripHistoryListView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class ArroTripHistoryFragment extends BaseFragment implements Injectable, TripHistoryListView.TripHistoryListController, OrderHistoryAdapter.OrderHistoryListener,
        ScheduledTripsListView.ScheduledTripsListController, ScheduledTripsAdapter.ScheduledListener {

    private static final String EXTRA_IS_SCHEDULED = "extra_is_scheduled";
    /**
     * Static, so every instance of this fragment shares it; initViews resets it from the arguments
     * and the tab listener updates it.
     */
    private static Integer selectedTab = 0;

    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    private TripHistoryListView tripHistoryListView;
    private ScheduledTripsListView scheduledHistoryListView;

    @Inject
    protected TripController tripController;
    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected OrderController orderController;
    @Inject
    protected PaymentController paymentController;
    @Inject
    protected ConsumerClient consumerClient;
    @Inject
    protected LocationSelectionController locationSelectionController;

    private FragmentTripHistoryTabBinding binding;

    protected ViewPager tripPager;
    protected TabLayout tripTabs;

    protected ImageView backBtn;
    protected ViewGroup containerSubsidy;
    protected TextView tvAvailableSubsidyTrips;

    /**
     * Arguments must be set through newInstance, because initViews reads the scheduled flag from
     * them and fails on a null argument bundle.
     */
    public ArroTripHistoryFragment(){}

    /**
     * The Boolean is unboxed when stored, so passing null throws a NullPointerException.
     */
    public static ArroTripHistoryFragment newInstance(Boolean isScheduled) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_SCHEDULED, isScheduled);
        ArroTripHistoryFragment fragment = new ArroTripHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: a host that does not implement NavigationControllerProvider fails here
        // with a ClassCastException.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentTripHistoryTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs on every onResume, so each resume sets a new pager adapter and registers another tab
     * listener on the same bound views.
     */
    private void initViews() {
        backBtn = binding.backBtn;
        containerSubsidy = binding.fTripHistorySubsidyContainer;
        tvAvailableSubsidyTrips = binding.fTripHistoryAvailableSubsidyTrips;

        tripPager = binding.fragmentHistoryPager;
        tripTabs = binding.fragmentHistoryTabs.tabLayout;

        boolean isScheduled = getArguments().getBoolean(EXTRA_IS_SCHEDULED);
        // Maps the flag to a tab position: true opens Scheduled (0), false opens Past Trips (1).
        selectedTab = isScheduled ? 0 : 1;
        backBtn.setOnClickListener(view -> {
            // Puts the pager back on the Scheduled tab before handing the back press to the
            // navigation controller.
            tripTabs.selectTab(tripTabs.getTabAt(0));
            navigationControllerProvider.getNavigationController().onBackPressed();
        });

        tripPager.setAdapter(new TripPagerAdapter());
        tripTabs.setupWithViewPager(tripPager);

        if (selectedTab != null) {
            tripTabs.selectTab(tripTabs.getTabAt(selectedTab));
        }
        tripTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void loadSubsidyInfo() {
        // A null success response hides the banner just as an error does; otherwise the remaining
        // subsidized ride count is shown as text, for example 3 becomes "3".
        consumerClient.getSubsidy(response -> {
            if (response == null) {
                containerSubsidy.setVisibility(View.GONE);
                return;
            }

            containerSubsidy.setVisibility(View.VISIBLE);
            tvAvailableSubsidyTrips.setText(String.format("%s", response.getSubsidizedRideRemain()));
        }, response -> {
            containerSubsidy.setVisibility(View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initViews must run before maybeShowScheduled, which reads the selected tab and the tab
        // strip from the bound views.
        initViews();
        loadSubsidyInfo();
        maybeShowScheduled();
        // The list views exist only after the pager has instantiated their pages, so either may
        // still be null here.
        if (tripHistoryListView != null) {
            tripHistoryListView.onResume();
        }
        if (scheduledHistoryListView != null) {
            scheduledHistoryListView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the past-trips list is paused; the scheduled list gets no onPause call.
        if (tripHistoryListView != null) {
            tripHistoryListView.onPause();
        }
    }

    @Override
    public ScheduledTripsAdapter getScheduledTripsAdapter() {
        // Each call builds a new adapter with this fragment as its click listener.
        return new ScheduledTripsAdapter(this);
    }

    @Override
    public void loadScheduledTrips(Callback<List<ScheduledHistory>> successCallback, Callback<ErrorResponse> errorCallback) {
        tripController.getScheduledHistory(successCallback, errorCallback);
    }

    @Override
    public OrderHistoryAdapter getHistoryAdapter() {
        return new OrderHistoryAdapter(this);
    }

    @Override
    public List<OrderHistory> loadCachedTrips() {
        return tripController.getCachedHistory();
    }

    @Override
    public void saveCachedTrips(List<OrderHistory> trips) {
        tripController.setCachedHistory(trips);
    }

    @Override
    public void loadTrips(int limit, int offset, Callback<List<OrderHistory>> successCallback, Callback<ErrorResponse> errorCallback) {
        // limit and offset pass through unchanged, so paging is decided by the list view and
        // TripController.
        tripController.getTripHistory(limit, offset, successCallback, errorCallback);
    }

    private void maybeShowScheduled() {
        // The payment lookup is synchronous, so the busy dialog is shown and hidden within this
        // call.
        busyDialogController.showBusyDialog();
        PaymentMethod defaultPaymentMethod = paymentController.getDefaultPaymentMethod();
        // Scheduling is enabled only when a default payment method exists and allows future
        // booking; no default method disables it.
        setScheduledView(defaultPaymentMethod != null && defaultPaymentMethod.isEnableFutureBooking());
        busyDialogController.hideBusyDialog();
    }

    private void setScheduledView(boolean enabled) {
        // If Scheduled is showing but disabled, switch to Past Trips before hiding the tabs.
        // Example: newInstance(true) selects tab 0, but with no default payment method the user
        // lands on tab 1 with the tab strip gone.
        if (tripTabs.getSelectedTabPosition() == 0 && !enabled) {
            tripTabs.selectTab(tripTabs.getTabAt(1));
        }

        binding.fragmentHistoryTabs.setVisibility(enabled ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setLoading(Boolean isLoading) {
        if (isLoading) {
            busyDialogController.showBusyDialog();
        } else {
            busyDialogController.hideBusyDialog();
        }

    }

    @Override
    public void planTrip() {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
    }

    @Override
    public void onPastClick(OrderHistory orderHistory) {
        // The order reaches the detail state through a Provider wrapping the already-loaded item,
        // with no further fetch.
        navigationControllerProvider.getNavigationController()
                .moveToState(NavigationController.NavigationState.TRIP_DETAIL, new Provider<OrderHistory>() {
                    @Override
                    public OrderHistory get() {
                        return orderHistory;
                    }
                });
    }

    @Override
    public void onAgainClick(OrderHistory item) {
        // Both callbacks hide the busy dialog, so it is dismissed on success, on a null response
        // and on error alike.
        busyDialogController.showBusyDialog();
        tripController.getOrderById(item.getOrderId(), new Callback<OrderDetails>() {
            @Override
            public void exec(OrderDetails response) {
                busyDialogController.hideBusyDialog();
                // A null response ends the flow without any dialog.
                if (response == null) return;
                onRideAgain(response);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse response) {
                busyDialogController.hideBusyDialog();
                DialogUtil.showApiErrorDialog(getContext(), response);
            }
        });
    }

    @Override
    public void onScheduledClick(String orderId) {
        navigationControllerProvider.getNavigationController()
                .moveToState(NavigationController.NavigationState.SCHEDULED_TRIP_DETAIL, new Provider<String>() {
                    @Override
                    public String get() {
                        return orderId;
                    }
                });
    }

    private void onRideAgain(OrderDetails orderdetails) {
        OrderCreationContext context = orderController.getOrderCreationContext();
        // Ride-again is ignored while an order is already current, leaving the creation context
        // untouched.
        if (orderController.getCurrentOrder() != null) {
            return;
        }

        final ArroAddress pickupAddr = orderdetails.getOrderAddress();
        final ArroAddress destinationAddr = orderdetails.getDestinationAddress();
        final Double pickupLat = orderdetails.getOrderLatitude();
        final Double pickupLng = orderdetails.getOrderLongitude();
        final Double destinationLat = orderdetails.getDestinationLatitude();
        final Double destinationLng = orderdetails.getDestinationLongitude();
        // All six values are required; if any is null nothing in the context changes and no
        // navigation happens.
        if (pickupAddr == null || destinationAddr == null || pickupLat == null || pickupLng == null || destinationLat == null || destinationLng == null) {
            return;
        }

        ArroAddressLatLng orderPickupDetail = new ArroAddressLatLng(pickupAddr, new LatLng(pickupLat, pickupLng));
        ArroAddressLatLng orderDestinationDetail = new ArroAddressLatLng(destinationAddr, new LatLng(destinationLat, destinationLng));

        // Clears the subsidy entries in the shared context before the new pickup and destination
        // replace the old ones.
        context.clearSubsidyMap();
        context.setPickupAddress(orderPickupDetail);
        context.setDestinationAddress(orderDestinationDetail);

        // Moves to the map first, then tells the location selection controller that both locations
        // are set.
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
        locationSelectionController.onLocationSet();
    }


    /**
     * Two pages whose page objects are the list views themselves, which is why isViewFromObject
     * compares by identity.
     */
    public class TripPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 1, including 0, is titled Scheduled.
            if (position == 1) return "Past Trips";
            else return "Scheduled";
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            if (position == 1) {
                // Each instantiation replaces the stored list view and calls its onResume at once,
                // so the page starts loading before the fragment's own onResume reaches it.
                tripHistoryListView = new TripHistoryListView(getContext());
                tripHistoryListView.setTripHistoryController(ArroTripHistoryFragment.this);
                tripHistoryListView.onResume();
                collection.addView(tripHistoryListView);
                return tripHistoryListView;
            } else {
                scheduledHistoryListView = new ScheduledTripsListView(getContext());
                scheduledHistoryListView.setTripHistoryController(ArroTripHistoryFragment.this);
                scheduledHistoryListView.onResume();
                collection.addView(scheduledHistoryListView);
                return scheduledHistoryListView;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // The page object is the view, so removing it from the container is the only cleanup
            // done here.
            container.removeView((View) view);
        }
    }
}
