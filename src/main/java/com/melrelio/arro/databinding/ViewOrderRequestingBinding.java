/*
 * Holds typed references to the sixteen required views of the view_order_requesting layout under a
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each id in field order and then calls the private constructor once with every view; the
 * final fields never change afterward. An id absent below the root makes bind throw
 * NullPointerException naming the first one missing, and a view of the wrong class makes it throw
 * ClassCastException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melrelio.arro.R;

/**
 * Only the static factories create instances; getRoot returns the LinearLayout root that all
 * sixteen fields live beneath.
 */
public final class ViewOrderRequestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderHeaderContainer;

  /**
   * Typed as LottieAnimationView rather than ImageView, so bind demands exactly that class, or a
   * subclass, under order_header_image_view.
   */
  @NonNull
  public final LottieAnimationView orderHeaderImageView;

  @NonNull
  public final TextView orderHeaderVehicleType;

  @NonNull
  public final LinearLayout orderLocationContainer;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView orderTipText;

  @NonNull
  public final ImageView paymentMethodImg;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView priceWithSubsidy;

  @NonNull
  public final TextView priceWithoutSubsidy;

  /**
   * Views listed here that sit inside this scroll view are still found, because the child search
   * descends through nested containers.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout subsidyContainer;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final LinearLayout viewOrderRequestingCancel;

  @NonNull
  public final TextView viewOrderRequestingDestination;

  @NonNull
  public final TextView viewOrderRequestingPickup;

  /**
   * Assigns each argument unchanged; bind guarantees none of them is null.
   */
  private ViewOrderRequestingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderHeaderContainer,
      @NonNull LottieAnimationView orderHeaderImageView,
      @NonNull TextView orderHeaderVehicleType,
      @NonNull LinearLayout orderLocationContainer,
      @NonNull TextView orderPriceText,
      @NonNull TextView orderTipText,
      @NonNull ImageView paymentMethodImg,
      @NonNull TextView paymentMethodText,
      @NonNull TextView priceWithSubsidy,
      @NonNull TextView priceWithoutSubsidy,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout subsidyContainer,
      @NonNull LinearLayout tipContainer,
      @NonNull LinearLayout viewOrderRequestingCancel,
      @NonNull TextView viewOrderRequestingDestination,
      @NonNull TextView viewOrderRequestingPickup) {
    this.rootView = rootView;
    this.orderHeaderContainer = orderHeaderContainer;
    this.orderHeaderImageView = orderHeaderImageView;
    this.orderHeaderVehicleType = orderHeaderVehicleType;
    this.orderLocationContainer = orderLocationContainer;
    this.orderPriceText = orderPriceText;
    this.orderTipText = orderTipText;
    this.paymentMethodImg = paymentMethodImg;
    this.paymentMethodText = paymentMethodText;
    this.priceWithSubsidy = priceWithSubsidy;
    this.priceWithoutSubsidy = priceWithoutSubsidy;
    this.scrollView = scrollView;
    this.subsidyContainer = subsidyContainer;
    this.tipContainer = tipContainer;
    this.viewOrderRequestingCancel = viewOrderRequestingCancel;
    this.viewOrderRequestingDestination = viewOrderRequestingDestination;
    this.viewOrderRequestingPickup = viewOrderRequestingPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderRequestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderRequestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent, and bind would
    // then cast and search that parent instead of the layout root.
    View root = inflater.inflate(R.layout.view_order_requesting, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an existing root and finds every listed id among its descendants; the root itself is
   * never matched by the lookups.
   */
  @NonNull
  public static ViewOrderRequestingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id still set to the failing id, skipping the return
    // below; only a run where all sixteen lookups succeed reaches the constructor.
    missingId: {
      id = R.id.order_header_container;
      LinearLayout orderHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderContainer == null) {
        break missingId;
      }

      id = R.id.order_header_image_view;
      // The generic lookup casts on assignment, so an ordinary ImageView under this id throws
      // ClassCastException rather than being reported missing.
      LottieAnimationView orderHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderImageView == null) {
        break missingId;
      }

      id = R.id.order_header_vehicle_type;
      TextView orderHeaderVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderVehicleType == null) {
        break missingId;
      }

      id = R.id.order_location_container;
      LinearLayout orderLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderLocationContainer == null) {
        break missingId;
      }

      id = R.id.order_price_text;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.order_tip_text;
      TextView orderTipText = ViewBindings.findChildViewById(rootView, id);
      if (orderTipText == null) {
        break missingId;
      }

      id = R.id.payment_method_img;
      ImageView paymentMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImg == null) {
        break missingId;
      }

      id = R.id.payment_method_text;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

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

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.view_order_requesting_cancel;
      LinearLayout viewOrderRequestingCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderRequestingCancel == null) {
        break missingId;
      }

      id = R.id.view_order_requesting_destination;
      TextView viewOrderRequestingDestination = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderRequestingDestination == null) {
        break missingId;
      }

      id = R.id.view_order_requesting_pickup;
      TextView viewOrderRequestingPickup = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderRequestingPickup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups, so a root of another
      // class fails here with ClassCastException.
      return new ViewOrderRequestingBinding((LinearLayout) rootView, orderHeaderContainer,
          orderHeaderImageView, orderHeaderVehicleType, orderLocationContainer, orderPriceText,
          orderTipText, paymentMethodImg, paymentMethodText, priceWithSubsidy, priceWithoutSubsidy,
          scrollView, subsidyContainer, tipContainer, viewOrderRequestingCancel,
          viewOrderRequestingDestination, viewOrderRequestingPickup);
    }
    // Example: if tip_container is absent, the first twelve lookups succeed, the thirteenth
    // breaks, and the message carries tip_container's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
