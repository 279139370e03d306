/*
 * Binds the recent-trip row: a LinearLayout root that is also exposed as container, plus
 * description text, a ride-again image and title text. inflate hands the new tree to bind, which
 * casts the root first and then finds the three children by ID in turn. A missing child makes bind
 * throw with that child's resource name. getRoot and container return the same object.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemRecentTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView rideAgainBtn;

  @NonNull
  public final TextView title;

  private ListItemRecentTripBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView description,
      @NonNull ImageView rideAgainBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.rideAgainBtn = rideAgainBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recent_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentTripBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // container is the root itself, taken by cast rather than by an ID lookup, so the cast runs
      // before any child check. A root that is not a LinearLayout throws ClassCastException even
      // if the children are present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // If description was found but ride_again_btn is missing, id holds R.id.ride_again_btn when
      // the break happens and the message names it.
      id = R.id.ride_again_btn;
      ImageView rideAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (rideAgainBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemRecentTripBinding((LinearLayout) rootView, container, description,
          rideAgainBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
