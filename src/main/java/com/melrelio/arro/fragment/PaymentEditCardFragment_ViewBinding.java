/*
 * Binds the edit-card fragment's card-details view to viewCardDetails and clears that field in
 * unbind; a second unbind throws because target is already null.
 */
package com.melrelio.arro.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrelio.arro.R;
import com.melrelio.arro.view.CreditCardDetailsView;

public class PaymentEditCardFragment_ViewBinding implements Unbinder {
  private PaymentEditCardFragment target;

  public PaymentEditCardFragment_ViewBinding(PaymentEditCardFragment target, View source) {
    this.target = target;

    // The view is found and checked as a CreditCardDetailsView in one call, which throws if either
    // step fails.
    target.viewCardDetails = Utils.findRequiredViewAsType(source, R.id.fragment_payment_edit_card_details, "field 'viewCardDetails'", CreditCardDetailsView.class);
  }

  @Override
  public void unbind() {
    PaymentEditCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCardDetails = null;
  }
}
