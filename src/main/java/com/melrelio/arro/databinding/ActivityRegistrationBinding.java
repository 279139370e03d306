/*
 * Gives typed access to the views of the activity_registration layout. Both inflate() overloads
 * build the tree and pass its root to bind(). bind() finds the registration frame and the toolbar
 * below that root and stores them, with the root, in final fields. A view the caller already has
 * can go straight to bind() and gets the same checks.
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

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout registrationFrame;

  @NonNull
  public final Toolbar toolbarSignIn;

  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout registrationFrame, @NonNull Toolbar toolbarSignIn) {
    this.rootView = rootView;
    this.registrationFrame = registrationFrame;
    this.toolbarSignIn = toolbarSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false. That way
    // inflate() returns the layout's own root rather than the parent, and that root is what bind()
    // needs.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.registration_frame;
      FrameLayout registrationFrame = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_sign_in;
      Toolbar toolbarSignIn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignIn == null) {
        break missingId;
      }

      return new ActivityRegistrationBinding((RelativeLayout) rootView, registrationFrame,
          toolbarSignIn);
    }
    // Example: if registration_frame is found but toolbar_sign_in is not, id still holds
    // R.id.toolbar_sign_in, so the message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
