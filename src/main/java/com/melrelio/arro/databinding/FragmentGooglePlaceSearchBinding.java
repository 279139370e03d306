/*
 * Binds the fragment_google_place_search layout, whose root is a RelativeLayout holding three
 * TextViews, a TabLayout, a SearchResultsListView and a ViewPager. The inflate overloads create
 * that tree from the layout resource and pass the root to bind. bind resolves the six children by
 * id in a fixed order and returns a binding only if all of them exist. A missing child becomes a
 * NullPointerException carrying that child's resource name, so a layout edit that drops or renames
 * an id fails at bind time rather than at first use.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.SearchResultsListView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGooglePlaceSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentPlaceSearchTabAirport;

  @NonNull
  public final TextView fragmentPlaceSearchTabNearby;

  @NonNull
  public final TextView fragmentPlaceSearchTabTrain;

  @NonNull
  public final TabLayout fragmentPlaceSearchTabs;

  @NonNull
  public final SearchResultsListView fragmentPlaceSearchTypeResultsList;

  @NonNull
  public final ViewPager fragmentPlaceSearchViewPager;

  private FragmentGooglePlaceSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentPlaceSearchTabAirport,
      @NonNull TextView fragmentPlaceSearchTabNearby,
      @NonNull TextView fragmentPlaceSearchTabTrain, @NonNull TabLayout fragmentPlaceSearchTabs,
      @NonNull SearchResultsListView fragmentPlaceSearchTypeResultsList,
      @NonNull ViewPager fragmentPlaceSearchViewPager) {
    this.rootView = rootView;
    this.fragmentPlaceSearchTabAirport = fragmentPlaceSearchTabAirport;
    this.fragmentPlaceSearchTabNearby = fragmentPlaceSearchTabNearby;
    this.fragmentPlaceSearchTabTrain = fragmentPlaceSearchTabTrain;
    this.fragmentPlaceSearchTabs = fragmentPlaceSearchTabs;
    this.fragmentPlaceSearchTypeResultsList = fragmentPlaceSearchTypeResultsList;
    this.fragmentPlaceSearchViewPager = fragmentPlaceSearchViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent only supplies layout params, and the
    // attach step below is driven by attachToParent.
    View root = inflater.inflate(R.layout.fragment_google_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePlaceSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.fragment_place_search_tab_airport;
      // Order matters only for reporting: if both the airport and train tabs are absent, the error
      // names the airport tab, the first one checked.
      TextView fragmentPlaceSearchTabAirport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceSearchTabAirport == null) {
        break missingId;
      }

      id = R.id.fragment_place_search_tab_nearby;
      TextView fragmentPlaceSearchTabNearby = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceSearchTabNearby == null) {
        break missingId;
      }

      id = R.id.fragment_place_search_tab_train;
      TextView fragmentPlaceSearchTabTrain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceSearchTabTrain == null) {
        break missingId;
      }

      id = R.id.fragment_place_search_tabs;
      TabLayout fragmentPlaceSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceSearchTabs == null) {
        break missingId;
      }

      id = R.id.fragment_place_search_type_results_list;
      // The result is cast to SearchResultsListView on assignment; a view of another type with
      // this id throws ClassCastException.
      SearchResultsListView fragmentPlaceSearchTypeResultsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceSearchTypeResultsList == null) {
        break missingId;
      }

      id = R.id.fragment_place_search_view_pager;
      ViewPager fragmentPlaceSearchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceSearchViewPager == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentGooglePlaceSearchBinding((RelativeLayout) rootView,
          fragmentPlaceSearchTabAirport, fragmentPlaceSearchTabNearby, fragmentPlaceSearchTabTrain,
          fragmentPlaceSearchTabs, fragmentPlaceSearchTypeResultsList,
          fragmentPlaceSearchViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
