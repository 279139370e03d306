/*
 * Looks up four views under the given root and stores them in the payment account fragment's
 * fields. unbind nulls those same fields and throws if it is called a second time. No listeners
 * are attached, so unbinding only clears references.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;

public class PaymentAccountFragment_ViewBinding implements Unbinder {
  private PaymentAccountFragment target;

  public PaymentAccountFragment_ViewBinding(PaymentAccountFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view is not
    // of the requested class. Binding therefore either fills all four fields or stops at the first
    // bad one.
    target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.fragment_payment_add_account_info, "field 'tvAccountInfo'", TextView.class);
    target.lieAccount = Utils.findRequiredViewAsType(source, R.id.fragment_payment_add_account_number_lie, "field 'lieAccount'", LabelInputErrorView.class);
    target.containerAccountEntry = Utils.findRequiredViewAsType(source, R.id.fragment_payment_add_account_number_container, "field 'containerAccountEntry'", LinearLayout.class);
    target.listAccountTypes = Utils.findRequiredViewAsType(source, R.id.fragment_payment_add_account_type_list, "field 'listAccountTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountInfo = null;
    target.lieAccount = null;
    target.containerAccountEntry = null;
    target.listAccountTypes = null;
  }
}
