/*
 * Holds typed references to the views of the scheduled_ride_success_dialog layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it wraps the root, cast to
 * LinearLayout, together with the found views.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ScheduledRideSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogScheduledRideTimeLabel;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button viewTrips;

  /**
   * Only bind calls this, and only after all lookups have returned non-null views.
   */
  private ScheduledRideSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogScheduledRideTimeLabel, @NonNull Button ok,
      @NonNull Button viewTrips) {
    this.rootView = rootView;
    this.dialogScheduledRideTimeLabel = dialogScheduledRideTimeLabel;
    this.ok = ok;
    this.viewTrips = viewTrips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledRideSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledRideSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the explicit addView below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scheduled_ride_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledRideSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing. For
    // example, if only view_trips is absent, the first two lookups succeed and id ends as
    // view_trips.
    missingId: {
      id = R.id.dialog_scheduled_ride_time_label;
      TextView dialogScheduledRideTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogScheduledRideTimeLabel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.view_trips;
      Button viewTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewTrips == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // any ClassCastException for a non-LinearLayout root.
      return new ScheduledRideSuccessDialogBinding((LinearLayout) rootView,
          dialogScheduledRideTimeLabel, ok, viewTrips);
    }
    // The resource name gives the message a readable id in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
