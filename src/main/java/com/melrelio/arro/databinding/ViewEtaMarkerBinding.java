/*
 * Binds the view_eta_marker layout, whose root is a RelativeLayout holding two ImageViews and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up the four children
 * by ID and throws as soon as one is missing, so a returned binding always has all four. getRoot
 * hands back the RelativeLayout for the caller to display or draw.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewEtaMarkerBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewEtaMarkerDestinationImage;

  @NonNull
  public final TextView viewEtaMarkerEta;

  @NonNull
  public final TextView viewEtaMarkerEtaUnits;

  @NonNull
  public final ImageView viewEtaMarkerPickupImage;

  private ViewEtaMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewEtaMarkerDestinationImage, @NonNull TextView viewEtaMarkerEta,
      @NonNull TextView viewEtaMarkerEtaUnits, @NonNull ImageView viewEtaMarkerPickupImage) {
    this.rootView = rootView;
    this.viewEtaMarkerDestinationImage = viewEtaMarkerDestinationImage;
    this.viewEtaMarkerEta = viewEtaMarkerEta;
    this.viewEtaMarkerEtaUnits = viewEtaMarkerEtaUnits;
    this.viewEtaMarkerPickupImage = viewEtaMarkerPickupImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEtaMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from one; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEtaMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding it to parent is done below, and only when
    // asked.
    View root = inflater.inflate(R.layout.view_eta_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEtaMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming that view, skipping the return.
    missingId: {
      id = R.id.view_eta_marker_destination_image;
      ImageView viewEtaMarkerDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (viewEtaMarkerDestinationImage == null) {
        break missingId;
      }

      id = R.id.view_eta_marker_eta;
      TextView viewEtaMarkerEta = ViewBindings.findChildViewById(rootView, id);
      if (viewEtaMarkerEta == null) {
        break missingId;
      }

      id = R.id.view_eta_marker_eta_units;
      TextView viewEtaMarkerEtaUnits = ViewBindings.findChildViewById(rootView, id);
      if (viewEtaMarkerEtaUnits == null) {
        break missingId;
      }

      id = R.id.view_eta_marker_pickup_image;
      ImageView viewEtaMarkerPickupImage = ViewBindings.findChildViewById(rootView, id);
      if (viewEtaMarkerPickupImage == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a RelativeLayout.
      return new ViewEtaMarkerBinding((RelativeLayout) rootView, viewEtaMarkerDestinationImage,
          viewEtaMarkerEta, viewEtaMarkerEtaUnits, viewEtaMarkerPickupImage);
    }
    // Converts the ID of the failed lookup into its resource name so that the NullPointerException
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
