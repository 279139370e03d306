/*
 * Binds a saved-card row under a LinearLayout root and exposes its four child views as typed
 * fields. inflate builds the row from its layout. bind finds the children by id in order, so a
 * binding exists only when all four are present. Missing children end in a NullPointerException
 * that names the first absent id.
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

public final class ListItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding attaches no listener to this image; it only holds the reference.
   */
  @NonNull
  public final ImageView imageCardOverflow;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final TextView labelCardNumber;

  /**
   * Typed as a plain View, so its id may sit on a view of any class in the layout.
   */
  @NonNull
  public final View separator;

  private ListItemCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCardOverflow, @NonNull ImageView imageCardType,
      @NonNull TextView labelCardNumber, @NonNull View separator) {
    this.rootView = rootView;
    this.imageCardOverflow = imageCardOverflow;
    this.imageCardType = imageCardType;
    this.labelCardNumber = labelCardNumber;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches only rootView's descendants and returns null when no view carries the
      // id. The order here decides which id is reported when more than one is missing. For
      // instance, with both label_card_number and separator absent, the break happens at
      // label_card_number.
      id = R.id.image_card_overflow;
      ImageView imageCardOverflow = ViewBindings.findChildViewById(rootView, id);
      if (imageCardOverflow == null) {
        break missingId;
      }

      id = R.id.image_card_type;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.label_card_number;
      TextView labelCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelCardNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new ListItemCreditCardBinding((LinearLayout) rootView, imageCardOverflow, imageCardType,
          labelCardNumber, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
