/*
 * Binds the fragment_country_select layout, a LinearLayout root holding one required RecyclerView
 * child. The two inflate methods build the view tree from the layout and hand its root to bind,
 * which can also be called on its own with an existing root. bind is the only path to an instance,
 * since the constructor is private.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentCountrySelectList;

  private FragmentCountrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentCountrySelectList) {
    this.rootView = rootView;
    this.fragmentCountrySelectList = fragmentCountrySelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.fragment_country_select_list;
      RecyclerView fragmentCountrySelectList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCountrySelectList == null) {
        break missingId;
      }

      return new FragmentCountrySelectBinding((LinearLayout) rootView, fragmentCountrySelectList);
    }
    // id still holds the lookup that failed; getResourceName turns it into the resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
