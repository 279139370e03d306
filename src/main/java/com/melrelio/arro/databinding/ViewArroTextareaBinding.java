/*
 * Wraps R.layout.view_arro_textarea, a LinearLayout root holding an EditText, a TextView and an
 * inner LinearLayout. inflate creates the tree and hands the root to bind. bind finds the three
 * children by id and also exposes the root as editTextContainer. It either returns a binding with
 * every field set or throws, naming the first child it could not find.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewArroTextareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout textInputLayout;

  private ViewArroTextareaBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout editTextContainer, @NonNull TextView errorText,
      @NonNull LinearLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.errorText = errorText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArroTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches. The root is added to
   * parent here when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ViewArroTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_arro_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArroTextareaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // Lookups run in the order editText, errorText, textInputLayout. For example, if errorText is
    // missing, the block exits at that check and textInputLayout is never searched for.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      LinearLayout editTextContainer = (LinearLayout) rootView;

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewArroTextareaBinding((LinearLayout) rootView, editText, editTextContainer,
          errorText, textInputLayout);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
