/*
 * Binds the account type list item and exposes its text view and divider as typed fields, each
 * found once by id beneath a LinearLayout root. inflate builds the view tree and defers to bind.
 * bind either returns a complete binding or throws, naming the first child it could not find.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final View divider;

  private ListItemAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTypeText, @NonNull View divider) {
    this.rootView = rootView;
    this.accountTypeText = accountTypeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflated root, not the parent, as the
    // value handed to bind. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.list_item_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.account_type_text;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      // divider is typed as a plain View, so a view of any class carrying this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws a
      // ClassCastException, even though both children were found.
      return new ListItemAccountTypeBinding((LinearLayout) rootView, accountTypeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
