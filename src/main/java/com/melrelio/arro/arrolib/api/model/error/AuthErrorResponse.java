/*
 * Wraps a generic error response from a login call and maps its numeric response code to a string
 * resource for display. The constructor copies the code and message from the given response, and
 * getResIdForCode picks a message resource for each code it knows.
 */
package com.melrelio.arro.arrolib.api.model.error;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;

/**
 * Simple extension of {@link ErrorResponse} for login operations.
 *
 */
public class AuthErrorResponse extends ErrorResponse {
    /**
     * Only the code and message of the given response are copied. Passing null throws a
     * NullPointerException.
     */
    public AuthErrorResponse(ErrorResponse errorResponse) {
        super(errorResponse.getResponseCode(), errorResponse.getResponseMessage());
    }

    @Override
    public int getResIdForCode() {
        // Codes 100 to 104, 500 to 502, 505, 506 and 509 to 511 each have their own message. Any
        // other code, such as 503 or 507, falls back to the unknown-code message.
        switch (super.getResponseCode()) {
            case 100:
                return com.melrelio.arro.R.string.api_error_100;
            case 101:
                return com.melrelio.arro.R.string.api_error_101;
            case 102:
                return com.melrelio.arro.R.string.api_error_102;
            case 103:
                return com.melrelio.arro.R.string.api_error_103;
            case 104:
                return com.melrelio.arro.R.string.api_error_104;
            case 500:
                return com.melrelio.arro.R.string.api_error_500;
            case 501:
                return com.melrelio.arro.R.string.api_error_501;
            case 502:
                return com.melrelio.arro.R.string.api_error_502;
            case 505:
                return com.melrelio.arro.R.string.api_error_505;
            case 506:
                return com.melrelio.arro.R.string.api_error_506;
            case 509:
                return com.melrelio.arro.R.string.api_error_509;
            case 510:
                return com.melrelio.arro.R.string.api_error_510;
            case 511:
                return com.melrelio.arro.R.string.api_error_511;
            default:
                return com.melrelio.arro.R.string.api_error_unknown_code;
        }
    }
}
