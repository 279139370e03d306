/*
 * Gives typed access to the views of the fragment_schedule_ride layout, under a root LinearLayout.
 * These are a back button image, date and time containers with their texts, ride-now and set-time
 * buttons, a toolbar and a date-time text. inflate builds the tree and passes its root to bind,
 * which resolves the nine children by id in field order. bind returns a binding only once all of
 * them are found. mainContainer is not looked up; it is the root itself.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentScheduleRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateText;

  /**
   * Same object as the root view, set in bind without a lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Button rideNow;

  @NonNull
  public final Button setTime;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tripDateTime;

  private FragmentScheduleRideBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout dateContainer, @NonNull TextView dateText,
      @NonNull LinearLayout mainContainer, @NonNull Button rideNow, @NonNull Button setTime,
      @NonNull LinearLayout timeContainer, @NonNull TextView timeText,
      @NonNull LinearLayout toolbar, @NonNull TextView tripDateTime) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateContainer = dateContainer;
    this.dateText = dateText;
    this.mainContainer = mainContainer;
    this.rideNow = rideNow;
    this.setTime = setTime;
    this.timeContainer = timeContainer;
    this.timeText = timeText;
    this.toolbar = toolbar;
    this.tripDateTime = tripDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated layout root and not the parent. addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleRideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so when any lookup fails the break leaves id on that view.
    // For example, if time_container is absent, the first five lookups succeed and the message
    // names time_container.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Taken from the root by cast, so it can never be missing, and it leaves id as
      // R.id.date_text until the next lookup.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.ride_now;
      Button rideNow = ViewBindings.findChildViewById(rootView, id);
      if (rideNow == null) {
        break missingId;
      }

      id = R.id.set_time;
      Button setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_date_time;
      TextView tripDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tripDateTime == null) {
        break missingId;
      }

      return new FragmentScheduleRideBinding((LinearLayout) rootView, backBtn, dateContainer,
          dateText, mainContainer, rideNow, setTime, timeContainer, timeText, toolbar,
          tripDateTime);
    }
    // Only reached through a break, with id set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
