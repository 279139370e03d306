/*
 * Shows dispatch and reoffer messages from OrderController as alert dialogs on the main activity,
 * with at most one dialog of each kind open at a time. The constructor registers this object as
 * the dispatch-message listener, so messages arrive as soon as the object exists. attachMap and
 * detachMap separately add and remove an order-update listener. That listener only closes the
 * reoffer dialog once the order is gone or has left the CREATED state. detachMap also closes both
 * dialogs, so the two map calls should be paired.
 */
package com.melrelio.arro.controller;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.DispatchMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.controller.model.OrderState;

import javax.inject.Inject;

public class DispatchMessageController implements OrderController.DispatchMessageListener {
    
    private final OrderController orderController;
    private final ArroMainActivity arroMainActivity;
    
    /**
     * Holds the last dialog built by onGenericDispatchMessage and stays set after dismissal, which
     * is why every dismiss is guarded by isShowing.
     */
    private AlertDialog dispatchMessageAlertDialog;
    /**
     * Shared by onReofferMessage, detachMap and the order-update listener, each of which dismisses
     * the dialog only while it is showing.
     */
    private AlertDialog reofferMessageAlertDialog;
    
    /**
     * Only onOrderUpdate has a body, so registering this listener changes nothing but the reoffer
     * dialog.
     */
    private final OrderController.OrderControllerListener orderControllerListener =
            new OrderController.OrderControllerListener() {
                @Override
                public void onEnrouteVehicleUpdate(BadgerMessage enrouteVehicle) {
                
                }
    
                @Override
                public void onOrderUpdate(OrderInfo orderInfo) {
                    // A null order is treated like a non-CREATED one, and the null check runs
                    // first so getOrderState is never called on null. For example, an order moving
                    // from CREATED to any other state closes the dialog, while an order still in
                    // CREATED leaves it open.
                    if (orderInfo == null || !orderInfo.getOrderState().equals(OrderState.CREATED)) {
                        if (reofferMessageAlertDialog != null && reofferMessageAlertDialog.isShowing()) {
                            reofferMessageAlertDialog.dismiss();
                        }
                    }
                }
    
                @Override
                public void onOrderMessage(OrderMessage orderMessage) {
                
                }
    
                @Override
                public void onOrderError(ErrorResponse error) {
                
                }
    
                @Override
                public void onTripComplete(OrderDetails orderDetails) {
                
                }
    
                @Override
                public void onPaymentFailure() {
                
                }
            };
    
    @Inject
    public DispatchMessageController(OrderController orderController, ArroMainActivity arroMainActivity) {
        this.orderController = orderController;
        this.arroMainActivity = arroMainActivity;
        
        // Registered in the constructor rather than in attachMap, so dispatch and reoffer messages
        // reach this object whether or not attachMap has been called.
        orderController.setDispatchMessageListener(this);
    }
    
    public void attachMap() {
        orderController.registerOrderControllerListener(orderControllerListener);
    }
    
    public void detachMap() {
        orderController.unregisterOrderControllerListener(orderControllerListener);
    
        if (dispatchMessageAlertDialog != null && dispatchMessageAlertDialog.isShowing()) {
            dispatchMessageAlertDialog.dismiss();
        }
    
        if (reofferMessageAlertDialog != null && reofferMessageAlertDialog.isShowing()) {
            reofferMessageAlertDialog.dismiss();
        }
    }
    
    @Override
    public void onGenericDispatchMessage(DispatchMessage dispatchMessage) {
        // Closing the previous dialog before the field is overwritten keeps a single generic
        // dialog on screen; otherwise the old one would stay visible with no reference left to
        // dismiss it.
        if (dispatchMessageAlertDialog != null && dispatchMessageAlertDialog.isShowing()) {
            dispatchMessageAlertDialog.dismiss();
        }
        
        // The OK button has a null listener, so tapping it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(arroMainActivity, R.style.AlertDialogCustom)
                .setPositiveButton(android.R.string.ok, null);
        
        // Title and message are each set only when non-empty, so a message with both empty gives a
        // dialog with just the OK button.
        if (!TextUtils.isEmpty(dispatchMessage.getTitle())) {
            builder.setTitle(dispatchMessage.getTitle());
        }
        
        if (!TextUtils.isEmpty(dispatchMessage.getConsumerMessage())) {
            builder.setMessage(dispatchMessage.getConsumerMessage());
        }
    
        dispatchMessageAlertDialog = builder.create();
        dispatchMessageAlertDialog.show();
    }
    
    @Override
    public void onReofferMessage(DispatchMessage dispatchMessage) {
    
        // Follows the same one-at-a-time rule as generic messages but uses its own field, so a
        // reoffer dialog and a generic dialog can be open together.
        if (reofferMessageAlertDialog != null && reofferMessageAlertDialog.isShowing()) {
            reofferMessageAlertDialog.dismiss();
        }
    
        AlertDialog.Builder builder = new AlertDialog.Builder(arroMainActivity, R.style.AlertDialogCustom)
                .setPositiveButton(android.R.string.ok, null);
    
        if (!TextUtils.isEmpty(dispatchMessage.getTitle())) {
            builder.setTitle(dispatchMessage.getTitle());
        }
    
        if (!TextUtils.isEmpty(dispatchMessage.getConsumerMessage())) {
            builder.setMessage(dispatchMessage.getConsumerMessage());
        }
    
        reofferMessageAlertDialog = builder.create();
        reofferMessageAlertDialog.show();
    }
}
