/*
 * Shows the trip-completed rating dialog for an order and handles its results. show() returns
 * early unless the context is a live AppCompatActivity with no saved fragment state and no dialog
 * from this controller is already visible. Otherwise it builds a TripReceipt, attaches a listener
 * and shows the dialog. When the dialog opens, the listener marks the receipt viewed through
 * TripController. On submit, it either sends a driver rating through OrderController behind a busy
 * indicator or just dismisses.
 */
package com.melrelio.arro.controller;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.TripReceipt;
import com.melrelio.arro.view.TripCompletedDialog;

import java.util.List;

import javax.inject.Inject;

public class TripCompletedDialogController {

    private TripController tripController;
    private OrderController orderController;
    private BusyDialogController busyDialogController;
    /**
     * Last dialog shown by this controller; a second show() while it is visible does nothing.
     */
    private TripCompletedDialog tripCompletedDialog;

    @Inject
    public TripCompletedDialogController(TripController tripController, OrderController orderController,
            BusyDialogController busyDialogController) {
        this.tripController = tripController;
        this.orderController = orderController;
        this.busyDialogController = busyDialogController;
    }

    public void show(Context context, OrderDetails order) {
        if (!(context instanceof AppCompatActivity)) {
            return;
        }

        if (tripCompletedDialog != null && tripCompletedDialog.isShowing()) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) context;

        // Showing a fragment on a finishing or destroyed activity would fail, so those states
        // return quietly.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // After the activity's state is saved, committing the dialog's fragment transaction would
        // throw IllegalStateException, so the request is dropped.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        final TripReceipt tripReceipt = new TripReceipt(order);
        tripCompletedDialog = TripCompletedDialog.newInstance(tripReceipt);

        tripCompletedDialog.setListener(new TripCompletedDialog.TripCompleteListener() {
            @Override
            public void onSubmit(Integer rating, String comments, List<String> taxiBadgeTags, List<String> otherTags) {
                // Trigger rating request only if the rating is present and order is not canceled
                if (rating > 0 && !tripReceipt.isCanceled()) {
                    busyDialogController.showBusyDialog();
                    orderController.submitDriverRating(
                            tripReceipt.getTripId(),
                            comments, rating,
                            taxiBadgeTags,
                            otherTags,
                            new Callback<Void>() {
                                @Override
                                public void exec(Void aVoid) {
                                    // The busy indicator is hidden before dismissing, inside the
                                    // callback that submitDriverRating invokes.
                                    busyDialogController.hideBusyDialog();
                                    tripCompletedDialog.dismiss();
                                }
                            });
                }
                else {
                    tripCompletedDialog.dismiss();
                }
            }

            @Override
            public void onOpened() {
                // Uses the order id, while the rating above uses the trip id; both come from the
                // same TripReceipt.
                tripController.setReceiptViewed(tripReceipt.getOrderId());
            }
        });

        // The tag identifies this dialog fragment within the activity's fragment manager.
        tripCompletedDialog.show(fragmentManager, "TripCompletedDialog");
    }
}
