/*
 * Gives typed access to the views of the sign_out_dialog layout. The inflate overloads inflate the
 * layout and call bind on its root. bind looks up each required child by id, throws a
 * NullPointerException naming the first missing one, and otherwise builds the holder. Its
 * upfrontPricingContainer field is the root itself, so it is the same object getRoot returns.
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

public final class SignOutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final Button signOutBtn;

  @NonNull
  public final LinearLayout upfrontPricingContainer;

  /**
   * Private, so every instance comes from bind after its lookups succeed.
   */
  private SignOutDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView closeDialogBtn, @NonNull Button signOutBtn,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeDialogBtn = closeDialogBtn;
    this.signOutBtn = signOutBtn;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching happens below through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order and each first stores its id, so a break leaves id naming the first
    // child that could not be found beneath the root.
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

      id = R.id.sign_out_btn;
      Button signOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOutBtn == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      return new SignOutDialogBinding((LinearLayout) rootView, cancelBtn, closeDialogBtn,
          signOutBtn, upfrontPricingContainer);
    }
    // The message uses the resource name of the missing id, for example sign_out_btn when only
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
