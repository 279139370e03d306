/*
 * Holds typed references for the success_message_dialog layout. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the close button by id, or throws a
 * NullPointerException naming that id. Otherwise it builds the holder, whose
 * upfrontPricingContainer is the root itself.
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

public final class SuccessMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout upfrontPricingContainer;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private SuccessMessageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.success_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessMessageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup so that, if close_btn is not found beneath the root, the
    // code after this block can name it.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Reuses the root rather than searching, so this field and getRoot return the same view. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      return new SuccessMessageDialogBinding((LinearLayout) rootView, closeBtn,
          upfrontPricingContainer);
    }
    // Resolves the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
