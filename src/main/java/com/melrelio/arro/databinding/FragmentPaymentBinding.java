/*
 * Holds typed references to the twenty-two views of a payment layout. inflate inflates the layout
 * and passes its root to bind. bind looks up twenty-one children by ID and reuses the root as
 * mainContainer. It then either builds an instance through the private constructor or throws a
 * NullPointerException naming the first missing ID. Every field is final and set once, so the
 * references never change for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object as mainContainer.
   */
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
  public final ImageView accountOverflow;

  @NonNull
  public final LinearLayout accountWarning;

  @NonNull
  public final TextView accountWarningCard;

  @NonNull
  public final TextView accountWarningDefault;

  @NonNull
  public final LinearLayout addAccountContainer;

  @NonNull
  public final ImageView addAccountImg;

  @NonNull
  public final TextView addAccountText;

  @NonNull
  public final LinearLayout addPaymentMethod;

  @NonNull
  public final ImageView addPmImg;

  @NonNull
  public final TextView addPmText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout fragmentPaymentContainer;

  @NonNull
  public final TextView labelDefaultTip;

  /**
   * Only found here; nothing in this class gives the list an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listCreditCards;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout maxContainer;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private and only called by bind after all twenty-one lookups succeed, so no argument is null.
   */
  private FragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountAddedContainer, @NonNull TextView accountCode,
      @NonNull LinearLayout accountContainer, @NonNull TextView accountLabel,
      @NonNull ImageView accountOverflow, @NonNull LinearLayout accountWarning,
      @NonNull TextView accountWarningCard, @NonNull TextView accountWarningDefault,
      @NonNull LinearLayout addAccountContainer, @NonNull ImageView addAccountImg,
      @NonNull TextView addAccountText, @NonNull LinearLayout addPaymentMethod,
      @NonNull ImageView addPmImg, @NonNull TextView addPmText, @NonNull ImageView backBtn,
      @NonNull LinearLayout fragmentPaymentContainer, @NonNull TextView labelDefaultTip,
      @NonNull RecyclerView listCreditCards, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout maxContainer, @NonNull LinearLayout tipContainer,
      @NonNull LinearLayout toolbar) {
    // Stores each view as given; the fields are final, so a binding always refers to the views of
    // the one root it was built from.
    this.rootView = rootView;
    this.accountAddedContainer = accountAddedContainer;
    this.accountCode = accountCode;
    this.accountContainer = accountContainer;
    this.accountLabel = accountLabel;
    this.accountOverflow = accountOverflow;
    this.accountWarning = accountWarning;
    this.accountWarningCard = accountWarningCard;
    this.accountWarningDefault = accountWarningDefault;
    this.addAccountContainer = addAccountContainer;
    this.addAccountImg = addAccountImg;
    this.addAccountText = addAccountText;
    this.addPaymentMethod = addPaymentMethod;
    this.addPmImg = addPmImg;
    this.addPmText = addPmText;
    this.backBtn = backBtn;
    this.fragmentPaymentContainer = fragmentPaymentContainer;
    this.labelDefaultTip = labelDefaultTip;
    this.listCreditCards = listCreditCards;
    this.mainContainer = mainContainer;
    this.maxContainer = maxContainer;
    this.tipContainer = tipContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as a LinearLayout, a narrower type than the View the ViewBinding interface
   * declares, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching; the root is then in no view hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, not parent; a non-null
    // parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order written, which follows the field names alphabetically, and stop at
    // the first miss. Each step stores its ID first, so id names that miss after the break. If
    // both add_pm_img and toolbar are absent, the error names add_pm_img.
    missingId: {
      id = R.id.account_added_container;
      // findChildViewById searches only inside rootView, so IDs shared with other layouts, such as
      // back_btn or toolbar, cannot resolve to views outside this hierarchy. If the found view has
      // another type, the assignment throws ClassCastException.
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

      id = R.id.account_overflow;
      ImageView accountOverflow = ViewBindings.findChildViewById(rootView, id);
      if (accountOverflow == null) {
        break missingId;
      }

      id = R.id.account_warning;
      LinearLayout accountWarning = ViewBindings.findChildViewById(rootView, id);
      if (accountWarning == null) {
        break missingId;
      }

      id = R.id.account_warning_card;
      TextView accountWarningCard = ViewBindings.findChildViewById(rootView, id);
      if (accountWarningCard == null) {
        break missingId;
      }

      id = R.id.account_warning_default;
      TextView accountWarningDefault = ViewBindings.findChildViewById(rootView, id);
      if (accountWarningDefault == null) {
        break missingId;
      }

      id = R.id.add_account_container;
      LinearLayout addAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAccountContainer == null) {
        break missingId;
      }

      id = R.id.add_account_img;
      ImageView addAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (addAccountImg == null) {
        break missingId;
      }

      id = R.id.add_account_text;
      TextView addAccountText = ViewBindings.findChildViewById(rootView, id);
      if (addAccountText == null) {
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

      id = R.id.fragment_payment_container;
      LinearLayout fragmentPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentContainer == null) {
        break missingId;
      }

      id = R.id.label_default_tip;
      TextView labelDefaultTip = ViewBindings.findChildViewById(rootView, id);
      if (labelDefaultTip == null) {
        break missingId;
      }

      id = R.id.list_credit_cards;
      RecyclerView listCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (listCreditCards == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it has no null check and keeps its
      // alphabetical slot in the constructor call; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.max_container;
      LinearLayout maxContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxContainer == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Argument order must match the constructor's
      // parameter order, since many neighbours share a type and a swap would still compile.
      return new FragmentPaymentBinding((LinearLayout) rootView, accountAddedContainer, accountCode,
          accountContainer, accountLabel, accountOverflow, accountWarning, accountWarningCard,
          accountWarningDefault, addAccountContainer, addAccountImg, addAccountText,
          addPaymentMethod, addPmImg, addPmText, backBtn, fragmentPaymentContainer, labelDefaultTip,
          listCreditCards, mainContainer, maxContainer, tipContainer, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message, for example one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers such as inflate need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
