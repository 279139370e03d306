/*
 * Shows an order while it is being requested: vehicle type, pickup, destination, payment method,
 * price, tip and a cancel control. init inflates the layout, caches widgets and sends cancel taps
 * to onCancelClick, which forwards them to the optional RequestingOrderListener. setOrderInfo
 * fills everything from one OrderInfo and a list of saved payment methods. The matched payment
 * method decides which of the plain price, subsidy prices and tip rows are visible. The price and
 * tip texts are set whether or not those rows are shown.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.api.model.FareEstimate;
import com.melrelio.arro.api.model.OrderSubsidyResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.databinding.ViewOrderRequestingBinding;
import com.melrelio.arro.util.CreditCardUtils;

import java.util.List;

public class RequestingOrderView  extends LinearLayout {

    private RequestingOrderListener listener;

    ViewOrderRequestingBinding binding;

    TextView tvVehicleType;
    TextView tvPickup;
    TextView tvDestination;
    ImageView imgPaymentMethodType;
    TextView tvPaymentMethodType;
    TextView tvOrderPrice;
    LinearLayout tipContainer;
    TextView tvTipPrice;
    /**
     * Despite its name, this is a LinearLayout used only as the cancel click target.
     */
    LinearLayout tvCancel;
    LinearLayout subsidyContainer;
    TextView priceWithSubsidy;
    TextView priceWithoutSubsidy;

    public RequestingOrderView(Context context){
        super(context);
        init();
    }

    public RequestingOrderView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public RequestingOrderView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewOrderRequestingBinding.inflate(inflater, this, true);

        tvVehicleType = binding.orderHeaderVehicleType;
        tvPickup = binding.viewOrderRequestingPickup;
        tvDestination = binding.viewOrderRequestingDestination;
        imgPaymentMethodType = binding.paymentMethodImg;
        tvPaymentMethodType = binding.paymentMethodText;
        tvOrderPrice = binding.orderPriceText;
        tipContainer = binding.tipContainer;
        tvTipPrice = binding.orderTipText;
        tvCancel = binding.viewOrderRequestingCancel;
        subsidyContainer = binding.subsidyContainer;
        priceWithSubsidy= binding.priceWithSubsidy;
        priceWithoutSubsidy = binding.priceWithoutSubsidy;

        tvCancel.setOnClickListener(v -> onCancelClick());
    }

    /**
     * orderInfo and its getOrder() are dereferenced without checks, so both must be non-null. A
     * null paymentMethods skips the whole payment block and leaves those widgets and visibilities
     * as they were.
     */
    public void setOrderInfo(OrderInfo orderInfo, List<PaymentMethod> paymentMethods) {
        //Vehicle type
        MarketConfiguration.VehicleType vehicleType = orderInfo.getOrder().getVehicleType();
        // A missing vehicle type shows empty text.
        tvVehicleType.setText(vehicleType == null ? "" : vehicleType.getName());

        //Address
        tvPickup.setText(orderInfo.getOrder().getOrderLocation());
        tvDestination.setText(orderInfo.getOrder().getDestinationLocation());

        //Payment
        if(paymentMethods != null) {
            // Takes the first saved method whose id equals the order's payment method id. A null
            // id on the order matches nothing, so the result is null and the payment block is
            // skipped.
            PaymentMethod paymentMethod = paymentMethods.stream().filter(paymentMethod2 ->
                    orderInfo.getOrder().getPaymentMethodId() != null && orderInfo.getOrder().getPaymentMethodId().equals(paymentMethod2.getId())).findFirst().orElse(null);
            if (paymentMethod != null) {
                tvPaymentMethodType.setText(CreditCardUtils.getPaymentName(paymentMethod, getContext()));
                imgPaymentMethodType.setImageDrawable(ContextCompat.getDrawable(getContext(), CreditCardUtils.getPaymentImage(paymentMethod.getType())));

                OrderSubsidyResponse subsidyResponse = orderInfo.getOrder().getSubsidy();

                // A subsidy counts only for ACCOUNT payments that carry a subsidy response.
                // Example: ACCOUNT with a subsidy hides the tip row and plain price and shows the
                // subsidy container. Any other type shows the plain price, hides the subsidy
                // container, and shows the tip row unless it is PAZE.
                boolean hasSubsidy = paymentMethod.getType() == PaymentMethodType.ACCOUNT && subsidyResponse != null;
                boolean isPaze = paymentMethod.getType() == PaymentMethodType.PAZE;

                tipContainer.setVisibility(isPaze || hasSubsidy ? GONE : VISIBLE);
                tvOrderPrice.setVisibility(hasSubsidy ? GONE : VISIBLE);
                subsidyContainer.setVisibility(hasSubsidy ? VISIBLE : GONE);

                // The subsidy texts are filled whenever a response exists, even if the container
                // stays hidden because the method is not ACCOUNT.
                if(subsidyResponse != null) {
                    priceWithoutSubsidy.setText(subsidyResponse.getDisplayFareTotalString());
                    priceWithSubsidy.setText(subsidyResponse.getDisplayTotalDue());
                    // OR-ing keeps the existing paint flags and adds strike-through; repeated
                    // calls leave it set.
                    priceWithoutSubsidy.setPaintFlags(priceWithoutSubsidy.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

        //Price estimate

        FareEstimate fareEstimate = orderInfo.getOrder().getFareEstimate();
        // A null estimate leaves the previous price text in place.
        if (fareEstimate != null) {
            tvOrderPrice.setText(fareEstimate.getFormattedFare());
        }

        //Tip
        Integer tip = orderInfo.getOrder().getTipPercentage();
        // A missing tip shows as 0%; a tip of 15 shows as "15%".
        if (tip != null) {
            tvTipPrice.setText(tip + "%");
        } else {
            tvTipPrice.setText("0%");
        }
    }

    public void setListener(RequestingOrderListener requestingOrderListener) {
        this.listener = requestingOrderListener;
    }

    /**
     * Public, so it can be called directly as well as from the cancel tap. It does nothing without
     * a listener.
     */
    public void onCancelClick() {
        if(listener != null) {
            listener.onCancel();
        }
    }

    public interface RequestingOrderListener {
        void onCancel();
    }
}
