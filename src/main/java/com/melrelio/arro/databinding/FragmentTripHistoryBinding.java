/*
 * Inflates the fragment_trip_history layout and binds its three required views, a TextView, a
 * SwipeRefreshLayout and a RecyclerView, into final public fields. Both inflate overloads end in
 * bind; bind either finds every view and calls the private constructor, or throws a
 * NullPointerException naming the first missing id.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentTripHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentTripHistoryEmptyHistory;

  @NonNull
  public final SwipeRefreshLayout fragmentTripHistorySwipeRefresh;

  @NonNull
  public final RecyclerView fragmentTripHistoryTripList;

  private FragmentTripHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentTripHistoryEmptyHistory,
      @NonNull SwipeRefreshLayout fragmentTripHistorySwipeRefresh,
      @NonNull RecyclerView fragmentTripHistoryTripList) {
    this.rootView = rootView;
    this.fragmentTripHistoryEmptyHistory = fragmentTripHistoryEmptyHistory;
    this.fragmentTripHistorySwipeRefresh = fragmentTripHistorySwipeRefresh;
    this.fragmentTripHistoryTripList = fragmentTripHistoryTripList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attachToParent set with a
    // null parent makes addView throw, and bind still runs after the root has been added.
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found
    // and later ids go unchecked. If the SwipeRefreshLayout is absent, for example, the message
    // names fragment_trip_history_swipe_refresh even when the list is missing too.
    missingId: {
      id = R.id.fragment_trip_history_empty_history;
      TextView fragmentTripHistoryEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripHistoryEmptyHistory == null) {
        break missingId;
      }

      id = R.id.fragment_trip_history_swipe_refresh;
      SwipeRefreshLayout fragmentTripHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripHistorySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_trip_history_trip_list;
      RecyclerView fragmentTripHistoryTripList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripHistoryTripList == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root that is not a LinearLayout throws
      // ClassCastException after all three views were found.
      return new FragmentTripHistoryBinding((LinearLayout) rootView, fragmentTripHistoryEmptyHistory,
          fragmentTripHistorySwipeRefresh, fragmentTripHistoryTripList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
