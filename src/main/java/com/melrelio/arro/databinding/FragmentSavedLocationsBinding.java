/*
 * Gives typed access to the views of the fragment_saved_locations layout: a floating action
 * button, a TextView for the empty state and a ListView, under a root CoordinatorLayout. inflate
 * builds the tree and hands the root to bind. bind looks up the three children by id and either
 * returns a binding with all of them or throws for the first that is missing.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSavedLocationsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a CoordinatorLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddSavedLocation;

  @NonNull
  public final TextView labelEmptySavedLocations;

  @NonNull
  public final ListView listSavedLocations;

  private FragmentSavedLocationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddSavedLocation,
      @NonNull TextView labelEmptySavedLocations, @NonNull ListView listSavedLocations) {
    this.rootView = rootView;
    this.btnAddSavedLocation = btnAddSavedLocation;
    this.labelEmptySavedLocations = labelEmptySavedLocations;
    this.listSavedLocations = listSavedLocations;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root. When attachToParent is true,
    // addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_saved_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go button, then empty label, then list. id is set before each, so a break leaves it
    // naming the first absent view.
    missingId: {
      id = R.id.btn_add_saved_location;
      FloatingActionButton btnAddSavedLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSavedLocation == null) {
        break missingId;
      }

      id = R.id.label_empty_saved_locations;
      TextView labelEmptySavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptySavedLocations == null) {
        break missingId;
      }

      id = R.id.list_saved_locations;
      ListView listSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (listSavedLocations == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentSavedLocationsBinding((CoordinatorLayout) rootView, btnAddSavedLocation,
          labelEmptySavedLocations, listSavedLocations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
