/*
 * Wraps R.layout.view_calculated_fare_dialog, a LinearLayout root with one TextView child exposed
 * as viewCalculatedFareAmount. inflate builds the tree and calls bind. bind finds that child and
 * returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewCalculatedFareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewCalculatedFareAmount;

  private ViewCalculatedFareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewCalculatedFareAmount) {
    this.rootView = rootView;
    this.viewCalculatedFareAmount = viewCalculatedFareAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalculatedFareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout params. The root is added to parent here when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewCalculatedFareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calculated_fare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalculatedFareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // There is only one required child, so when the block exits, id can only hold
    // R.id.view_calculated_fare_amount.
    missingId: {
      id = R.id.view_calculated_fare_amount;
      TextView viewCalculatedFareAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculatedFareAmount == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a LinearLayout then
      // fails here with ClassCastException.
      return new ViewCalculatedFareDialogBinding((LinearLayout) rootView, viewCalculatedFareAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
