/*
 * Gives typed access to the views of the fragment_reset_password_initial layout: an email
 * EditText, its label and an error TextView under a root LinearLayout. inflate builds the tree
 * from the layout and passes it to bind. bind finds the three children by id and returns the
 * binding only if all of them exist, throwing otherwise.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentResetPasswordInitialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView labelEmailAddress;

  @NonNull
  public final TextView labelErrorEmail;

  private FragmentResetPasswordInitialBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editEmail, @NonNull TextView labelEmailAddress,
      @NonNull TextView labelErrorEmail) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.labelEmailAddress = labelEmailAddress;
    this.labelErrorEmail = labelErrorEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_password_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordInitialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view. For example, it is R.id.label_error_email if only that view is absent.
    missingId: {
      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.label_email_address;
      TextView labelEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelEmailAddress == null) {
        break missingId;
      }

      id = R.id.label_error_email;
      TextView labelErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorEmail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentResetPasswordInitialBinding((LinearLayout) rootView, editEmail,
          labelEmailAddress, labelErrorEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
