/*
 * Gives typed access to every view of the activity_live_notification layout through final fields
 * that bind fills from one LinearLayout root. The fields fall into six groups by name prefix:
 * arrived, cancelled, enroute, finished, inTrip and locating. Each group has a LinearLayout
 * container except locating, whose text view sits apart from its container. Callers inflate the
 * layout, or pass an existing root, and bind looks up all twenty-five children in one pass. A
 * binding exists only when every lookup succeeds; otherwise bind throws and names the first absent
 * view.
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

/**
 * View binding for the activity_live_notification layout.
 */
public final class ActivityLiveNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrived group has the most views: a container plus dot, medallion, time, title, vehicle
   * color and vehicle make text views.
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

  /**
   * The cancelled group holds just a container and a title.
   */
  @NonNull
  public final LinearLayout cancelledContainer;

  @NonNull
  public final TextView cancelledTitle;

  /**
   * The enroute group has the same views as arrived except a time view.
   */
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

  /**
   * The finished group pairs a title with a description.
   */
  @NonNull
  public final LinearLayout finishedContainer;

  @NonNull
  public final TextView finishedDescription;

  @NonNull
  public final TextView finishedTitle;

  /**
   * The inTrip group has an address in place of the vehicle views.
   */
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
   * Private, so a binding can only be made through bind, which supplies every argument non-null.
   */
  private ActivityLiveNotificationBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, not a plain View, because bind has already cast it.
    return rootView;
  }

  @NonNull
  public static ActivityLiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView keeps root as the layout's own top
    // view, so bind searches the right tree. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then breaks out if the lookup returns null, so code after the
    // block always sees the ID that failed.
    missingId: {
      id = R.id.arrived_container;
      // ViewBindings.findChildViewById searches the children of rootView; the cast assumes the
      // layout declares this ID as a LinearLayout.
      LinearLayout arrivedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrivedContainer == null) {
        break missingId;
      }

      id = R.id.arrived_dot;
      TextView arrivedDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivedDot == null) {
        break missingId;
      }

      id = R.id.arrived_medallion;
      TextView arrivedMedallion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivedMedallion == null) {
        break missingId;
      }

      id = R.id.arrived_time;
      TextView arrivedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivedTime == null) {
        break missingId;
      }

      id = R.id.arrived_title;
      TextView arrivedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivedTitle == null) {
        break missingId;
      }

      id = R.id.arrived_vehicleColor;
      TextView arrivedVehicleColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivedVehicleColor == null) {
        break missingId;
      }

      id = R.id.arrived_vehicleMake;
      TextView arrivedVehicleMake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivedVehicleMake == null) {
        break missingId;
      }

      id = R.id.cancelled_container;
      // The lookups run in alphabetical ID order, so with both cancelled views absent only
      // cancelled_container is reported.
      LinearLayout cancelledContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelledContainer == null) {
        break missingId;
      }

      id = R.id.cancelled_title;
      TextView cancelledTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelledTitle == null) {
        break missingId;
      }

      id = R.id.enroute_container;
      LinearLayout enrouteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (enrouteContainer == null) {
        break missingId;
      }

      id = R.id.enroute_dot;
      TextView enrouteDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enrouteDot == null) {
        break missingId;
      }

      id = R.id.enroute_medallion;
      TextView enrouteMedallion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enrouteMedallion == null) {
        break missingId;
      }

      id = R.id.enroute_title;
      TextView enrouteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enrouteTitle == null) {
        break missingId;
      }

      id = R.id.enroute_vehicleColor;
      TextView enrouteVehicleColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enrouteVehicleColor == null) {
        break missingId;
      }

      id = R.id.enroute_vehicleMake;
      TextView enrouteVehicleMake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enrouteVehicleMake == null) {
        break missingId;
      }

      id = R.id.finished_container;
      LinearLayout finishedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishedContainer == null) {
        break missingId;
      }

      id = R.id.finished_description;
      TextView finishedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishedDescription == null) {
        break missingId;
      }

      id = R.id.finished_title;
      TextView finishedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishedTitle == null) {
        break missingId;
      }

      id = R.id.in_trip_address;
      TextView inTripAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inTripAddress == null) {
        break missingId;
      }

      id = R.id.in_trip_container;
      // Container lookups are checked like the text views; a layout without this container fails
      // here even if all its text views exist.
      LinearLayout inTripContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inTripContainer == null) {
        break missingId;
      }

      id = R.id.in_trip_medallion;
      TextView inTripMedallion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inTripMedallion == null) {
        break missingId;
      }

      id = R.id.in_trip_time;
      TextView inTripTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inTripTime == null) {
        break missingId;
      }

      id = R.id.in_trip_title;
      TextView inTripTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inTripTitle == null) {
        break missingId;
      }

      id = R.id.locating_container;
      LinearLayout locatingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locatingContainer == null) {
        break missingId;
      }

      id = R.id.locating_drivers;
      // This is the last lookup, so reaching the return below means all twenty-five views were
      // found.
      TextView locatingDrivers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locatingDrivers == null) {
        break missingId;
      }

      // The arguments go in the constructor's declared order; several are TextViews next to each
      // other, so swapping two would still compile but bind the wrong views.
      return new ActivityLiveNotificationBinding((LinearLayout) rootView, arrivedContainer,
          arrivedDot, arrivedMedallion, arrivedTime, arrivedTitle, arrivedVehicleColor,
          arrivedVehicleMake, cancelledContainer, cancelledTitle, enrouteContainer, enrouteDot,
          enrouteMedallion, enrouteTitle, enrouteVehicleColor, enrouteVehicleMake, finishedContainer,
          finishedDescription, finishedTitle, inTripAddress, inTripContainer, inTripMedallion,
          inTripTime, inTripTitle, locatingContainer, locatingDrivers);
    }
    // getResourceName gives a package:type/entry string, such as one ending in
    // id/locating_drivers, so the error names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
