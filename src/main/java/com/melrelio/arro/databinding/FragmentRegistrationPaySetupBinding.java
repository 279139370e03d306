/*
 * Binds the payment-setup layout used during registration. Its root is a ScrollView and it holds
 * three LinearLayout containers, an extra LinearLayout, a card RecyclerView, two
 * TitleDetailImageView rows and a skip TextView. inflate builds
 * R.layout.fragment_registration_pay_setup and passes the root to bind. bind checks all eight
 * children in a fixed order. It either returns a binding with every field set or throws
 * NullPointerException naming the first missing one. Callers reach the scrollable root through
 * getRoot and use the fields directly, without further lookups or null checks.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

public final class FragmentRegistrationPaySetupBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so the layout's root must be a ScrollView for the cast in bind to
   * succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fragmentRegistrationPaySetupAccountContainer;

  /**
   * TitleDetailImageView is this project's own view class; the view with this ID must be that
   * class or a subclass of it.
   */
  @NonNull
  public final TitleDetailImageView fragmentRegistrationPaySetupAddPromo;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView fragmentRegistrationPaySetupCardList;

  @NonNull
  public final LinearLayout fragmentRegistrationPaySetupCreditContainer;

  @NonNull
  public final LinearLayout fragmentRegistrationPaySetupNoDefault;

  @NonNull
  public final LinearLayout fragmentRegistrationPaySetupPayInCarContainer;

  @NonNull
  public final TitleDetailImageView fragmentRegistrationPaySetupSetTip;

  @NonNull
  public final TextView fragmentRegistrationPaySetupSkipLink;

  /**
   * Private so that all eight views are known to exist before an instance is made; bind is the
   * only caller.
   */
  private FragmentRegistrationPaySetupBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentRegistrationPaySetupAccountContainer,
      @NonNull TitleDetailImageView fragmentRegistrationPaySetupAddPromo,
      @NonNull RecyclerView fragmentRegistrationPaySetupCardList,
      @NonNull LinearLayout fragmentRegistrationPaySetupCreditContainer,
      @NonNull LinearLayout fragmentRegistrationPaySetupNoDefault,
      @NonNull LinearLayout fragmentRegistrationPaySetupPayInCarContainer,
      @NonNull TitleDetailImageView fragmentRegistrationPaySetupSetTip,
      @NonNull TextView fragmentRegistrationPaySetupSkipLink) {
    this.rootView = rootView;
    this.fragmentRegistrationPaySetupAccountContainer = fragmentRegistrationPaySetupAccountContainer;
    this.fragmentRegistrationPaySetupAddPromo = fragmentRegistrationPaySetupAddPromo;
    this.fragmentRegistrationPaySetupCardList = fragmentRegistrationPaySetupCardList;
    this.fragmentRegistrationPaySetupCreditContainer = fragmentRegistrationPaySetupCreditContainer;
    this.fragmentRegistrationPaySetupNoDefault = fragmentRegistrationPaySetupNoDefault;
    this.fragmentRegistrationPaySetupPayInCarContainer = fragmentRegistrationPaySetupPayInCarContainer;
    this.fragmentRegistrationPaySetupSetTip = fragmentRegistrationPaySetupSetTip;
    this.fragmentRegistrationPaySetupSkipLink = fragmentRegistrationPaySetupSkipLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_pay_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPaySetupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block always reports
    // the view that failed.
    missingId: {
      // findChildViewById searches below the root; a view with this ID that exists only in another
      // layout is not found here.
      id = R.id.fragment_registration_pay_setup_account_container;
      LinearLayout fragmentRegistrationPaySetupAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupAccountContainer == null) {
        break missingId;
      }

      id = R.id.fragment_registration_pay_setup_add_promo;
      TitleDetailImageView fragmentRegistrationPaySetupAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupAddPromo == null) {
        break missingId;
      }

      id = R.id.fragment_registration_pay_setup_card_list;
      RecyclerView fragmentRegistrationPaySetupCardList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupCardList == null) {
        break missingId;
      }

      id = R.id.fragment_registration_pay_setup_credit_container;
      LinearLayout fragmentRegistrationPaySetupCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupCreditContainer == null) {
        break missingId;
      }

      id = R.id.fragment_registration_pay_setup_no_default;
      LinearLayout fragmentRegistrationPaySetupNoDefault = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupNoDefault == null) {
        break missingId;
      }

      id = R.id.fragment_registration_pay_setup_pay_in_car_container;
      LinearLayout fragmentRegistrationPaySetupPayInCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupPayInCarContainer == null) {
        break missingId;
      }

      id = R.id.fragment_registration_pay_setup_set_tip;
      TitleDetailImageView fragmentRegistrationPaySetupSetTip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupSetTip == null) {
        break missingId;
      }

      id = R.id.fragment_registration_pay_setup_skip_link;
      TextView fragmentRegistrationPaySetupSkipLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPaySetupSkipLink == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast to ScrollView can still fail if the
      // root has another type.
      return new FragmentRegistrationPaySetupBinding((ScrollView) rootView,
          fragmentRegistrationPaySetupAccountContainer, fragmentRegistrationPaySetupAddPromo,
          fragmentRegistrationPaySetupCardList, fragmentRegistrationPaySetupCreditContainer,
          fragmentRegistrationPaySetupNoDefault, fragmentRegistrationPaySetupPayInCarContainer,
          fragmentRegistrationPaySetupSetTip, fragmentRegistrationPaySetupSkipLink);
    }
    // For example, a missing skip link gives a message ending in
    // id/fragment_registration_pay_setup_skip_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
