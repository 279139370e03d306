/*
 * Binds a place-search layout rooted at a LinearLayout to its current-location row, the
 * TitleDetailImageView, and a search results list. bind looks the three children up by id in that
 * order and returns the binding only when all exist. Otherwise the id of the first absent one
 * becomes the NullPointerException message. inflate funnels into bind, so both paths enforce the
 * same check.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.SearchResultsListView;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

public final class PagerPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeSearchCurrentLocationLayout;

  @NonNull
  public final TitleDetailImageView placeSearchCurrentLocationTdi;

  @NonNull
  public final SearchResultsListView placeSearchResultList;

  private PagerPlaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeSearchCurrentLocationLayout,
      @NonNull TitleDetailImageView placeSearchCurrentLocationTdi,
      @NonNull SearchResultsListView placeSearchResultList) {
    this.rootView = rootView;
    this.placeSearchCurrentLocationLayout = placeSearchCurrentLocationLayout;
    this.placeSearchCurrentLocationTdi = placeSearchCurrentLocationTdi;
    this.placeSearchResultList = placeSearchResultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. parent is
    // only used for layout params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.pager_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPlaceSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so after a break it names the missing view. If the
    // location layout is found but the TDI is not, the message names
    // place_search_current_location_tdi and the result list is never looked up.
    missingId: {
      id = R.id.place_search_current_location_layout;
      LinearLayout placeSearchCurrentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeSearchCurrentLocationLayout == null) {
        break missingId;
      }

      id = R.id.place_search_current_location_tdi;
      TitleDetailImageView placeSearchCurrentLocationTdi =
          ViewBindings.findChildViewById(rootView, id);
      if (placeSearchCurrentLocationTdi == null) {
        break missingId;
      }

      id = R.id.place_search_result_list;
      SearchResultsListView placeSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (placeSearchResultList == null) {
        break missingId;
      }

      return new PagerPlaceSearchBinding((LinearLayout) rootView, placeSearchCurrentLocationLayout,
          placeSearchCurrentLocationTdi, placeSearchResultList);
    }
    // getResourceName resolves the numeric id against the root's resources to give a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
