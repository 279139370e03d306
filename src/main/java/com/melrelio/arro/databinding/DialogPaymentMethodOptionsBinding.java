/*
 * Binds a layout whose top view is itself the ListView of payment-method options, so no child
 * lookups are done. inflate creates the layout and passes its root to bind, which checks for null
 * and casts.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;

public final class DialogPaymentMethodOptionsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Same object as rootView; both name the root list.
   */
  @NonNull
  public final ListView listviewPaymentMethodOptions;

  private DialogPaymentMethodOptionsBinding(@NonNull ListView rootView,
      @NonNull ListView listviewPaymentMethodOptions) {
    this.rootView = rootView;
    this.listviewPaymentMethodOptions = listviewPaymentMethodOptions;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attaching is done afterwards.
    View root = inflater.inflate(R.layout.dialog_payment_method_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodOptionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so it is taken by a cast. A root that is not a ListView fails here
    // with a ClassCastException.
    ListView listviewPaymentMethodOptions = (ListView) rootView;

    return new DialogPaymentMethodOptionsBinding((ListView) rootView,
        listviewPaymentMethodOptions);
  }
}
