/*
 * Wraps a generic ErrorResponse from a password reset and maps its code to a string resource.
 */
package com.melrelio.arro.api.model.error;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;

public class PasswordResetErrorResponse extends ErrorResponse {
    public PasswordResetErrorResponse(ErrorResponse err) {
        super(err.getResponseCode(), err.getResponseMessage());
    }

    /**
     * A separate method, not an override of getResIdForCode. Code 304 gets its own string and
     * every other code gets the generic one; callers of getResIdForCode still get the base class
     * mapping.
     */
    public int getErrorResId() {
        switch (getResponseCode()) {
            case 304:
                return R.string.error_password_reset_304;

            default:
                return R.string.api_error_unknown_code;
        }
    }
}
