/*
 * Holds typed references to the views of the fragment_map layout, so callers reach them as fields
 * instead of searching by ID. Either inflate overload reads the layout and passes its root to
 * bind. bind looks up the views one at a time and builds an instance only when all of them are
 * found; otherwise it throws, naming the first ID that was absent. The layout's root is cast to
 * CoordinatorLayout and stored twice, as the private root returned by getRoot and as the public
 * rootView field. All fields are final and set once in the private constructor, so an instance
 * never changes which views it points to.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.DisableScrollWhileZoomMapView;
import com.melrelio.arro.controller.LocationSelectionSearchView;
import com.melrelio.arro.view.ConfirmationView;
import com.melrelio.arro.view.LocationSelectionBottomSheet;
import com.melrelio.arro.view.RequestingOrderView;
import com.melrelio.arro.view.TripProgressView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each field is non-null once construction succeeds, since bind never builds an instance while a
 * lookup is missing.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same CoordinatorLayout object held
   * in the public rootView field, not a separate view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ImageButton buttonShowDriverLocation;

  @NonNull
  public final ImageButton buttonShowLocation;

  @NonNull
  public final ImageButton buttonShowLocationRequesting;

  @NonNull
  public final LocationSelectionSearchView fragmentMapConfirmationSearch;

  @NonNull
  public final ConfirmationView fragmentMapConfirmationView;

  @NonNull
  public final LinearLayout fragmentMapContactSupport;

  @NonNull
  public final RelativeLayout fragmentMapContainer;

  @NonNull
  public final LocationSelectionBottomSheet fragmentMapLocationSelectionSheet;

  @NonNull
  public final ImageView fragmentMapMarkerCenter;

  @NonNull
  public final ImageButton fragmentMapNavBackButton;

  @NonNull
  public final ImageButton fragmentMapNavHamburgerButton;

  @NonNull
  public final TextView fragmentMapPromoCode;

  @NonNull
  public final RequestingOrderView fragmentMapRequestingOrderView;

  @NonNull
  public final TripProgressView fragmentMapTripProgressView;

  @NonNull
  public final TextView fragmentSupportText;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout loggedOutContainer;

  @NonNull
  public final LinearLayout loggedOutInnerContainer;

  @NonNull
  public final LinearLayout mapActionContainer;

  @NonNull
  public final DisableScrollWhileZoomMapView mapView;

  @NonNull
  public final LinearLayout noLocationBanner;

  /**
   * Same object as rootView_, exposed publicly. bind fills both fields from casts of the one root
   * view passed to it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout scheduledBanner;

  @NonNull
  public final LinearLayout scheduledContainer;

  @NonNull
  public final TextView scheduledTripsNext;

  @NonNull
  public final TextView scheduledTripsNumber;

  @NonNull
  public final TextView scheduledTripsScheduledFor;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Stores the views exactly as bind passes them. The argument order must stay in step with the
   * call in bind. Adjacent parameters share types (several ImageButton, LinearLayout and
   * TextView), so a reordering would swap views without any compile error.
   */
  private FragmentMapBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ImageButton buttonShowDriverLocation, @NonNull ImageButton buttonShowLocation,
      @NonNull ImageButton buttonShowLocationRequesting,
      @NonNull LocationSelectionSearchView fragmentMapConfirmationSearch,
      @NonNull ConfirmationView fragmentMapConfirmationView,
      @NonNull LinearLayout fragmentMapContactSupport, @NonNull RelativeLayout fragmentMapContainer,
      @NonNull LocationSelectionBottomSheet fragmentMapLocationSelectionSheet,
      @NonNull ImageView fragmentMapMarkerCenter,
      @NonNull ImageButton fragmentMapNavBackButton,
      @NonNull ImageButton fragmentMapNavHamburgerButton,
      @NonNull TextView fragmentMapPromoCode,
      @NonNull RequestingOrderView fragmentMapRequestingOrderView,
      @NonNull TripProgressView fragmentMapTripProgressView, @NonNull TextView fragmentSupportText,
      @NonNull LinearLayout locationContainer, @NonNull LinearLayout loggedOutContainer,
      @NonNull LinearLayout loggedOutInnerContainer, @NonNull LinearLayout mapActionContainer,
      @NonNull DisableScrollWhileZoomMapView mapView, @NonNull LinearLayout noLocationBanner,
      @NonNull CoordinatorLayout rootView, @NonNull LinearLayout scheduledBanner,
      @NonNull LinearLayout scheduledContainer, @NonNull TextView scheduledTripsNext,
      @NonNull TextView scheduledTripsNumber, @NonNull TextView scheduledTripsScheduledFor,
      @NonNull RelativeLayout topContainer) {
    this.rootView_ = rootView_;
    this.buttonShowDriverLocation = buttonShowDriverLocation;
    this.buttonShowLocation = buttonShowLocation;
    this.buttonShowLocationRequesting = buttonShowLocationRequesting;
    this.fragmentMapConfirmationSearch = fragmentMapConfirmationSearch;
    this.fragmentMapConfirmationView = fragmentMapConfirmationView;
    this.fragmentMapContactSupport = fragmentMapContactSupport;
    this.fragmentMapContainer = fragmentMapContainer;
    this.fragmentMapLocationSelectionSheet = fragmentMapLocationSelectionSheet;
    this.fragmentMapMarkerCenter = fragmentMapMarkerCenter;
    this.fragmentMapNavBackButton = fragmentMapNavBackButton;
    this.fragmentMapNavHamburgerButton = fragmentMapNavHamburgerButton;
    this.fragmentMapPromoCode = fragmentMapPromoCode;
    this.fragmentMapRequestingOrderView = fragmentMapRequestingOrderView;
    this.fragmentMapTripProgressView = fragmentMapTripProgressView;
    this.fragmentSupportText = fragmentSupportText;
    this.locationContainer = locationContainer;
    this.loggedOutContainer = loggedOutContainer;
    this.loggedOutInnerContainer = loggedOutInnerContainer;
    this.mapActionContainer = mapActionContainer;
    this.mapView = mapView;
    this.noLocationBanner = noLocationBanner;
    this.rootView = rootView;
    this.scheduledBanner = scheduledBanner;
    this.scheduledContainer = scheduledContainer;
    this.scheduledTripsNext = scheduledTripsNext;
    this.scheduledTripsNumber = scheduledTripsNumber;
    this.scheduledTripsScheduledFor = scheduledTripsScheduledFor;
    this.topContainer = topContainer;
  }

  /**
   * Returns the outermost view of the inflated layout; every other field lies inside it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
   * because the root is added to it by hand.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it. Passing false
    // keeps inflate from attaching, so it returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the layout root in hand for bind; addView places it
      // as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view tree. rootView must be the CoordinatorLayout at
   * the top of that layout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID it tried. Only a complete pass reaches the return inside the block.
    missingId: {
      id = R.id.button_show_driver_location;
      // Lookups run in field order, and each sets id before searching, so whatever stops the pass
      // leaves the right ID for the message. For example, if no view with button_show_location
      // exists, the pass stops at the second lookup and the later views are never searched.
      ImageButton buttonShowDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDriverLocation == null) {
        break missingId;
      }

      id = R.id.button_show_location;
      ImageButton buttonShowLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowLocation == null) {
        break missingId;
      }

      id = R.id.button_show_location_requesting;
      ImageButton buttonShowLocationRequesting = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowLocationRequesting == null) {
        break missingId;
      }

      id = R.id.fragment_map_confirmation_search;
      // The result is assigned to the declared type, so a view that has this ID but a different
      // class fails here with ClassCastException rather than with the missing-view message.
      LocationSelectionSearchView fragmentMapConfirmationSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapConfirmationSearch == null) {
        break missingId;
      }

      id = R.id.fragment_map_confirmation_view;
      ConfirmationView fragmentMapConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapConfirmationView == null) {
        break missingId;
      }

      id = R.id.fragment_map_contact_support;
      LinearLayout fragmentMapContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContactSupport == null) {
        break missingId;
      }

      id = R.id.fragment_map_container;
      RelativeLayout fragmentMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContainer == null) {
        break missingId;
      }

      id = R.id.fragment_map_location_selection_sheet;
      LocationSelectionBottomSheet fragmentMapLocationSelectionSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapLocationSelectionSheet == null) {
        break missingId;
      }

      id = R.id.fragment_map_marker_center;
      ImageView fragmentMapMarkerCenter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapMarkerCenter == null) {
        break missingId;
      }

      id = R.id.fragment_map_nav_back_button;
      ImageButton fragmentMapNavBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapNavBackButton == null) {
        break missingId;
      }

      id = R.id.fragment_map_nav_hamburger_button;
      ImageButton fragmentMapNavHamburgerButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapNavHamburgerButton == null) {
        break missingId;
      }

      id = R.id.fragment_map_promo_code;
      TextView fragmentMapPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapPromoCode == null) {
        break missingId;
      }

      id = R.id.fragment_map_requesting_order_view;
      RequestingOrderView fragmentMapRequestingOrderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapRequestingOrderView == null) {
        break missingId;
      }

      id = R.id.fragment_map_trip_progress_view;
      TripProgressView fragmentMapTripProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapTripProgressView == null) {
        break missingId;
      }

      id = R.id.fragment_support_text;
      TextView fragmentSupportText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSupportText == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.logged_out_container;
      LinearLayout loggedOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutContainer == null) {
        break missingId;
      }

      id = R.id.logged_out_inner_container;
      LinearLayout loggedOutInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutInnerContainer == null) {
        break missingId;
      }

      id = R.id.map_action_container;
      LinearLayout mapActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapActionContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      DisableScrollWhileZoomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.no_location_banner;
      LinearLayout noLocationBanner = ViewBindings.findChildViewById(rootView, id);
      if (noLocationBanner == null) {
        break missingId;
      }

      // The root is never looked up by ID. It is cast here for the public rootView field and cast
      // again as the constructor's first argument, so both fields point to the same object.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      // The root cast sits between lookups. A root of the wrong type therefore throws before
      // scheduled_banner and the later views are checked, even if some of them are also missing.
      id = R.id.scheduled_banner;
      LinearLayout scheduledBanner = ViewBindings.findChildViewById(rootView, id);
      if (scheduledBanner == null) {
        break missingId;
      }

      id = R.id.scheduled_container;
      LinearLayout scheduledContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduledContainer == null) {
        break missingId;
      }

      id = R.id.scheduled_trips_next;
      TextView scheduledTripsNext = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTripsNext == null) {
        break missingId;
      }

      id = R.id.scheduled_trips_number;
      TextView scheduledTripsNumber = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTripsNumber == null) {
        break missingId;
      }

      id = R.id.scheduled_trips_scheduled_for;
      TextView scheduledTripsScheduledFor = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTripsScheduledFor == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments mirror the constructor's order,
      // with rootView2 in the slot for the public rootView field.
      return new FragmentMapBinding((CoordinatorLayout) rootView, buttonShowDriverLocation,
          buttonShowLocation, buttonShowLocationRequesting, fragmentMapConfirmationSearch,
          fragmentMapConfirmationView, fragmentMapContactSupport, fragmentMapContainer,
          fragmentMapLocationSelectionSheet, fragmentMapMarkerCenter, fragmentMapNavBackButton,
          fragmentMapNavHamburgerButton, fragmentMapPromoCode, fragmentMapRequestingOrderView,
          fragmentMapTripProgressView, fragmentSupportText, locationContainer,
          loggedOutContainer, loggedOutInnerContainer, mapActionContainer, mapView,
          noLocationBanner, rootView2, scheduledBanner, scheduledContainer, scheduledTripsNext,
          scheduledTripsNumber, scheduledTripsScheduledFor, topContainer);
    }
    // Resolves the numeric ID to its full resource name, of the form package:id/entry, so the
    // message names the view. For example, it ends in id/map_view when the map view was the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, and no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
