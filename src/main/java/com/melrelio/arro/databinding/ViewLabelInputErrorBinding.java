/*
 * Binds the view_label_input_error layout, whose views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. Because of that, the binding's root
 * is the parent itself, and bind searches the parent for the label, input and error views.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewLabelInputErrorBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, not a view created by the layout, so it is typed as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewError;

  @NonNull
  public final AutoCompleteTextView viewInput;

  @NonNull
  public final TextView viewLabel;

  private ViewLabelInputErrorBinding(@NonNull View rootView, @NonNull TextView viewError,
      @NonNull AutoCompleteTextView viewInput, @NonNull TextView viewLabel) {
    this.rootView = rootView;
    this.viewError = viewError;
    this.viewInput = viewInput;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelInputErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot be inflated without a container to receive its views, so a null parent
    // fails here with a short message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent and returns parent, so the next line binds against parent.
    inflater.inflate(R.layout.view_label_input_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelInputErrorBinding bind(@NonNull View rootView) {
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

      // No cast is applied here, because the root can be any View that contains these three IDs.
      return new ViewLabelInputErrorBinding(rootView, viewError, viewInput, viewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
