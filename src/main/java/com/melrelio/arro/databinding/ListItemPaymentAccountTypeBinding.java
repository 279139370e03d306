/*
 * Binds the list_item_payment_account_type layout to its one required text view under a
 * RelativeLayout root. inflate builds the layout and defers to bind. bind returns the binding only
 * when the title view is found, and otherwise throws a NullPointerException naming its id.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemPaymentAccountTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listItemPaymentAccountTypeTitle;

  private ListItemPaymentAccountTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItemPaymentAccountTypeTitle) {
    this.rootView = rootView;
    this.listItemPaymentAccountTypeTitle = listItemPaymentAccountTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from it.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_payment_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentAccountTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      TextView listItemPaymentAccountTypeTitle;
      // With only this one lookup, the only missing-view message bind can produce names
      // list_item_payment_account_type_title.
      id = R.id.list_item_payment_account_type_title;
      listItemPaymentAccountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentAccountTypeTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ListItemPaymentAccountTypeBinding((RelativeLayout) rootView,
          listItemPaymentAccountTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
