/*
 * Finds the payment-type selection views in a source hierarchy, stores them on a
 * BasePaymentAddSelectFragment, and sends taps on the credit, account and pay-in-car containers to
 * clickCredit, clickAccount and clickPayInCar. The constructor does all the binding at once, and
 * unbind undoes it. Each instance can be unbound only once, because unbind nulls target and a
 * second call throws. The three view fields exist only so that unbind can detach the listeners it
 * set.
 */
package com.melrelio.arro.fragment.payment_select;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;
import com.visa.checkout.CheckoutButton;

public class BasePaymentAddSelectFragment_ViewBinding implements Unbinder {
    private BasePaymentAddSelectFragment target;

    private View view7f0a0231;

    private View view7f0a0223;

    private View view7f0a023d;

    /**
     * Every lookup is required. An id missing from source makes Utils throw, with the quoted text
     * naming the field or method it was for, so the layout and the fragment's fields must agree.
     */
    public BasePaymentAddSelectFragment_ViewBinding(final BasePaymentAddSelectFragment target, View source) {
        this.target = target;

        View view;
        target.btnVisaCheckout = Utils.findRequiredViewAsType(source, R.id.fragment_payment_type_select_visa_checkout_button, "field 'btnVisaCheckout'", CheckoutButton.class);
        view = Utils.findRequiredView(source, R.id.fragment_payment_type_select_credit_container, "field 'layoutCredit' and method 'clickCredit'");
        // One lookup serves two uses. castView checks that the found view is a LinearLayout before
        // it is stored, and the same view then gets the click listener.
        target.layoutCredit = Utils.castView(view, R.id.fragment_payment_type_select_credit_container, "field 'layoutCredit'", LinearLayout.class);
        view7f0a0231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCredit();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_payment_type_select_account_container, "field 'containerAccounts' and method 'clickAccount'");
        target.containerAccounts = view;
        view7f0a0223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_payment_type_select_pay_in_car_container, "field 'viewPayInCar' and method 'clickPayInCar'");
        target.viewPayInCar = view;
        view7f0a023d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPayInCar();
            }
        });
    }

    @Override
    public void unbind() {
        BasePaymentAddSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnVisaCheckout = null;
        target.layoutCredit = null;
        target.containerAccounts = null;
        target.viewPayInCar = null;

        // Listeners are cleared here because each one captured the constructor's final target.
        // Nulling this.target alone would let taps keep calling into the fragment.
        view7f0a0231.setOnClickListener(null);
        view7f0a0231 = null;
        view7f0a0223.setOnClickListener(null);
        view7f0a0223 = null;
        view7f0a023d.setOnClickListener(null);
        view7f0a023d = null;
    }
}
