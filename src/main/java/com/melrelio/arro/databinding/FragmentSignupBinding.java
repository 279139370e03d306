/*
 * Wraps the fragment_signup layout, exposing its LinearLayout root (also published as
 * mainContainer) and six descendants, including the phone-number input, the Google button
 * container and the submit button. bind resolves each of these by ID in a fixed order and returns
 * an instance only when all of them exist; otherwise it throws, naming the first missing ID. Both
 * inflate overloads route through bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroEditPhoneNumber;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout googleBtn;

  /**
   * Same object as the root view; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ArroEditPhoneNumber phoneNumberContainer;

  @NonNull
  public final TextView signupPolicyLink;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentSignupBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout googleBtn, @NonNull LinearLayout mainContainer,
      @NonNull ArroEditPhoneNumber phoneNumberContainer, @NonNull TextView signupPolicyLink,
      @NonNull Button submitBtn, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.googleBtn = googleBtn;
    this.mainContainer = mainContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.signupPolicyLink = signupPolicyLink;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; attaching, if asked for,
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID being searched before each lookup, so any break carries the missing ID to
    // the code after this block.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.google_btn;
      LinearLayout googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      // Because this cast follows two successful lookups, a root of another type fails with
      // ClassCastException before the remaining four lookups run.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.phone_number_container;
      ArroEditPhoneNumber phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.signup_policy_link;
      TextView signupPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (signupPolicyLink == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSignupBinding((LinearLayout) rootView, backBtn, googleBtn, mainContainer,
          phoneNumberContainer, signupPolicyLink, submitBtn, toolbar);
    }
    // Example: if submit_btn is absent, the earlier lookups pass, id equals R.id.submit_btn, and
    // the message names it as package:id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
