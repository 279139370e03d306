/*
 * Binds the list_item_place layout to typed fields for an icon image and two text views under a
 * RelativeLayout root. inflate builds the layout and defers to bind. bind looks up the icon, then
 * the city/state/postal-code text, then the street-address text. It returns a binding only when
 * all three exist, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ListItemPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePlaceIcon;

  @NonNull
  public final TextView labelCityStatePostalCode;

  @NonNull
  public final TextView labelStreetAddress;

  private ListItemPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePlaceIcon, @NonNull TextView labelCityStatePostalCode,
      @NonNull TextView labelStreetAddress) {
    this.rootView = rootView;
    this.imagePlaceIcon = imagePlaceIcon;
    this.labelCityStatePostalCode = labelCityStatePostalCode;
    this.labelStreetAddress = labelStreetAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. attachToParent true needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.list_item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      ImageView imagePlaceIcon;
      id = R.id.image_place_icon;
      imagePlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceIcon == null) {
        break missingId;
      }

      TextView labelCityStatePostalCode;
      // The city/state/postal-code view is checked before the street address, so when both are
      // missing the exception names label_city_state_postal_code.
      id = R.id.label_city_state_postal_code;
      labelCityStatePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCityStatePostalCode == null) {
        break missingId;
      }

      TextView labelStreetAddress;
      id = R.id.label_street_address;
      labelStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelStreetAddress == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ListItemPlaceBinding((RelativeLayout) rootView, imagePlaceIcon,
          labelCityStatePostalCode, labelStreetAddress);
    }
    // getResourceName gives the package:type/entry form of the last id tried. For example, a
    // missing icon yields a message ending with id/image_place_icon, and no text lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
