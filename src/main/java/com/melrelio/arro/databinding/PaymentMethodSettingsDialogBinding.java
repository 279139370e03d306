/*
 * Wraps the payment_method_settings_dialog layout in a holder of typed view references. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child by id,
 * stops at the first one missing and throws a NullPointerException naming it. Otherwise it builds
 * the holder, whose upfrontPricingContainer field is the root itself.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class PaymentMethodSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final LinearLayout defaultContainer;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout upfrontPricingContainer;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private PaymentMethodSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogBtn, @NonNull LinearLayout defaultContainer,
      @NonNull LinearLayout deleteContainer, @NonNull LinearLayout editContainer,
      @NonNull View separator1, @NonNull View separator2,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.defaultContainer = defaultContainer;
    this.deleteContainer = deleteContainer;
    this.editContainer = editContainer;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done separately below, so the return
    // value stays the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_method_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodSettingsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so after a break id holds the first id that
    // could not be found beneath the root.
    missingId: {
      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.default_container;
      LinearLayout defaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultContainer == null) {
        break missingId;
      }

      id = R.id.delete_container;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      // separator1 and separator2 are typed as plain View, so a view of any class with these ids
      // passes the lookup.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so this field and getRoot return the same
      // LinearLayout. The cast throws ClassCastException if the root is another type.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      return new PaymentMethodSettingsDialogBinding((LinearLayout) rootView, closeDialogBtn,
          defaultContainer, deleteContainer, editContainer, separator1, separator2,
          upfrontPricingContainer);
    }
    // Builds the message from the resource name of the missing id, for example separator2 when all
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
