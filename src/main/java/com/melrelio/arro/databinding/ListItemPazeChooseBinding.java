/*
 * Binds the list_item_paze_choose layout to a radio button, two image views and a text view under
 * a RelativeLayout root. inflate builds the layout and passes it to bind. bind finds the children
 * in a fixed order: radio button, type image, number image, then label. It returns a binding only
 * when all four are present, and otherwise throws a NullPointerException naming the first missing
 * id.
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

public final class ListItemPazeChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton cardDefaultButton;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView labelCardNumber;

  @NonNull
  public final TextView titleCardLabel;

  private ListItemPazeChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cardDefaultButton, @NonNull ImageView imageCardType,
      @NonNull ImageView labelCardNumber, @NonNull TextView titleCardLabel) {
    this.rootView = rootView;
    this.cardDefaultButton = cardDefaultButton;
    this.imageCardType = imageCardType;
    this.labelCardNumber = labelCardNumber;
    this.titleCardLabel = titleCardLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPazeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPazeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from it. The
    // manual attach below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_paze_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPazeChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      RadioButton cardDefaultButton;
      // The radio button is checked first, so a layout lacking it fails on card_default_button
      // even if other views are also missing.
      id = R.id.card_default_button;
      cardDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDefaultButton == null) {
        break missingId;
      }

      ImageView imageCardType;
      // These three ids are the same R.id fields that ListItemPazeBinding uses, so the same child
      // ids are looked up in both layouts.
      id = R.id.image_card_type;
      imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      ImageView labelCardNumber;
      id = R.id.label_card_number;
      labelCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelCardNumber == null) {
        break missingId;
      }

      TextView titleCardLabel;
      id = R.id.title_card_label;
      titleCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLabel == null) {
        break missingId;
      }

      return new ListItemPazeChooseBinding((RelativeLayout) rootView, cardDefaultButton,
          imageCardType, labelCardNumber, titleCardLabel);
    }
    // The message names the last id tried. With the radio button missing, id is still
    // R.id.card_default_button and no other lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
