/*
 * Binds the view_password layout's error text, AutoCompleteTextView input, label and ToggleButton
 * into final fields under a RelativeLayout root. The inflate overloads hand the inflated root to
 * bind. bind finds the four ids in the order error, input, label, toggle, and throws
 * NullPointerException naming the first one absent. Only when all four are found does it cast the
 * root and build the instance.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewError;

  /**
   * Typed as AutoCompleteTextView, so a plain EditText under view_input makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView viewInput;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final ToggleButton viewPasswordToggle;

  private ViewPasswordBinding(@NonNull RelativeLayout rootView, @NonNull TextView viewError,
      @NonNull AutoCompleteTextView viewInput, @NonNull TextView viewLabel,
      @NonNull ToggleButton viewPasswordToggle) {
    this.rootView = rootView;
    this.viewError = viewError;
    this.viewInput = viewInput;
    this.viewLabel = viewLabel;
    this.viewPasswordToggle = viewPasswordToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's root for bind; addView attaches it only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_error;
      TextView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_input;
      AutoCompleteTextView viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.view_label;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_password_toggle;
      ToggleButton viewPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordToggle == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ViewPasswordBinding((RelativeLayout) rootView, viewError, viewInput, viewLabel,
          viewPasswordToggle);
    }
    // Example: with view_label absent, view_error and view_input are found, the third lookup
    // breaks, and the message names view_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
