/*
 * Gives typed access to the activity_splash_app layout: its RelativeLayout root and a
 * TrafficLightView inside it. inflate() builds the tree and bind() looks up only the traffic
 * light. The root itself serves as splashLayout.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.TrafficLightView;

public final class ActivitySplashAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object that getRoot() returns, so the two can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout splashLayout;

  @NonNull
  public final TrafficLightView viewTrafficLight;

  private ActivitySplashAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashLayout, @NonNull TrafficLightView viewTrafficLight) {
    this.rootView = rootView;
    this.splashLayout = splashLayout;
    this.viewTrafficLight = viewTrafficLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false. Adding to the parent is done by
    // hand so bind() gets the root.
    View root = inflater.inflate(R.layout.activity_splash_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as splashLayout without any lookup, so no id is checked for it. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout splashLayout = (RelativeLayout) rootView;

      id = R.id.view_traffic_light;
      // If a view with this id exists but is not a TrafficLightView, the generic return type makes
      // the assignment throw ClassCastException. It is not reported as missing.
      TrafficLightView viewTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficLight == null) {
        break missingId;
      }

      return new ActivitySplashAppBinding((RelativeLayout) rootView, splashLayout, viewTrafficLight);
    }
    // view_traffic_light is the only id ever assigned, so any NullPointerException thrown here
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
