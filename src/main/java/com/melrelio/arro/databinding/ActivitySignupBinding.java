/*
 * Gives typed access to the views of the activity_signup layout: a RelativeLayout root holding
 * signupFrame and toolbarMain. Both inflate() overloads funnel into bind(). bind() checks that
 * each required child exists before it builds the final-field holder.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout signupFrame;

  @NonNull
  public final Toolbar toolbarMain;

  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout signupFrame,
      @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.signupFrame = signupFrame;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines, so bind()
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // With attachToParent true and a null parent, addView throws before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.signup_frame;
      FrameLayout signupFrame = ViewBindings.findChildViewById(rootView, id);
      if (signupFrame == null) {
        break missingId;
      }

      // This is reached only after signupFrame was found, so a missing toolbar alone leaves id at
      // R.id.toolbar_main.
      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new ActivitySignupBinding((RelativeLayout) rootView, signupFrame, toolbarMain);
    }
    // getResourceName turns the int id back into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
