/*
 * Binds TripDetailsFragment to its layout by storing twenty-eight views into its fields: route,
 * driver and payment cards, pickup and destination labels, driver details, a fee ListView and
 * three action buttons. Four of those views, the rating label and the three buttons, are also
 * click targets. Each of the four is looked up once, type-checked with castView for its field,
 * kept in a binding field and given a debounced listener that calls the fragment. unbind clears
 * the twenty-eight fields first and then the four listeners, and a second call throws.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class TripDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are cleared.
   */
  private TripDetailsFragment target;

  /**
   * These four fields hold the views that both fill a fragment field and carry a click listener,
   * so that unbind can detach those listeners.
   */
  private View view2131296871;

  private View view2131296373;

  private View view2131296371;

  private View view2131296367;

  public TripDetailsFragment_ViewBinding(final TripDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.layoutTripDetails = Utils.findRequiredViewAsType(source, R.id.layout_trip_details, "field 'layoutTripDetails'", LinearLayout.class);
    // Three androidx CardViews. A layout that used a different container at these ids would fail
    // the type check.
    target.layoutRoute = Utils.findRequiredViewAsType(source, R.id.layout_route, "field 'layoutRoute'", CardView.class);
    target.layoutDriver = Utils.findRequiredViewAsType(source, R.id.layout_driver, "field 'layoutDriver'", CardView.class);
    target.layoutPayment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'layoutPayment'", CardView.class);
    target.labelOrderStatus = Utils.findRequiredViewAsType(source, R.id.fragment_trip_detail_order_status, "field 'labelOrderStatus'", TextView.class);
    target.labelPickup = Utils.findRequiredViewAsType(source, R.id.label_pickup, "field 'labelPickup'", TextView.class);
    target.labelPickupAddress = Utils.findRequiredViewAsType(source, R.id.label_pickup_address, "field 'labelPickupAddress'", TextView.class);
    target.labelDestination = Utils.findRequiredViewAsType(source, R.id.label_destination, "field 'labelDestination'", TextView.class);
    target.labelDestinationAddress = Utils.findRequiredViewAsType(source, R.id.label_destination_address, "field 'labelDestinationAddress'", TextView.class);
    target.imageTripRoute = Utils.findRequiredViewAsType(source, R.id.image_trip_route, "field 'imageTripRoute'", ImageView.class);
    target.layoutPickupDestination = Utils.findRequiredViewAsType(source, R.id.partial_layout_pickup_destination, "field 'layoutPickupDestination'", LinearLayout.class);
    // Must be a RelativeLayout even though the id carries the map_ prefix; any other type throws.
    target.layoutDestination = Utils.findRequiredViewAsType(source, R.id.map_layout_destination_address, "field 'layoutDestination'", RelativeLayout.class);
    // Taken as an uncast View, so the separator can be any view type.
    target.separatorPickupDestination = Utils.findRequiredView(source, R.id.partial_pickup_destination_separator, "field 'separatorPickupDestination'");
    target.labelDriverName = Utils.findRequiredViewAsType(source, R.id.map_enroute_driver_name, "field 'labelDriverName'", TextView.class);
    // A single lookup serves both uses. The description names the field and the method together,
    // so a missing map_enroute_rating reports both.
    view = Utils.findRequiredView(source, R.id.map_enroute_rating, "field 'labelDriverRating' and method 'onClickRating'");
    // castView checks the type of the view found above. For example, an ImageView at this id
    // throws here, before any listener is attached.
    target.labelDriverRating = Utils.castView(view, R.id.map_enroute_rating, "field 'labelDriverRating'", TextView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the same object that was just stored in labelDriverRating.
        target.onClickRating(p0);
      }
    });
    // Plain field lookups resume. Their order matters only in that a missing id stops the
    // constructor, leaving the fields after it unset.
    target.labelYourDriver = Utils.findRequiredViewAsType(source, R.id.label_your_driver, "field 'labelYourDriver'", TextView.class);
    target.labelMedallion = Utils.findRequiredViewAsType(source, R.id.map_enroute_medallion, "field 'labelMedallion'", TextView.class);
    target.labelCarType = Utils.findRequiredViewAsType(source, R.id.map_enroute_car_type, "field 'labelCarType'", TextView.class);
    target.imageDriverAvatar = Utils.findRequiredViewAsType(source, R.id.map_enroute_driver_avatar, "field 'imageDriverAvatar'", ImageView.class);
    target.imageCarAvatar = Utils.findRequiredViewAsType(source, R.id.map_enroute_car_avatar, "field 'imageCarAvatar'", ImageView.class);
    target.listTripFee = Utils.findRequiredViewAsType(source, R.id.list_trip_fee, "field 'listTripFee'", ListView.class);
    target.labelTripTotal = Utils.findRequiredViewAsType(source, R.id.label_trip_total, "field 'labelTripTotal'", TextView.class);
    target.labelTripCharged = Utils.findRequiredViewAsType(source, R.id.label_trip_charged, "field 'labelTripCharged'", TextView.class);
    target.labelTripPayment = Utils.findRequiredViewAsType(source, R.id.label_trip_payment, "field 'labelTripPayment'", TextView.class);
    target.titlePaymentType = Utils.findRequiredViewAsType(source, R.id.title_payment_type, "field 'titlePaymentType'", TextView.class);
    // The receipt button, like the rating label, is looked up once, cast to Button for
    // btnRequestReceipt and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_request_receipt, "field 'btnRequestReceipt' and method 'onRequestReceipt'");
    target.btnRequestReceipt = Utils.castView(view, R.id.btn_request_receipt, "field 'btnRequestReceipt'", Button.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestReceipt(p0);
      }
    });
    // The lost-item button follows the same single-lookup, cast-then-listen pattern, calling
    // onLostItem.
    view = Utils.findRequiredView(source, R.id.btn_lost_item, "field 'btnLostItem' and method 'onLostItem'");
    target.btnLostItem = Utils.castView(view, R.id.btn_lost_item, "field 'btnLostItem'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLostItem(p0);
      }
    });
    // The btn_dispute_change id feeds the field btnDisput and the method onDispute.
    view = Utils.findRequiredView(source, R.id.btn_dispute_change, "field 'btnDisput' and method 'onDispute'");
    target.btnDisput = Utils.castView(view, R.id.btn_dispute_change, "field 'btnDisput'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDispute(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TripDetailsFragment target = this.target;
    // Throws if unbind has already run; the local copy is needed because this.target is nulled on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all twenty-eight fields, including the four click views, which stay referenced by
    // this binding until their listeners are removed below.
    target.layoutTripDetails = null;
    target.layoutRoute = null;
    target.layoutDriver = null;
    target.layoutPayment = null;
    target.labelOrderStatus = null;
    target.labelPickup = null;
    target.labelPickupAddress = null;
    target.labelDestination = null;
    target.labelDestinationAddress = null;
    target.imageTripRoute = null;
    target.layoutPickupDestination = null;
    target.layoutDestination = null;
    target.separatorPickupDestination = null;
    target.labelDriverName = null;
    target.labelDriverRating = null;
    target.labelYourDriver = null;
    target.labelMedallion = null;
    target.labelCarType = null;
    target.imageDriverAvatar = null;
    target.imageCarAvatar = null;
    target.listTripFee = null;
    target.labelTripTotal = null;
    target.labelTripCharged = null;
    target.labelTripPayment = null;
    target.titlePaymentType = null;
    target.btnRequestReceipt = null;
    target.btnLostItem = null;
    target.btnDisput = null;

    // Each listener is removed before its reference is dropped, so none of the four views keeps
    // the fragment alive through the captured target.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
  }
}
