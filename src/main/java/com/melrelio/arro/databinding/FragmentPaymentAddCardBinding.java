/*
 * Binds the fragment_payment_add_card layout: a ScrollView root holding a CreditCardDetailsView
 * and a submit button. inflate reads the layout and hands its root to bind. bind finds the two
 * children by ID and builds the binding only if both are present, otherwise throwing with the
 * missing ID's name. mainContainer is the root itself, so it and getRoot return the same object.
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

public final class FragmentPaymentAddCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CreditCardDetailsView fragmentAddCardDetails;

  /**
   * Same ScrollView as the private root, filled in bind by a cast rather than an ID lookup.
   */
  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final Button submitBtn;

  private FragmentPaymentAddCardBinding(@NonNull ScrollView rootView,
      @NonNull CreditCardDetailsView fragmentAddCardDetails, @NonNull ScrollView mainContainer,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.fragmentAddCardDetails = fragmentAddCardDetails;
    this.mainContainer = mainContainer;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, with layout parameters
    // built from the parent if one is given. A true attachToParent then needs a non-null parent
    // for the manual addView.
    View root = inflater.inflate(R.layout.fragment_payment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_add_card_details;
      CreditCardDetailsView fragmentAddCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddCardDetails == null) {
        break missingId;
      }

      // This cast runs after the card details lookup succeeds, so a root that is not a ScrollView
      // throws ClassCastException before submit_btn is looked up.
      ScrollView mainContainer = (ScrollView) rootView;

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only if both lookups found their views. The root fills both the private root field
      // and mainContainer.
      return new FragmentPaymentAddCardBinding((ScrollView) rootView, fragmentAddCardDetails,
          mainContainer, submitBtn);
    }
    // The ID left in id names the lookup that failed, either fragment_add_card_details or
    // submit_btn, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
