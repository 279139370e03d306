/*
 * Binds the fragment_manual_pair layout: a root LinearLayout with nine required children, among
 * them an EditText, two TitleDetailImageViews and a group of views with view_tdi ids. Both inflate
 * overloads create the tree and delegate to bind, which searches the root's descendants for each
 * id in turn. The first id that resolves to null stops the search and is reported by resource name
 * in a NullPointerException. When all nine are found, the private constructor stores them with the
 * root in final fields.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

public final class FragmentManualPairBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnManualPairInfo;

  @NonNull
  public final LinearLayout fragmentManualPairDetailsContainer;

  @NonNull
  public final TitleDetailImageView fragmentManualPairTdiPromoCode;

  @NonNull
  public final TitleDetailImageView fragmentManualPairTdiTip;

  @NonNull
  public final EditText inputManualPairCode;

  @NonNull
  public final TextView labelErrorPairCode;

  @NonNull
  public final LinearLayout viewTdiContainer;

  @NonNull
  public final ImageView viewTdiImage;

  @NonNull
  public final TextView viewTdiPaymentDetail;

  private FragmentManualPairBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnManualPairInfo,
      @NonNull LinearLayout fragmentManualPairDetailsContainer,
      @NonNull TitleDetailImageView fragmentManualPairTdiPromoCode,
      @NonNull TitleDetailImageView fragmentManualPairTdiTip,
      @NonNull EditText inputManualPairCode, @NonNull TextView labelErrorPairCode,
      @NonNull LinearLayout viewTdiContainer, @NonNull ImageView viewTdiImage,
      @NonNull TextView viewTdiPaymentDetail) {
    this.rootView = rootView;
    this.btnManualPairInfo = btnManualPairInfo;
    this.fragmentManualPairDetailsContainer = fragmentManualPairDetailsContainer;
    this.fragmentManualPairTdiPromoCode = fragmentManualPairTdiPromoCode;
    this.fragmentManualPairTdiTip = fragmentManualPairTdiTip;
    this.inputManualPairCode = inputManualPairCode;
    this.labelErrorPairCode = labelErrorPairCode;
    this.viewTdiContainer = viewTdiContainer;
    this.viewTdiImage = viewTdiImage;
    this.viewTdiPaymentDetail = viewTdiPaymentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the method always returns a binding over the
    // inflated root, not over parent.
    View root = inflater.inflate(R.layout.fragment_manual_pair, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualPairBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.btn_manual_pair_info;
      ImageView btnManualPairInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnManualPairInfo == null) {
        break missingId;
      }

      id = R.id.fragment_manual_pair_details_container;
      LinearLayout fragmentManualPairDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManualPairDetailsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_manual_pair_tdi_promo_code;
      TitleDetailImageView fragmentManualPairTdiPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManualPairTdiPromoCode == null) {
        break missingId;
      }

      id = R.id.fragment_manual_pair_tdi_tip;
      TitleDetailImageView fragmentManualPairTdiTip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManualPairTdiTip == null) {
        break missingId;
      }

      id = R.id.input_manual_pair_code;
      EditText inputManualPairCode = ViewBindings.findChildViewById(rootView, id);
      if (inputManualPairCode == null) {
        break missingId;
      }

      id = R.id.label_error_pair_code;
      TextView labelErrorPairCode = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorPairCode == null) {
        break missingId;
      }

      // Lookups search the whole subtree under the root, so the view_tdi views resolve even when
      // they sit inside another child rather than directly under the root.
      id = R.id.view_tdi_container;
      LinearLayout viewTdiContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTdiContainer == null) {
        break missingId;
      }

      id = R.id.view_tdi_image;
      ImageView viewTdiImage = ViewBindings.findChildViewById(rootView, id);
      if (viewTdiImage == null) {
        break missingId;
      }

      id = R.id.view_tdi_payment_detail;
      TextView viewTdiPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTdiPaymentDetail == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a non-LinearLayout root with a
      // missing child reports the child, not a ClassCastException.
      return new FragmentManualPairBinding((LinearLayout) rootView, btnManualPairInfo,
          fragmentManualPairDetailsContainer, fragmentManualPairTdiPromoCode,
          fragmentManualPairTdiTip, inputManualPairCode, labelErrorPairCode, viewTdiContainer,
          viewTdiImage, viewTdiPaymentDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
