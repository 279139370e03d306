/*
 * Wraps R.layout.view_car_fare_profile_soft, whose LinearLayout root is the only view exposed.
 * inflate builds the tree, and bind wraps the root without looking up any children.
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

public final class ViewCarFareProfileSoftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCarFareProfileSoftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarFareProfileSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root to parent only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static ViewCarFareProfileSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_fare_profile_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarFareProfileSoftBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard; a null argument throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCarFareProfileSoftBinding((LinearLayout) rootView);
  }
}
