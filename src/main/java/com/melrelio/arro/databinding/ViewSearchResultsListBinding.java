/*
 * Wraps the view_search_results_list layout, whose root is a RelativeLayout, with direct fields
 * for a TextView, a ProgressBar and a RecyclerView. inflate builds the tree and delegates to bind.
 * bind resolves the three children by ID in a fixed order and either returns a fully populated
 * binding or throws, so a returned binding never has a null field.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewSearchResultsListBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers can use RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewSearchResultsEmpty;

  @NonNull
  public final ProgressBar viewSearchResultsProgress;

  @NonNull
  public final RecyclerView viewSearchResultsRecycler;

  private ViewSearchResultsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewSearchResultsEmpty, @NonNull ProgressBar viewSearchResultsProgress,
      @NonNull RecyclerView viewSearchResultsRecycler) {
    this.rootView = rootView;
    this.viewSearchResultsEmpty = viewSearchResultsEmpty;
    this.viewSearchResultsProgress = viewSearchResultsProgress;
    this.viewSearchResultsRecycler = viewSearchResultsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params, and a true attachToParent requires
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.view_search_results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which ID is reported when several are missing. With both progress
      // and recycler absent, the lookup breaks at view_search_results_progress and the recycler is
      // never checked.
      id = R.id.view_search_results_empty;
      TextView viewSearchResultsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultsEmpty == null) {
        break missingId;
      }

      id = R.id.view_search_results_progress;
      ProgressBar viewSearchResultsProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultsProgress == null) {
        break missingId;
      }

      id = R.id.view_search_results_recycler;
      RecyclerView viewSearchResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultsRecycler == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ViewSearchResultsListBinding((RelativeLayout) rootView, viewSearchResultsEmpty,
          viewSearchResultsProgress, viewSearchResultsRecycler);
    }
    // Reached only through a break; getResourceName expands id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
