/*
 * Gives typed access to the views of the fragment_registration_verify layout: four EditText
 * fields, two labels and two link texts under a root LinearLayout. inflate builds the tree from
 * the layout and passes its root to bind. bind resolves the eight children by id in a fixed order
 * and builds the binding only when all of them are found. A caller that already holds an inflated
 * tree can call bind directly.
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

public final class FragmentRegistrationVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four verify fields are separate EditText views, numbered 1 to 4 by their ids; the binding
   * keeps no link between them.
   */
  @NonNull
  public final EditText editVerify1;

  @NonNull
  public final EditText editVerify2;

  @NonNull
  public final EditText editVerify3;

  @NonNull
  public final EditText editVerify4;

  @NonNull
  public final TextView labelVerifyInfo;

  @NonNull
  public final TextView labelVerifyPhone;

  @NonNull
  public final TextView linkPhoneGoBack;

  @NonNull
  public final TextView linkResendCode;

  private FragmentRegistrationVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editVerify1, @NonNull EditText editVerify2, @NonNull EditText editVerify3,
      @NonNull EditText editVerify4, @NonNull TextView labelVerifyInfo,
      @NonNull TextView labelVerifyPhone, @NonNull TextView linkPhoneGoBack,
      @NonNull TextView linkResendCode) {
    this.rootView = rootView;
    this.editVerify1 = editVerify1;
    this.editVerify2 = editVerify2;
    this.editVerify3 = editVerify3;
    this.editVerify4 = editVerify4;
    this.labelVerifyInfo = labelVerifyInfo;
    this.labelVerifyPhone = labelVerifyPhone;
    this.linkPhoneGoBack = linkPhoneGoBack;
    this.linkResendCode = linkResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and its layout parameters
    // are not built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The later addView attaches
    // it when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so on any break id names the first missing
    // view. For example, if only edit_verify_3 is absent, the first two lookups succeed and id is
    // R.id.edit_verify_3 when the block exits.
    missingId: {
      id = R.id.edit_verify_1;
      EditText editVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (editVerify1 == null) {
        break missingId;
      }

      id = R.id.edit_verify_2;
      EditText editVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (editVerify2 == null) {
        break missingId;
      }

      id = R.id.edit_verify_3;
      EditText editVerify3 = ViewBindings.findChildViewById(rootView, id);
      if (editVerify3 == null) {
        break missingId;
      }

      id = R.id.edit_verify_4;
      EditText editVerify4 = ViewBindings.findChildViewById(rootView, id);
      if (editVerify4 == null) {
        break missingId;
      }

      id = R.id.label_verify_info;
      TextView labelVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelVerifyInfo == null) {
        break missingId;
      }

      id = R.id.label_verify_phone;
      TextView labelVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelVerifyPhone == null) {
        break missingId;
      }

      id = R.id.link_phone_go_back;
      TextView linkPhoneGoBack = ViewBindings.findChildViewById(rootView, id);
      if (linkPhoneGoBack == null) {
        break missingId;
      }

      id = R.id.link_resend_code;
      TextView linkResendCode = ViewBindings.findChildViewById(rootView, id);
      if (linkResendCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRegistrationVerifyBinding((LinearLayout) rootView, editVerify1, editVerify2,
          editVerify3, editVerify4, labelVerifyInfo, labelVerifyPhone, linkPhoneGoBack,
          linkResendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
