/*
 * Binds a layout whose root is itself a TextView, so the single exposed field and the root are the
 * same object. inflate creates the view and passes it to bind, which does no id lookup at all.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;

public final class ListItemAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItemAddPaymentMethod;

  private ListItemAddCreditCardBinding(@NonNull TextView rootView,
      @NonNull TextView listItemAddPaymentMethod) {
    this.rootView = rootView;
    this.listItemAddPaymentMethod = listItemAddPaymentMethod;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddCreditCardBinding bind(@NonNull View rootView) {
    // An explicit run-time check, because the @NonNull annotation does not stop a null argument. A
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself, so no child search is needed. A root that is not a TextView
    // fails this cast with a ClassCastException.
    TextView listItemAddPaymentMethod = (TextView) rootView;

    return new ListItemAddCreditCardBinding((TextView) rootView, listItemAddPaymentMethod);
  }
}
