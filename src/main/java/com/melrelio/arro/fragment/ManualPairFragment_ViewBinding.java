/*
 * Wires the manual pairing fragment's views to its fields and handlers. The constructor looks up
 * each view under source and assigns it to the target. It then attaches a text watcher or click
 * listeners that forward events to the target's methods. Each view that carries a listener is also
 * kept in a private field so unbind can detach exactly that listener later. The binding is created
 * once the fragment's view exists, and unbind is called once when that view goes away; a second
 * unbind throws.
 */
package com.melrelio.arro.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

public class ManualPairFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private ManualPairFragment target;

  private View view2131296617;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener matches
   * by reference and a new watcher object would not detach it.
   */
  private TextWatcher view2131296617TextWatcher;

  private View view2131296702;

  private View view2131296703;

  private View view2131296699;

  private View view2131296396;

  public ManualPairFragment_ViewBinding(final ManualPairFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is absent, so a
    // layout without the view stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.input_manual_pair_code, "field 'inputCode' and method 'onCodeChanged'");
    target.inputCode = Utils.castView(view, R.id.input_manual_pair_code, "field 'inputCode'", EditText.class);
    view2131296617 = view;
    view2131296617TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change callback forwards, so onCodeChanged sees the full current text
        // once per edit, including edits made through setText.
        target.onCodeChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296617TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_manual_pair_tdi_promo_code, "field 'tdiPromo' and method 'changePromoCode'");
    target.tdiPromo = Utils.castView(view, R.id.fragment_manual_pair_tdi_promo_code, "field 'tdiPromo'", TitleDetailImageView.class);
    view2131296702 = view;
    // The debouncing listener drops a repeated click that arrives before its posted re-enable
    // callback runs, so a quick double tap calls changePromoCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePromoCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_manual_pair_tdi_payment, "field 'tdiPayment' and method 'changeCard'");
    target.tdiPayment = Utils.castView(view, R.id.fragment_manual_pair_tdi_payment, "field 'tdiPayment'", TitleDetailImageView.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_manual_pair_tdi_tip, "field 'tdiTip' and method 'clickChangeTip'");
    target.tdiTip = Utils.castView(view, R.id.fragment_manual_pair_tdi_tip, "field 'tdiTip'", TitleDetailImageView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeTip(p0);
      }
    });
    target.errorPairCode = Utils.findRequiredViewAsType(source, R.id.label_error_pair_code, "field 'errorPairCode'", TextView.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.fragment_manual_pair_details_container, "field 'layoutDetails'", LinearLayout.class);
    // This button has no field on the target, so only the listener is attached and the view is
    // kept just for unbind.
    view = Utils.findRequiredView(source, R.id.btn_manual_pair_info, "method 'clickInfo'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualPairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the check above and throw.
    this.target = null;

    // Nulling the fields releases the fragment's view references, and detaching the listeners
    // below stops the views from holding the anonymous listeners, which capture target.
    target.inputCode = null;
    target.tdiPromo = null;
    target.tdiPayment = null;
    target.tdiTip = null;
    target.errorPairCode = null;
    target.layoutDetails = null;

    ((TextView) view2131296617).removeTextChangedListener(view2131296617TextWatcher);
    view2131296617TextWatcher = null;
    view2131296617 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
