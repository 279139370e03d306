package com.melrelio.arro.api.model;

/**
 * Result of creating an account payment. Callers only need to know the call succeeded, so nothing
 * is read from it.
 */
public class PaymentAccount {
}
