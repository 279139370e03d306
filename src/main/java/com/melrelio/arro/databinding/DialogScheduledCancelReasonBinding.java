/*
 * Binds the scheduled-ride cancel-reason dialog layout: a root LinearLayout and one ListView.
 * Either inflate overload creates the layout and passes the root to bind. bind looks up
 * listview_scheduled_cancel_ride below the root. If that id is missing, it throws a
 * NullPointerException carrying its resource name, so no instance exists without the list.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class DialogScheduledCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewScheduledCancelRide;

  private DialogScheduledCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewScheduledCancelRide) {
    this.rootView = rootView;
    this.listviewScheduledCancelRide = listviewScheduledCancelRide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduledCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduledCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added next, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_scheduled_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduledCancelReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listview_scheduled_cancel_ride;
      ListView listviewScheduledCancelRide = ViewBindings.findChildViewById(rootView, id);
      if (listviewScheduledCancelRide == null) {
        break missingId;
      }

      // The root cast raises a ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogScheduledCancelReasonBinding((LinearLayout) rootView,
          listviewScheduledCancelRide);
    }
    // The only way here is the failed list lookup, so id names listview_scheduled_cancel_ride.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
