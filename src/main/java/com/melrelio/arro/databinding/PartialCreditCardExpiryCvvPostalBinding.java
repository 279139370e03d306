/*
 * Binds a credit-card form row, rooted at a LinearLayout, to three LabelInputErrorView fields for
 * CVV, expiry and postal code. bind looks them up by id in that order below the root and builds
 * the binding only when all three exist. The first absent one stops the search, and its resource
 * name goes into a NullPointerException. Both inflate overloads end in bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;

public final class PartialCreditCardExpiryCvvPostalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelInputErrorView partialCreditCardCvv;

  @NonNull
  public final LabelInputErrorView partialCreditCardExpiry;

  @NonNull
  public final LabelInputErrorView partialCreditCardPostalCode;

  private PartialCreditCardExpiryCvvPostalBinding(@NonNull LinearLayout rootView,
      @NonNull LabelInputErrorView partialCreditCardCvv,
      @NonNull LabelInputErrorView partialCreditCardExpiry,
      @NonNull LabelInputErrorView partialCreditCardPostalCode) {
    this.rootView = rootView;
    this.partialCreditCardCvv = partialCreditCardCvv;
    this.partialCreditCardExpiry = partialCreditCardExpiry;
    this.partialCreditCardPostalCode = partialCreditCardPostalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCreditCardExpiryCvvPostalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialCreditCardExpiryCvvPostalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the new root instead of parent, keeping bind's
    // input the layout root. parent may be null unless attachToParent is true, when addView needs
    // it.
    View root = inflater.inflate(R.layout.partial_credit_card_expiry_cvv_postal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCreditCardExpiryCvvPostalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is set just before each lookup, a break leaves it naming the failed view. With
    // CVV present but expiry missing, the message names partial_credit_card_expiry and the postal
    // code is never looked up.
    missingId: {
      id = R.id.partial_credit_card_cvv;
      LabelInputErrorView partialCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (partialCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.partial_credit_card_expiry;
      LabelInputErrorView partialCreditCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (partialCreditCardExpiry == null) {
        break missingId;
      }

      id = R.id.partial_credit_card_postal_code;
      LabelInputErrorView partialCreditCardPostalCode =
          ViewBindings.findChildViewById(rootView, id);
      if (partialCreditCardPostalCode == null) {
        break missingId;
      }

      return new PartialCreditCardExpiryCvvPostalBinding((LinearLayout) rootView,
          partialCreditCardCvv, partialCreditCardExpiry, partialCreditCardPostalCode);
    }
    // getResourceName maps the int id back to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
