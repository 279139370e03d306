/*
 * Formats libphonenumber numbers two ways: as E.164 strings, and as national strings with the
 * digits partly hidden for display.
 */
package com.melrelio.arro.arrolib.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class PhoneUtils {

    /**
     * For example "+15555550100". A null number gives null.
     */
    public static String toE164(PhoneNumber phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        return PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /**
     * The national format with every digit but the last four hidden, e.g. "(***) ***-0100".
     */
    public static String toMask(PhoneNumber phoneNumber) {
        StringBuilder masked = new StringBuilder(
                PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        int digits = 0;
        // Walks from the end, and ++digits counts digits only, so separators never use up the four
        // kept digits; in "(555) 555-0100" the 5 just before the dash is the first one starred.
        for (int i = masked.length() - 1; i >= 0; i--) {
            if (Character.isDigit(masked.charAt(i)) && ++digits > 4) {
                masked.setCharAt(i, '*');
            }
        }
        return masked.toString();
    }
}
