/*
 * Gives typed access to the add_payment_method_dialog layout: three LinearLayout containers, a
 * close ImageView and two separator views under a LinearLayout root. inflate() builds the tree and
 * bind() resolves each child by id in field order. The root is also stored as
 * upfrontPricingContainer. If any required child is absent, no binding is made and bind() throws
 * with the name of the first missing id.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class AddPaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final LinearLayout pazeContainer;

  @NonNull
  public final LinearLayout picContainer;

  /**
   * Typed as plain View, so the separators accept any widget class with that id. A type mismatch
   * cannot fail here.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * The same object as the root returned by getRoot(). It is obtained by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  private AddPaymentMethodDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull ImageView closeDialogBtn,
      @NonNull LinearLayout pazeContainer, @NonNull LinearLayout picContainer,
      @NonNull View separator1, @NonNull View separator2,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.closeDialogBtn = closeDialogBtn;
    this.pazeContainer = pazeContainer;
    this.picContainer = picContainer;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false. The manual addView that follows
    // keeps the return value the layout root.
    View root = inflater.inflate(R.layout.add_payment_method_dialog, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentMethodDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in this order, and the first null ends the block. With both paze_container
    // and separator2 missing, only paze_container is reported.
    missingId: {
      id = R.id.card_container;
      // If a view with this id exists but is not a LinearLayout, the generic assignment throws
      // ClassCastException rather than treating it as missing.
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.paze_container;
      LinearLayout pazeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pazeContainer == null) {
        break missingId;
      }

      id = R.id.pic_container;
      LinearLayout picContainer = ViewBindings.findChildViewById(rootView, id);
      if (picContainer == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // No id is assigned here, so a failing cast throws ClassCastException rather than the
      // missing-view error.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      return new AddPaymentMethodDialogBinding((LinearLayout) rootView, cardContainer, closeDialogBtn,
          pazeContainer, picContainer, separator1, separator2, upfrontPricingContainer);
    }
    // Example: when every child but separator1 is present, id holds R.id.separator1 at this point.
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
