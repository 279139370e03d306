/*
 * Constants for the token authorization scheme and its header line.
 */
package com.melrelio.arro.arrolib.util;

public class AuthType {
    public static final String TOKEN = "token";
    public static final String TOKEN_HEADER = "Authorization: token";
}
