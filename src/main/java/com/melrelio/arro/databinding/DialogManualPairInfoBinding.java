/*
 * Wraps a dialog layout that exposes only its root LinearLayout, with no child views looked up.
 * inflate creates the layout and passes it to bind, which only checks for null and casts.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;

public final class DialogManualPairInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogManualPairInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualPairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualPairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_manual_pair_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualPairInfoBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, so a null argument fails with the message rootView
    // instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises a ClassCastException here.
    return new DialogManualPairInfoBinding((LinearLayout) rootView);
  }
}
