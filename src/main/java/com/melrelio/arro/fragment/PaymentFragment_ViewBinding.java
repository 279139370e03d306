/*
 * Binds the payment overview fragment's containers, lists and tip label, and makes two layouts
 * clickable, sending their clicks to changeDefaultTip and changeDefaultCard. Those two layouts
 * have no fields on the fragment, so the binding keeps them itself in order to remove the click
 * listeners in unbind.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  /**
   * Holds the default-tip layout for unbind; together with the next field, these are the only
   * views this binding references after construction.
   */
  private View view2131296617;

  private View view2131296703;

  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.fragment_payment_container, "field 'layoutContainer'", LinearLayout.class);
    target.listPromoCodes = Utils.findRequiredViewAsType(source, R.id.fragment_payment_list_promos, "field 'listPromoCodes'", RecyclerView.class);
    target.listCreditCards = Utils.findRequiredViewAsType(source, R.id.list_credit_cards, "field 'listCreditCards'", RecyclerView.class);
    target.labelDefaultTip = Utils.findRequiredViewAsType(source, R.id.label_default_tip, "field 'labelDefaultTip'", TextView.class);
    target.layoutPromos = Utils.findRequiredViewAsType(source, R.id.fragment_payment_layout_promos, "field 'layoutPromos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_default_tip, "method 'changeDefaultTip'");
    view2131296617 = view;
    // Debounced: a second click that arrives before the listener's posted re-enable callback runs
    // is dropped, so a quick double tap runs changeDefaultTip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDefaultTip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_default_card, "method 'changeDefaultCard'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDefaultCard(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.listPromoCodes = null;
    target.listCreditCards = null;
    target.labelDefaultTip = null;
    target.layoutPromos = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold the
    // fragment, alive after unbind.
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
  }
}
