/*
 * Holds typed references to the views of the view_scheduled_ride layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up twelve child views by ID in a fixed order and builds the holder through the
 * private constructor. Every field is final and set once, so a binding never changes after bind
 * returns. A failed lookup throws instead of producing a partly filled binding.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewScheduledRideBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceWithSubsidy;

  @NonNull
  public final TextView priceWithoutSubsidy;

  @NonNull
  public final TextView scheduledCancelBtn;

  @NonNull
  public final TextView scheduledCard;

  @NonNull
  public final TextView scheduledDestination;

  @NonNull
  public final TextView scheduledFare;

  @NonNull
  public final LinearLayout scheduledPayment;

  @NonNull
  public final TextView scheduledPickup;

  @NonNull
  public final TextView scheduledTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout subsidyContainer;

  @NonNull
  public final ImageView tripPaymentMethodImg;

  /**
   * Private, so bind is the only way to create an instance, and every view it receives has already
   * been checked for null.
   */
  private ViewScheduledRideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceWithSubsidy, @NonNull TextView priceWithoutSubsidy,
      @NonNull TextView scheduledCancelBtn, @NonNull TextView scheduledCard,
      @NonNull TextView scheduledDestination, @NonNull TextView scheduledFare,
      @NonNull LinearLayout scheduledPayment, @NonNull TextView scheduledPickup,
      @NonNull TextView scheduledTime, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout subsidyContainer, @NonNull ImageView tripPaymentMethodImg) {
    this.rootView = rootView;
    this.priceWithSubsidy = priceWithSubsidy;
    this.priceWithoutSubsidy = priceWithoutSubsidy;
    this.scheduledCancelBtn = scheduledCancelBtn;
    this.scheduledCard = scheduledCard;
    this.scheduledDestination = scheduledDestination;
    this.scheduledFare = scheduledFare;
    this.scheduledPayment = scheduledPayment;
    this.scheduledPickup = scheduledPickup;
    this.scheduledTime = scheduledTime;
    this.scrollView = scrollView;
    this.subsidyContainer = subsidyContainer;
    this.tripPaymentMethodImg = tripPaymentMethodImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduledRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params from a container and is
    // added to nothing, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_scheduled_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduledRideBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed, which the message after the block reports.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first missing view. For example, if
      // scheduled_card is absent, the three earlier lookups succeed, id is left at
      // R.id.scheduled_card, and the remaining eight are never tried. A view with the right ID but
      // a different class fails with ClassCastException instead.
      id = R.id.price_with_subsidy;
      TextView priceWithSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (priceWithSubsidy == null) {
        break missingId;
      }

      id = R.id.price_without_subsidy;
      TextView priceWithoutSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutSubsidy == null) {
        break missingId;
      }

      id = R.id.scheduled_cancel_btn;
      TextView scheduledCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCancelBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_card;
      TextView scheduledCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCard == null) {
        break missingId;
      }

      id = R.id.scheduled_destination;
      TextView scheduledDestination = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDestination == null) {
        break missingId;
      }

      id = R.id.scheduled_fare;
      TextView scheduledFare = ViewBindings.findChildViewById(rootView, id);
      if (scheduledFare == null) {
        break missingId;
      }

      id = R.id.scheduled_payment;
      LinearLayout scheduledPayment = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPayment == null) {
        break missingId;
      }

      id = R.id.scheduled_pickup;
      TextView scheduledPickup = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPickup == null) {
        break missingId;
      }

      id = R.id.scheduled_time;
      TextView scheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTime == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subsidy_container;
      LinearLayout subsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsidyContainer == null) {
        break missingId;
      }

      id = R.id.trip_payment_method_img;
      ImageView tripPaymentMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (tripPaymentMethodImg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires rootView itself
      // to be a LinearLayout, and any other root type throws ClassCastException here.
      return new ViewScheduledRideBinding((LinearLayout) rootView, priceWithSubsidy,
          priceWithoutSubsidy, scheduledCancelBtn, scheduledCard, scheduledDestination,
          scheduledFare, scheduledPayment, scheduledPickup, scheduledTime, scrollView,
          subsidyContainer, tripPaymentMethodImg);
    }
    // Turns the failing numeric ID into its full resource name, in package:type/entry form, so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
