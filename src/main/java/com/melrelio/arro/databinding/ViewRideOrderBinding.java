/*
 * Wraps the ride-order layout in twelve typed references: the pickup, destination and code edit
 * texts, the confirm button, five container LinearLayouts, and the app's RecentTripsView,
 * RidePaymentView and TabView. inflate builds R.layout.view_ride_order and passes its root to
 * bind. bind finds eleven views by id and reuses the root as homeContainer. The binding is created
 * only when all eleven lookups succeed; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.arrolib.view.ArroEpayEditText;
import com.melrelio.arro.arrolib.view.TabView;
import com.melrelio.arro.view.RecentTripsView;
import com.melrelio.arro.view.RidePaymentView;

public final class ViewRideOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArroEpayEditText codeEditText;

  @NonNull
  public final Button confirmEpayBtn;

  @NonNull
  public final ArroEditText destinationEditText;

  @NonNull
  public final LinearLayout ehailContainer;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final LinearLayout papContainer;

  @NonNull
  public final ArroEditText pickupEditText;

  @NonNull
  public final LinearLayout pricingContainer;

  @NonNull
  public final RecentTripsView recentTripsView;

  @NonNull
  public final RidePaymentView ridePaymentView;

  @NonNull
  public final LinearLayout subsidyContainer;

  @NonNull
  public final TabView tabView;

  /**
   * Receives views already checked by bind and stores them unchanged.
   */
  private ViewRideOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ArroEpayEditText codeEditText, @NonNull Button confirmEpayBtn,
      @NonNull ArroEditText destinationEditText, @NonNull LinearLayout ehailContainer,
      @NonNull LinearLayout homeContainer, @NonNull LinearLayout papContainer,
      @NonNull ArroEditText pickupEditText, @NonNull LinearLayout pricingContainer,
      @NonNull RecentTripsView recentTripsView, @NonNull RidePaymentView ridePaymentView,
      @NonNull LinearLayout subsidyContainer, @NonNull TabView tabView) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.confirmEpayBtn = confirmEpayBtn;
    this.destinationEditText = destinationEditText;
    this.ehailContainer = ehailContainer;
    this.homeContainer = homeContainer;
    this.papContainer = papContainer;
    this.pickupEditText = pickupEditText;
    this.pricingContainer = pricingContainer;
    this.recentTripsView = recentTripsView;
    this.ridePaymentView = ridePaymentView;
    this.subsidyContainer = subsidyContainer;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than parent, which
    // bind needs; parent only supplies layout params, and the optional addView attaches
    // afterwards.
    View root = inflater.inflate(R.layout.view_ride_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id on the view that was not found; the code
    // after the block runs only then, because the success path returns inside.
    missingId: {
      id = R.id.code_edit_text;
      ArroEpayEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.confirm_Epay_Btn;
      Button confirmEpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmEpayBtn == null) {
        break missingId;
      }

      id = R.id.destination_edit_text;
      ArroEditText destinationEditText = ViewBindings.findChildViewById(rootView, id);
      if (destinationEditText == null) {
        break missingId;
      }

      id = R.id.ehail_container;
      LinearLayout ehailContainer = ViewBindings.findChildViewById(rootView, id);
      if (ehailContainer == null) {
        break missingId;
      }

      // The home container is the root layout itself.
      LinearLayout homeContainer = (LinearLayout) rootView;

      // The root reuse above needs no lookup or null check and leaves id unchanged, so searching
      // resumes with the next child id.
      id = R.id.pap_container;
      LinearLayout papContainer = ViewBindings.findChildViewById(rootView, id);
      if (papContainer == null) {
        break missingId;
      }

      id = R.id.pickup_edit_text;
      ArroEditText pickupEditText = ViewBindings.findChildViewById(rootView, id);
      if (pickupEditText == null) {
        break missingId;
      }

      id = R.id.pricing_container;
      LinearLayout pricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingContainer == null) {
        break missingId;
      }

      id = R.id.recent_trips_view;
      RecentTripsView recentTripsView = ViewBindings.findChildViewById(rootView, id);
      if (recentTripsView == null) {
        break missingId;
      }

      id = R.id.ride_payment_view;
      RidePaymentView ridePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (ridePaymentView == null) {
        break missingId;
      }

      id = R.id.subsidy_container;
      LinearLayout subsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsidyContainer == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // homeContainer and the first argument are the same root, so getRoot and homeContainer refer
      // to one view; a root that is not a LinearLayout would already have failed at the earlier
      // cast.
      return new ViewRideOrderBinding((LinearLayout) rootView, codeEditText, confirmEpayBtn,
          destinationEditText, ehailContainer, homeContainer, papContainer, pickupEditText,
          pricingContainer, recentTripsView, ridePaymentView, subsidyContainer, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
