/*
 * Binds the sign-in layout to typed fields: a LinearLayout root holding a Button, a
 * LabelInputErrorView for the email, a second LinearLayout, a TextView and a PasswordView. inflate
 * builds the view tree and hands it to bind, which resolves the five children by ID. Only then
 * does it construct the binding, so a caller never sees a partly filled instance.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.arrolib.view.PasswordView;

public final class FragmentRegistrationSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonValuePropSignUp;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSignInEmail;

  @NonNull
  public final LinearLayout fragmentRegistrationSignInFacebookBtn;

  @NonNull
  public final TextView fragmentRegistrationSignInForgotPassword;

  @NonNull
  public final PasswordView fragmentRegistrationSignInPassword;

  /**
   * Only bind calls this, after all five lookups succeeded.
   */
  private FragmentRegistrationSignInBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonValuePropSignUp,
      @NonNull LabelInputErrorView fragmentRegistrationSignInEmail,
      @NonNull LinearLayout fragmentRegistrationSignInFacebookBtn,
      @NonNull TextView fragmentRegistrationSignInForgotPassword,
      @NonNull PasswordView fragmentRegistrationSignInPassword) {
    this.rootView = rootView;
    this.buttonValuePropSignUp = buttonValuePropSignUp;
    this.fragmentRegistrationSignInEmail = fragmentRegistrationSignInEmail;
    this.fragmentRegistrationSignInFacebookBtn = fragmentRegistrationSignInFacebookBtn;
    this.fragmentRegistrationSignInForgotPassword = fragmentRegistrationSignInForgotPassword;
    this.fragmentRegistrationSignInPassword = fragmentRegistrationSignInPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root; bind needs that view, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_registration_sign_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing ID in the order below is the one reported; with both the email and password
   * views absent, the message names the email one.
   */
  @NonNull
  public static FragmentRegistrationSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // This ID lacks the fragment_registration_sign_in prefix of the others; only the exact name
      // matters, and if the tree held it twice, the first match in child order would be bound.
      id = R.id.button_value_prop_sign_up;
      Button buttonValuePropSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonValuePropSignUp == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_in_email;
      LabelInputErrorView fragmentRegistrationSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignInEmail == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_in_facebook_btn;
      LinearLayout fragmentRegistrationSignInFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignInFacebookBtn == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_in_forgot_password;
      TextView fragmentRegistrationSignInForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignInForgotPassword == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_in_password;
      PasswordView fragmentRegistrationSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignInPassword == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentRegistrationSignInBinding((LinearLayout) rootView, buttonValuePropSignUp,
          fragmentRegistrationSignInEmail, fragmentRegistrationSignInFacebookBtn,
          fragmentRegistrationSignInForgotPassword, fragmentRegistrationSignInPassword);
    }
    // id holds whatever the failed lookup last assigned, turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
