/*
 * Unchecked exception built from a message string alone; callers need not declare it.
 */
package com.melrelio.arro.arrolib.exception;

public class ArroApiException extends RuntimeException {

    public ArroApiException(String message) {
        super(message);
    }

}
