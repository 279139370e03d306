package com.melrelio.arro.arrolib.api.model;

/**
 * Result of POST /registration. Callers only need to know the call succeeded, so nothing is read
 * from it.
 */
public class RegistrationResponse {
}
