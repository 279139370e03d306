/*
 * Provides fields for the view_title_detail_image layout: a LinearLayout root with a detail
 * TextView, an ImageView and a title TextView. Both inflate overloads pass the new root to bind.
 * bind locates the three children by ID and builds the holder only if all are present.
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

public final class ViewTitleDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewTdiDetail;

  @NonNull
  public final ImageView viewTdiImage;

  @NonNull
  public final TextView viewTdiTitle;

  private ViewTitleDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewTdiDetail, @NonNull ImageView viewTdiImage,
      @NonNull TextView viewTdiTitle) {
    this.rootView = rootView;
    this.viewTdiDetail = viewTdiDetail;
    this.viewTdiImage = viewTdiImage;
    this.viewTdiTitle = viewTdiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_title_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order detail, image, title. If the detail view is missing, bind breaks at
      // once and reports view_tdi_detail without looking for the others.
      id = R.id.view_tdi_detail;
      TextView viewTdiDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTdiDetail == null) {
        break missingId;
      }

      id = R.id.view_tdi_image;
      ImageView viewTdiImage = ViewBindings.findChildViewById(rootView, id);
      if (viewTdiImage == null) {
        break missingId;
      }

      id = R.id.view_tdi_title;
      TextView viewTdiTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTdiTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Both TextViews share a type,
      // so swapping them would still compile and bind title and detail the wrong way round.
      return new ViewTitleDetailImageBinding((LinearLayout) rootView, viewTdiDetail, viewTdiImage,
          viewTdiTitle);
    }
    // id holds the ID of the lookup that broke out of the block, and the exception reports it by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
