/*
 * Holds typed references to the views of the view_confirmation_marker layout, so callers reach its
 * text views, image and nested LinearLayouts without doing their own lookups. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind can also be called directly
 * on a view that is already inflated. It looks up each required child by ID and calls the private
 * constructor only when every lookup has succeeded, so a binding is never partly filled.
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

public final class ViewConfirmationMarkerBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to LinearLayout by bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markerContent;

  @NonNull
  public final LinearLayout markerLayout;

  @NonNull
  public final LinearLayout markerLocation;

  @NonNull
  public final TextView markerNamePrimary;

  @NonNull
  public final TextView markerNameSecondary;

  @NonNull
  public final ImageView markerPoint;

  @NonNull
  public final LinearLayout markerRideInfo;

  @NonNull
  public final LinearLayout marketEta;

  @NonNull
  public final TextView marketEtaTitle;

  @NonNull
  public final TextView marketRideInfoText;

  private ViewConfirmationMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerContent, @NonNull LinearLayout markerLayout,
      @NonNull LinearLayout markerLocation, @NonNull TextView markerNamePrimary,
      @NonNull TextView markerNameSecondary, @NonNull ImageView markerPoint,
      @NonNull LinearLayout markerRideInfo, @NonNull LinearLayout marketEta,
      @NonNull TextView marketEtaTitle, @NonNull TextView marketRideInfoText) {
    this.rootView = rootView;
    this.markerContent = markerContent;
    this.markerLayout = markerLayout;
    this.markerLocation = markerLocation;
    this.markerNamePrimary = markerNamePrimary;
    this.markerNameSecondary = markerNameSecondary;
    this.markerPoint = markerPoint;
    this.markerRideInfo = markerRideInfo;
    this.marketEta = marketEta;
    this.marketEtaTitle = marketEtaTitle;
    this.marketRideInfoText = marketRideInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit parent without adding it; the add is done separately, only when asked.
    View root = inflater.inflate(R.layout.view_confirmation_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmationMarkerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.marker_content;
      // ViewBindings.findChildViewById searches the views under rootView for the ID and gives null
      // when none matches; the first null leaves the labeled block.
      LinearLayout markerContent = ViewBindings.findChildViewById(rootView, id);
      if (markerContent == null) {
        break missingId;
      }

      id = R.id.marker_layout;
      LinearLayout markerLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerLayout == null) {
        break missingId;
      }

      id = R.id.marker_location;
      LinearLayout markerLocation = ViewBindings.findChildViewById(rootView, id);
      if (markerLocation == null) {
        break missingId;
      }

      id = R.id.marker_name_primary;
      TextView markerNamePrimary = ViewBindings.findChildViewById(rootView, id);
      if (markerNamePrimary == null) {
        break missingId;
      }

      id = R.id.marker_name_secondary;
      TextView markerNameSecondary = ViewBindings.findChildViewById(rootView, id);
      if (markerNameSecondary == null) {
        break missingId;
      }

      id = R.id.marker_point;
      ImageView markerPoint = ViewBindings.findChildViewById(rootView, id);
      if (markerPoint == null) {
        break missingId;
      }

      id = R.id.marker_ride_info;
      LinearLayout markerRideInfo = ViewBindings.findChildViewById(rootView, id);
      if (markerRideInfo == null) {
        break missingId;
      }

      id = R.id.market_eta;
      LinearLayout marketEta = ViewBindings.findChildViewById(rootView, id);
      if (marketEta == null) {
        break missingId;
      }

      id = R.id.market_eta_title;
      TextView marketEtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketEtaTitle == null) {
        break missingId;
      }

      id = R.id.market_ride_info_text;
      TextView marketRideInfoText = ViewBindings.findChildViewById(rootView, id);
      if (marketRideInfoText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout and fails with ClassCastException
      // otherwise.
      return new ViewConfirmationMarkerBinding((LinearLayout) rootView, markerContent, markerLayout,
          markerLocation, markerNamePrimary, markerNameSecondary, markerPoint, markerRideInfo,
          marketEta, marketEtaTitle, marketRideInfoText);
    }
    // Reached only through a break: getResourceName turns the failing numeric ID into its resource
    // name, so if marker_point were absent the message would name marker_point rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
