/*
 * Shows or hides a contact-support button on a map fragment, based on the payment method in
 * effect. When the button is clicked, a dialog offers to dial that method's support number.
 * attachMap() looks up the views, registers with PaymentController and OrderController, and wires
 * the click handler; after that, every payment change or order update runs update() again.
 * getCurrentPaymentMethod() is used by both the click handler and update(), so both see the same
 * choice of method. detachMap() undoes the registration and hides the button, and is needed after
 * attachMap() before the fragment's view goes away.
 */
package com.melrelio.arro.controller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.controller.model.OrderInfo;

import javax.inject.Inject;

/**
 * Used to simplify the show/hiding of a contact support button.
 */
public class ContactSupportButtonController {
    // View members
    private LinearLayout btnContactSupport;
    private TextView btnContactSupportText;

    private final PaymentController paymentController;
    private final OrderController orderController;

    /**
     * The payment method is read again at click time, so the dialog uses the latest order or
     * payment state. The click does nothing when there is no method or no support number.
     */
    private final View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final PaymentMethod method = getCurrentPaymentMethod();
            if (method == null) return;
            if (TextUtils.isEmpty(method.getSupportPhoneNumber())) return;
            final String phoneNumberToCall = method.getSupportPhoneNumber();

            // Title and message are each set only when non-empty, so a method with neither still
            // shows a dialog with just the Cancel and Call buttons.
            final AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext(), R.style.AlertDialogCustom);
            if (!TextUtils.isEmpty(method.getSupportPhonePopupHeader())) {
                builder.setTitle(method.getSupportPhonePopupHeader());
            }
            if (!TextUtils.isEmpty(method.getSupportPhonePopupText())) {
                builder.setMessage(method.getSupportPhonePopupText());
            }
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton("Call", new DialogInterface.OnClickListener() {
                @Override public void onClick(final DialogInterface dialog, final int which) {
                    if (v == null) return;
                    // ACTION_DIAL opens the dialer with the number filled in, for example
                    // "tel:5551234" for the number 5551234, and leaves placing the call to the
                    // user.
                    final Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(String.format("tel:%s", phoneNumberToCall)));
                    v.getContext().startActivity(intent);
                }
            });
            builder.show();
        }
    };

    /**
     * Payment changes and order updates both lead to update(). The other order callbacks below do
     * nothing, because the button depends only on the payment method in effect.
     */
    private final PaymentController.PaymentChangedListener paymentChangedListener = new PaymentController.PaymentChangedListener() {
        @Override
        public void onPaymentChanged() {
            update();
        }
    };

    private final OrderController.OrderControllerListener orderControllerListener = new OrderController.OrderControllerListener() {
        @Override
        public void onOrderUpdate(OrderInfo currentOrderInfo) {
            update();
        }

        @Override
        public void onPaymentFailure() {

        }

        @Override
        public void onOrderMessage(OrderMessage orderMessage) {

        }

        @Override
        public void onTripComplete(OrderDetails orderDetails) {

        }

        @Override
        public void onEnrouteVehicleUpdate(final BadgerMessage badgerMessage) {

        }

        @Override
        public void onOrderError(final ErrorResponse errorResponse) {}
    };

    @Inject
    public ContactSupportButtonController(PaymentController paymentController, OrderController orderController) {
        this.paymentController = paymentController;
        this.orderController = orderController;
    }

    /**
     * Initializes the controller to use the given fragments' views to
     * e.g. show/hide the btnContactSupport, TextView text, etc.
     *
     * Must be called when the view is still available. I.e. before
     * onDestroyView() is called on the argument.
     */
    public void attachMap(Fragment mapFragment) {
        // Both views are found through getView(), which is why this must run while the fragment's
        // view exists.
        btnContactSupport = mapFragment.getView().findViewById(R.id.fragment_map_contact_support);
        btnContactSupportText = mapFragment.getView().findViewById(R.id.fragment_support_text);
        // attachMap() itself never sets visibility. The button keeps whatever state it had until a
        // payment or order event calls update().
        paymentController.registerPaymentChangedListener(paymentChangedListener);
        orderController.registerOrderControllerListener(orderControllerListener);
        btnContactSupport.setOnClickListener(btnClickListener);
    }

    /**
     * Detaches the controller from the current view. Must be called before
     * onDestroyView() is called on the given mapFragment in attachMap().
     */
    public void detachMap() {
        // Listeners are removed first, so no later event can make the button visible again. The
        // null check lets detachMap() run even if attachMap() never did.
        orderController.unregisterOrderControllerListener(orderControllerListener);
        paymentController.unregisterPaymentChangedListener(paymentChangedListener);
        if (btnContactSupport != null) {
            btnContactSupport.setVisibility(View.GONE);
            btnContactSupport.setOnClickListener(null);
        }
    }

    /**
     * Precedence is the current order's method, then the order-creation context, then the payment
     * controller's default. For example, with no current order and no method in the creation
     * context, the default is used. Returns null when all three are null. Assumes
     * getOrderCreationContext() returns non-null.
     */
    private PaymentMethod getCurrentPaymentMethod() {
        PaymentMethod method = null;
        if (orderController.getCurrentOrder() != null) {
            // An existing order overrides and defaults.
            method = orderController.getCurrentOrder().getPaymentMethod();
        }
        if (method == null) {
            // An order about to be booked or which has in progress booking info
            // overrides the default.
            method = orderController.getOrderCreationContext().getPaymentMethod();
        }
        if (method == null) {
            method = paymentController.getDefaultPaymentMethod();
        }
        return method;
    }

    /**
     * Returns early until attachMap() has stored the views.
     */
    private void update() {
        if (btnContactSupport == null) return;

        final PaymentMethod method = getCurrentPaymentMethod();

        // The support button is shown only for account payment methods
        if (method != null && method.getType().equals(PaymentMethodType.ACCOUNT)) {
            if (method.isEnableSupportPhone() && !TextUtils.isEmpty(method.getSupportPhoneNumberLabel())) {
                btnContactSupportText.setText(method.getSupportPhoneNumberLabel());
                btnContactSupport.setVisibility(View.VISIBLE);
            } else {
                btnContactSupport.setVisibility(View.GONE);
            }
        } else {
            btnContactSupport.setVisibility(View.GONE);
        }
    }
}
