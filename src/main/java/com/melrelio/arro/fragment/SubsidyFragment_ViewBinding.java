/*
 * Binds SubsidyFragment to its layout. Four ViewGroup containers and eight other views (seven
 * TextViews plus a plain copay row) go into the fragment's fields. Two buttons, accept and cancel,
 * get debounced listeners that call clickContinue and clickCancel. Neither method takes the
 * clicked view, so the listeners drop it. unbind clears all twelve fragment fields and then the
 * two listeners, and it can run only once.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class SubsidyFragment_ViewBinding implements Unbinder {
  private SubsidyFragment target;

  /**
   * Both view fields keep the two buttons so that unbind can detach their listeners.
   */
  private View view2131296504;

  private View view2131296507;

  public SubsidyFragment_ViewBinding(final SubsidyFragment target, View source) {
    this.target = target;

    View view;
    // These are cast to ViewGroup, so any layout subclass at these ids is accepted, but a plain
    // View throws.
    target.containerChecking = Utils.findRequiredViewAsType(source, R.id.f_subsidy_checking_container, "field 'containerChecking'", ViewGroup.class);
    target.containerActive = Utils.findRequiredViewAsType(source, R.id.f_subsidy_active_container, "field 'containerActive'", ViewGroup.class);
    target.containerNotActive = Utils.findRequiredViewAsType(source, R.id.f_subsidy_not_active_container, "field 'containerNotActive'", ViewGroup.class);
    target.containerButtons = Utils.findRequiredViewAsType(source, R.id.f_subsidy_button_container, "field 'containerButtons'", ViewGroup.class);
    target.tvFareTotal = Utils.findRequiredViewAsType(source, R.id.f_fare_total, "field 'tvFareTotal'", TextView.class);
    target.tvSubsidizedAmount = Utils.findRequiredViewAsType(source, R.id.f_subsidy_subsidized_amount, "field 'tvSubsidizedAmount'", TextView.class);
    // findRequiredView does no cast, so vCopayTableRow stays a plain View and any view type at
    // f_subsidy_copay_row is accepted.
    target.vCopayTableRow = Utils.findRequiredView(source, R.id.f_subsidy_copay_row, "field 'vCopayTableRow'");
    target.tvCopay = Utils.findRequiredViewAsType(source, R.id.f_subsidy_copay, "field 'tvCopay'", TextView.class);
    target.tvTotalDue = Utils.findRequiredViewAsType(source, R.id.f_subsidy_total_due, "field 'tvTotalDue'", TextView.class);
    target.tvCopayHint = Utils.findRequiredViewAsType(source, R.id.f_subsidy_copay_hint, "field 'tvCopayHint'", TextView.class);
    target.tvFareHint = Utils.findRequiredViewAsType(source, R.id.f_subsidy_fare_hint, "field 'tvFareHint'", TextView.class);
    target.tvUnavailableHint = Utils.findRequiredViewAsType(source, R.id.f_subsidy_unavailable_hint, "field 'tvUnavailableHint'", TextView.class);
    // The accept button's id is routed to clickContinue; the id name and the method name differ.
    view = Utils.findRequiredView(source, R.id.f_subsidy_accept_subsidy, "method 'clickContinue'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is discarded because clickContinue takes no arguments.
        target.clickContinue();
      }
    });
    // The cancel button is wired the same way, calling clickCancel with no arguments.
    view = Utils.findRequiredView(source, R.id.f_subsidy_cancel_subsidy, "method 'clickCancel'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SubsidyFragment target = this.target;
    // If the bindings are already cleared, this throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all twelve fragment fields, so any later use of them in the fragment sees null.
    target.containerChecking = null;
    target.containerActive = null;
    target.containerNotActive = null;
    target.containerButtons = null;
    target.tvFareTotal = null;
    target.tvSubsidizedAmount = null;
    target.vCopayTableRow = null;
    target.tvCopay = null;
    target.tvTotalDue = null;
    target.tvCopayHint = null;
    target.tvFareHint = null;
    target.tvUnavailableHint = null;

    // The listeners are detached before the references are dropped, so the buttons no longer hold
    // the fragment through the captured target.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
