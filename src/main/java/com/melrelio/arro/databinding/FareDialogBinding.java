/*
 * Binds the fare_dialog layout, giving callers typed handles to its calculated, hard, soft and
 * subsidy containers, the fare and subsidy text views, and the submit button, with the root also
 * exposed as upfrontPricingContainer. inflate creates the view tree and passes it to bind, which
 * resolves thirteen child views by ID in a fixed order and throws on the first one missing. The
 * class stores only references and does not change any view's visibility or text.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calculatedContainer;

  @NonNull
  public final TextView calculatedValue;

  @NonNull
  public final TextView fFareTotal;

  @NonNull
  public final TextView fSubsidyCopay;

  @NonNull
  public final TextView fSubsidyCopayHint;

  @NonNull
  public final LinearLayout fSubsidyCopayRow;

  @NonNull
  public final TextView fSubsidyFareHint;

  @NonNull
  public final TextView fSubsidySubsidizedAmount;

  @NonNull
  public final TextView fSubsidyTotalDue;

  @NonNull
  public final LinearLayout hardContainer;

  @NonNull
  public final LinearLayout softContainer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout subsidyContainer;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  /**
   * Private, so instances come only from bind, where every argument has already been found in the
   * view tree.
   */
  private FareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calculatedContainer, @NonNull TextView calculatedValue,
      @NonNull TextView fFareTotal, @NonNull TextView fSubsidyCopay,
      @NonNull TextView fSubsidyCopayHint, @NonNull LinearLayout fSubsidyCopayRow,
      @NonNull TextView fSubsidyFareHint, @NonNull TextView fSubsidySubsidizedAmount,
      @NonNull TextView fSubsidyTotalDue, @NonNull LinearLayout hardContainer,
      @NonNull LinearLayout softContainer, @NonNull Button submitBtn,
      @NonNull LinearLayout subsidyContainer, @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.calculatedContainer = calculatedContainer;
    this.calculatedValue = calculatedValue;
    this.fFareTotal = fFareTotal;
    this.fSubsidyCopay = fSubsidyCopay;
    this.fSubsidyCopayHint = fSubsidyCopayHint;
    this.fSubsidyCopayRow = fSubsidyCopayRow;
    this.fSubsidyFareHint = fSubsidyFareHint;
    this.fSubsidySubsidizedAmount = fSubsidySubsidizedAmount;
    this.fSubsidyTotalDue = fSubsidyTotalDue;
    this.hardContainer = hardContainer;
    this.softContainer = softContainer;
    this.submitBtn = submitBtn;
    this.subsidyContainer = subsidyContainer;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params for the root; attaching is decided separately,
    // so bind receives the same inflated root in both cases.
    View root = inflater.inflate(R.layout.fare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed below, and if several views are missing only the first in
    // that order is reported. For example, if both hard_container and submit_btn are absent, the
    // message names hard_container.
    missingId: {
      id = R.id.calculated_container;
      LinearLayout calculatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculatedContainer == null) {
        break missingId;
      }

      id = R.id.calculated_value;
      TextView calculatedValue = ViewBindings.findChildViewById(rootView, id);
      if (calculatedValue == null) {
        break missingId;
      }

      id = R.id.f_fare_total;
      TextView fFareTotal = ViewBindings.findChildViewById(rootView, id);
      if (fFareTotal == null) {
        break missingId;
      }

      id = R.id.f_subsidy_copay;
      TextView fSubsidyCopay = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyCopay == null) {
        break missingId;
      }

      id = R.id.f_subsidy_copay_hint;
      TextView fSubsidyCopayHint = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyCopayHint == null) {
        break missingId;
      }

      id = R.id.f_subsidy_copay_row;
      LinearLayout fSubsidyCopayRow = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyCopayRow == null) {
        break missingId;
      }

      id = R.id.f_subsidy_fare_hint;
      TextView fSubsidyFareHint = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyFareHint == null) {
        break missingId;
      }

      id = R.id.f_subsidy_subsidized_amount;
      TextView fSubsidySubsidizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidySubsidizedAmount == null) {
        break missingId;
      }

      id = R.id.f_subsidy_total_due;
      TextView fSubsidyTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyTotalDue == null) {
        break missingId;
      }

      id = R.id.hard_container;
      LinearLayout hardContainer = ViewBindings.findChildViewById(rootView, id);
      if (hardContainer == null) {
        break missingId;
      }

      id = R.id.soft_container;
      LinearLayout softContainer = ViewBindings.findChildViewById(rootView, id);
      if (softContainer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.subsidy_container;
      LinearLayout subsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsidyContainer == null) {
        break missingId;
      }

      // This handle is the root view itself, taken from rootView instead of searched for, so it
      // cannot trigger the error path.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      // The argument order must match the constructor's parameter order exactly: neighbouring
      // parameters such as fFareTotal, fSubsidyCopay and fSubsidyCopayHint are all TextView, so a
      // swap would still compile.
      return new FareDialogBinding((LinearLayout) rootView, calculatedContainer, calculatedValue,
          fFareTotal, fSubsidyCopay, fSubsidyCopayHint, fSubsidyCopayRow, fSubsidyFareHint,
          fSubsidySubsidizedAmount, fSubsidyTotalDue, hardContainer, softContainer, submitBtn,
          subsidyContainer, upfrontPricingContainer);
    }
    // id still holds the last ID attempted, which is the one whose lookup returned null;
    // getResourceName turns it into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
