/*
 * Gives typed access to the views of the fragment_reset_password layout: two PasswordView fields,
 * for the password and its confirmation, and two TextView error labels, all under a root
 * LinearLayout. inflate builds the tree and hands its root to bind. bind looks up the four
 * children by id and either returns a complete binding or throws for the first one missing.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.PasswordView;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordView editPassword;

  @NonNull
  public final PasswordView editPasswordConfirm;

  @NonNull
  public final TextView labelErrorPassword;

  @NonNull
  public final TextView labelErrorPasswordConfirm;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordView editPassword, @NonNull PasswordView editPasswordConfirm,
      @NonNull TextView labelErrorPassword, @NonNull TextView labelErrorPasswordConfirm) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.labelErrorPassword = labelErrorPassword;
    this.labelErrorPasswordConfirm = labelErrorPasswordConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached at inflation so the returned view is the layout root. If attachment is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run password, then confirm, then the two error labels. id is updated before each, so
    // a break leaves it on the first one not found.
    missingId: {
      id = R.id.edit_password;
      PasswordView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_confirm;
      PasswordView editPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.label_error_password;
      TextView labelErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorPassword == null) {
        break missingId;
      }

      id = R.id.label_error_password_confirm;
      TextView labelErrorPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorPasswordConfirm == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((LinearLayout) rootView, editPassword,
          editPasswordConfirm, labelErrorPassword, labelErrorPasswordConfirm);
    }
    // The id's resource name goes into the NullPointerException message, so a layout lacking
    // edit_password_confirm fails naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
