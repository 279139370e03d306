/*
 * Gives typed access to the views of the view_credit_card_details layout: a toolbar LinearLayout
 * with an ImageView and title, five ArroEditText fields, an ImageButton and an ArroDropdown. The
 * inflate methods create the tree from the layout and hand its root to bind. bind checks every
 * required child in a fixed order and builds the binding only when all of them are found. After
 * that, callers read the public final fields, and getRoot returns the top LinearLayout so it can
 * be placed in a screen or container.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroDropdown;
import com.melrelio.arro.arrolib.view.ArroEditText;

public final class ViewCreditCardDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to LinearLayout and getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ArroEditText viewCardDetailsCardNumberLie;

  @NonNull
  public final ArroEditText viewCardDetailsCvvLie;

  @NonNull
  public final ArroEditText viewCardDetailsExpiryLie;

  @NonNull
  public final ArroEditText viewCardDetailsNameLie;

  @NonNull
  public final ArroEditText viewCardDetailsPostalLie;

  @NonNull
  public final ImageButton viewCardDetailsScanBtn;

  @NonNull
  public final ArroDropdown viewCreditCardLabelDropdown;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ViewCreditCardDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView title, @NonNull LinearLayout toolbar,
      @NonNull ArroEditText viewCardDetailsCardNumberLie,
      @NonNull ArroEditText viewCardDetailsCvvLie,
      @NonNull ArroEditText viewCardDetailsExpiryLie,
      @NonNull ArroEditText viewCardDetailsNameLie,
      @NonNull ArroEditText viewCardDetailsPostalLie,
      @NonNull ImageButton viewCardDetailsScanBtn,
      @NonNull ArroDropdown viewCreditCardLabelDropdown) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.viewCardDetailsCardNumberLie = viewCardDetailsCardNumberLie;
    this.viewCardDetailsCvvLie = viewCardDetailsCvvLie;
    this.viewCardDetailsExpiryLie = viewCardDetailsExpiryLie;
    this.viewCardDetailsNameLie = viewCardDetailsNameLie;
    this.viewCardDetailsPostalLie = viewCardDetailsPostalLie;
    this.viewCardDetailsScanBtn = viewCardDetailsScanBtn;
    this.viewCreditCardLabelDropdown = viewCreditCardLabelDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can create matching layout params; attaching
    // is left to the check that follows, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.view_credit_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardDetailsBinding bind(@NonNull View rootView) {
    // Records the ID being tried; the error path below reads it to report which view was missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Lookups run in this order, so when several views are missing the exception names the first
      // one, here back_btn before title.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_card_details_card_number_lie;
      // findChildViewById is generic, so a view with this ID that is not an ArroEditText fails
      // here with ClassCastException rather than returning null.
      ArroEditText viewCardDetailsCardNumberLie = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsCardNumberLie == null) {
        break missingId;
      }

      id = R.id.view_card_details_cvv_lie;
      ArroEditText viewCardDetailsCvvLie = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsCvvLie == null) {
        break missingId;
      }

      id = R.id.view_card_details_expiry_lie;
      ArroEditText viewCardDetailsExpiryLie = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsExpiryLie == null) {
        break missingId;
      }

      id = R.id.view_card_details_name_lie;
      ArroEditText viewCardDetailsNameLie = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsNameLie == null) {
        break missingId;
      }

      id = R.id.view_card_details_postal_lie;
      ArroEditText viewCardDetailsPostalLie = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsPostalLie == null) {
        break missingId;
      }

      id = R.id.view_card_details_scan_btn;
      ImageButton viewCardDetailsScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsScanBtn == null) {
        break missingId;
      }

      id = R.id.view_credit_card_label_dropdown;
      ArroDropdown viewCreditCardLabelDropdown = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCardLabelDropdown == null) {
        break missingId;
      }

      // Every lookup has produced a non-null view; the root cast requires the layout's top element
      // to be a LinearLayout.
      return new ViewCreditCardDetailsBinding((LinearLayout) rootView, backBtn, title, toolbar,
          viewCardDetailsCardNumberLie, viewCardDetailsCvvLie, viewCardDetailsExpiryLie,
          viewCardDetailsNameLie, viewCardDetailsPostalLie, viewCardDetailsScanBtn,
          viewCreditCardLabelDropdown);
    }
    // getResourceName turns the integer ID left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
