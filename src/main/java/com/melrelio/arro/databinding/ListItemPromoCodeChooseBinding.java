/*
 * Binds the promo-code chooser row: a RelativeLayout root with detail text, image, radio button
 * and title children, looked up by ID in that order. Both inflate overloads end in bind. A layout
 * change that drops or renames one of these IDs makes inflation throw rather than return a binding
 * with a null field.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemPromoCodeChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listItemPromoDetail;

  @NonNull
  public final ImageView listItemPromoImage;

  @NonNull
  public final RadioButton listItemPromoRadio;

  @NonNull
  public final TextView listItemPromoTitle;

  private ListItemPromoCodeChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItemPromoDetail, @NonNull ImageView listItemPromoImage,
      @NonNull RadioButton listItemPromoRadio, @NonNull TextView listItemPromoTitle) {
    this.rootView = rootView;
    this.listItemPromoDetail = listItemPromoDetail;
    this.listItemPromoImage = listItemPromoImage;
    this.listItemPromoRadio = listItemPromoRadio;
    this.listItemPromoTitle = listItemPromoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPromoCodeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated row carries no parent layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPromoCodeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_promo_code_choose, parent, false);
    // attachToParent true with a null parent reaches parent.addView and fails with
    // NullPointerException, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPromoCodeChooseBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and the first missing child stops the search, so only one missing
    // ID is reported even if several are absent.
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

      id = R.id.list_item_promo_radio;
      RadioButton listItemPromoRadio = ViewBindings.findChildViewById(rootView, id);
      if (listItemPromoRadio == null) {
        break missingId;
      }

      id = R.id.list_item_promo_title;
      TextView listItemPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemPromoTitle == null) {
        break missingId;
      }

      return new ListItemPromoCodeChooseBinding((RelativeLayout) rootView, listItemPromoDetail,
          listItemPromoImage, listItemPromoRadio, listItemPromoTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. If the id had
    // no entry in the resources, that call would throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
