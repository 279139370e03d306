/*
 * Gives typed access to the single list view in the promo-choosing layout. inflate builds
 * R.layout.fragment_promo_choose and passes the root to bind. bind either finds the RecyclerView
 * or throws, naming the missing ID, so fragmentPromoChooseList is always set on any returned
 * instance.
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

public final class FragmentPromoChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentPromoChooseList;

  private FragmentPromoChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentPromoChooseList) {
    this.rootView = rootView;
    this.fragmentPromoChooseList = fragmentPromoChooseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root; the optional addView below
    // attaches it, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoChooseBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id pointing at the list's ID.
    missingId: {
      id = R.id.fragment_promo_choose_list;
      RecyclerView fragmentPromoChooseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoChooseList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentPromoChooseBinding((LinearLayout) rootView, fragmentPromoChooseList);
    }
    // Turns the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
