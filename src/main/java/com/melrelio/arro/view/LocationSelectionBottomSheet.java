/*
 * A custom RelativeLayout that inflates its own binding and holds pickup and destination inputs, a
 * search-results container, a map-pick panel and an embedded RideOrderView. Taps, focus changes,
 * typing and search actions on its views, and events forwarded from RideOrderView, are relayed to
 * one LocationSelectionBottomSheetListener, and every relay is skipped while no listener is set.
 * The search results are shown by adding containerSearchResults to containerSheet and hidden by
 * removing it, and whether it has a parent also tells the two location setters whether a search is
 * in progress. Text written by the app is tagged first, so the text-change callbacks don't report
 * it as typing.
 */
package com.melrelio.arro.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.databinding.ViewLocationSelectionBottomSheetBinding;

import java.util.List;

public class LocationSelectionBottomSheet extends RelativeLayout {
    /**
     * Inflated in init and attached to this view, so the bound views are this layout's children;
     * every field below is read from it.
     */
    ViewLocationSelectionBottomSheetBinding binding;

    /**
     * Host callbacks; each call from this view sits behind a null check on listener, so nothing is
     * reported before setListener.
     */
    public interface LocationSelectionBottomSheetListener {
        void onSearch(String text);

        void onChangeLocations();

        void onClickClose();

        void onClickSubsidy();

        void onTipClicked();

        void onPaymentClicked();

        /**
         * The returned flag drives the ride order panel: true hides it (GONE), false shows it
         * again.
         */
        boolean onPickupFocused();

        boolean onDestinationFocused();

        void onPickupSearchFocused();

        void onDestinationSearchFocused();

        void onPickupTextTyped(String searchText);

        void onDestinationTextTyped(String searchText);

        void onRecentTripClicked(RecentTripResponse recentTripResponse);

        void onDestinationFinal();

        void onMapOpened();

        void onSelectLocationFromMap();

        void onEpaySubmit(String paymentId);
    }

    protected RelativeLayout containerLocation;
    protected ArroEditText editPickupLocation;
    protected ArroEditText editDestinationLocation;
    protected ImageView changeLocations;
    protected TextView tvLocationSelectionExpandedHeader;
    protected RelativeLayout containerSearchResults;

    protected Button btnBottom;
    protected LinearLayout mapSelectContainer;
    protected RideOrderView rideOrderView;
    protected ImageView closeBtn;

    protected RelativeLayout containerSheet;

    protected TextView locationTitle;
    protected TextView locationDescription;

    private LocationSelectionBottomSheetListener listener;
    /**
     * Stored by setOrderCreationContext and read by clickSelectMapLocation, which dereferences it,
     * so it must be set before the end icon of either input is tapped.
     */
    OrderCreationContext orderCreationContext;


    public LocationSelectionBottomSheet(Context context) {
        super(context);
        init();
    }

    public LocationSelectionBottomSheet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationSelectionBottomSheet(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: initViews copies fields out of binding, and initListeners then attaches
     * handlers to those fields.
     */
    private void init() {
        binding = ViewLocationSelectionBottomSheetBinding.inflate(LayoutInflater.from(getContext()), this, true);

        initViews();
        initListeners();
    }

    private void initViews() {
        rideOrderView = binding.homeContainer;
        closeBtn = binding.viewLocationSelectionClose;
        editPickupLocation = binding.viewLocationSelectionPickup;
        editDestinationLocation = binding.viewLocationSelectionDropoff;
        changeLocations = binding.changeLocationsBtn;
        tvLocationSelectionExpandedHeader = binding.viewLocationSelectionExpandedHeaderText;
        containerLocation = binding.viewLocationSelectionLocationContainer;
        containerSheet = binding.viewLocationSelectionSheetContainer;
        containerSearchResults = binding.viewLocationSelectionSearchContainer;
        btnBottom = binding.viewLocationSelectionBottomButton;
        mapSelectContainer = binding.viewLocationSelectionMapContainer;
        locationTitle = binding.locationTitle;
        locationDescription = binding.locationDescription;


        setInsets();

    }

    /**
     * Pads the top of the search results by the status bar height so they start below it, keeping
     * the left, right and bottom padding as they were.
     */
    private void setInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(containerSearchResults, (v, insets) -> {
            Insets systemInserts = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            containerSearchResults.setPadding(containerSearchResults.getPaddingLeft(),
                    systemInserts.top,
                    containerSearchResults.getPaddingRight(),
                    containerSearchResults.getPaddingBottom());
            // The insets are returned unconsumed, so they still reach this container's children.
            return insets;
        });

        ViewCompat.requestApplyInsets(mapSelectContainer);
        ViewCompat.requestApplyInsets(rideOrderView);
        ViewCompat.requestApplyInsets(containerSearchResults);
    }

    private void initListeners() {
        rideOrderView.setListener(rideOrderViewListener);

        closeBtn.setOnClickListener(this::clickClose);
        btnBottom.setOnClickListener(this::clickBottomButton);

        // Both inputs share one end-icon handler, which chooses between pickup and destination by
        // checking which edit text has focus.
        editPickupLocation.setOnEndDrawableListener(this::clickSelectMapLocation);
        editDestinationLocation.setOnEndDrawableListener(this::clickSelectMapLocation);

        editPickupLocation.setFocusChangeListener(pickupFocusListener);
        editDestinationLocation.setFocusChangeListener(destinationFocusListener);

        editPickupLocation.setEditorActionListener(pickupActionListener);
        editDestinationLocation.setEditorActionListener(destinationActionListener);

        changeLocations.setOnClickListener(this::changeLocations);

        editPickupLocation.setTextChangeListener(pickupTextChangedListener);
        editDestinationLocation.setTextChangeListener(destinationTextChangedListener);
    }

    /**
     * Adapter from RideOrderView events to the host listener; note that onSubsidyClicked is passed
     * on as onClickSubsidy.
     */
    private RideOrderView.RideOrderViewListener rideOrderViewListener = new RideOrderView.RideOrderViewListener() {
        @Override
        public void onEpaySubmit(String paymentId) {
            if (listener != null) {
                listener.onEpaySubmit(paymentId);
            }
        }

        @Override
        public void onPaymentClicked() {
            if (listener != null) {
                listener.onPaymentClicked();
            }
        }

        @Override
        public void onTipClicked() {
            if (listener != null) {
                listener.onTipClicked();
            }
        }

        @Override
        public void onSubsidyClicked() {
            if (listener != null) {
                listener.onClickSubsidy();
            }
        }

        @Override
        public void onPickupFocused() {
            if (listener != null) {
                // The host decides whether the search opened; if so the ride order panel is
                // hidden, otherwise it is made visible.
                boolean opened = listener.onPickupFocused();
                binding.homeContainer.setVisibility(opened ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onDestinationFocused() {
            if (listener != null) {
                boolean opened = listener.onDestinationFocused();
                binding.homeContainer.setVisibility(opened ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onRecentTripClicked(RecentTripResponse recentTrip) {
            if (listener != null) {
                listener.onRecentTripClicked(recentTrip);
            }
        }
    };

    // a non-null tag marks a text change made by the app itself, which is not reported
    private Callback<String> pickupTextChangedListener = s -> {
        // Only null, empty or at least two characters are reported: clearing the field is sent, a
        // single character is dropped, so "a" is skipped and "ab" is sent.
        if (listener != null && editPickupLocation.getTag() == null) {
            if (s == null || s.length() >= 2 || s.length() == 0) {
                listener.onPickupTextTyped(s);
            }
        }
        // The tag is cleared after every callback, so a tag set in setPickupLocation suppresses
        // only the change that follows it.
        editPickupLocation.setTag(null);
    };

    /**
     * Same filtering and tag rule as the pickup listener, applied to the destination input.
     */
    private Callback<String> destinationTextChangedListener = s -> {
        if (listener != null && editDestinationLocation.getTag() == null) {
            if (s == null || s.length() >= 2 || s.length() == 0) {
                listener.onDestinationTextTyped(s);
            }
        }
        editDestinationLocation.setTag(null);
    };

    /**
     * Only gaining focus acts; losing focus does nothing, so clearFocus calls elsewhere leave
     * labels and the search sheet alone.
     */
    private Callback<Boolean> pickupFocusListener = focused -> {
        if (focused) {
            setPickupLabels();
            showSearchSheet();
        }
    };

    private Callback<Boolean> destinationFocusListener = focused -> {
        if (focused) {
            setDropoffLabels();
            showSearchSheet();
        }
    };

    /**
     * Only a non-empty search action is handled and consumed (true); anything else returns false
     * so the default editor handling runs. The cast requires this view to sit in an Activity
     * context.
     */
    private TextView.OnEditorActionListener pickupActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = editPickupLocation.getText();
            if (listener != null && !TextUtils.isEmpty(text)) {
                listener.onSearch(text);
                KeyboardUtil.hideKeyboard((Activity) getContext());
                return true;
            }
        }
        return false;
    };

    /**
     * Same rules as pickupActionListener, but reads the destination text; both send their text
     * through the same onSearch callback.
     */
    private TextView.OnEditorActionListener destinationActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = editDestinationLocation.getText();
            if (listener != null && !TextUtils.isEmpty(text)) {
                listener.onSearch(text);
                KeyboardUtil.hideKeyboard((Activity) getContext());
                return true;
            }
        }
        return false;
    };


    public void setListener(LocationSelectionBottomSheetListener listener) {
        this.listener = listener;
    }

    /**
     * Height of the ride order panel from its last measure pass, so it is 0 before the panel has
     * been measured.
     */
    public int getPeekHeight() {
        return binding.homeContainer.getMeasuredHeight();
    }

    /**
     * Re-enables both inputs, sets labels for the state and focuses the matching input with the
     * keyboard shown.
     */
    public void setSheetOpened(LocationSelectionController.SelectionState selectionState) {
        // re-enable both inputs
        editDestinationLocation.editText.setEnabled(true);
        editPickupLocation.editText.setEnabled(true);

        // handle open to a specific location
        switch (selectionState) {
            case CHOOSING_PICKUP:
                setPickupLabels();
                break;
            case CHOOSING_DESTINATION:
                setDropoffLabels();
                break;
        }

        // Every state other than CHOOSING_PICKUP focuses the destination, although the labels
        // above change only for the two named states.
        if (selectionState == LocationSelectionController.SelectionState.CHOOSING_PICKUP) {
            KeyboardUtil.showKeyboard(editPickupLocation.editText);
            editPickupLocation.setFocus();
        } else {
            KeyboardUtil.showKeyboard(editDestinationLocation.editText);
            editDestinationLocation.setFocus();
        }
    }

    /**
     * Re-adds the search results and hides the map panel, then drops focus from both inputs; as
     * the focus listeners act only on gain, clearing focus does not relabel anything.
     */
    public void setSheetClosed() {
        showSearchSheet();
        editPickupLocation.clearFocus();
        editDestinationLocation.clearFocus();
        containerSheet.requestLayout();
    }

    /**
     * Returns false and leaves the text untouched when onlySetIfNotSearching is set and the search
     * results are attached; otherwise writes the text and returns true.
     */
    public boolean setPickupLocation(ArroAddress arroAddress, boolean onlySetIfNotSearching) {
        if (onlySetIfNotSearching && containerSearchResults.getParent() != null) {
            return false;
        }
        // The tag must be set before setText so the text-change listener treats this change as the
        // app's own and skips it.
        editPickupLocation.setTag("system changed");
        // A null address clears the field with an empty string.
        String pickupText = arroAddress == null ? "" : arroAddress.toShortDisplayString();
        editPickupLocation.setText(pickupText);
        return true;
    }

    public boolean setDestinationLocation(ArroAddress arroAddress, boolean onlySetIfNotSearching) {
        if (onlySetIfNotSearching && containerSearchResults.getParent() != null) {
            return false;
        }
        editDestinationLocation.setTag("system changed");
        String destinationText = arroAddress == null ? "" : arroAddress.toShortDisplayString();
        editDestinationLocation.setText(destinationText);
        return true;
    }

    /**
     * orderCreationContext must be non-null; it is dereferenced straight away and kept for
     * clickSelectMapLocation.
     */
    public void setOrderCreationContext(OrderCreationContext orderCreationContext, PaymentMethod paymentMethod, Integer promoAmountHalfPay, boolean isForSubcorp) {
        this.orderCreationContext = orderCreationContext;

        ArroAddressLatLng pickupAddress = orderCreationContext.getPickupAddress();
        if (pickupAddress != null) {
            // Passing false writes the address even while a search is in progress.
            setPickupLocation(orderCreationContext.getPickupAddress().getAddress(), false);
        } else {
            setPickupLocation(null, false);
        }

        if (orderCreationContext.getDestinationAddress() != null) {
            setDestinationLocation(orderCreationContext.getDestinationAddress().getAddress(), false);
        } else {
            setDestinationLocation(null, false);
        }

        setLocations(orderCreationContext);

        NearestVehiclesResponse.VehicleType vehicle = orderCreationContext.getVehicleType();
        // The minimum tip is null when there is no vehicle type or fare profile; otherwise it is
        // the profile's minimum tip percentage, boxed.
        Integer min = vehicle == null || vehicle.getFareProfile() == null ?
                null :
                Integer.valueOf(vehicle.getFareProfile().getTipPercentageMin());

        rideOrderView.setPaymentInfo(paymentMethod, promoAmountHalfPay, min, isForSubcorp);
    }

    public void setRecentTrips(List<RecentTripResponse> recentTripResponses, boolean shouldHide) {
        rideOrderView.setRecentTrips(recentTripResponses, shouldHide);
    }

    public void detach() {
        rideOrderView.detach();
    }

    public void setLocations(OrderCreationContext orderCreationContext) {
        rideOrderView.setLocation(orderCreationContext.getPickupAddress(), orderCreationContext.getDestinationAddress());
    }

    private void setPickupLabels() {
        tvLocationSelectionExpandedHeader.setText("Pickup");
        btnBottom.setText(R.string.choose_location_confirm_pickup);

        if (listener != null) {
            listener.onPickupSearchFocused();
        }
    }

    private void setDropoffLabels() {
        tvLocationSelectionExpandedHeader.setText("Dropoff");
        btnBottom.setText(R.string.choose_location_confirm_destination);

        if (listener != null) {
            listener.onDestinationSearchFocused();
        }
    }

    /**
     * Tells the host to take the map-selected location, then blanks the title and description
     * shown on the map panel.
     */
    protected void clickBottomButton(View view) {
        if (listener != null) {
            listener.onSelectLocationFromMap();
        }

        locationTitle.setText("");
        locationDescription.setText("");
    }

    protected void changeLocations(View view) {
        if (listener != null) {
            listener.onChangeLocations();
        }
    }

    protected void clickSelectMapLocation(View view) {
        // Uses the pickup address only when the pickup edit text has focus; in any other case the
        // destination address is shown.
        setMapSelection(editPickupLocation.editText.hasFocus() ? orderCreationContext.getPickupAddress() : orderCreationContext.getDestinationAddress());
        // The search results are detached and the map panel shown before focus is cleared;
        // clearing focus cannot reattach them because focus loss is ignored.
        hideSearchSheet();
        mapSelectContainer.setVisibility(View.VISIBLE);
        editPickupLocation.clearFocus();
        editDestinationLocation.clearFocus();

        KeyboardUtil.hideKeyboard((Activity) getContext());

        if (listener != null) {
            listener.onMapOpened();
        }
    }

    /**
     * Null shows empty title and description; a non-null value must carry a non-null address,
     * which is dereferenced.
     */
    public void setMapSelection(@Nullable ArroAddressLatLng addressLatLng) {
        String mainAddress = addressLatLng == null ? "" : addressLatLng.getAddress().toAddressString();
        String subAddress = addressLatLng == null ? "" : addressLatLng.getAddress().toLocalityString();
        locationTitle.setText(mainAddress);
        locationDescription.setText(subAddress);
    }

    protected void clickClose(View view) {
        if (listener != null) {
            listener.onClickClose();
        }

    }

    /**
     * The parent check keeps the container from being added twice, which ViewGroup.addView rejects
     * with an exception.
     */
    public void showSearchSheet() {
        mapSelectContainer.setVisibility(View.GONE);
        if (containerSearchResults.getParent() == null) {
            containerSheet.addView(containerSearchResults);
        }
    }

    /**
     * Detaching it is what counts as "not searching" for setPickupLocation and
     * setDestinationLocation.
     */
    private void hideSearchSheet() {
        if (containerSearchResults.getParent() != null) {
            containerSheet.removeView(containerSearchResults);
        }
    }

    public void setDefaultTab() {
        rideOrderView.setDefaultTab();
    }
}
