/*
 * Binds a default-tip layout rooted at a RelativeLayout to its tip image, title and label texts.
 * bind looks up the image, label and title by id beneath the root, and exposes the root twice,
 * through getRoot and as layoutDefaultTip. Any missing child ends in a NullPointerException naming
 * its id.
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

public final class PartialDefaultTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTip;

  @NonNull
  public final TextView labelDefaultTip;

  @NonNull
  public final RelativeLayout layoutDefaultTip;

  @NonNull
  public final TextView titleDefaultTip;

  private PartialDefaultTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTip,
      @NonNull TextView labelDefaultTip, @NonNull RelativeLayout layoutDefaultTip,
      @NonNull TextView titleDefaultTip) {
    this.rootView = rootView;
    this.imageTip = imageTip;
    this.labelDefaultTip = labelDefaultTip;
    this.layoutDefaultTip = layoutDefaultTip;
    this.titleDefaultTip = titleDefaultTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDefaultTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDefaultTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new RelativeLayout root, which bind casts. parent only
    // lends layout params and must be non-null when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.partial_default_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDefaultTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_tip;
      ImageView imageTip = ViewBindings.findChildViewById(rootView, id);
      if (imageTip == null) {
        break missingId;
      }

      id = R.id.label_default_tip;
      TextView labelDefaultTip = ViewBindings.findChildViewById(rootView, id);
      if (labelDefaultTip == null) {
        break missingId;
      }

      // layoutDefaultTip is the root itself, cast rather than found, because the child lookup
      // searches only below the root. This step sets no id and cannot take the missing-view exit;
      // a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout layoutDefaultTip = (RelativeLayout) rootView;

      id = R.id.title_default_tip;
      TextView titleDefaultTip = ViewBindings.findChildViewById(rootView, id);
      if (titleDefaultTip == null) {
        break missingId;
      }

      return new PartialDefaultTipBinding((RelativeLayout) rootView, imageTip, labelDefaultTip,
          layoutDefaultTip, titleDefaultTip);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
