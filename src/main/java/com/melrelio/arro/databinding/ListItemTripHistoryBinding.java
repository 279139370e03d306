/*
 * Binds the trip-history row: a LinearLayout root with a trip-type image, description, fare and
 * status text, a status container, a title and a ride-again image button. inflate builds the tree
 * from list_item_trip_history, and bind finds the seven children by ID one after another. The
 * first lookup that returns null stops the search. The method then throws a NullPointerException
 * whose message carries that ID's resource name, so a returned binding has every field set.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemTripHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemTripHistoryImageTripType;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderFare;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout orderStatusContainer;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ImageButton rideAgain;

  private ListItemTripHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemTripHistoryImageTripType,
      @NonNull TextView orderDescription, @NonNull TextView orderFare,
      @NonNull TextView orderStatus, @NonNull LinearLayout orderStatusContainer,
      @NonNull TextView orderTitle, @NonNull ImageButton rideAgain) {
    this.rootView = rootView;
    this.listItemTripHistoryImageTripType = listItemTripHistoryImageTripType;
    this.orderDescription = orderDescription;
    this.orderFare = orderFare;
    this.orderStatus = orderStatus;
    this.orderStatusContainer = orderStatusContainer;
    this.orderTitle = orderTitle;
    this.rideAgain = rideAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTripHistoryBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. Example: if the image, description, fare and status are found
    // but order_status_container is not, id holds R.id.order_status_container at the break, and
    // the four views already found are dropped.
    missingId: {
      id = R.id.list_item_trip_history_image_trip_type;
      ImageView listItemTripHistoryImageTripType = ViewBindings.findChildViewById(rootView, id);
      if (listItemTripHistoryImageTripType == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_fare;
      TextView orderFare = ViewBindings.findChildViewById(rootView, id);
      if (orderFare == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_container;
      // findChildViewById's result is assigned to the declared type. A view under this ID that is
      // not a LinearLayout would fail with ClassCastException on assignment rather than break out.
      LinearLayout orderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.ride_again;
      ImageButton rideAgain = ViewBindings.findChildViewById(rootView, id);
      if (rideAgain == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a root of another type throws
      // ClassCastException only once all seven lookups have succeeded.
      return new ListItemTripHistoryBinding((LinearLayout) rootView,
          listItemTripHistoryImageTripType, orderDescription, orderFare, orderStatus,
          orderStatusContainer, orderTitle, rideAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
