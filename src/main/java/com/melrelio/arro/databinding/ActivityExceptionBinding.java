/*
 * Gives typed access to a Button and a TextView under a LinearLayout root for the
 * activity_exception layout. inflate builds the view tree and hands its root to bind, which checks
 * both children by ID before it builds the binding. If either child is missing, bind throws
 * NullPointerException with that view's resource name.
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

/**
 * View binding for the activity_exception layout.
 */
public final class ActivityExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityExceptionEmailButton;

  @NonNull
  public final TextView activityExceptionText;

  private ActivityExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityExceptionEmailButton, @NonNull TextView activityExceptionText) {
    this.rootView = rootView;
    this.activityExceptionEmailButton = activityExceptionEmailButton;
    this.activityExceptionText = activityExceptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned root is always the
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String missingId below share a name legally, because Java keeps labels in
    // a separate namespace.
    missingId: {
      id = R.id.activity_exception_email_button;
      Button activityExceptionEmailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (activityExceptionEmailButton == null) {
        break missingId;
      }

      id = R.id.activity_exception_text;
      TextView activityExceptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityExceptionText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs a LinearLayout root.
      return new ActivityExceptionBinding((LinearLayout) rootView, activityExceptionEmailButton,
          activityExceptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
