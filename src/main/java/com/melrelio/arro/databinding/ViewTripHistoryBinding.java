/*
 * Binds the view_trip_history layout into one object with fixed public fields: a LinearLayout root
 * holding a placeholder LinearLayout, a SwipeRefreshLayout and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up the three views below the root in the order placeholder,
 * swipe refresh, list, and throws a NullPointerException naming the first one that is absent. The
 * root is cast to LinearLayout only after all three are found.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewTripHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final SwipeRefreshLayout viewTripHistorySwipeRefresh;

  @NonNull
  public final RecyclerView viewTripHistoryTripList;

  private ViewTripHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeholder,
      @NonNull SwipeRefreshLayout viewTripHistorySwipeRefresh,
      @NonNull RecyclerView viewTripHistoryTripList) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.viewTripHistorySwipeRefresh = viewTripHistorySwipeRefresh;
    this.viewTripHistoryTripList = viewTripHistoryTripList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching waits for addView, so root
    // is the layout's own LinearLayout rather than the parent and bind searches the right tree.
    View root = inflater.inflate(R.layout.view_trip_history, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException; the
      // one-argument inflate avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.view_trip_history_swipe_refresh;
      SwipeRefreshLayout viewTripHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewTripHistorySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_trip_history_trip_list;
      RecyclerView viewTripHistoryTripList = ViewBindings.findChildViewById(rootView, id);
      if (viewTripHistoryTripList == null) {
        break missingId;
      }

      return new ViewTripHistoryBinding((LinearLayout) rootView, placeholder,
          viewTripHistorySwipeRefresh, viewTripHistoryTripList);
    }
    // getResourceName turns the numeric ID held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
