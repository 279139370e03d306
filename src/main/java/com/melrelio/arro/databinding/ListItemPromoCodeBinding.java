/*
 * Holds typed references to the promo-code list item's RelativeLayout root and its detail text,
 * image and title children. inflate builds the view tree from list_item_promo_code and hands it to
 * bind. bind finds each child by ID and either returns a complete binding or throws naming the
 * first child it could not find, so every field of a returned binding is set.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listItemPromoDetail;

  @NonNull
  public final ImageView listItemPromoImage;

  @NonNull
  public final TextView listItemPromoTitle;

  private ListItemPromoCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItemPromoDetail, @NonNull ImageView listItemPromoImage,
      @NonNull TextView listItemPromoTitle) {
    this.rootView = rootView;
    this.listItemPromoDetail = listItemPromoDetail;
    this.listItemPromoImage = listItemPromoImage;
    this.listItemPromoTitle = listItemPromoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching happens once, through
    // addView below.
    View root = inflater.inflate(R.layout.list_item_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPromoCodeBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and breaking out of this block skips the return and
    // falls through to the throw below. Example: if the detail view is found but the image is not,
    // id is R.id.list_item_promo_image when the break happens, and the message names that ID's
    // resource name.
    missingId: {
      id = R.id.list_item_promo_detail;
      TextView listItemPromoDetail = ViewBindings.findChildViewById(rootView, id);
      if (listItemPromoDetail == null) {
        break missingId;
      }

      id = R.id.list_item_promo_image;
      ImageView listItemPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemPromoImage == null) {
        break missingId;
      }

      id = R.id.list_item_promo_title;
      TextView listItemPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemPromoTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException, after all three children were found.
      return new ListItemPromoCodeBinding((RelativeLayout) rootView, listItemPromoDetail,
          listItemPromoImage, listItemPromoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
