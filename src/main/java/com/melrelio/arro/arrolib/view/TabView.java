/*
 * Holds a TabLayout inflated through view binding and reports the position of each newly selected
 * tab to a Callback.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.databinding.ViewTabBinding;
import com.google.android.material.tabs.TabLayout;

public class TabView extends LinearLayout {

  /**
   * Public handle to the same TabLayout the binding holds.
   */
  public TabLayout tabLayout;
  private ViewTabBinding binding;

  public TabView(Context context) {
    super(context);
    init(null);
  }

  public TabView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public TabView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    // Inflates the binding's layout and attaches it as a child of this view.
    binding = ViewTabBinding.inflate(LayoutInflater.from(getContext()), this, true);
    tabLayout = binding.tabLayout;
  }

  public void setTabChangedListener(Callback<Integer> listener) {
    // setOnTabSelectedListener replaces any listener set through it before, so only the latest
    // callback is notified; reselecting or unselecting a tab does nothing.
    binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Positions are zero-based: the first tab reports 0.
        listener.exec(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }
}
