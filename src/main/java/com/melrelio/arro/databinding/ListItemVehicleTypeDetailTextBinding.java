/*
 * Wraps a layout whose root is a single TextView. inflate builds the view, optionally attaches it
 * to a parent, and hands it to bind. bind casts the root and stores the same object twice, as
 * getRoot's value and as the public field.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;

public final class ListItemVehicleTypeDetailTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItemVehicleTypeDetailText;

  private ListItemVehicleTypeDetailTextBinding(@NonNull TextView rootView,
      @NonNull TextView listItemVehicleTypeDetailText) {
    this.rootView = rootView;
    this.listItemVehicleTypeDetailText = listItemVehicleTypeDetailText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVehicleTypeDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVehicleTypeDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new TextView rather than parent, while parent still
    // supplies layout params. Attaching is then done by hand only when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_vehicle_type_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVehicleTypeDetailTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view here, so a root that is not a TextView fails with
    // ClassCastException.
    TextView listItemVehicleTypeDetailText = (TextView) rootView;

    return new ListItemVehicleTypeDetailTextBinding((TextView) rootView,
        listItemVehicleTypeDetailText);
  }
}
