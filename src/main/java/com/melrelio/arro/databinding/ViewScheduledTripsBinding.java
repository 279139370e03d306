/*
 * Binds the view_scheduled_trips layout. The inflate overloads build the view tree and hand its
 * root to bind, which finds the placeholder layout, the submit button and the trips RecyclerView.
 * It then wraps them with the root in a holder whose fields never change. A missing view stops
 * bind with a NullPointerException that names the absent ID.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewScheduledTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RecyclerView viewScheduledTripsList;

  private ViewScheduledTripsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeholder, @NonNull Button submitBtn,
      @NonNull RecyclerView viewScheduledTripsList) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.submitBtn = submitBtn;
    this.viewScheduledTripsList = viewScheduledTripsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduledTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root has no parent and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_scheduled_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduledTripsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID in place
    // for the message below. placeholder is checked first, then submit_btn, then the list.
    int id;
    missingId: {
      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.view_scheduled_trips_list;
      RecyclerView viewScheduledTripsList = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduledTripsList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException even though
      // all three children were found.
      return new ViewScheduledTripsBinding((LinearLayout) rootView, placeholder, submitBtn,
          viewScheduledTripsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
