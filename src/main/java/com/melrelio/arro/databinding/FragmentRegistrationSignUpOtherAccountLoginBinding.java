/*
 * Gives typed access to the views of the fragment_registration_sign_up_other_account_login layout.
 * inflate builds the view tree from that layout and passes its root to bind. bind finds an email
 * LabelInputErrorView and a PasswordView by id and stores them with the root LinearLayout. It
 * either returns a binding whose fields are all non-null or throws, so callers never see a partial
 * result.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.arrolib.view.PasswordView;

public final class FragmentRegistrationSignUpOtherAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSignUpMethodOtherAccountLoginEmailLie;

  @NonNull
  public final PasswordView fragmentRegistrationSignUpMethodOtherAccountLoginPasswordLie;

  private FragmentRegistrationSignUpOtherAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LabelInputErrorView fragmentRegistrationSignUpMethodOtherAccountLoginEmailLie,
      @NonNull PasswordView fragmentRegistrationSignUpMethodOtherAccountLoginPasswordLie) {
    this.rootView = rootView;
    this.fragmentRegistrationSignUpMethodOtherAccountLoginEmailLie = fragmentRegistrationSignUpMethodOtherAccountLoginEmailLie;
    this.fragmentRegistrationSignUpMethodOtherAccountLoginPasswordLie = fragmentRegistrationSignUpMethodOtherAccountLoginPasswordLie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSignUpOtherAccountLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSignUpOtherAccountLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated layout and not the
    // parent. Passing parent still lets the root's layout parameters be built, and the add below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_registration_sign_up_other_account_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSignUpOtherAccountLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    // The email field is checked before the password field.
    missingId: {
      id = R.id.fragment_registration_sign_up_method_other_account_login_email_lie;
      LabelInputErrorView fragmentRegistrationSignUpMethodOtherAccountLoginEmailLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpMethodOtherAccountLoginEmailLie == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_up_method_other_account_login_password_lie;
      PasswordView fragmentRegistrationSignUpMethodOtherAccountLoginPasswordLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpMethodOtherAccountLoginPasswordLie == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new FragmentRegistrationSignUpOtherAccountLoginBinding((LinearLayout) rootView,
          fragmentRegistrationSignUpMethodOtherAccountLoginEmailLie,
          fragmentRegistrationSignUpMethodOtherAccountLoginPasswordLie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
