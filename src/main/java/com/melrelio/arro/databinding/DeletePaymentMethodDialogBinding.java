/*
 * Gives typed access to the views of the delete-payment-method dialog: cancel and delete buttons,
 * a fee text, a close image and the root LinearLayout. Both inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, then pass the root to bind. bind resolves
 * the four children in a fixed order and throws a NullPointerException naming the first absent id.
 * An instance is returned only when all four exist.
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

public final class DeletePaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView cancellationFee;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final Button deleteBtn;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so it equals rootView.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  private DeletePaymentMethodDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView cancellationFee,
      @NonNull ImageView closeDialogBtn, @NonNull Button deleteBtn,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancellationFee = cancellationFee;
    this.closeDialogBtn = closeDialogBtn;
    this.deleteBtn = deleteBtn;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_payment_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePaymentMethodDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before it runs, and a break carries the id of the missing view
    // down to the error message. For example, a layout without cancellation_fee fails there even
    // if close_dialog_btn and delete_btn are present, since those lookups are never reached.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancellation_fee;
      TextView cancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFee == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      return new DeletePaymentMethodDialogBinding((LinearLayout) rootView, cancelBtn,
          cancellationFee, closeDialogBtn, deleteBtn, upfrontPricingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
