/*
 * Wraps a generic ErrorResponse from the payment tokenize call so its numeric code can be turned
 * into a localized string resource. The code and message are copied unchanged, and only the
 * code-to-resource mapping differs from the base class.
 */
package com.melrelio.arro.api.model.error;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;

public class AddPaymentErrorResponse extends ErrorResponse {

    /**
     * err must be non-null; only its code and message are carried over.
     */
    public AddPaymentErrorResponse(ErrorResponse err) {
        super(err.getResponseCode(), err.getResponseMessage());
    }

    @Override
    public int getResIdForCode() {
        // Each listed code has its own string: 100, 101, 103, 509 and 603 to 607. Any other code,
        // for example 102 or 600, falls through to the generic unknown-code string.
        switch (getResponseCode()) {
            case 100:
                return R.string.api_error_payment_tokenize_100;
            case 101:
                return R.string.api_error_payment_tokenize_101;
            case 103:
                return R.string.api_error_payment_tokenize_103;
            case 509:
                return R.string.api_error_payment_tokenize_509;
            case 603:
                return R.string.api_error_payment_tokenize_603;
            case 604:
                return R.string.api_error_payment_tokenize_604;
            case 605:
                return R.string.api_error_payment_tokenize_605;
            case 606:
                return R.string.api_error_payment_tokenize_606;
            case 607:
                return R.string.api_error_payment_tokenize_607;

            default:
                return R.string.api_error_unknown_code;
        }
    }
}
