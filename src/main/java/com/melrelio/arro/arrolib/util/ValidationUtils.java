/*
 * Groups stateless checks for form input: blank fields, numbers, card expiry, phone numbers and
 * email addresses. The string checks answer false for null input instead of throwing.
 */
package com.melrelio.arro.arrolib.util;

import android.util.Patterns;
import android.widget.EditText;

import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.Calendar;
import java.util.regex.Pattern;

public class ValidationUtils {

  public static boolean isEmpty(EditText field) {
    // Whitespace-only text counts as empty.
    return field.getText().toString().trim().length() == 0;
  }

  public static boolean isInteger(EditText field) {
    return ConversionUtils.toInteger(field) != null;
  }

  public static boolean isExpired(Integer month, Integer year) {
    // A missing month or year is treated as not expired.
    if (month == null || year == null)
      return false;

    Calendar expDate = Calendar.getInstance();

    expDate.set(Calendar.MONTH, month);
    expDate.set(Calendar.YEAR, year);
    Calendar cal = Calendar.getInstance();

    final int curYear = cal.get(Calendar.YEAR);
    final int curMonth = cal.get(Calendar.MONTH);

    // Expired only when the year is past, or it is the same year with a smaller month; month is
    // compared with Calendar.MONTH, which counts January as 0.
    return year < curYear || (year == curYear && month < curMonth);
  }

  public static boolean isValidPhoneNumber(String phone, ArroLocale arroLocale) {
    if (phone == null) return false;
    if (arroLocale == null) return false;
    if (arroLocale.getCallingCode() == null) return false;
    try {
      PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
      // The calling code, such as 44, is mapped to its main region, so a number without a leading
      // plus is read as a national number there. isPossibleNumber checks the length only, not
      // whether the number is assigned.
      PhoneNumber phoneNumber = phoneUtil.parse(phone, phoneUtil.getRegionCodeForCountryCode(arroLocale.getCallingCode()));
      return phoneUtil.isPossibleNumber(phoneNumber);
    } catch (NumberParseException e) {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean isValidDouble(String content) {
    if (content == null) return false;
    try {
      // parseDouble also accepts surrounding whitespace, exponents such as 1e3, and NaN.
      Double.parseDouble(content);
      return true;
    } catch (Throwable ignore) {
      return false;
    }
  }

  public static boolean isValidInteger(String content) {
    if (content == null) return false;
    try {
      // Values outside int range, such as 2147483648, fail here.
      Integer.parseInt(content);
      return true;
    } catch (Throwable ignore) {
      return false;
    }
  }

  public static boolean isValidEmail(String email) {
    if (email == null) {
      return false;
    }
    if (email.isEmpty()) {
      return false;
    }
    final Pattern pattern = Patterns.EMAIL_ADDRESS;
    return pattern.matcher(email).matches();
  }
}
