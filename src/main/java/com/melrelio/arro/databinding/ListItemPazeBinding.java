/*
 * Binds the list_item_paze layout to typed fields for three image views and one text view under a
 * RelativeLayout root. inflate builds the layout and defers to bind. bind looks the children up in
 * a fixed order: overflow image, type image, number image, then label text. It returns a binding
 * only when all four exist, and otherwise throws a NullPointerException naming the first id it
 * fails to find.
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

public final class ListItemPazeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCardOverflow;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView labelCardNumber;

  @NonNull
  public final TextView titleCardLabel;

  private ListItemPazeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCardOverflow, @NonNull ImageView imageCardType,
      @NonNull ImageView labelCardNumber, @NonNull TextView titleCardLabel) {
    this.rootView = rootView;
    this.imageCardOverflow = imageCardOverflow;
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
  public static ListItemPazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout parameters.
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.list_item_paze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPazeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      ImageView imageCardOverflow;
      id = R.id.image_card_overflow;
      imageCardOverflow = ViewBindings.findChildViewById(rootView, id);
      if (imageCardOverflow == null) {
        break missingId;
      }

      ImageView imageCardType;
      id = R.id.image_card_type;
      imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      ImageView labelCardNumber;
      // labelCardNumber is found and held as an ImageView. A view with this id of another type
      // would not satisfy the generic lookup's inferred type.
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

      return new ListItemPazeBinding((RelativeLayout) rootView, imageCardOverflow, imageCardType,
          labelCardNumber, titleCardLabel);
    }
    // Lookups stop at the first miss, so id tells which step failed. If the first three views are
    // found and the label is not, id is R.id.title_card_label and the message ends with
    // id/title_card_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
