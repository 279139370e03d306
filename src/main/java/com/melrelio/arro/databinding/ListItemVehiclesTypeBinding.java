/*
 * Binds a list-item layout rooted at a LinearLayout to typed fields for its title, time, image,
 * info icon, fare texts and subsidy container. inflate builds the layout and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all are
 * found. The first missing child aborts with a NullPointerException naming its id, and the
 * container field is the root itself.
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

public final class ListItemVehiclesTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView fareWithSubsidy;

  @NonNull
  public final TextView fareWithoutSubsidy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout subsidyContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ListItemVehiclesTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView fare, @NonNull TextView fareWithSubsidy,
      @NonNull TextView fareWithoutSubsidy, @NonNull ImageView image,
      @NonNull ImageView infoIcon, @NonNull LinearLayout subsidyContainer,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.fare = fare;
    this.fareWithSubsidy = fareWithSubsidy;
    this.fareWithoutSubsidy = fareWithoutSubsidy;
    this.image = image;
    this.infoIcon = infoIcon;
    this.subsidyContainer = subsidyContainer;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVehiclesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVehiclesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated LinearLayout instead of parent, so bind receives
    // the layout root. A non-null parent only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.list_item_vehicles_type, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVehiclesTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view. For
    // example, if fare is found but fare_with_subsidy is not, the exception names
    // fare_with_subsidy and the later ids are never checked.
    missingId: {
      // container is the root itself, cast rather than looked up, since the child lookup searches
      // only below the root. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fare;
      TextView fare = ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.fare_with_subsidy;
      TextView fareWithSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (fareWithSubsidy == null) {
        break missingId;
      }

      id = R.id.fare_without_subsidy;
      TextView fareWithoutSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (fareWithoutSubsidy == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.subsidy_container;
      LinearLayout subsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsidyContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemVehiclesTypeBinding((LinearLayout) rootView, container, fare,
          fareWithSubsidy, fareWithoutSubsidy, image, infoIcon, subsidyContainer, time, title);
    }
    // getResourceName turns the int id into its readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
