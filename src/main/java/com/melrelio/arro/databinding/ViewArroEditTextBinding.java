/*
 * Wraps R.layout.view_arro_edit_text, whose LinearLayout root contains three ImageViews, an
 * EditText, two TextViews and an inner LinearLayout. inflate creates the tree and passes the root
 * to bind. bind finds seven children by id, stores them in final fields and treats the root itself
 * as editTextContainer. The first absent child stops bind with a NullPointerException, so a
 * binding that is returned has every field set.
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

public final class ViewArroEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearDrawable;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final ImageView endDrawable;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView startDrawable;

  @NonNull
  public final LinearLayout textInputLayout;

  private ViewArroEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearDrawable, @NonNull EditText editText,
      @NonNull LinearLayout editTextContainer, @NonNull ImageView endDrawable,
      @NonNull TextView errorText, @NonNull TextView labelText, @NonNull ImageView startDrawable,
      @NonNull LinearLayout textInputLayout) {
    this.rootView = rootView;
    this.clearDrawable = clearDrawable;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.endDrawable = endDrawable;
    this.errorText = errorText;
    this.labelText = labelText;
    this.startDrawable = startDrawable;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArroEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent's layout params but never attached by the inflater; it is
   * added to parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewArroEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_arro_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArroEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // Children are checked in a fixed order: clearDrawable, editText, endDrawable, errorText,
    // labelText, startDrawable, textInputLayout. For example, if errorText and labelText are both
    // absent, id holds R.id.errorText when the block exits, so only errorText is named in the
    // exception.
    missingId: {
      id = R.id.clearDrawable;
      ImageView clearDrawable = ViewBindings.findChildViewById(rootView, id);
      if (clearDrawable == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is reused as the container, and the cast comes only after clearDrawable and
      // editText are found. A missing one of those two is therefore reported before a wrong root
      // type shows up as ClassCastException.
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

      id = R.id.startDrawable;
      ImageView startDrawable = ViewBindings.findChildViewById(rootView, id);
      if (startDrawable == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewArroEditTextBinding((LinearLayout) rootView, clearDrawable, editText,
          editTextContainer, endDrawable, errorText, labelText, startDrawable, textInputLayout);
    }
    // Builds the exception message from the resource name of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
