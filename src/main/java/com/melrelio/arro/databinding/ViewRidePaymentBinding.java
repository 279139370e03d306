/*
 * Wraps the ride-payment layout: a payment-method row with its image and name, and a tip row with
 * its text. inflate builds R.layout.view_ride_payment and hands the root to bind, which finds the
 * five views by id in field order. It constructs the binding only when all five are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewRidePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final TextView paymentMethodName;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView tipsText;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ViewRidePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentMethodContainer, @NonNull ImageView paymentMethodImage,
      @NonNull TextView paymentMethodName, @NonNull LinearLayout tipContainer,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodName = paymentMethodName;
    this.tipContainer = tipContainer;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRidePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRidePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent; when
    // attachToParent is true the root is added to parent by hand just after.
    View root = inflater.inflate(R.layout.view_ride_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRidePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the missing view; since
    // success returns inside the block, the lines after it run only on failure.
    missingId: {
      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_image;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.payment_method_name;
      TextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ViewRidePaymentBinding((LinearLayout) rootView, paymentMethodContainer,
          paymentMethodImage, paymentMethodName, tipContainer, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
