/*
 * Displays one scheduled ride: the ride time, pickup and destination, the payment method and the
 * fare. Each of the three constructors inflates the bound layout into this view, copies the bound
 * children into fields and wires the cancel button to the listener set through setListener.
 * Callers then pass an order and the saved payment methods to setViews. setViews fills the text
 * and hands payment display to setCreditCard, which chooses between a single fare and a
 * struck-through pair of subsidy prices.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.databinding.ViewScheduledRideBinding;
import com.melrelio.arro.util.CreditCardUtils;

import java.util.Currency;
import java.util.List;
import java.util.Optional;

public class ScheduledRideView extends LinearLayout {


    /**
     * Holds the inflated layout. It is assigned in init before anything else, since initViews
     * reads every child from it.
     */
    ViewScheduledRideBinding binding;

    public interface ScheduledRideListener {
        void onClickCancel();
    }


    protected NestedScrollView scrollView;
    protected TextView scheduledTime;
    protected TextView tvPickup;
    protected TextView tvDestination;
    protected ImageView imgCard;
    protected TextView tvCard;
    protected TextView tvFare;
    protected LinearLayout subsidyContainer;
    protected TextView priceWithSubsidy;
    protected TextView priceWithoutSubsidy;
    protected TextView btnCancel;

    private ScheduledRideView.ScheduledRideListener listener;

    public ScheduledRideView(Context context) {
        super(context);
        init();
    }

    public ScheduledRideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScheduledRideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * With attachToParent true, the inflated layout becomes children of this LinearLayout.
     * initViews must run before initListeners because the click listener is set on btnCancel,
     * which initViews assigns.
     */
    private void init() {
        binding = ViewScheduledRideBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initViews();
        initListeners();
    }

    private void initViews() {
        scrollView = binding.scrollView;
        scheduledTime = binding.scheduledTime;
        tvPickup = binding.scheduledPickup;
        tvDestination = binding.scheduledDestination;
        imgCard = binding.tripPaymentMethodImg;
        tvCard = binding.scheduledCard;
        tvFare = binding.scheduledFare;
        subsidyContainer = binding.subsidyContainer;
        priceWithSubsidy = binding.priceWithSubsidy;
        priceWithoutSubsidy = binding.priceWithoutSubsidy;
        btnCancel = binding.scheduledCancelBtn;
    }

    private void initListeners() {
        // The listener is read at click time, so setListener may be called after construction.
        // With no listener set, tapping cancel does nothing.
        btnCancel.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClickCancel();
            }
        });
    }

    public void setViews(OrderDetails details, List<PaymentMethod> savedPaymentMethods) {

        // The ISO order time is reformatted as full month name, two-digit day, year and 12-hour
        // clock with AM/PM, then placed into the be_ready_at string.
        scheduledTime.setText(this.getResources().getString(R.string.be_ready_at,ConversionUtils.isoTimeToFormat(details.getOrderTime(), "MMMM dd, yyyy h:mm a")));
        tvPickup.setText(details.getOrderLocation());
        tvDestination.setText(details.getDestinationLocation());

        setCreditCard(details, savedPaymentMethods);
    }

    private void setCreditCard(OrderDetails details, List<PaymentMethod> savedPaymentMethods) {

        // Currency.getInstance throws for a null or unrecognised currency code, so the order must
        // carry a valid ISO 4217 code before any payment view is filled.
        Currency currency = Currency.getInstance(details.getCurrencyCode());
        PaymentMethodType paymentMethodType = PaymentMethodType.fromString(details.getPaymentType());

        final boolean isAccountPayment = paymentMethodType == PaymentMethodType.ACCOUNT;
        // The subsidy layout is chosen only for account payments. An order with a subsidy but
        // another payment type still shows the plain fare.
        final boolean showSubsidy = isAccountPayment && details.getSubsidy() != null;

        Optional<PaymentMethod> paymentMethod_sel = Optional.empty();
        // With no saved list, the selection stays empty and the card label falls back to the
        // history name. Otherwise the first saved method whose id equals the order's payment
        // method id is picked, and each saved method's getId must be non-null for the equals call.
        if (savedPaymentMethods != null) {
            paymentMethod_sel = savedPaymentMethods.stream().filter(pm ->
                    pm.getId().equals(details.getPaymentMethodId())).findFirst();
        }

        // For account payments that have a backup type, the icon follows the backup type. In every
        // other case it follows the main payment type.
        PaymentMethodType paymentType = isAccountPayment && details.getBackupPaymentType() != null
                ? PaymentMethodType.fromString(details.getBackupPaymentType())
                : PaymentMethodType.fromString(details.getPaymentType());

        imgCard.setImageDrawable(ContextCompat.getDrawable(this.getContext(), CreditCardUtils.getPaymentImage(paymentType)));

        // The saved method's own label is used only for an account payment with a matching saved
        // method. Any other case uses the name CreditCardUtils builds from the order.
        tvCard.setText(isAccountPayment && paymentMethod_sel.isPresent() ?
                paymentMethod_sel.get().getLabel() : CreditCardUtils.getPaymentNameForHistory(
                        details, this.getContext()));

        // The trip total is held in integer cents and formatted in the order's currency.
        tvFare.setText(ConversionUtils.integerCentsToCurrencyString(details.getTripTotalCents(), currency));
        // The plain fare and the subsidy container always have opposite visibility, so exactly one
        // of them shows.
        tvFare.setVisibility(showSubsidy ? View.GONE : View.VISIBLE);
        subsidyContainer.setVisibility(showSubsidy ? View.VISIBLE : View.GONE);

        // The subsidy texts are filled whenever a subsidy exists, even when the container stays
        // hidden. The strike-through flag is OR-ed into the current paint flags so the other flags
        // are kept.
        if (details.getSubsidy() != null) {

            priceWithoutSubsidy.setText(details.getSubsidy().displayFareTotal);
            priceWithSubsidy.setText(details.getSubsidy().displayTotalDue);
            priceWithoutSubsidy.setPaintFlags(priceWithoutSubsidy.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }

    /**
     * This replaces any earlier listener. Passing null makes the cancel button do nothing.
     */
    public void setListener(ScheduledRideView.ScheduledRideListener listener) { this.listener = listener; }

}
