/*
 * Binds the select-day dialog layout, a root LinearLayout holding a ListView reached through
 * listviewScheduleSelectDay. inflate builds the layout and calls bind. bind finds the list by id
 * below the root and throws a NullPointerException with that id's resource name when it is absent.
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

public final class DialogScheduleSelectDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewScheduleSelectDay;

  private DialogScheduleSelectDayBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewScheduleSelectDay) {
    this.rootView = rootView;
    this.listviewScheduleSelectDay = listviewScheduleSelectDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; it receives the root solely through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_schedule_select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleSelectDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listview_schedule_select_day;
      ListView listviewScheduleSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (listviewScheduleSelectDay == null) {
        break missingId;
      }

      return new DialogScheduleSelectDayBinding((LinearLayout) rootView, listviewScheduleSelectDay);
    }
    // Turns the numeric id kept in id into its resource name for the error, here always
    // listview_schedule_select_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
