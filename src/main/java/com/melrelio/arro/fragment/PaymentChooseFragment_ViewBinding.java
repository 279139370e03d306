/*
 * Binds the card-choice fragment's label, card list, container and switch, and forwards the
 * switch's checked changes to switchArroPay. The switch is also kept in a private field so unbind
 * can remove its listener after nulling the fragment's fields.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class PaymentChooseFragment_ViewBinding implements Unbinder {
  private PaymentChooseFragment target;

  /**
   * Holds the switch only so unbind can detach its listener; it is null after unbind.
   */
  private View view2131296394;

  public PaymentChooseFragment_ViewBinding(final PaymentChooseFragment target, View source) {
    this.target = target;

    target.labelSelectCard = Utils.findRequiredViewAsType(source, R.id.label_select_card, "field 'labelSelectCard'", TextView.class);
    target.listCreditCards = Utils.findRequiredViewAsType(source, R.id.list_credit_cards_choose, "field 'listCreditCards'", RecyclerView.class);
    target.layoutArroPay = Utils.findRequiredViewAsType(source, R.id.layout_arro_pay, "field 'layoutArroPay'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sw_arro_pay, "field 'swArroPay' and method 'switchArroPay'");
    target.swArroPay = Utils.castView(view, R.id.sw_arro_pay, "field 'swArroPay'", SwitchCompat.class);
    view2131296394 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // onCheckedChanged also fires when setChecked changes the state in code, and switchArroPay
      // receives only the new value p1, for example true right after the switch turns on. Any
      // guard against programmatic changes has to live in the fragment.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.switchArroPay(p1);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelSelectCard = null;
    target.listCreditCards = null;
    target.layoutArroPay = null;
    target.swArroPay = null;

    ((CompoundButton) view2131296394).setOnCheckedChangeListener(null);
    view2131296394 = null;
  }
}
