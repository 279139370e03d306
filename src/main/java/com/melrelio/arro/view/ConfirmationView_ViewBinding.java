/*
 * Binds the confirmation sheet's views onto a ConfirmationView. These are the labels for pickup,
 * destination, fare, card, tip, the selected vehicle and the subsidy totals, plus six tappable
 * areas whose clicks go to ConfirmationView methods. Binding happens once, in the constructor, and
 * unbind reverses it, throwing if it is called again. Two of the tappable areas, the fare
 * container and the payment container, are never stored on the target. They are held only in this
 * object's fields so that their listeners can be removed.
 */
package com.melrelio.arro.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class ConfirmationView_ViewBinding implements Unbinder {
    private ConfirmationView target;

    private View view7f0a0125;

    private View view7f0a00fd;

    private View view7f0a011e;

    private View view7f0a0122;

    private View view7f0a00ed;

    private View view7f0a00d0;

    /**
     * Passing target as both arguments means ids are looked up under the ConfirmationView itself.
     * Its layout must already be inflated, or the first required lookup throws.
     */
    public ConfirmationView_ViewBinding(ConfirmationView target) {
        this(target, target);
    }

    /**
     * target is final because every anonymous listener captures it. Those listeners would still
     * reach the captured reference after unbind sets this.target to null, which is why unbind also
     * detaches them.
     */
    public ConfirmationView_ViewBinding(final ConfirmationView target, View source) {
        this.target = target;

        View view;
        target.tvPickup = Utils.findRequiredViewAsType(source, R.id.view_confirmation_pickup_label, "field 'tvPickup'", TextView.class);
        target.tvDestination = Utils.findRequiredViewAsType(source, R.id.view_confirmation_destination_label, "field 'tvDestination'", TextView.class);
        target.tvFareAmount = Utils.findRequiredViewAsType(source, R.id.view_confirmation_fare_amount, "field 'tvFareAmount'", TextView.class);
        target.imgCard = Utils.findRequiredViewAsType(source, R.id.view_confirmation_card_icn, "field 'imgCard'", ImageView.class);
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.view_confirmation_card_number, "field 'tvCardNumber'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.view_confirmation_tip, "field 'tvTip'", TextView.class);
        // The tip container is stored as a plain View with no type check. A tap on it calls
        // clickTip.
        view = Utils.findRequiredView(source, R.id.view_confirmation_tip_container, "field 'containerTip' and method 'clickTip'");
        target.containerTip = view;
        view7f0a0125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTip();
            }
        });
        target.separatorTip = Utils.findRequiredView(source, R.id.view_confirmation_tip_separator, "field 'separatorTip'");
        // btnRequest is found once as a View for the listener, then castView checks that it is a
        // LinearLayout. A different widget at this id throws instead of being stored.
        view = Utils.findRequiredView(source, R.id.view_confirmation_request_button, "field 'btnRequest' and method 'onBtnRequestClicked'");
        target.btnRequest = Utils.castView(view, R.id.view_confirmation_request_button, "field 'btnRequest'", LinearLayout.class);
        view7f0a00fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnRequestClicked();
            }
        });
        target.tvRequestTitle = Utils.findRequiredViewAsType(source, R.id.view_confirmation_request_button_title, "field 'tvRequestTitle'", TextView.class);
        target.tvRequestDetail = Utils.findRequiredViewAsType(source, R.id.view_confirmation_request_button_detail, "field 'tvRequestDetail'", TextView.class);
        target.containerAll = Utils.findRequiredViewAsType(source, R.id.view_confirmation_sheet_container, "field 'containerAll'", LinearLayout.class);
        target.imgSelectedVehicle = Utils.findRequiredViewAsType(source, R.id.view_confirmation_selected_vehicle_image, "field 'imgSelectedVehicle'", ImageView.class);
        target.tvSelectedName = Utils.findRequiredViewAsType(source, R.id.view_confirmation_selected_vehicle_name, "field 'tvSelectedName'", TextView.class);
        target.tvSelectedSeats = Utils.findRequiredViewAsType(source, R.id.view_confirmation_selected_vehicle_passengers, "field 'tvSelectedSeats'", TextView.class);
        // The vehicle type list is checked against SelectCarTypeView, so this id must hold that
        // exact view class or a subclass.
        target.viewVehicleType = Utils.findRequiredViewAsType(source, R.id.view_confirmation_vehicle_type_list, "field 'viewVehicleType'", SelectCarTypeView.class);
        view = Utils.findRequiredView(source, R.id.view_confirmation_selected_vehicle, "field 'containerSelectedVehicle' and method 'onViewClicked'");
        target.containerSelectedVehicle = view;
        view7f0a0122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.imgTypeListControl = Utils.findRequiredViewAsType(source, R.id.view_confirmation_type_list_control, "field 'imgTypeListControl'", ImageView.class);
        target.busyFare = Utils.findRequiredViewAsType(source, R.id.view_confirmation_fare_busy, "field 'busyFare'", ProgressBar.class);
        target.tvFareLabel = Utils.findRequiredViewAsType(source, R.id.view_confirmation_fare_label, "field 'tvFareLabel'", TextView.class);
        // btnSchedule must be a Button, and its tap calls clickLater.
        view = Utils.findRequiredView(source, R.id.view_confirmation_later_button, "field 'btnSchedule' and method 'clickLater'");
        target.btnSchedule = Utils.castView(view, R.id.view_confirmation_later_button, "field 'btnSchedule'", Button.class);
        view7f0a011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLater();
            }
        });
        // containerSubsidy gets no type check, so any View at this id is accepted.
        target.containerSubsidy = Utils.findRequiredView(source, R.id.partial_confirmation_subsidy_container, "field 'containerSubsidy'");
        target.tvSubsidyFareTotal = Utils.findRequiredViewAsType(source, R.id.view_confirmation_subsidy_fare_total, "field 'tvSubsidyFareTotal'", TextView.class);
        target.tvSubsidyAccountDue = Utils.findRequiredViewAsType(source, R.id.view_confirmation_subsidy_account_due, "field 'tvSubsidyAccountDue'", TextView.class);
        target.tvSubsidyTotalDue = Utils.findRequiredViewAsType(source, R.id.view_confirmation_subsidy_total_due, "field 'tvSubsidyTotalDue'", TextView.class);
        // Only a method is named in the description, so this view is kept solely in view7f0a00ed.
        // ConfirmationView never holds a reference to it.
        view = Utils.findRequiredView(source, R.id.view_confirmation_fare_container, "method 'onViewConfirmationFareContainerClicked'");
        view7f0a00ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewConfirmationFareContainerClicked();
            }
        });
        // Like the fare container, the payment container is bound only for its click, which goes
        // to paymentClick.
        view = Utils.findRequiredView(source, R.id.view_confirmation_payment_container, "method 'paymentClick'");
        view7f0a00d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.paymentClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The reference is copied to a local first so this.target can be cleared straight away
        // while the fields below are still reachable for nulling.
        ConfirmationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so after unbind the ConfirmationView no longer holds these
        // views. Any code that reads them later sees null.
        target.tvPickup = null;
        target.tvDestination = null;
        target.tvFareAmount = null;
        target.imgCard = null;
        target.tvCardNumber = null;
        target.tvTip = null;
        target.containerTip = null;
        target.separatorTip = null;
        target.btnRequest = null;
        target.tvRequestTitle = null;
        target.tvRequestDetail = null;
        target.containerAll = null;
        target.imgSelectedVehicle = null;
        target.tvSelectedName = null;
        target.tvSelectedSeats = null;
        target.viewVehicleType = null;
        target.containerSelectedVehicle = null;
        target.imgTypeListControl = null;
        target.busyFare = null;
        target.tvFareLabel = null;
        target.btnSchedule = null;
        target.containerSubsidy = null;
        target.tvSubsidyFareTotal = null;
        target.tvSubsidyAccountDue = null;
        target.tvSubsidyTotalDue = null;

        // All six listeners are detached, including those on the fare and payment containers,
        // which could not be reached any other way.
        view7f0a0125.setOnClickListener(null);
        view7f0a0125 = null;
        view7f0a00fd.setOnClickListener(null);
        view7f0a00fd = null;
        view7f0a0122.setOnClickListener(null);
        view7f0a0122 = null;
        view7f0a011e.setOnClickListener(null);
        view7f0a011e = null;
        view7f0a00ed.setOnClickListener(null);
        view7f0a00ed = null;
        view7f0a00d0.setOnClickListener(null);
        view7f0a00d0 = null;
    }
}
