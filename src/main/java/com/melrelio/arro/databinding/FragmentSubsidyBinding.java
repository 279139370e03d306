/*
 * Wraps the fragment_subsidy layout, exposing its LinearLayout root (also published as
 * mainContainer) and fifteen descendants. These cover fare and copay text, the subsidy accept and
 * cancel buttons, and the active, not-active and copay-row containers. The inflate overloads
 * produce the view, and bind resolves all fifteen by ID in a fixed order. bind returns an instance
 * only when every view exists and otherwise throws with the name of the first missing ID. Choosing
 * which container shows and setting the text is left to callers, since this class only holds
 * references.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentSubsidyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root object here and in mainContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView fFareTotal;

  @NonNull
  public final Button fSubsidyAcceptSubsidy;

  @NonNull
  public final LinearLayout fSubsidyActiveContainer;

  @NonNull
  public final LinearLayout fSubsidyButtonContainer;

  @NonNull
  public final Button fSubsidyCancelSubsidy;

  @NonNull
  public final TextView fSubsidyCopay;

  @NonNull
  public final TextView fSubsidyCopayHint;

  @NonNull
  public final LinearLayout fSubsidyCopayRow;

  @NonNull
  public final TextView fSubsidyFareHint;

  @NonNull
  public final LinearLayout fSubsidyNotActiveContainer;

  @NonNull
  public final TextView fSubsidySubsidizedAmount;

  @NonNull
  public final TextView fSubsidyTotalDue;

  @NonNull
  public final TextView fSubsidyUnavailableHint;

  /**
   * Same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Many parameters share the TextView, Button or LinearLayout types, so swapping two same-typed
   * arguments still compiles but binds the wrong view to a field; bind is the only caller.
   */
  private FragmentSubsidyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView fFareTotal, @NonNull Button fSubsidyAcceptSubsidy,
      @NonNull LinearLayout fSubsidyActiveContainer,
      @NonNull LinearLayout fSubsidyButtonContainer, @NonNull Button fSubsidyCancelSubsidy,
      @NonNull TextView fSubsidyCopay, @NonNull TextView fSubsidyCopayHint,
      @NonNull LinearLayout fSubsidyCopayRow, @NonNull TextView fSubsidyFareHint,
      @NonNull LinearLayout fSubsidyNotActiveContainer,
      @NonNull TextView fSubsidySubsidizedAmount, @NonNull TextView fSubsidyTotalDue,
      @NonNull TextView fSubsidyUnavailableHint, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fFareTotal = fFareTotal;
    this.fSubsidyAcceptSubsidy = fSubsidyAcceptSubsidy;
    this.fSubsidyActiveContainer = fSubsidyActiveContainer;
    this.fSubsidyButtonContainer = fSubsidyButtonContainer;
    this.fSubsidyCancelSubsidy = fSubsidyCancelSubsidy;
    this.fSubsidyCopay = fSubsidyCopay;
    this.fSubsidyCopayHint = fSubsidyCopayHint;
    this.fSubsidyCopayRow = fSubsidyCopayRow;
    this.fSubsidyFareHint = fSubsidyFareHint;
    this.fSubsidyNotActiveContainer = fSubsidyNotActiveContainer;
    this.fSubsidySubsidizedAmount = fSubsidySubsidizedAmount;
    this.fSubsidyTotalDue = fSubsidyTotalDue;
    this.fSubsidyUnavailableHint = fSubsidyUnavailableHint;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own root, never the parent handed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_subsidy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsidyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id holding the
    // first missing view's ID, and views after it are never searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.f_fare_total;
      TextView fFareTotal = ViewBindings.findChildViewById(rootView, id);
      if (fFareTotal == null) {
        break missingId;
      }

      id = R.id.f_subsidy_accept_subsidy;
      Button fSubsidyAcceptSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyAcceptSubsidy == null) {
        break missingId;
      }

      id = R.id.f_subsidy_active_container;
      LinearLayout fSubsidyActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyActiveContainer == null) {
        break missingId;
      }

      id = R.id.f_subsidy_button_container;
      LinearLayout fSubsidyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyButtonContainer == null) {
        break missingId;
      }

      id = R.id.f_subsidy_cancel_subsidy;
      Button fSubsidyCancelSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyCancelSubsidy == null) {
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

      id = R.id.f_subsidy_not_active_container;
      LinearLayout fSubsidyNotActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyNotActiveContainer == null) {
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

      id = R.id.f_subsidy_unavailable_hint;
      TextView fSubsidyUnavailableHint = ViewBindings.findChildViewById(rootView, id);
      if (fSubsidyUnavailableHint == null) {
        break missingId;
      }

      // This cast runs after the fourteen preceding lookups succeed and before toolbar's, so a
      // root that is not a LinearLayout throws ClassCastException only when all fourteen of those
      // views are present.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast once more
      // here and is the same object as mainContainer.
      return new FragmentSubsidyBinding((LinearLayout) rootView, backBtn, fFareTotal,
          fSubsidyAcceptSubsidy, fSubsidyActiveContainer, fSubsidyButtonContainer,
          fSubsidyCancelSubsidy, fSubsidyCopay, fSubsidyCopayHint, fSubsidyCopayRow, fSubsidyFareHint,
          fSubsidyNotActiveContainer, fSubsidySubsidizedAmount, fSubsidyTotalDue,
          fSubsidyUnavailableHint, mainContainer, toolbar);
    }
    // Example: if every view exists except f_subsidy_copay_row, the lookups stop after
    // f_subsidy_copay_hint and id holds R.id.f_subsidy_copay_row. The message then reads Missing
    // required view with ID: followed by a name of the form package:id/f_subsidy_copay_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
