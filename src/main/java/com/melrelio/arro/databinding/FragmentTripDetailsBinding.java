/*
 * Inflates the fragment_trip_details layout and resolves its required child views into one
 * immutable object with a typed public field per view. Both inflate overloads end in bind, which
 * looks up each id in a fixed order, casts the root to LinearLayout, and delegates the pickup and
 * destination subtree to PartialPickupDestinationBinding. Either every lookup succeeds and the
 * private constructor stores the references, or bind throws and no instance is created. Callers
 * then read the fields directly and use getRoot for the view to hand to the host.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, directly or through inflate; every field is final, so the
 * references never change after construction and always point into the one view tree that bind
 * received.
 */
public final class FragmentTripDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mainContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout btnDisputeChange;

  @NonNull
  public final LinearLayout btnLostItem;

  @NonNull
  public final LinearLayout btnRequestReceipt;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final ImageView imageTripRoute;

  @NonNull
  public final TextView labelTripCharged;

  @NonNull
  public final TextView labelYourDriver;

  @NonNull
  public final LinearLayout layoutDriver;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutTripDetails;

  @NonNull
  public final RecyclerView listTripFee;

  /**
   * Not found by id: bind fills it with the root itself, so mainContainer and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView mapEnrouteCarType;

  @NonNull
  public final RoundedImageView mapEnrouteDriverAvatar;

  @NonNull
  public final TextView mapEnrouteMedallion;

  @NonNull
  public final TextView mapEnrouteRating;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout orderStatusContainer;

  /**
   * Holds a nested binding rather than a View, so the views inside the partial_pickup_destination
   * subtree are reached through that binding's fields.
   */
  @NonNull
  public final PartialPickupDestinationBinding partialPickupDestination;

  @NonNull
  public final Button rideAgainBtn;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView tipFee;

  @NonNull
  public final TextView titlePaymentType;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout tripContainer;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final TextView tripFee;

  /**
   * Does no checks of its own and relies on bind to pass only views it found. Many parameters
   * share a type, for example fourteen LinearLayout values, so the argument order in bind must
   * match this list exactly; swapping two of the same type still compiles and silently cross-wires
   * the fields.
   */
  private FragmentTripDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout btnDisputeChange, @NonNull LinearLayout btnLostItem,
      @NonNull LinearLayout btnRequestReceipt, @NonNull LinearLayout helpContainer,
      @NonNull ImageView imageTripRoute, @NonNull TextView labelTripCharged,
      @NonNull TextView labelYourDriver, @NonNull LinearLayout layoutDriver,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout layoutTotal,
      @NonNull LinearLayout layoutTripDetails, @NonNull RecyclerView listTripFee,
      @NonNull LinearLayout mainContainer, @NonNull TextView mapEnrouteCarType,
      @NonNull RoundedImageView mapEnrouteDriverAvatar, @NonNull TextView mapEnrouteMedallion,
      @NonNull TextView mapEnrouteRating, @NonNull TextView orderStatus,
      @NonNull LinearLayout orderStatusContainer,
      @NonNull PartialPickupDestinationBinding partialPickupDestination,
      @NonNull Button rideAgainBtn, @NonNull View separator1, @NonNull View separator2,
      @NonNull LinearLayout tipContainer, @NonNull TextView tipFee,
      @NonNull TextView titlePaymentType, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout tripContainer, @NonNull TextView tripDate, @NonNull TextView tripFee) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDisputeChange = btnDisputeChange;
    this.btnLostItem = btnLostItem;
    this.btnRequestReceipt = btnRequestReceipt;
    this.helpContainer = helpContainer;
    this.imageTripRoute = imageTripRoute;
    this.labelTripCharged = labelTripCharged;
    this.labelYourDriver = labelYourDriver;
    this.layoutDriver = layoutDriver;
    this.layoutPayment = layoutPayment;
    this.layoutTotal = layoutTotal;
    this.layoutTripDetails = layoutTripDetails;
    this.listTripFee = listTripFee;
    this.mainContainer = mainContainer;
    this.mapEnrouteCarType = mapEnrouteCarType;
    this.mapEnrouteDriverAvatar = mapEnrouteDriverAvatar;
    this.mapEnrouteMedallion = mapEnrouteMedallion;
    this.mapEnrouteRating = mapEnrouteRating;
    this.orderStatus = orderStatus;
    this.orderStatusContainer = orderStatusContainer;
    this.partialPickupDestination = partialPickupDestination;
    this.rideAgainBtn = rideAgainBtn;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tipContainer = tipContainer;
    this.tipFee = tipFee;
    this.titlePaymentType = titlePaymentType;
    this.toolbar = toolbar;
    this.tripContainer = tripContainer;
    this.tripDate = tripDate;
    this.tripFee = tripFee;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot create layout params for the root, so the root's
   * layout_ attributes in the XML are dropped; use the three-argument form when they matter.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and
    // attaching is done by the explicit addView below. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws, but by then the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Every listed id must exist under rootView, and rootView must be a LinearLayout. The first
   * missing id ends the lookup with a NullPointerException naming it in package:type/entry form,
   * e.g. "com.melrelio.arro:id/back_btn".
   */
  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed;
    // the return at the end of the block is the only normal exit. For example, if btn_lost_item is
    // absent, back_btn and btn_dispute_change have been found, id holds R.id.btn_lost_item, and no
    // later id is checked, so only the first missing view is reported.
    missingId: {
      id = R.id.back_btn;
      // The generic result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view NullPointerException.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_dispute_change;
      LinearLayout btnDisputeChange = ViewBindings.findChildViewById(rootView, id);
      if (btnDisputeChange == null) {
        break missingId;
      }

      id = R.id.btn_lost_item;
      LinearLayout btnLostItem = ViewBindings.findChildViewById(rootView, id);
      if (btnLostItem == null) {
        break missingId;
      }

      id = R.id.btn_request_receipt;
      LinearLayout btnRequestReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestReceipt == null) {
        break missingId;
      }

      id = R.id.help_container;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.image_trip_route;
      ImageView imageTripRoute = ViewBindings.findChildViewById(rootView, id);
      if (imageTripRoute == null) {
        break missingId;
      }

      id = R.id.label_trip_charged;
      TextView labelTripCharged = ViewBindings.findChildViewById(rootView, id);
      if (labelTripCharged == null) {
        break missingId;
      }

      id = R.id.label_your_driver;
      TextView labelYourDriver = ViewBindings.findChildViewById(rootView, id);
      if (labelYourDriver == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      LinearLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layout_trip_details;
      LinearLayout layoutTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripDetails == null) {
        break missingId;
      }

      id = R.id.list_trip_fee;
      RecyclerView listTripFee = ViewBindings.findChildViewById(rootView, id);
      if (listTripFee == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an id lookup; it runs only after the thirteen
      // lookups above succeed, so a missing earlier id is reported before a root of the wrong type
      // is.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.map_enroute_car_type;
      TextView mapEnrouteCarType = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteCarType == null) {
        break missingId;
      }

      id = R.id.map_enroute_driver_avatar;
      RoundedImageView mapEnrouteDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteDriverAvatar == null) {
        break missingId;
      }

      id = R.id.map_enroute_medallion;
      TextView mapEnrouteMedallion = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteMedallion == null) {
        break missingId;
      }

      id = R.id.map_enroute_rating;
      TextView mapEnrouteRating = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteRating == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_container;
      LinearLayout orderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      id = R.id.partial_pickup_destination;
      // Fetched as a plain View and handed to the nested binding below, which resolves the views
      // inside it.
      View partialPickupDestination = ViewBindings.findChildViewById(rootView, id);
      if (partialPickupDestination == null) {
        break missingId;
      }
      // Runs before ride_again_btn and the later ids are checked; if the nested bind throws, that
      // exception propagates from here and this method reports nothing of its own.
      PartialPickupDestinationBinding binding_partialPickupDestination = PartialPickupDestinationBinding.bind(partialPickupDestination);

      id = R.id.ride_again_btn;
      Button rideAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (rideAgainBtn == null) {
        break missingId;
      }

      id = R.id.separator_1;
      // Typed as plain View, so any view class under separator_1 or separator_2 passes; only
      // absence fails.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tip_fee;
      TextView tipFee = ViewBindings.findChildViewById(rootView, id);
      if (tipFee == null) {
        break missingId;
      }

      id = R.id.title_payment_type;
      TextView titlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_container;
      LinearLayout tripContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripContainer == null) {
        break missingId;
      }

      id = R.id.trip_date;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      id = R.id.trip_fee;
      TextView tripFee = ViewBindings.findChildViewById(rootView, id);
      if (tripFee == null) {
        break missingId;
      }

      // The root cast repeats the one made for mainContainer and cannot fail here; the argument
      // order must follow the constructor's parameter list.
      return new FragmentTripDetailsBinding((LinearLayout) rootView, backBtn, btnDisputeChange,
          btnLostItem, btnRequestReceipt, helpContainer, imageTripRoute, labelTripCharged,
          labelYourDriver, layoutDriver, layoutPayment, layoutTotal, layoutTripDetails, listTripFee,
          mainContainer, mapEnrouteCarType, mapEnrouteDriverAvatar, mapEnrouteMedallion,
          mapEnrouteRating, orderStatus, orderStatusContainer, binding_partialPickupDestination,
          rideAgainBtn, separator1, separator2, tipContainer, tipFee, titlePaymentType, toolbar,
          tripContainer, tripDate, tripFee);
    }
    // Reached only through a break, so id is the last id attempted, and the resource lookup turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
