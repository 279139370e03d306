/*
 * Binds the list_item_navigation layout to typed image and text fields, with the LinearLayout root
 * also exposed as navContainer. inflate builds the layout and hands it to bind. bind looks up the
 * image and then the text by id, and throws a NullPointerException naming the first id with no
 * matching view.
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

import com.melrelio.arro.R;

public final class ListItemNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navContainer;

  @NonNull
  public final ImageView navImageView;

  @NonNull
  public final TextView navTextView;

  private ListItemNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navContainer, @NonNull ImageView navImageView,
      @NonNull TextView navTextView) {
    this.rootView = rootView;
    this.navContainer = navContainer;
    this.navImageView = navImageView;
    this.navTextView = navTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. Because addView is called directly, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // navContainer is the root itself; the cast here fails if the layout root is not a
      // LinearLayout.
      LinearLayout navContainer = (LinearLayout) rootView;

      ImageView navImageView;
      id = R.id.nav_image_view;
      navImageView = ViewBindings.findChildViewById(rootView, id);
      if (navImageView == null) {
        break missingId;
      }

      TextView navTextView;
      id = R.id.nav_text_view;
      navTextView = ViewBindings.findChildViewById(rootView, id);
      if (navTextView == null) {
        break missingId;
      }

      return new ListItemNavigationBinding((LinearLayout) rootView, navContainer, navImageView,
          navTextView);
    }
    // The message names whichever id was tried last. With the image present and the text missing,
    // id is R.id.nav_text_view, so the exception names nav_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
