/*
 * Binds a layout whose LinearLayout root contains one RecyclerView. bind finds the RecyclerView by
 * id beneath the root and throws a NullPointerException with the id's resource name if it is
 * absent. inflate builds the layout before delegating to bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class PagerVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewCarTypePagerRecycler;

  private PagerVehicleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewCarTypePagerRecycler) {
    this.rootView = rootView;
    this.viewCarTypePagerRecycler = viewCarTypePagerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerVehicleTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_car_type_pager_recycler;
      RecyclerView viewCarTypePagerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewCarTypePagerRecycler == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type fails with ClassCastException
      // only once the RecyclerView has been found.
      return new PagerVehicleTypeBinding((LinearLayout) rootView, viewCarTypePagerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
