/*
 * Binds the fragment_house_number layout: a root LinearLayout with a LabelInputErrorView and a
 * TitleDetailImageView child. The inflate methods create the view and pass it to bind, which finds
 * both children by id and constructs the binding, or throws naming the first absent id.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

public final class FragmentHouseNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelInputErrorView fragmentHouseNumberLie;

  @NonNull
  public final TitleDetailImageView fragmentHouseNumberPostalTdi;

  /**
   * Private, so bind is the only way to build an instance and every field has passed its null
   * check.
   */
  private FragmentHouseNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LabelInputErrorView fragmentHouseNumberLie,
      @NonNull TitleDetailImageView fragmentHouseNumberPostalTdi) {
    this.rootView = rootView;
    this.fragmentHouseNumberLie = fragmentHouseNumberLie;
    this.fragmentHouseNumberPostalTdi = fragmentHouseNumberPostalTdi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root is left detached and parent affects only its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_house_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.fragment_house_number_lie;
      // Checked first, so when both children are missing the error names
      // fragment_house_number_lie.
      LabelInputErrorView fragmentHouseNumberLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHouseNumberLie == null) {
        break missingId;
      }

      id = R.id.fragment_house_number_postal_tdi;
      TitleDetailImageView fragmentHouseNumberPostalTdi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHouseNumberPostalTdi == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new FragmentHouseNumberBinding((LinearLayout) rootView, fragmentHouseNumberLie,
          fragmentHouseNumberPostalTdi);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
