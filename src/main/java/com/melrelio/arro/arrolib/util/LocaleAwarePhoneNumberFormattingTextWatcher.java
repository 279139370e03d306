package com.melrelio.arro.arrolib.util;

import android.telephony.PhoneNumberFormattingTextWatcher;

import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Formats the number as typed for the region of the locale's calling code, not the device's.
 */
public class LocaleAwarePhoneNumberFormattingTextWatcher extends PhoneNumberFormattingTextWatcher {

    public LocaleAwarePhoneNumberFormattingTextWatcher(ArroLocale arroLocale) {
        super(regionOf(arroLocale));
    }

    /**
     * A locale without a calling code gives "ZZ" (unknown region), which leaves the text as typed.
     */
    private static String regionOf(ArroLocale arroLocale) {
        Integer callingCode = arroLocale.getCallingCode();
        return PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(callingCode == null ? 0 : callingCode);
    }
}
