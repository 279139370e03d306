/*
 * Binds the vehicle-type row: a LinearLayout root with ETA, fare, name-and-tip and seats text
 * views and a vehicle image. Both inflate overloads end in bind, which finds the five children by
 * ID in field order and returns them together. If a child is not found, bind throws a
 * NullPointerException naming the resource of the first one missing.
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

public final class ListItemVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemVehicleTypeEta;

  @NonNull
  public final TextView listItemVehicleTypeFare;

  @NonNull
  public final ImageView listItemVehicleTypeImage;

  @NonNull
  public final TextView listItemVehicleTypeNameAndTip;

  @NonNull
  public final TextView listItemVehicleTypeSeats;

  private ListItemVehicleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemVehicleTypeEta, @NonNull TextView listItemVehicleTypeFare,
      @NonNull ImageView listItemVehicleTypeImage,
      @NonNull TextView listItemVehicleTypeNameAndTip, @NonNull TextView listItemVehicleTypeSeats) {
    this.rootView = rootView;
    this.listItemVehicleTypeEta = listItemVehicleTypeEta;
    this.listItemVehicleTypeFare = listItemVehicleTypeFare;
    this.listItemVehicleTypeImage = listItemVehicleTypeImage;
    this.listItemVehicleTypeNameAndTip = listItemVehicleTypeNameAndTip;
    this.listItemVehicleTypeSeats = listItemVehicleTypeSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. attachToRoot stays false,
    // so attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.list_item_vehicle_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVehicleTypeBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    // Example: with eta, fare and image found but name_and_tip missing, the block breaks with id
    // set to R.id.list_item_vehicle_type_name_and_tip. The seats lookup never runs, and the thrown
    // message names that ID.
    missingId: {
      id = R.id.list_item_vehicle_type_eta;
      TextView listItemVehicleTypeEta = ViewBindings.findChildViewById(rootView, id);
      if (listItemVehicleTypeEta == null) {
        break missingId;
      }

      id = R.id.list_item_vehicle_type_fare;
      TextView listItemVehicleTypeFare = ViewBindings.findChildViewById(rootView, id);
      if (listItemVehicleTypeFare == null) {
        break missingId;
      }

      id = R.id.list_item_vehicle_type_image;
      // Each lookup assigns to its declared type, so a view under this ID of another type would
      // throw ClassCastException here instead of being reported as missing.
      ImageView listItemVehicleTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemVehicleTypeImage == null) {
        break missingId;
      }

      id = R.id.list_item_vehicle_type_name_and_tip;
      TextView listItemVehicleTypeNameAndTip = ViewBindings.findChildViewById(rootView, id);
      if (listItemVehicleTypeNameAndTip == null) {
        break missingId;
      }

      id = R.id.list_item_vehicle_type_seats;
      TextView listItemVehicleTypeSeats = ViewBindings.findChildViewById(rootView, id);
      if (listItemVehicleTypeSeats == null) {
        break missingId;
      }

      return new ListItemVehicleTypeBinding((LinearLayout) rootView, listItemVehicleTypeEta,
          listItemVehicleTypeFare, listItemVehicleTypeImage, listItemVehicleTypeNameAndTip,
          listItemVehicleTypeSeats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
