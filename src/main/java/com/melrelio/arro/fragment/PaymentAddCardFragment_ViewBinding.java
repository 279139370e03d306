/*
 * Binds the add-card fragment's single card-details view to its viewCardDetails field and clears
 * that field in unbind, which throws if the binding was already released.
 */
package com.melrelio.arro.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrelio.arro.R;
import com.melrelio.arro.view.CreditCardDetailsView;

public class PaymentAddCardFragment_ViewBinding implements Unbinder {
  private PaymentAddCardFragment target;

  public PaymentAddCardFragment_ViewBinding(PaymentAddCardFragment target, View source) {
    this.target = target;

    target.viewCardDetails = Utils.findRequiredViewAsType(source, R.id.fragment_add_card_details, "field 'viewCardDetails'", CreditCardDetailsView.class);
  }

  @Override
  public void unbind() {
    PaymentAddCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what turns a repeated unbind into an exception.
    this.target = null;

    target.viewCardDetails = null;
  }
}
