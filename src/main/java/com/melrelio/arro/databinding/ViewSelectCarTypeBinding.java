/*
 * Gives typed access to the view_select_car_type layout: a LinearLayout root holding a TextView, a
 * WrapContentHeightViewPager and a material TabLayout. The inflate overloads create the tree and
 * pass its root to bind. bind looks up the three children in that order and returns a binding
 * whose fields are final, or throws naming the first ID not found.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ViewSelectCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewSelectCarTypeNoTabs;

  /**
   * Declared with the arrolib pager type, so a view with this ID of another class makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final WrapContentHeightViewPager viewSelectCarTypePager;

  @NonNull
  public final TabLayout viewSelectCarTypeTabs;

  private ViewSelectCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewSelectCarTypeNoTabs,
      @NonNull WrapContentHeightViewPager viewSelectCarTypePager,
      @NonNull TabLayout viewSelectCarTypeTabs) {
    this.rootView = rootView;
    this.viewSelectCarTypeNoTabs = viewSelectCarTypeNoTabs;
    this.viewSelectCarTypePager = viewSelectCarTypePager;
    this.viewSelectCarTypeTabs = viewSelectCarTypeTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_select_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCarTypeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so it always identifies the most recent attempt when a
    // break exits the block.
    int id;
    missingId: {
      id = R.id.view_select_car_type_no_tabs;
      TextView viewSelectCarTypeNoTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCarTypeNoTabs == null) {
        break missingId;
      }

      id = R.id.view_select_car_type_pager;
      WrapContentHeightViewPager viewSelectCarTypePager =
          ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCarTypePager == null) {
        break missingId;
      }

      id = R.id.view_select_car_type_tabs;
      TabLayout viewSelectCarTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCarTypeTabs == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded, and only if the root is a LinearLayout;
      // otherwise the cast throws ClassCastException.
      return new ViewSelectCarTypeBinding((LinearLayout) rootView, viewSelectCarTypeNoTabs,
          viewSelectCarTypePager, viewSelectCarTypeTabs);
    }
    // Reports the failing view by resource name; for example, a missing tab strip yields a message
    // ending in view_select_car_type_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
