/*
 * Binds a selectable card row under a LinearLayout root and exposes its four child views as typed
 * fields. bind finds each child by id in a fixed order and returns a binding only when all are
 * found. Otherwise it throws with the first missing id's resource name. Several ids match those
 * searched by ListItemCreditCardBinding, but each bind searches only the root it is given.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemCreditCardChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the radio button. Nothing in this class tracks its checked state or
   * enforces a single selection across rows.
   */
  @NonNull
  public final RadioButton cardDefaultButton;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final TextView labelCardNumber;

  @NonNull
  public final View separator;

  private ListItemCreditCardChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cardDefaultButton, @NonNull ImageView imageCardType,
      @NonNull TextView labelCardNumber, @NonNull View separator) {
    this.rootView = rootView;
    this.cardDefaultButton = cardDefaultButton;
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
  public static ListItemCreditCardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself. A null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.list_item_credit_card_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditCardChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with card_default_button present but
      // image_card_type absent, id is R.id.image_card_type at the break, and the last two ids are
      // never searched.
      id = R.id.card_default_button;
      RadioButton cardDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDefaultButton == null) {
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

      // All four children are non-null here. The cast still throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemCreditCardChooseBinding((LinearLayout) rootView, cardDefaultButton,
          imageCardType, labelCardNumber, separator);
    }
    // Runs only after a break, so id names a view that was not found. getResourceName turns it
    // into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
