/*
 * Inflates the fragment_trip_history_tab layout and binds its required views, among them a
 * ViewPager and a TabView, into final public fields. Both inflate overloads end in bind, which
 * looks the ids up in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root must be a LinearLayout, and it doubles as the
 * mainContainer field.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.TabView;

public final class FragmentTripHistoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView fTripHistoryAvailableSubsidyTrips;

  @NonNull
  public final LinearLayout fTripHistorySubsidyContainer;

  @NonNull
  public final ViewPager fragmentHistoryPager;

  @NonNull
  public final TabView fragmentHistoryTabs;

  /**
   * Not looked up by id; it is the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentTripHistoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView fTripHistoryAvailableSubsidyTrips,
      @NonNull LinearLayout fTripHistorySubsidyContainer, @NonNull ViewPager fragmentHistoryPager,
      @NonNull TabView fragmentHistoryTabs, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fTripHistoryAvailableSubsidyTrips = fTripHistoryAvailableSubsidyTrips;
    this.fTripHistorySubsidyContainer = fTripHistorySubsidyContainer;
    this.fragmentHistoryPager = fragmentHistoryPager;
    this.fragmentHistoryTabs = fragmentHistoryTabs;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params because attachToRoot is false; attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view and
    // the later ones go unchecked; for example, with fragment_history_pager absent, back_btn and
    // both subsidy views are already found and the pager's id is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.f_trip_history_available_subsidy_trips;
      TextView fTripHistoryAvailableSubsidyTrips = ViewBindings.findChildViewById(rootView, id);
      if (fTripHistoryAvailableSubsidyTrips == null) {
        break missingId;
      }

      id = R.id.f_trip_history_subsidy_container;
      LinearLayout fTripHistorySubsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fTripHistorySubsidyContainer == null) {
        break missingId;
      }

      id = R.id.fragment_history_pager;
      ViewPager fragmentHistoryPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryPager == null) {
        break missingId;
      }

      id = R.id.fragment_history_tabs;
      TabView fragmentHistoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryTabs == null) {
        break missingId;
      }

      // The root is cast here, after five successful lookups and before toolbar; a root of another
      // type throws ClassCastException, while a missing toolbar is still reported through the
      // break.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTripHistoryTabBinding((LinearLayout) rootView, backBtn,
          fTripHistoryAvailableSubsidyTrips, fTripHistorySubsidyContainer, fragmentHistoryPager,
          fragmentHistoryTabs, mainContainer, toolbar);
    }
    // Reached only through a break, so id holds the failed lookup's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
