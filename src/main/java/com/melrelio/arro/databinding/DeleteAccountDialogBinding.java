/*
 * Binds the delete-account dialog layout to typed fields: two buttons, a close image and the root
 * LinearLayout. Callers get an instance from inflate, which creates the layout and then calls
 * bind, or from bind on an existing view. bind looks up cancel, close and delete in turn and
 * throws a NullPointerException with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class DeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final Button deleteBtn;

  /**
   * Same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  private DeleteAccountDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView closeDialogBtn, @NonNull Button deleteBtn,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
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
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account_dialog, parent, false);
    // The root is added only when attachToParent is true, and then parent must be non-null or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten before each search, a break leaves it at the failing view. For
    // example, a layout lacking delete_btn reports delete_btn after the two earlier lookups
    // succeed.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      return new DeleteAccountDialogBinding((LinearLayout) rootView, cancelBtn, closeDialogBtn,
          deleteBtn, upfrontPricingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
