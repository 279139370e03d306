/*
 * Binds the trip-fee row, a LinearLayout root with amount and type text views. Callers inflate
 * list_item_trip_fee or bind an existing view. bind looks up the amount view and then the type
 * view, and throws a NullPointerException naming the first absent ID, so no returned binding has a
 * null field.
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

public final class ListItemTripFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemTripFeeAmount;

  @NonNull
  public final TextView listItemTripFeeType;

  private ListItemTripFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemTripFeeAmount, @NonNull TextView listItemTripFeeType) {
    this.rootView = rootView;
    this.listItemTripFeeAmount = listItemTripFeeAmount;
    this.listItemTripFeeType = listItemTripFeeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTripFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTripFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so the root is never added twice. Only the
    // explicit addView below attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trip_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTripFeeBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error: with both views missing, the amount ID is the one
      // reported.
      id = R.id.list_item_trip_fee_amount;
      TextView listItemTripFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (listItemTripFeeAmount == null) {
        break missingId;
      }

      id = R.id.list_item_trip_fee_type;
      TextView listItemTripFeeType = ViewBindings.findChildViewById(rootView, id);
      if (listItemTripFeeType == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails with ClassCastException.
      return new ListItemTripFeeBinding((LinearLayout) rootView, listItemTripFeeAmount,
          listItemTripFeeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
