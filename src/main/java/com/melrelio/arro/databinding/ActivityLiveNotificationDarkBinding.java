/*
 * Holds typed references to the views of the activity_live_notification_dark layout, so callers
 * can reach them without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. On success it passes every view to
 * the private constructor. The views fall into six groups by prefix (arrived, cancelled, enroute,
 * finished, inTrip, locating), each with its own LinearLayout container. That makes 25 child views
 * in all, under a LinearLayout root that getRoot returns.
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

public final class ActivityLiveNotificationDarkBinding implements ViewBinding {
  /**
   * Root of the inflated tree: it is the view bind received, cast to LinearLayout, and it stays
   * private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind throws rather than
   * pass null, so none is ever null after construction.
   */
  @NonNull
  public final LinearLayout arrivedContainer;

  @NonNull
  public final TextView arrivedDot;

  @NonNull
  public final TextView arrivedMedallion;

  @NonNull
  public final TextView arrivedTime;

  @NonNull
  public final TextView arrivedTitle;

  @NonNull
  public final TextView arrivedVehicleColor;

  @NonNull
  public final TextView arrivedVehicleMake;

  @NonNull
  public final LinearLayout cancelledContainer;

  @NonNull
  public final TextView cancelledTitle;

  @NonNull
  public final LinearLayout enrouteContainer;

  @NonNull
  public final TextView enrouteDot;

  @NonNull
  public final TextView enrouteMedallion;

  @NonNull
  public final TextView enrouteTitle;

  @NonNull
  public final TextView enrouteVehicleColor;

  @NonNull
  public final TextView enrouteVehicleMake;

  @NonNull
  public final LinearLayout finishedContainer;

  @NonNull
  public final TextView finishedDescription;

  @NonNull
  public final TextView finishedTitle;

  @NonNull
  public final TextView inTripAddress;

  @NonNull
  public final LinearLayout inTripContainer;

  @NonNull
  public final TextView inTripMedallion;

  @NonNull
  public final TextView inTripTime;

  @NonNull
  public final TextView inTripTitle;

  @NonNull
  public final LinearLayout locatingContainer;

  @NonNull
  public final TextView locatingDrivers;

  /**
   * Private so that instances come only from bind, which supplies every argument after checking it
   * is present. Many parameters share the TextView type, so swapping two in bind's call still
   * compiles but points a field at the wrong view; the argument order must match this parameter
   * list.
   */
  private ActivityLiveNotificationDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrivedContainer, @NonNull TextView arrivedDot,
      @NonNull TextView arrivedMedallion, @NonNull TextView arrivedTime,
      @NonNull TextView arrivedTitle, @NonNull TextView arrivedVehicleColor,
      @NonNull TextView arrivedVehicleMake, @NonNull LinearLayout cancelledContainer,
      @NonNull TextView cancelledTitle, @NonNull LinearLayout enrouteContainer,
      @NonNull TextView enrouteDot, @NonNull TextView enrouteMedallion,
      @NonNull TextView enrouteTitle, @NonNull TextView enrouteVehicleColor,
      @NonNull TextView enrouteVehicleMake, @NonNull LinearLayout finishedContainer,
      @NonNull TextView finishedDescription, @NonNull TextView finishedTitle,
      @NonNull TextView inTripAddress, @NonNull LinearLayout inTripContainer,
      @NonNull TextView inTripMedallion, @NonNull TextView inTripTime,
      @NonNull TextView inTripTitle, @NonNull LinearLayout locatingContainer,
      @NonNull TextView locatingDrivers) {
    this.rootView = rootView;
    this.arrivedContainer = arrivedContainer;
    this.arrivedDot = arrivedDot;
    this.arrivedMedallion = arrivedMedallion;
    this.arrivedTime = arrivedTime;
    this.arrivedTitle = arrivedTitle;
    this.arrivedVehicleColor = arrivedVehicleColor;
    this.arrivedVehicleMake = arrivedVehicleMake;
    this.cancelledContainer = cancelledContainer;
    this.cancelledTitle = cancelledTitle;
    this.enrouteContainer = enrouteContainer;
    this.enrouteDot = enrouteDot;
    this.enrouteMedallion = enrouteMedallion;
    this.enrouteTitle = enrouteTitle;
    this.enrouteVehicleColor = enrouteVehicleColor;
    this.enrouteVehicleMake = enrouteVehicleMake;
    this.finishedContainer = finishedContainer;
    this.finishedDescription = finishedDescription;
    this.finishedTitle = finishedTitle;
    this.inTripAddress = inTripAddress;
    this.inTripContainer = inTripContainer;
    this.inTripMedallion = inTripMedallion;
    this.inTripTime = inTripTime;
    this.inTripTitle = inTripTitle;
    this.locatingContainer = locatingContainer;
    this.locatingDrivers = locatingDrivers;
  }

  /**
   * Overrides ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityLiveNotificationDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false and attaches by hand afterwards, so the returned
   * root is always the layout's own root view rather than the parent. Passing the parent still
   * lets the inflater build layout params for the root from it. When attachToParent is true,
   * parent must be non-null, since it is dereferenced.
   */
  @NonNull
  public static ActivityLiveNotificationDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_notification_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches below rootView. id is
   * assigned before each lookup, so when a lookup returns null and the labeled block is left by
   * break, id still names the missing view. No later view is looked up once one fails. rootView
   * must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLiveNotificationDarkBinding bind(@NonNull View rootView) {
    int id;
    // Execution reaches the end of this labeled block only through break, which means a required
    // view was absent; the success path returns from inside it.
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent: the
      // first in this order wins.
      id = R.id.arrived_container;
      LinearLayout arrivedContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrivedContainer == null) {
        break missingId;
      }

      id = R.id.arrived_dot;
      TextView arrivedDot = ViewBindings.findChildViewById(rootView, id);
      if (arrivedDot == null) {
        break missingId;
      }

      id = R.id.arrived_medallion;
      TextView arrivedMedallion = ViewBindings.findChildViewById(rootView, id);
      if (arrivedMedallion == null) {
        break missingId;
      }

      id = R.id.arrived_time;
      TextView arrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivedTime == null) {
        break missingId;
      }

      id = R.id.arrived_title;
      TextView arrivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivedTitle == null) {
        break missingId;
      }

      id = R.id.arrived_vehicleColor;
      TextView arrivedVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (arrivedVehicleColor == null) {
        break missingId;
      }

      id = R.id.arrived_vehicleMake;
      TextView arrivedVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (arrivedVehicleMake == null) {
        break missingId;
      }

      id = R.id.cancelled_container;
      LinearLayout cancelledContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelledContainer == null) {
        break missingId;
      }

      id = R.id.cancelled_title;
      TextView cancelledTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTitle == null) {
        break missingId;
      }

      id = R.id.enroute_container;
      LinearLayout enrouteContainer = ViewBindings.findChildViewById(rootView, id);
      if (enrouteContainer == null) {
        break missingId;
      }

      id = R.id.enroute_dot;
      TextView enrouteDot = ViewBindings.findChildViewById(rootView, id);
      if (enrouteDot == null) {
        break missingId;
      }

      id = R.id.enroute_medallion;
      TextView enrouteMedallion = ViewBindings.findChildViewById(rootView, id);
      if (enrouteMedallion == null) {
        break missingId;
      }

      id = R.id.enroute_title;
      TextView enrouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrouteTitle == null) {
        break missingId;
      }

      id = R.id.enroute_vehicleColor;
      TextView enrouteVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (enrouteVehicleColor == null) {
        break missingId;
      }

      id = R.id.enroute_vehicleMake;
      TextView enrouteVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (enrouteVehicleMake == null) {
        break missingId;
      }

      id = R.id.finished_container;
      LinearLayout finishedContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishedContainer == null) {
        break missingId;
      }

      id = R.id.finished_description;
      TextView finishedDescription = ViewBindings.findChildViewById(rootView, id);
      if (finishedDescription == null) {
        break missingId;
      }

      id = R.id.finished_title;
      TextView finishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishedTitle == null) {
        break missingId;
      }

      id = R.id.in_trip_address;
      TextView inTripAddress = ViewBindings.findChildViewById(rootView, id);
      if (inTripAddress == null) {
        break missingId;
      }

      id = R.id.in_trip_container;
      LinearLayout inTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (inTripContainer == null) {
        break missingId;
      }

      id = R.id.in_trip_medallion;
      TextView inTripMedallion = ViewBindings.findChildViewById(rootView, id);
      if (inTripMedallion == null) {
        break missingId;
      }

      id = R.id.in_trip_time;
      TextView inTripTime = ViewBindings.findChildViewById(rootView, id);
      if (inTripTime == null) {
        break missingId;
      }

      id = R.id.in_trip_title;
      TextView inTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTripTitle == null) {
        break missingId;
      }

      id = R.id.locating_container;
      LinearLayout locatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (locatingContainer == null) {
        break missingId;
      }

      id = R.id.locating_drivers;
      TextView locatingDrivers = ViewBindings.findChildViewById(rootView, id);
      if (locatingDrivers == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded.
      return new ActivityLiveNotificationDarkBinding((LinearLayout) rootView, arrivedContainer,
          arrivedDot, arrivedMedallion, arrivedTime, arrivedTitle, arrivedVehicleColor,
          arrivedVehicleMake, cancelledContainer, cancelledTitle, enrouteContainer, enrouteDot,
          enrouteMedallion, enrouteTitle, enrouteVehicleColor, enrouteVehicleMake, finishedContainer,
          finishedDescription, finishedTitle, inTripAddress, inTripContainer, inTripMedallion,
          inTripTime, inTripTitle, locatingContainer, locatingDrivers);
    }
    // Example: if arrived_container is found but arrived_dot is not, the break leaves id equal to
    // R.id.arrived_dot. The message then ends with that resource name in package:type/entry form,
    // ending in id/arrived_dot.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of yielding a binding with null
    // fields, which keeps the @NonNull fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
