/*
 * Checked IOException subtype built from a message string alone, so callers must handle or declare
 * it.
 */
package com.melrelio.arro.arrolib.exception;

import java.io.IOException;

public class ArroAuthException extends IOException {

    public ArroAuthException(String message) {
        super(message);
    }

}
