/*
 * Binds the view_traffic_light layout, a RelativeLayout root holding three ImageView lights, into
 * one object whose public fields never change. Both inflate methods build the view tree and pass
 * it to bind. bind looks up the green, red and yellow lights below the root and throws if any is
 * absent, so a caller gets either a complete binding or an exception. A caller that already has an
 * inflated tree can call bind directly.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewTrafficLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lightGreen;

  @NonNull
  public final ImageView lightRed;

  @NonNull
  public final ImageView lightYellow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ViewTrafficLightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lightGreen,
      @NonNull ImageView lightRed, @NonNull ImageView lightYellow) {
    this.rootView = rootView;
    this.lightGreen = lightGreen;
    this.lightRed = lightRed;
    this.lightYellow = lightYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while false keeps it from
    // attaching; attaching happens separately just below.
    View root = inflater.inflate(R.layout.view_traffic_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficLightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.light_green;
      ImageView lightGreen = ViewBindings.findChildViewById(rootView, id);
      if (lightGreen == null) {
        break missingId;
      }

      id = R.id.light_red;
      ImageView lightRed = ViewBindings.findChildViewById(rootView, id);
      if (lightRed == null) {
        break missingId;
      }

      id = R.id.light_yellow;
      ImageView lightYellow = ViewBindings.findChildViewById(rootView, id);
      if (lightYellow == null) {
        break missingId;
      }

      return new ViewTrafficLightBinding((RelativeLayout) rootView, lightGreen, lightRed,
          lightYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
