/*
 * Gives typed access to the single ListView in the fragment_schedule_history layout together with
 * its root LinearLayout. inflate builds the tree and passes its root to bind, which looks up the
 * list by id.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentScheduleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentScheduleHistoryList;

  private FragmentScheduleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentScheduleHistoryList) {
    this.rootView = rootView;
    this.fragmentScheduleHistoryList = fragmentScheduleHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_schedule_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleHistoryBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing-view case throws directly instead of breaking out of
    // a labeled block. The message carries the list id's resource name.
    int id = R.id.fragment_schedule_history_list;
    ListView fragmentScheduleHistoryList = ViewBindings.findChildViewById(rootView, id);
    if (fragmentScheduleHistoryList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FragmentScheduleHistoryBinding((LinearLayout) rootView, fragmentScheduleHistoryList);
  }
}
