/*
 * Builds the ride-ordering screen: pickup and destination fields, two tabs that switch between
 * ehailContainer and papContainer, an e-pay code entry, a payment and tip view, a recent-trips
 * list and a subsidy banner. init inflates the layout, then caches child views, then wires
 * listeners, since the wiring dereferences the cached fields. Child views report through private
 * adapter listeners that forward to one optional RideOrderViewListener, and taps are ignored while
 * none is set. setPaymentInfo chooses between the tabs and the subsidy banner and passes payment
 * and tip down to RidePaymentView.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.StringUtil;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.arrolib.view.ArroEpayEditText;
import com.melrelio.arro.arrolib.view.TabView;
import com.melrelio.arro.databinding.ViewRideOrderBinding;

import java.util.List;

/**
 * Description: A view for ordering a ride: pickup and destination, e-pay code, recent trips and payment
 */
public class RideOrderView extends RelativeLayout {

    private RideOrderViewListener listener;

    ViewRideOrderBinding binding;

    protected LinearLayout subsidyContainer;
    protected TabView tabView;
    protected ArroEditText pickupEditText;
    protected ArroEditText destinationEditText;
    protected LinearLayout ehailContainer;
    protected LinearLayout papContainer;
    private ArroEpayEditText codeEditText;
    protected Button confirmEpayBtn;
    protected RidePaymentView ridePaymentView;
    protected RecentTripsView recentTripsView;
    protected LinearLayout pricingContainer;

    /**
     * The view's context is cast to AppCompatActivity to reach its support fragment manager, so
     * this view must be hosted in one. The dialog is shown under the tag "EpayCode".
     */
    private final View.OnClickListener onCodeClickListener = view -> {
        AppCompatActivity context = (AppCompatActivity) getContext();
        EpayCodeDialog epayCodeDialog = new EpayCodeDialog();
        epayCodeDialog.show(context.getSupportFragmentManager(),"EpayCode");
    };

    /**
     * Validation runs even without a listener, so errors still appear. Only a code that passes is
     * submitted, reduced to digits, after the keyboard is hidden.
     */
    private final View.OnClickListener onConfirmEpayClicked = view -> {
        if (!validateInputs()) {
            return;
        }
        if (listener != null) {
            KeyboardUtil.hideKeyboard(codeEditText);
            listener.onEpaySubmit(StringUtil.toDigits(codeEditText.getText()));
        }
    };

    /**
     * Position 0 shows ehailContainer and 1 shows papContainer; any other position hides both. The
     * keyboard is hidden on every change.
     */
    private final Callback<Integer> onTabChanged = (position) -> {
        ehailContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        papContainer.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        KeyboardUtil.hideKeyboard(ehailContainer);
    };

    /**
     * Forwards RidePaymentView taps to the outer listener, read at tap time so it can be set
     * later.
     */
    private final RidePaymentView.RidePaymentViewListener ridePaymentListener = new RidePaymentView.RidePaymentViewListener() {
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
    };

    /**
     * Forwards recent-trip taps to the outer listener in the same way.
     */
    private final RecentTripsView.RecentTripsViewListener recentTripsListener = new RecentTripsView.RecentTripsViewListener() {
        @Override
        public void onTripClicked(RecentTripResponse tripResponse) {
            if(listener != null) {
                listener.onRecentTripClicked(tripResponse);
            }
        }
    };

    public RideOrderView(Context context){
        super(context);
        init();
    }

    public RideOrderView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public RideOrderView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewRideOrderBinding.inflate(inflater, this, true);
        initViews();
        initListeners();
    }

    private void initViews() {
        subsidyContainer = binding.subsidyContainer;
        tabView = binding.tabView;
        pickupEditText = binding.pickupEditText;
        destinationEditText = binding.destinationEditText;
        ehailContainer = binding.ehailContainer;
        papContainer = binding.papContainer;
        codeEditText = binding.codeEditText;
        confirmEpayBtn = binding.confirmEpayBtn;
        ridePaymentView = binding.ridePaymentView;
        recentTripsView = binding.recentTripsView;
        pricingContainer = binding.pricingContainer;
    }

    private void initListeners() {
        tabView.setTabChangedListener(onTabChanged);
        pickupEditText.setClickListener(this::onPickupClicked);
        destinationEditText.setClickListener(this::onDestinationClicked);
        codeEditText.setOnEndDrawableListener(onCodeClickListener);
        confirmEpayBtn.setOnClickListener(onConfirmEpayClicked);
        ridePaymentView.setListener(ridePaymentListener);
        recentTripsView.setListener(recentTripsListener);
        subsidyContainer.setOnClickListener(this::onSubsidyClicked);
    }

    public void setListener(RideOrderViewListener listener) {
        this.listener = listener;
    }

    public void setRecentTrips(List<RecentTripResponse> tripResponses, boolean isLoggedIn) {
        recentTripsView.setViews(tripResponses, isLoggedIn);
    }

    /**
     * The fourth argument is always true, so a null payment method never gets the payment error
     * background in RidePaymentView. hideFare hides the whole pricing container.
     */
    public void setPaymentInfo(PaymentMethod paymentMethod, Integer tip, Integer tipLimit, boolean hideFare) {
        setView(paymentMethod);
        ridePaymentView.setPaymentInfo(paymentMethod, tip, tipLimit, true);
        pricingContainer.setVisibility(hideFare ? GONE : VISIBLE);
    }

    public void setLocation(ArroAddressLatLng orderLocation, ArroAddressLatLng orderDestination) {
        // A null location clears the field; otherwise getAddress() must be non-null.
        pickupEditText.setText(orderLocation == null ? "" : orderLocation.getAddress().toShortDisplayString());
        destinationEditText.setText(orderDestination != null ? orderDestination.getAddress().toShortDisplayString() : "");
    }

    /**
     * hasSubsidy holds only for ACCOUNT methods with the subsidy program enabled. Tab 0 is
     * selected before the tab view is hidden, so the tabs are on their first tab when a later
     * method without subsidy shows them again.
     */
    private void setView(PaymentMethod paymentMethod) {
        boolean hasSubsidy = paymentMethod != null && paymentMethod.getType() == PaymentMethodType.ACCOUNT
                && paymentMethod.isEnableSubsidyProgram();

        //Select the first tab if it has subsidy
        if(hasSubsidy) {
            tabView.tabLayout.selectTab(tabView.tabLayout.getTabAt(0));
        }

        //show tab view if it doesn't have subsidy, otherwise show subsidyContainer view
        subsidyContainer.setVisibility(hasSubsidy ? VISIBLE : GONE);
        tabView.setVisibility(hasSubsidy ? GONE : VISIBLE);
    }

    /**
     * Clears the entered e-pay code.
     */
    public void detach() {
        codeEditText.setText("");
    }

    /**
     * At least seven digits are needed after stripping non-digits. Example: "123-456" becomes
     * "123456", six digits, so the error is shown and false returned. "123-4567" passes and clears
     * the error.
     */
    private boolean validateInputs() {
        String inputCode = StringUtil.toDigits(codeEditText.getText());
        if (inputCode.length() < 7) {
            codeEditText.setError();
            return false;
        }
        codeEditText.clearError();
        return true;
    }

    protected void onPickupClicked(View v) {
        if(listener != null) {
            listener.onPickupFocused();
        }
    }

    protected void onDestinationClicked(View v) {
        if(listener != null) {
            listener.onDestinationFocused();
        }
    }

    protected void onSubsidyClicked(View v) {
        if(listener != null) {
            listener.onSubsidyClicked();
        }
    }

    /**
     * Selects tab 0 without changing whether the tab view is visible.
     */
    public void setDefaultTab() {
        tabView.tabLayout.selectTab(tabView.tabLayout.getTabAt(0));
    }

    public interface RideOrderViewListener {
        void onTipClicked();

        void onPaymentClicked();

        /**
         * Receives only a code that passed validateInputs: digits only, at least seven of them.
         */
        void onEpaySubmit(String code);

        void onPickupFocused();

        void onDestinationFocused();

        void onSubsidyClicked();

        void onRecentTripClicked(RecentTripResponse tripResponse);
    }
}
