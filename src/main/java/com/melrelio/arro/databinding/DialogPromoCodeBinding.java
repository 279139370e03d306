/*
 * Holds the promo-code dialog layout's EditText alongside its root LinearLayout. inflate creates
 * the layout and passes its root to bind. bind looks up dialog_promo_code_edit_text and throws a
 * NullPointerException naming it if it is absent, so an instance always carries a non-null field.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class DialogPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogPromoCodeEditText;

  private DialogPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogPromoCodeEditText) {
    this.rootView = rootView;
    this.dialogPromoCodeEditText = dialogPromoCodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the explicit addView below decides; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_promo_code_edit_text;
      EditText dialogPromoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromoCodeEditText == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout does not start with a
      // LinearLayout.
      return new DialogPromoCodeBinding((LinearLayout) rootView, dialogPromoCodeEditText);
    }
    // Reached only when the single lookup failed, so id is dialog_promo_code_edit_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
