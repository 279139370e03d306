/*
 * Gives typed access to two TextViews and a Button under a LinearLayout root for the
 * account_method_added_dialog layout. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by ID and returns a binding only when all three exist; otherwise
 * it throws and names the first one it could not find.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

/**
 * View binding for the account_method_added_dialog layout.
 */
public final class AccountMethodAddedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAddedDescription;

  @NonNull
  public final TextView accountAddedTitle;

  @NonNull
  public final Button okBtn;

  private AccountMethodAddedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAddedDescription, @NonNull TextView accountAddedTitle,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.accountAddedDescription = accountAddedDescription;
    this.accountAddedTitle = accountAddedTitle;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountMethodAddedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountMethodAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always gets the
    // inflated root and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_method_added_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountMethodAddedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check, so a break out of this labeled block leaves
    // id naming the missing view.
    missingId: {
      id = R.id.account_added_description;
      TextView accountAddedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAddedDescription == null) {
        break missingId;
      }

      id = R.id.account_added_title;
      TextView accountAddedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAddedTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AccountMethodAddedDialogBinding((LinearLayout) rootView, accountAddedDescription,
          accountAddedTitle, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when ok_btn is absent, the message ends with the full name that getResourceName
    // gives, in the package:id/ok_btn form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
