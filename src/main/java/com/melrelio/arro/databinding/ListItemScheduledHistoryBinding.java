/*
 * Binds the scheduled-history row: a LinearLayout root with scheduledPickup and scheduledTime text
 * views. Both inflate overloads route through bind, which finds the pickup view and then the time
 * view by ID. It either returns a binding with both set or throws a NullPointerException naming
 * the first one not found.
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

public final class ListItemScheduledHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduledPickup;

  @NonNull
  public final TextView scheduledTime;

  private ListItemScheduledHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduledPickup, @NonNull TextView scheduledTime) {
    this.rootView = rootView;
    this.scheduledPickup = scheduledPickup;
    this.scheduledTime = scheduledTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScheduledHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and never attaches, leaving the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduledHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_scheduled_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScheduledHistoryBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the last ID tried,
    // which is the missing one, for the message below.
    missingId: {
      id = R.id.scheduled_pickup;
      TextView scheduledPickup = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPickup == null) {
        break missingId;
      }

      id = R.id.scheduled_time;
      TextView scheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTime == null) {
        break missingId;
      }

      // Casting to LinearLayout after the lookups means a wrong root type surfaces as
      // ClassCastException, not as a missing-ID error.
      return new ListItemScheduledHistoryBinding((LinearLayout) rootView, scheduledPickup,
          scheduledTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
