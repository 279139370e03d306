/*
 * Holds typed references to the views of the dialog for choosing a default payment method: a close
 * image, a RecyclerView and a submit button. The inflate overloads build the layout and pass its
 * root to bind. bind resolves the three children by id in that order and stops at the first
 * missing one with a NullPointerException naming it. The root is cast to LinearLayout and stored
 * twice, as rootView and as upfrontPricingContainer.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ChooseDefaultPaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout upfrontPricingContainer;

  private ChooseDefaultPaymentMethodDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogBtn, @NonNull RecyclerView recyclerView,
      @NonNull Button submitBtn, @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDefaultPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDefaultPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent's layout parameters apply but the root
    // is added only by the explicit addView below.
    View root = inflater.inflate(R.layout.choose_default_payment_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDefaultPaymentMethodDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the view that was missing.
    missingId: {
      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // There is no lookup here: this field is the root itself, so it can never be missing.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      return new ChooseDefaultPaymentMethodDialogBinding((LinearLayout) rootView, closeDialogBtn,
          recyclerView, submitBtn, upfrontPricingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
