/*
 * Wraps the inflated place-search list item, whose root is itself a TitleDetailImageView, so
 * getRoot and listItemPlaceSearchTdi return the same view object. Callers either inflate the
 * layout, which then goes through bind, or call bind directly on an existing view. Neither path
 * looks up any child by ID.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

public final class ListItemPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final TitleDetailImageView rootView;

  @NonNull
  public final TitleDetailImageView listItemPlaceSearchTdi;

  private ListItemPlaceSearchBinding(@NonNull TitleDetailImageView rootView,
      @NonNull TitleDetailImageView listItemPlaceSearchTdi) {
    this.rootView = rootView;
    this.listItemPlaceSearchTdi = listItemPlaceSearchTdi;
  }

  @Override
  @NonNull
  public TitleDetailImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout parameters. Attaching is done by addView below, only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaceSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound TitleDetailImageView.
    TitleDetailImageView listItemPlaceSearchTdi = (TitleDetailImageView) rootView;

    return new ListItemPlaceSearchBinding((TitleDetailImageView) rootView, listItemPlaceSearchTdi
    );
  }
}
