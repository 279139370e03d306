/*
 * Gives typed access to the views of the view_arro_dropdown layout: an edit text with a label, an
 * error text and an end image. A caller either inflates the layout through an inflate method,
 * which ends in bind, or passes an existing root to bind. bind finds five child views in order and
 * fills editTextContainer with the root itself. It throws at the first missing view, so any
 * binding that exists holds all six references.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewArroDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Not looked up: bind assigns the root LinearLayout here, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final ImageView endDrawable;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout textInputLayout;

  private ViewArroDropdownBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout editTextContainer, @NonNull ImageView endDrawable,
      @NonNull TextView errorText, @NonNull TextView labelText,
      @NonNull LinearLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.endDrawable = endDrawable;
    this.errorText = errorText;
    this.labelText = labelText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArroDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArroDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back for bind. parent is used only
    // for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_arro_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArroDropdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This cast runs between lookups with no null check. If editText is found but the root is
      // not a LinearLayout, bind fails here with a ClassCastException before endDrawable is
      // searched.
      LinearLayout editTextContainer = (LinearLayout) rootView;

      id = R.id.endDrawable;
      ImageView endDrawable = ViewBindings.findChildViewById(rootView, id);
      if (endDrawable == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Each child has passed its null check by this point, and the root has already been cast
      // once for editTextContainer.
      return new ViewArroDropdownBinding((LinearLayout) rootView, editText, editTextContainer,
          endDrawable, errorText, labelText, textInputLayout);
    }
    // Gives a message such as "com.melrelio.arro:id/labelText".
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view in order editText, endDrawable, errorText, labelText, textInputLayout
    // is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
