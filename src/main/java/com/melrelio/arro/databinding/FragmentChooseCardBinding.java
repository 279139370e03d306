/*
 * Binds the fragment_choose_card layout, exposing its toolbar and back button, an account row with
 * label, code and radio button, an add-payment-method row, a RecyclerView for cards, two
 * containers and a separator. inflate builds the view tree and defers to bind, which resolves
 * thirteen children by ID and takes the root itself as mainContainer. Any missing child aborts
 * binding with a NullPointerException naming that ID. The class holds references only and sets no
 * adapter, radio state or click handling.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentChooseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountAddedContainer;

  @NonNull
  public final TextView accountCode;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final RadioButton accountRadio;

  @NonNull
  public final LinearLayout addPaymentMethod;

  @NonNull
  public final ImageView addPmImg;

  @NonNull
  public final TextView addPmText;

  @NonNull
  public final ImageView backBtn;

  /**
   * Only the view reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listCreditCardsChoose;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout maxContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so bind is the only way in, and each argument has already been checked for null
   * there.
   */
  private FragmentChooseCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountAddedContainer, @NonNull TextView accountCode,
      @NonNull LinearLayout accountContainer, @NonNull TextView accountLabel,
      @NonNull RadioButton accountRadio, @NonNull LinearLayout addPaymentMethod,
      @NonNull ImageView addPmImg, @NonNull TextView addPmText, @NonNull ImageView backBtn,
      @NonNull RecyclerView listCreditCardsChoose, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout maxContainer, @NonNull View separator,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.accountAddedContainer = accountAddedContainer;
    this.accountCode = accountCode;
    this.accountContainer = accountContainer;
    this.accountLabel = accountLabel;
    this.accountRadio = accountRadio;
    this.addPaymentMethod = addPaymentMethod;
    this.addPmImg = addPmImg;
    this.addPmText = addPmText;
    this.backBtn = backBtn;
    this.listCreditCardsChoose = listCreditCardsChoose;
    this.mainContainer = mainContainer;
    this.maxContainer = maxContainer;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on failure the shared error path after the block
    // knows which view was missing. For example, if account_radio is absent, the lookups stop
    // there and the remaining eight IDs are never searched.
    missingId: {
      id = R.id.account_added_container;
      LinearLayout accountAddedContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountAddedContainer == null) {
        break missingId;
      }

      id = R.id.account_code;
      TextView accountCode = ViewBindings.findChildViewById(rootView, id);
      if (accountCode == null) {
        break missingId;
      }

      id = R.id.account_container;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.account_radio;
      RadioButton accountRadio = ViewBindings.findChildViewById(rootView, id);
      if (accountRadio == null) {
        break missingId;
      }

      id = R.id.add_payment_method;
      LinearLayout addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.add_pm_img;
      ImageView addPmImg = ViewBindings.findChildViewById(rootView, id);
      if (addPmImg == null) {
        break missingId;
      }

      id = R.id.add_pm_text;
      TextView addPmText = ViewBindings.findChildViewById(rootView, id);
      if (addPmText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.list_credit_cards_choose;
      RecyclerView listCreditCardsChoose = ViewBindings.findChildViewById(rootView, id);
      if (listCreditCardsChoose == null) {
        break missingId;
      }

      // mainContainer is the root LinearLayout itself; id is not updated here because this step
      // cannot fail, so the error path never reports it.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.max_container;
      LinearLayout maxContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // findChildViewById is generic, so the declared type decides the cast, and a View
      // declaration accepts whatever widget carries this ID.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passing mainContainer alongside rootView means both fields hold the same view.
      return new FragmentChooseCardBinding((LinearLayout) rootView, accountAddedContainer,
          accountCode, accountContainer, accountLabel, accountRadio, addPaymentMethod, addPmImg,
          addPmText, backBtn, listCreditCardsChoose, mainContainer, maxContainer, separator,
          toolbar);
    }
    // For example, a layout lacking toolbar reaches here with id set to R.id.toolbar, and the
    // message is the prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
