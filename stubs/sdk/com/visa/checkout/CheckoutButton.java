// Stand-in for the Visa Checkout SDK's button (the Visa Checkout SDK is not served by any registry here,
// and checkout runs on the vendor's servers). Only the view type the layout binds to is needed.
package com.visa.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CheckoutButton extends View {

    public CheckoutButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
