/*
 * Binds a layout whose LinearLayout root holds one SearchResultsListView. inflate builds the view
 * and passes its root to bind. bind requires the list to be found by id below the root and
 * otherwise throws a NullPointerException naming the missing id.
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

public final class PagerBottomPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchResultsListView placeSearchResultList;

  private PagerBottomPlaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchResultsListView placeSearchResultList) {
    this.rootView = rootView;
    this.placeSearchResultList = placeSearchResultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBottomPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBottomPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new layout root, not parent, which is what
    // bind expects. Attaching happens only through addView when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pager_bottom_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBottomPlaceSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.place_search_result_list;
      SearchResultsListView placeSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (placeSearchResultList == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new PagerBottomPlaceSearchBinding((LinearLayout) rootView, placeSearchResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
