/*
 * Binds a layout made of one TextView as its root, and uses that view directly as the exposed text
 * field. inflate creates the view from the layout resource and optionally adds it to a parent.
 * bind then wraps it without searching for any children.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;

public final class ListItemAutocompleteResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so the two names refer to one view.
   */
  @NonNull
  public final TextView listItemAutocompleteResultText;

  private ListItemAutocompleteResultBinding(@NonNull TextView rootView,
      @NonNull TextView listItemAutocompleteResultText) {
    this.rootView = rootView;
    this.listItemAutocompleteResultText = listItemAutocompleteResultText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_autocomplete_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutocompleteResultBinding bind(@NonNull View rootView) {
    // A run-time guard, since @NonNull is only an annotation. A null root fails here with the
    // message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException here.
    TextView listItemAutocompleteResultText = (TextView) rootView;

    return new ListItemAutocompleteResultBinding((TextView) rootView,
        listItemAutocompleteResultText);
  }
}
