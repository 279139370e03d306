/*
 * Unit tests of ValidationUtils' card expiry, phone number and email checks, run under
 * Robolectric. The expiry cases are built from the current Calendar month and year, so they give
 * the same results on whatever day they run.
 */
package com.melrelio.arro.arrolib.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrelio.arro.arrolib.api.model.ArroLocale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void cardExpiresOnlyAfterItsMonth() {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);
        // The current month and year are not expired, the same month a year earlier is, and a null
        // month is not treated as expired.
        assertFalse(ValidationUtils.isExpired(month, year));
        assertTrue(ValidationUtils.isExpired(month, year - 1));
        assertFalse(ValidationUtils.isExpired(null, year));
    }

    @Test
    public void phoneNumberIsCheckedForTheLocaleCallingCode() {
        ArroLocale us = new ArroLocale("en_US", "+1", "United States", "USD", "US");
        assertTrue(ValidationUtils.isValidPhoneNumber("2125550123", us));
        // Two digits is too short to count as a number, even with a valid locale.
        assertFalse(ValidationUtils.isValidPhoneNumber("12", us));
        // A locale with no calling code makes an otherwise valid number fail.
        assertFalse(ValidationUtils.isValidPhoneNumber("2125550123", new ArroLocale("en_US", null, "United States", "USD", "US")));
    }

    @Test
    public void emailMustBeAnAddress() {
        assertTrue(ValidationUtils.isValidEmail("rider@example.com"));
        assertFalse(ValidationUtils.isValidEmail("rider@"));
        // An empty string is refused as well as an address with no domain.
        assertFalse(ValidationUtils.isValidEmail(""));
    }
}
