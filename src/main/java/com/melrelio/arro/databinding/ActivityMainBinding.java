/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for a toolbar, a
 * NavigationView, a RecyclerView, two FrameLayouts and a RelativeLayout. inflate builds the tree
 * and calls bind. bind checks six children by id in order and throws, naming the first one
 * missing; otherwise it constructs the binding with all the references.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutFragments;

  @NonNull
  public final FrameLayout mainContentFrame;

  @NonNull
  public final FrameLayout mapContentFrame;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView navigationViewList;

  @NonNull
  public final Toolbar toolbarMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout layoutFragments, @NonNull FrameLayout mainContentFrame,
      @NonNull FrameLayout mapContentFrame, @NonNull NavigationView navigationView,
      @NonNull RecyclerView navigationViewList, @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutFragments = layoutFragments;
    this.mainContentFrame = mainContentFrame;
    this.mapContentFrame = mapContentFrame;
    this.navigationView = navigationView;
    this.navigationViewList = navigationViewList;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself and is not looked up, because findChildViewById searches
      // only rootView's descendants and would not match the root's own id. This cast throws
      // ClassCastException if the root is not a DrawerLayout, before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_fragments;
      RelativeLayout layoutFragments = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragments == null) {
        break missingId;
      }

      id = R.id.main_content_frame;
      FrameLayout mainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.map_content_frame;
      FrameLayout mapContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapContentFrame == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.navigation_view_list;
      RecyclerView navigationViewList = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewList == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, layoutFragments,
          mainContentFrame, mapContentFrame, navigationView, navigationViewList, toolbarMain);
    }
    // id holds the id of the first child whose lookup returned null. For example, it is
    // R.id.toolbar_main when only the last lookup fails, and the exception message carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
