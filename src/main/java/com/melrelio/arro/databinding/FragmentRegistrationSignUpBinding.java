/*
 * Maps the sign-up layout onto typed fields: a ScrollView root with three LabelInputErrorView
 * fields, a TextView and a PasswordView. Either inflate overload inflates the layout and calls
 * bind, which looks up the five children by ID. It constructs the binding only if all are present;
 * otherwise it throws, naming the first ID it could not find.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.arrolib.view.PasswordView;

public final class FragmentRegistrationSignUpBinding implements ViewBinding {
  /**
   * Set from the view bind received, cast to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSignUpEmailAddressLie;

  @NonNull
  public final TextView fragmentRegistrationSignUpFacebookLabel;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSignUpFirstNameLie;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSignUpLastNameLie;

  /**
   * Declared as a PasswordView even though its name ends in Lie; bind assigns the lookup to this
   * type, so the layout element must be a PasswordView or a subclass.
   */
  @NonNull
  public final PasswordView fragmentRegistrationSignUpPasswordLie;

  private FragmentRegistrationSignUpBinding(@NonNull ScrollView rootView,
      @NonNull LabelInputErrorView fragmentRegistrationSignUpEmailAddressLie,
      @NonNull TextView fragmentRegistrationSignUpFacebookLabel,
      @NonNull LabelInputErrorView fragmentRegistrationSignUpFirstNameLie,
      @NonNull LabelInputErrorView fragmentRegistrationSignUpLastNameLie,
      @NonNull PasswordView fragmentRegistrationSignUpPasswordLie) {
    this.rootView = rootView;
    this.fragmentRegistrationSignUpEmailAddressLie = fragmentRegistrationSignUpEmailAddressLie;
    this.fragmentRegistrationSignUpFacebookLabel = fragmentRegistrationSignUpFacebookLabel;
    this.fragmentRegistrationSignUpFirstNameLie = fragmentRegistrationSignUpFirstNameLie;
    this.fragmentRegistrationSignUpLastNameLie = fragmentRegistrationSignUpLastNameLie;
    this.fragmentRegistrationSignUpPasswordLie = fragmentRegistrationSignUpPasswordLie;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflated root is returned even when a parent is given; the parent
    // then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_registration_sign_up, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup in the order below must succeed before the next runs; for a layout missing only
   * the last-name view, the first three lookups pass and the error names
   * fragment_registration_sign_up_last_name_lie.
   */
  @NonNull
  public static FragmentRegistrationSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_registration_sign_up_email_address_lie;
      // findChildViewById returns null for an absent ID instead of throwing, which the check below
      // relies on; it does not match the root itself.
      LabelInputErrorView fragmentRegistrationSignUpEmailAddressLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpEmailAddressLie == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_up_facebook_label;
      TextView fragmentRegistrationSignUpFacebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpFacebookLabel == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_up_first_name_lie;
      LabelInputErrorView fragmentRegistrationSignUpFirstNameLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpFirstNameLie == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_up_last_name_lie;
      LabelInputErrorView fragmentRegistrationSignUpLastNameLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpLastNameLie == null) {
        break missingId;
      }

      id = R.id.fragment_registration_sign_up_password_lie;
      PasswordView fragmentRegistrationSignUpPasswordLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpPasswordLie == null) {
        break missingId;
      }

      // All five views were found; the cast requires a ScrollView root.
      return new FragmentRegistrationSignUpBinding((ScrollView) rootView,
          fragmentRegistrationSignUpEmailAddressLie, fragmentRegistrationSignUpFacebookLabel,
          fragmentRegistrationSignUpFirstNameLie, fragmentRegistrationSignUpLastNameLie,
          fragmentRegistrationSignUpPasswordLie);
    }
    // Converts the failed ID back to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
