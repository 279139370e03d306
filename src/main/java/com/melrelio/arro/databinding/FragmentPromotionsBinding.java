/*
 * Binds the views of the promo code entry layout: an edit field, an apply label, an error label
 * and a caption label. inflate builds R.layout.fragment_promotions and delegates to bind. bind
 * looks up the four children in a fixed order and stops at the first one that is absent. It either
 * returns a binding with every field set or throws NullPointerException naming that view, so
 * callers can use the fields without null checks.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout's view with this ID must be an EditText or a subclass of
   * it; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText editPromoCode;

  @NonNull
  public final TextView fragmentPromotionsApplyLabel;

  @NonNull
  public final TextView labelErrorPromoCode;

  @NonNull
  public final TextView labelPromoCode;

  private FragmentPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPromoCode, @NonNull TextView fragmentPromotionsApplyLabel,
      @NonNull TextView labelErrorPromoCode, @NonNull TextView labelPromoCode) {
    this.rootView = rootView;
    this.editPromoCode = editPromoCode;
    this.fragmentPromotionsApplyLabel = fragmentPromotionsApplyLabel;
    this.labelErrorPromoCode = labelErrorPromoCode;
    this.labelPromoCode = labelPromoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from being returned in place of the layout root; when
    // attachToParent is true, the attach is done by the addView below and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.edit_promo_code;
      EditText editPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editPromoCode == null) {
        break missingId;
      }

      id = R.id.fragment_promotions_apply_label;
      TextView fragmentPromotionsApplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromotionsApplyLabel == null) {
        break missingId;
      }

      id = R.id.label_error_promo_code;
      TextView labelErrorPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorPromoCode == null) {
        break missingId;
      }

      id = R.id.label_promo_code;
      TextView labelPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (labelPromoCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayout, which
      // fails if the layout's root is a different type.
      return new FragmentPromotionsBinding((LinearLayout) rootView, editPromoCode,
          fragmentPromotionsApplyLabel, labelErrorPromoCode, labelPromoCode);
    }
    // For example, a missing error label yields a message ending in id/label_error_promo_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
