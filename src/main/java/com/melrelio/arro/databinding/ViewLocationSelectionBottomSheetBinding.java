/*
 * Holds typed references to the views of the view_location_selection_bottom_sheet layout, so
 * callers reach them as fields and not by id lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds each required child by id, casts the root to
 * RelativeLayout and calls the private constructor once with every view, so the object never
 * changes afterward. A layout lacking a listed id makes bind throw NullPointerException naming the
 * first missing id in lookup order. A root or child of another widget class makes it throw
 * ClassCastException.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.controller.LocationSelectionSearchView;
import com.melrelio.arro.view.RideOrderView;

/**
 * Instances come only from the static inflate and bind factories because the constructor is
 * private.
 */
public final class ViewLocationSelectionBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changeLocationsBtn;

  @NonNull
  public final RideOrderView homeContainer;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final Button viewLocationSelectionBottomButton;

  @NonNull
  public final ImageView viewLocationSelectionClose;

  @NonNull
  public final ArroEditText viewLocationSelectionDropoff;

  @NonNull
  public final TextView viewLocationSelectionExpandedHeaderText;

  @NonNull
  public final RelativeLayout viewLocationSelectionHeaderContainer;

  @NonNull
  public final RelativeLayout viewLocationSelectionLocationContainer;

  @NonNull
  public final LinearLayout viewLocationSelectionMapContainer;

  @NonNull
  public final ArroEditText viewLocationSelectionPickup;

  @NonNull
  public final RelativeLayout viewLocationSelectionSearchContainer;

  @NonNull
  public final LocationSelectionSearchView viewLocationSelectionSearchView;

  /**
   * Same object as rootView, because bind passes the cast root for both, so this field and
   * getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout viewLocationSelectionSheetContainer;

  /**
   * Stores references only and does no null checks; it relies on bind passing views it has already
   * found.
   */
  private ViewLocationSelectionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeLocationsBtn, @NonNull RideOrderView homeContainer,
      @NonNull TextView locationDescription, @NonNull TextView locationTitle,
      @NonNull Button viewLocationSelectionBottomButton, @NonNull ImageView viewLocationSelectionClose,
      @NonNull ArroEditText viewLocationSelectionDropoff,
      @NonNull TextView viewLocationSelectionExpandedHeaderText,
      @NonNull RelativeLayout viewLocationSelectionHeaderContainer,
      @NonNull RelativeLayout viewLocationSelectionLocationContainer,
      @NonNull LinearLayout viewLocationSelectionMapContainer,
      @NonNull ArroEditText viewLocationSelectionPickup,
      @NonNull RelativeLayout viewLocationSelectionSearchContainer,
      @NonNull LocationSelectionSearchView viewLocationSelectionSearchView,
      @NonNull RelativeLayout viewLocationSelectionSheetContainer) {
    this.rootView = rootView;
    this.changeLocationsBtn = changeLocationsBtn;
    this.homeContainer = homeContainer;
    this.locationDescription = locationDescription;
    this.locationTitle = locationTitle;
    this.viewLocationSelectionBottomButton = viewLocationSelectionBottomButton;
    this.viewLocationSelectionClose = viewLocationSelectionClose;
    this.viewLocationSelectionDropoff = viewLocationSelectionDropoff;
    this.viewLocationSelectionExpandedHeaderText = viewLocationSelectionExpandedHeaderText;
    this.viewLocationSelectionHeaderContainer = viewLocationSelectionHeaderContainer;
    this.viewLocationSelectionLocationContainer = viewLocationSelectionLocationContainer;
    this.viewLocationSelectionMapContainer = viewLocationSelectionMapContainer;
    this.viewLocationSelectionPickup = viewLocationSelectionPickup;
    this.viewLocationSelectionSearchContainer = viewLocationSelectionSearchContainer;
    this.viewLocationSelectionSearchView = viewLocationSelectionSearchView;
    this.viewLocationSelectionSheetContainer = viewLocationSelectionSheetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. With true,
    // inflate would return the parent, and bind would then cast and search the wrong view;
    // attaching is done below with addView instead.
    View root = inflater.inflate(R.layout.view_location_selection_bottom_sheet, parent, false);
    // Passing attachToParent true with a null parent fails at addView with NullPointerException,
    // so the flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root; findChildViewById searches the root's children and their
   * descendants, so every listed id must sit below rootView.
   */
  @NonNull
  public static ViewLocationSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code with
    // id still holding the failing id. A run where every lookup succeeds returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.change_locations_btn;
      // findChildViewById is generic, so this assignment casts the found view to ImageView.
      ImageView changeLocationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationsBtn == null) {
        break missingId;
      }

      id = R.id.home_container;
      RideOrderView homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.location_description;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.view_location_selection_bottom_button;
      Button viewLocationSelectionBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionBottomButton == null) {
        break missingId;
      }

      id = R.id.view_location_selection_close;
      ImageView viewLocationSelectionClose = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionClose == null) {
        break missingId;
      }

      id = R.id.view_location_selection_dropoff;
      ArroEditText viewLocationSelectionDropoff = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionDropoff == null) {
        break missingId;
      }

      id = R.id.view_location_selection_expanded_header_text;
      TextView viewLocationSelectionExpandedHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionExpandedHeaderText == null) {
        break missingId;
      }

      id = R.id.view_location_selection_header_container;
      RelativeLayout viewLocationSelectionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionHeaderContainer == null) {
        break missingId;
      }

      id = R.id.view_location_selection_location_container;
      RelativeLayout viewLocationSelectionLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionLocationContainer == null) {
        break missingId;
      }

      id = R.id.view_location_selection_map_container;
      LinearLayout viewLocationSelectionMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionMapContainer == null) {
        break missingId;
      }

      id = R.id.view_location_selection_pickup;
      ArroEditText viewLocationSelectionPickup = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionPickup == null) {
        break missingId;
      }

      id = R.id.view_location_selection_search_container;
      RelativeLayout viewLocationSelectionSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionSearchContainer == null) {
        break missingId;
      }

      id = R.id.view_location_selection_search_view;
      LocationSelectionSearchView viewLocationSelectionSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelectionSearchView == null) {
        break missingId;
      }

      // The sheet container is the root itself, so it is taken by casting rootView; a child search
      // would never match the root. A root that is not a RelativeLayout fails here with
      // ClassCastException, but only after all fourteen lookups have succeeded.
      RelativeLayout viewLocationSelectionSheetContainer = (RelativeLayout) rootView;

      return new ViewLocationSelectionBottomSheetBinding((RelativeLayout) rootView,
          changeLocationsBtn, homeContainer, locationDescription, locationTitle,
          viewLocationSelectionBottomButton, viewLocationSelectionClose,
          viewLocationSelectionDropoff, viewLocationSelectionExpandedHeaderText,
          viewLocationSelectionHeaderContainer, viewLocationSelectionLocationContainer,
          viewLocationSelectionMapContainer, viewLocationSelectionPickup,
          viewLocationSelectionSearchContainer, viewLocationSelectionSearchView,
          viewLocationSelectionSheetContainer);
    }
    // Reached only by a break. For example, if location_title is absent, the three earlier lookups
    // succeed, id is left as R.id.location_title, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never called on this path, so no partly bound instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
