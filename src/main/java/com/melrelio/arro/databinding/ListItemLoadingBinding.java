/*
 * Wraps the list_item_loading layout, which has a RelativeLayout root and no named child views.
 * inflate builds the layout, and bind only null-checks and casts the root before wrapping it.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;

public final class ListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListItemLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout parameters from it. The attach step
    // below calls addView directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind cannot report a missing view. A root that is not a
    // RelativeLayout throws ClassCastException here.
    return new ListItemLoadingBinding((RelativeLayout) rootView);
  }
}
