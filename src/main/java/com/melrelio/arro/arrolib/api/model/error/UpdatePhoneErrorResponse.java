/*
 * Wraps a generic error response by copying its code and message, and maps the code to a display
 * string resource.
 */
package com.melrelio.arro.arrolib.api.model.error;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;

public class UpdatePhoneErrorResponse extends ErrorResponse {
    public UpdatePhoneErrorResponse(ErrorResponse errorResponse) {
        super(errorResponse.getResponseCode(), errorResponse.getResponseMessage());
    }

    @Override
    public int getResIdForCode() {
        // Only code 102 has a specific message here. Every other code gets the unknown-code
        // message, including codes that AuthErrorResponse knows.
        switch (super.getResponseCode()) {
            case 102:
                return R.string.api_error_update_phone_102;
            default:
                return R.string.api_error_unknown_code;
        }
    }
}
