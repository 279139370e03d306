/*
 * Wraps the fragment_scheduled_trip_details layout and exposes its CoordinatorLayout root and five
 * descendant views as final fields, so callers need no ID lookups of their own. Both inflate
 * overloads end in bind. bind finds each child by ID in a fixed order and constructs the instance
 * only when all of them are present. Otherwise it throws with the name of the first missing ID.
 * Nothing changes after construction.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.DisableScrollWhileZoomMapView;
import com.melrelio.arro.view.ScheduledRideView;

public final class FragmentScheduledTripDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and to the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RelativeLayout fragmentMapContainer;

  @NonNull
  public final ImageButton fragmentMapNavBackButton;

  @NonNull
  public final ScheduledRideView fragmentMapScheduledRide;

  @NonNull
  public final RelativeLayout mapActionContainer;

  @NonNull
  public final DisableScrollWhileZoomMapView mapView;

  @NonNull
  public final CoordinatorLayout rootView;

  private FragmentScheduledTripDetailsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RelativeLayout fragmentMapContainer, @NonNull ImageButton fragmentMapNavBackButton,
      @NonNull ScheduledRideView fragmentMapScheduledRide,
      @NonNull RelativeLayout mapActionContainer,
      @NonNull DisableScrollWhileZoomMapView mapView, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.fragmentMapContainer = fragmentMapContainer;
    this.fragmentMapNavBackButton = fragmentMapNavBackButton;
    this.fragmentMapScheduledRide = fragmentMapScheduledRide;
    this.mapActionContainer = mapActionContainer;
    this.mapView = mapView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the inflated layout's own root, never the parent passed to inflate.
    return rootView_;
  }

  @NonNull
  public static FragmentScheduledTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent, which bind
    // requires; a non-null parent still provides the generated layout params.
    View root = inflater.inflate(R.layout.fragment_scheduled_trip_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledTripDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so leaving this block through break leaves id naming the first
    // view not found.
    missingId: {
      id = R.id.fragment_map_container;
      RelativeLayout fragmentMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContainer == null) {
        break missingId;
      }

      id = R.id.fragment_map_nav_back_button;
      ImageButton fragmentMapNavBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapNavBackButton == null) {
        break missingId;
      }

      id = R.id.fragment_map_scheduled_ride;
      ScheduledRideView fragmentMapScheduledRide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapScheduledRide == null) {
        break missingId;
      }

      id = R.id.map_action_container;
      RelativeLayout mapActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapActionContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      DisableScrollWhileZoomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Both casts happen only after every lookup succeeds, so a missing child is reported before
      // a root that is not a CoordinatorLayout would fail with ClassCastException.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      return new FragmentScheduledTripDetailsBinding((CoordinatorLayout) rootView,
          fragmentMapContainer, fragmentMapNavBackButton, fragmentMapScheduledRide,
          mapActionContainer, mapView, rootView2);
    }
    // Example: if the container and back button are found but fragment_map_scheduled_ride is not,
    // id still holds that ID, and getResourceName yields a name of the form
    // package:id/fragment_map_scheduled_ride for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
