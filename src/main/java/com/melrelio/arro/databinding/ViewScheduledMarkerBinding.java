/*
 * Wraps the scheduled-marker layout: three LinearLayouts (content, layout, location), primary and
 * secondary name TextViews and a point ImageView. inflate builds R.layout.view_scheduled_marker
 * and passes its root to bind, which finds the six views by id. It builds the binding only when
 * all six exist; otherwise the first missing id ends binding with a NullPointerException naming
 * it.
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

public final class ViewScheduledMarkerBinding implements ViewBinding {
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

  /**
   * Stores the views bind found; it is private, so no binding can hold a null field.
   */
  private ViewScheduledMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerContent, @NonNull LinearLayout markerLayout,
      @NonNull LinearLayout markerLocation, @NonNull TextView markerNamePrimary,
      @NonNull TextView markerNameSecondary, @NonNull ImageView markerPoint) {
    this.rootView = rootView;
    this.markerContent = markerContent;
    this.markerLayout = markerLayout;
    this.markerLocation = markerLocation;
    this.markerNamePrimary = markerNamePrimary;
    this.markerNameSecondary = markerNameSecondary;
    this.markerPoint = markerPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduledMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; the
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.view_scheduled_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduledMarkerBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still holding that id, and the later lookups
    // are skipped; because success returns inside, the code after the block runs only on failure.
    missingId: {
      id = R.id.marker_content;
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

      return new ViewScheduledMarkerBinding((LinearLayout) rootView, markerContent, markerLayout,
          markerLocation, markerNamePrimary, markerNameSecondary, markerPoint);
    }
    // getResourceName gives the id's package:type/name form, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
