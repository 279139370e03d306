/*
 * Binds a country row under a LinearLayout root and gives typed access to its two text views and
 * one image view. inflate builds the tree from the layout, and bind finds each child by id. bind
 * constructs the binding only when all three exist; otherwise it throws with the name of the first
 * missing one. The fields are final, so one binding always refers to the same three views.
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

public final class ListItemCreditCardCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextView fields differ only by id, list_item_credit_card_country_alpha and
   * list_item_credit_card_country_text. Nothing in the binding checks or formats their contents.
   */
  @NonNull
  public final TextView listItemCreditCardCountryAlpha;

  /**
   * A plain ImageView reference; the binding sets no image on it.
   */
  @NonNull
  public final ImageView listItemCreditCardCountryFlag;

  @NonNull
  public final TextView listItemCreditCardCountryText;

  private ListItemCreditCardCountryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemCreditCardCountryAlpha,
      @NonNull ImageView listItemCreditCardCountryFlag,
      @NonNull TextView listItemCreditCardCountryText) {
    this.rootView = rootView;
    this.listItemCreditCardCountryAlpha = listItemCreditCardCountryAlpha;
    this.listItemCreditCardCountryFlag = listItemCreditCardCountryFlag;
    this.listItemCreditCardCountryText = listItemCreditCardCountryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditCardCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditCardCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_credit_card_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditCardCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant of rootView carries the id, which
      // includes a root with no children. For example, with the alpha and flag views found but the
      // text view missing, id equals R.id.list_item_credit_card_country_text at the break.
      id = R.id.list_item_credit_card_country_alpha;
      TextView listItemCreditCardCountryAlpha = ViewBindings.findChildViewById(rootView, id);
      if (listItemCreditCardCountryAlpha == null) {
        break missingId;
      }

      id = R.id.list_item_credit_card_country_flag;
      ImageView listItemCreditCardCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (listItemCreditCardCountryFlag == null) {
        break missingId;
      }

      id = R.id.list_item_credit_card_country_text;
      TextView listItemCreditCardCountryText = ViewBindings.findChildViewById(rootView, id);
      if (listItemCreditCardCountryText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only when all three children have
      // been found.
      return new ListItemCreditCardCountryBinding((LinearLayout) rootView,
          listItemCreditCardCountryAlpha, listItemCreditCardCountryFlag,
          listItemCreditCardCountryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field non-null, matching their
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
