/*
 * Binds the view_trip_progress_marker layout, a LinearLayout root with five descendants: two
 * LinearLayouts, two TextViews and an ImageView. The inflate overloads build the tree and pass it
 * to bind. bind finds the five in the order marker_eta, marker_eta_text, marker_layout,
 * marker_name, marker_point and throws on the first absent one. The constructor runs only after
 * all are found, so every public field is non-null.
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

public final class ViewTripProgressMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markerEta;

  @NonNull
  public final TextView markerEtaText;

  @NonNull
  public final LinearLayout markerLayout;

  @NonNull
  public final TextView markerName;

  @NonNull
  public final ImageView markerPoint;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private ViewTripProgressMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerEta, @NonNull TextView markerEtaText,
      @NonNull LinearLayout markerLayout, @NonNull TextView markerName,
      @NonNull ImageView markerPoint) {
    this.rootView = rootView;
    this.markerEta = markerEta;
    this.markerEtaText = markerEtaText;
    this.markerLayout = markerLayout;
    this.markerName = markerName;
    this.markerPoint = markerPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripProgressMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripProgressMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own LinearLayout rather
    // than the parent, which bind needs for its search and cast.
    View root = inflater.inflate(R.layout.view_trip_progress_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripProgressMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.marker_eta;
      // If a view carries this ID but is not a LinearLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      LinearLayout markerEta = ViewBindings.findChildViewById(rootView, id);
      if (markerEta == null) {
        break missingId;
      }

      id = R.id.marker_eta_text;
      TextView markerEtaText = ViewBindings.findChildViewById(rootView, id);
      if (markerEtaText == null) {
        break missingId;
      }

      id = R.id.marker_layout;
      LinearLayout markerLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerLayout == null) {
        break missingId;
      }

      id = R.id.marker_name;
      TextView markerName = ViewBindings.findChildViewById(rootView, id);
      if (markerName == null) {
        break missingId;
      }

      id = R.id.marker_point;
      ImageView markerPoint = ViewBindings.findChildViewById(rootView, id);
      if (markerPoint == null) {
        break missingId;
      }

      // With markerEta and markerEtaText present but marker_layout absent, the block breaks with
      // id equal to R.id.marker_layout and this line is never reached.
      return new ViewTripProgressMarkerBinding((LinearLayout) rootView, markerEta, markerEtaText,
          markerLayout, markerName, markerPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
