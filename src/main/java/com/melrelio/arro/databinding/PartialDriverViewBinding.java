/*
 * Binds a driver card rooted at a RelativeLayout to a center anchor view, car and driver avatars
 * as RoundedImageViews, and texts for car type, driver name, medallion and rating. bind walks
 * these children by id in a fixed order below the root and returns the binding only when every one
 * is present. The first missing id aborts with a NullPointerException naming it.
 * layoutEnrouteMedallion is the root itself, so it is the same object getRoot returns.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PartialDriverViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * centerAnchor is typed only as View, so the binding assumes nothing about its class.
   */
  @NonNull
  public final View centerAnchor;

  @NonNull
  public final RelativeLayout layoutEnrouteMedallion;

  @NonNull
  public final RoundedImageView mapEnrouteCarAvatar;

  @NonNull
  public final TextView mapEnrouteCarType;

  @NonNull
  public final RoundedImageView mapEnrouteDriverAvatar;

  @NonNull
  public final TextView mapEnrouteDriverName;

  @NonNull
  public final TextView mapEnrouteMedallion;

  @NonNull
  public final TextView mapEnrouteRating;

  private PartialDriverViewBinding(@NonNull RelativeLayout rootView, @NonNull View centerAnchor,
      @NonNull RelativeLayout layoutEnrouteMedallion,
      @NonNull RoundedImageView mapEnrouteCarAvatar, @NonNull TextView mapEnrouteCarType,
      @NonNull RoundedImageView mapEnrouteDriverAvatar, @NonNull TextView mapEnrouteDriverName,
      @NonNull TextView mapEnrouteMedallion, @NonNull TextView mapEnrouteRating) {
    this.rootView = rootView;
    this.centerAnchor = centerAnchor;
    this.layoutEnrouteMedallion = layoutEnrouteMedallion;
    this.mapEnrouteCarAvatar = mapEnrouteCarAvatar;
    this.mapEnrouteCarType = mapEnrouteCarType;
    this.mapEnrouteDriverAvatar = mapEnrouteDriverAvatar;
    this.mapEnrouteDriverName = mapEnrouteDriverName;
    this.mapEnrouteMedallion = mapEnrouteMedallion;
    this.mapEnrouteRating = mapEnrouteRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDriverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDriverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated RelativeLayout instead of parent, which bind's
    // cast relies on. addView then attaches it only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_driver_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDriverViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is written just before its lookup, so after a break id names the missing view. For
    // example, if both avatars and the car type exist but the driver name does not, the message
    // names map_enroute_driver_name and the medallion and rating are not checked.
    missingId: {
      id = R.id.center_anchor;
      View centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child lookup searches only beneath it.
      // A non-RelativeLayout root fails here with ClassCastException before any later lookup runs.
      RelativeLayout layoutEnrouteMedallion = (RelativeLayout) rootView;

      id = R.id.map_enroute_car_avatar;
      RoundedImageView mapEnrouteCarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteCarAvatar == null) {
        break missingId;
      }

      id = R.id.map_enroute_car_type;
      TextView mapEnrouteCarType = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteCarType == null) {
        break missingId;
      }

      id = R.id.map_enroute_driver_avatar;
      RoundedImageView mapEnrouteDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteDriverAvatar == null) {
        break missingId;
      }

      id = R.id.map_enroute_driver_name;
      TextView mapEnrouteDriverName = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteDriverName == null) {
        break missingId;
      }

      id = R.id.map_enroute_medallion;
      TextView mapEnrouteMedallion = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteMedallion == null) {
        break missingId;
      }

      id = R.id.map_enroute_rating;
      TextView mapEnrouteRating = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteRating == null) {
        break missingId;
      }

      return new PartialDriverViewBinding((RelativeLayout) rootView, centerAnchor,
          layoutEnrouteMedallion, mapEnrouteCarAvatar, mapEnrouteCarType, mapEnrouteDriverAvatar,
          mapEnrouteDriverName, mapEnrouteMedallion, mapEnrouteRating);
    }
    // getResourceName resolves the numeric id through the root's resources for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
