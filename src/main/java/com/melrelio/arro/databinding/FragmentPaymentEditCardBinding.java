/*
 * Holds typed references to a scrolling layout: a card-details view, a submit button, and the
 * ScrollView root, exposed as both rootView and mainContainer. inflate creates the layout and
 * passes its root to bind, which looks up the two children and throws a NullPointerException
 * naming the first ID not found.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.view.CreditCardDetailsView;

public final class FragmentPaymentEditCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CreditCardDetailsView fragmentPaymentEditCardDetails;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final Button submitBtn;

  private FragmentPaymentEditCardBinding(@NonNull ScrollView rootView,
      @NonNull CreditCardDetailsView fragmentPaymentEditCardDetails,
      @NonNull ScrollView mainContainer, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.fragmentPaymentEditCardDetails = fragmentPaymentEditCardDetails;
    this.mainContainer = mainContainer;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root comes back, not parent; attaching, when asked,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentEditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_payment_edit_card_details;
      // Looked up before the root is cast, so a missing details view is reported even when the
      // root is not a ScrollView.
      CreditCardDetailsView fragmentPaymentEditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentEditCardDetails == null) {
        break missingId;
      }

      // The root is reused by a cast with no lookup; a root of another type throws
      // ClassCastException here.
      ScrollView mainContainer = (ScrollView) rootView;

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentPaymentEditCardBinding((ScrollView) rootView,
          fragmentPaymentEditCardDetails, mainContainer, submitBtn);
    }
    // id holds the last ID assigned, which is the one whose lookup failed, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
