/*
 * Wraps the recent-trips layout: a RecyclerView plus a placeholder LinearLayout and title and
 * description TextViews. inflate builds R.layout.view_recent_trips and passes its root to bind,
 * which finds the four views by id in field order. It builds the binding only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewRecentTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final TextView placeholderDescription;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewRecentTripsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout placeholder,
      @NonNull TextView placeholderDescription, @NonNull TextView placeholderTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.placeholderDescription = placeholderDescription;
    this.placeholderTitle = placeholderTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the new root, not parent; attachToParent is applied
    // by the addView that follows.
    View root = inflater.inflate(R.layout.view_recent_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentTripsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still holding the id just searched, which the code after the
    // block reports; a full pass returns from inside, so that code runs only on failure.
    missingId: {
      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_description;
      TextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new ViewRecentTripsBinding((LinearLayout) rootView, placeholder,
          placeholderDescription, placeholderTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
