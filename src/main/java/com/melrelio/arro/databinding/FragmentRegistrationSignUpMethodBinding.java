/*
 * Provides typed references into the sign-up method layout: a LinearLayout root with an email
 * Button, a nested LinearLayout and a TextView. Inflation ends in bind, which must find all three
 * children by ID before the private constructor runs, so every field of a returned binding is set.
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

public final class FragmentRegistrationSignUpMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentRegistrationSignUpMethodEmailButton;

  @NonNull
  public final LinearLayout layoutTermsAndConditions;

  @NonNull
  public final TextView linkTermsAndConditions;

  private FragmentRegistrationSignUpMethodBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentRegistrationSignUpMethodEmailButton,
      @NonNull LinearLayout layoutTermsAndConditions, @NonNull TextView linkTermsAndConditions) {
    this.rootView = rootView;
    this.fragmentRegistrationSignUpMethodEmailButton = fragmentRegistrationSignUpMethodEmailButton;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.linkTermsAndConditions = linkTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSignUpMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSignUpMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root that bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_registration_sign_up_method, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go button, layout, link; if the layout and the link are both absent, only the layout's
   * ID is reported.
   */
  @NonNull
  public static FragmentRegistrationSignUpMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_registration_sign_up_method_email_button;
      Button fragmentRegistrationSignUpMethodEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSignUpMethodEmailButton == null) {
        break missingId;
      }

      // Typed as LinearLayout here, so the element with this ID must be one, or the assignment
      // throws ClassCastException.
      id = R.id.layout_terms_and_conditions;
      LinearLayout layoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.link_terms_and_conditions;
      TextView linkTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (linkTermsAndConditions == null) {
        break missingId;
      }

      // Reached with all three views found; the cast needs the root to be a LinearLayout.
      return new FragmentRegistrationSignUpMethodBinding((LinearLayout) rootView,
          fragmentRegistrationSignUpMethodEmailButton, layoutTermsAndConditions,
          linkTermsAndConditions);
    }
    // Names the missing view's resource ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
