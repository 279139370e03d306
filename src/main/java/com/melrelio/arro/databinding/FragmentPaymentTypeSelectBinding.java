/*
 * Holds typed references to five LinearLayout children of a selection layout, with the
 * LinearLayout root reachable only through getRoot. inflate creates the layout and passes its root
 * to bind. bind finds the five children in a fixed order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first ID not found.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentPaymentTypeSelectBinding implements ViewBinding {
  /**
   * This binding has no mainContainer field, so the root is available only from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentPaymentTypeSelectAccountContainer;

  @NonNull
  public final LinearLayout fragmentPaymentTypeSelectCreditContainer;

  @NonNull
  public final LinearLayout fragmentPaymentTypeSelectPayInCarContainer;

  @NonNull
  public final LinearLayout fragmentPaymentTypeSelectPazeButton;

  @NonNull
  public final LinearLayout paymentMethodsContainer;

  /**
   * Private and called only from bind after all five lookups succeed, so every argument is
   * non-null.
   */
  private FragmentPaymentTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentPaymentTypeSelectAccountContainer,
      @NonNull LinearLayout fragmentPaymentTypeSelectCreditContainer,
      @NonNull LinearLayout fragmentPaymentTypeSelectPayInCarContainer,
      @NonNull LinearLayout fragmentPaymentTypeSelectPazeButton,
      @NonNull LinearLayout paymentMethodsContainer) {
    this.rootView = rootView;
    this.fragmentPaymentTypeSelectAccountContainer = fragmentPaymentTypeSelectAccountContainer;
    this.fragmentPaymentTypeSelectCreditContainer = fragmentPaymentTypeSelectCreditContainer;
    this.fragmentPaymentTypeSelectPayInCarContainer = fragmentPaymentTypeSelectPayInCarContainer;
    this.fragmentPaymentTypeSelectPazeButton = fragmentPaymentTypeSelectPazeButton;
    this.paymentMethodsContainer = paymentMethodsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, not parent; a given parent
    // only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment_type_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTypeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. If both the
    // credit and pay-in-car containers are absent, only the credit container's ID is reported,
    // since it is checked first.
    missingId: {
      id = R.id.fragment_payment_type_select_account_container;
      LinearLayout fragmentPaymentTypeSelectAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentTypeSelectAccountContainer == null) {
        break missingId;
      }

      id = R.id.fragment_payment_type_select_credit_container;
      LinearLayout fragmentPaymentTypeSelectCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentTypeSelectCreditContainer == null) {
        break missingId;
      }

      id = R.id.fragment_payment_type_select_pay_in_car_container;
      LinearLayout fragmentPaymentTypeSelectPayInCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentTypeSelectPayInCarContainer == null) {
        break missingId;
      }

      id = R.id.fragment_payment_type_select_paze_button;
      LinearLayout fragmentPaymentTypeSelectPazeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentTypeSelectPazeButton == null) {
        break missingId;
      }

      id = R.id.payment_methods_container;
      LinearLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The child containers share one type, so the
      // argument order must match the constructor's parameters, since a swap would still compile.
      return new FragmentPaymentTypeSelectBinding((LinearLayout) rootView,
          fragmentPaymentTypeSelectAccountContainer, fragmentPaymentTypeSelectCreditContainer,
          fragmentPaymentTypeSelectPayInCarContainer, fragmentPaymentTypeSelectPazeButton,
          paymentMethodsContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/payment_methods_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
