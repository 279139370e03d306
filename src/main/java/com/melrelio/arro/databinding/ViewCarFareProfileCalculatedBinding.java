/*
 * Wraps R.layout.view_car_fare_profile_calculated, a LinearLayout root whose one required TextView
 * child is kept as viewCarFareProfileCalculatedEstimate. inflate builds the tree and passes the
 * root to bind. bind finds the child and returns the binding, or throws a NullPointerException
 * naming the resource when the child is absent.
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

public final class ViewCarFareProfileCalculatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewCarFareProfileCalculatedEstimate;

  private ViewCarFareProfileCalculatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewCarFareProfileCalculatedEstimate) {
    this.rootView = rootView;
    this.viewCarFareProfileCalculatedEstimate = viewCarFareProfileCalculatedEstimate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarFareProfileCalculatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to parent here when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ViewCarFareProfileCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_fare_profile_calculated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarFareProfileCalculatedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.view_car_fare_profile_calculated_estimate;
      // The lookup searches beneath the root. It returns null when no descendant carries this id,
      // which sends control to the throw below.
      TextView viewCarFareProfileCalculatedEstimate = ViewBindings.findChildViewById(rootView, id);
      if (viewCarFareProfileCalculatedEstimate == null) {
        break missingId;
      }

      return new ViewCarFareProfileCalculatedBinding((LinearLayout) rootView,
          viewCarFareProfileCalculatedEstimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
