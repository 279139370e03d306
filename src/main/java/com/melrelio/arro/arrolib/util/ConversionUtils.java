/*
 * Static helpers that turn raw values from the UI, the server and the platform into typed or
 * display-ready forms. They parse numbers and enums from text, parse phone numbers with
 * libphonenumber, convert ISO 8601 timestamps to epoch millis, durations and clock text, turn
 * cents into currency strings and meters into miles, and convert dp and sp to pixels. The class
 * keeps no shared state, and each date method builds its own SimpleDateFormat per call. Every ISO
 * parser uses the pattern from parseISO8601. Many methods return null on null or unparsable input
 * instead of throwing, but the fallbacks differ: isoTimeToFormat returns its input and
 * secondsSinceIsoTime returns 0.
 */
package com.melrelio.arro.arrolib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ConversionUtils {

    /* Integer */
    public static Integer toInteger(EditText e) {
        try {
            // The field's text is trimmed first. Empty text, non-numeric text or a value outside
            // int range all reach the catch and give null; " 42 " gives 42.
            return Integer.parseInt(e.getText().toString().trim());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /* Enum */
    public static <T extends Enum<T>> T toEnum(String value, Class<T> enumClass) {
        if (value == null) {
            return null;
        }
        try {
            // Matching is by exact constant name and is case-sensitive, so "red" does not find a
            // constant named RED. An unknown name gives null instead of an exception.
            return Enum.valueOf(enumClass, value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static <T extends Enum<T>> T toEnum(String value, Class<T> enumClass, T defaultValue) {
        // A null input and an unknown name both fall back to defaultValue, so the result is null
        // only when defaultValue is null.
        T e = toEnum(value, enumClass);
        return e != null ? e : defaultValue;
    }

    /* E.164 Phone Number */
    public static Phonenumber.PhoneNumber e164toPhoneNumber(String e164Number) {
        if (e164Number == null) {
            return null;
        }
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // The device locale's country is used only as the region for numbers written without a
            // leading '+' and country code. A full E.164 string such as one starting with "+44"
            // parses the same on any device. Parse failures are printed and give null.
            return phoneNumberUtil.parse(e164Number, Locale.getDefault().getCountry());
        } catch (NumberParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Phonenumber.PhoneNumber toPhoneNumber(String phoneNumber, ArroLocale arroLocale) {
        if (phoneNumber == null) {
            return null;
        }
        if (arroLocale == null) {
            return null;
        }
        // A locale with no calling code cannot pick a region, so null is returned before any
        // parsing.
        if (arroLocale.getCallingCode() == null) {
            return null;
        }

        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // The calling code is mapped to its main region, for example 44 gives "GB", and a
            // national number is parsed as belonging to that region. Any failure is logged and
            // gives null.
            return phoneNumberUtil.parse(phoneNumber, phoneNumberUtil.getRegionCodeForCountryCode(arroLocale.getCallingCode()));
        } catch (Exception e) {
            Timber.e(e, "Failed to convent phone number to e164");
            return null;
        }
    }

    /* Locale */
    public static Locale toLocale(ArroLocale arroLocale) {
        // The locale string is read as a BCP 47 tag; for example, "en-US" gives English for the
        // United States.
        return Locale.forLanguageTag(arroLocale.getLocaleString());
    }

    /* Epoch milliseconds to ISO 8601 */
    public static String epochMillisToISO8601(long epochMillis) {
        // The trailing Z is a quoted literal and the formatter is set to UTC, so the output is a
        // UTC time; for example, 0 gives "1970-01-01T00:00:00.000Z".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(epochMillis));
    }

    public static String epochMillisToISO8601WithOffset(long epochMillis) {
        // Here Z is the numeric zone pattern, not a literal, and with the zone fixed to UTC it
        // prints "+0000"; for example, 0 gives "1970-01-01T00:00:00.000+0000".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(epochMillis));
    }

    /* ISO 8601 to Format */
    public static String isoTimeToFormat(String isoDate, String format, TimeZone inputFormatTimezone) {
        if (isoDate == null) {
            return null;
        }
        // The pattern's Z is a literal, so the clock digits in isoDate are read as a time in
        // inputFormatTimezone.
        SimpleDateFormat isoSDF = parseISO8601(inputFormatTimezone);
        try {
            Date date = isoSDF.parse(isoDate);
            // The output uses the device's default locale and timezone, so the same instant can
            // print differently on different devices.
            return new SimpleDateFormat(format, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns the original string unchanged rather than null.
            return isoDate;
        }
    }

    public static String isoTimeToFormat(String isoDate, String format) {
        return isoTimeToFormat(isoDate, format, TimeZone.getTimeZone("UTC"));
    }

    public static String etaTime(Integer seconds) {
        // The result is the current device time plus the given seconds; for example, 600 seconds
        // at 2:55 PM gives "3:05 PM". Locale.ENGLISH keeps the AM/PM marker in English whatever
        // the device language.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, seconds);
        Date date = calendar.getTime();

        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        return format.format(date);
    }

    public static String etaDuration(Integer seconds) {
        // Null and anything under a full minute show as "0 min". Partial minutes are dropped by
        // integer division.
        if (seconds == null || seconds < 60) return "0 min";
        int minutes = seconds / 60;

        int hours = minutes / 60;
        // For example, 3725 seconds is 62 minutes, which gives "1 h 2 min". Under an hour only
        // minutes are shown, so 150 seconds gives "2 min".
        minutes = minutes % 60;
        if (hours > 0) {
            return String.format("%d h %d min", hours, minutes);
        }
        return String.format("%d min", minutes);
    }

    public static String etaDistance(Integer meters) {
        if (meters == null || meters == 0) return "0 m";
        // The number comes from metersToMiles with one decimal; for example, 1609 meters gives
        // "1.0 m". Only null and exactly zero take the early return.
        return ConversionUtils.metersToMiles((double)meters) + " m";
    }

    /* ISO time duration measured in seconds */
    public static Integer isoTimeDurationSeconds(String firstTime, String secondTime) {
        if (firstTime == null || secondTime == null) {
            return null;
        }
        SimpleDateFormat isoSDF = parseISO8601UTC();
        try {
            Date firstDate = isoSDF.parse(firstTime);
            Date secondDate = isoSDF.parse(secondTime);
            // Dividing the millisecond difference by 1000 truncates toward zero, so 1999 ms gives
            // 1. A negative result means secondTime is earlier than firstTime.
            return (int) ((secondDate.getTime() - firstDate.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /* ISO time duration measured in hours, minutes and seconds.
     * i.e. 1h 20m   or 5m 30s */
    public static String isoTimeDurationHoursMinutesSeconds(String firstTime, String secondTime) {
        if (firstTime == null || secondTime == null) {
            return null;
        }
        SimpleDateFormat isoSDF = parseISO8601UTC();
        try {
            Date firstDate = isoSDF.parse(firstTime);
            Date secondDate = isoSDF.parse(secondTime);
            long durationInSeconds = (secondDate.getTime() - firstDate.getTime()) / 1000;
            long durationInMinutes = durationInSeconds / 60;
            long durationInHours = durationInMinutes / 60;
            // For example, 4830 seconds is 80 minutes, which is 1 hour with 20 minutes left, and
            // 4830 - 1200 - 3600 leaves 30 seconds, giving "1h 20m". 330 seconds is 0 hours, 5
            // minutes and 30 seconds, giving "5m 30s".
            durationInMinutes = durationInMinutes - (durationInHours * 60);
            long durationWithoutHoursAndMinutes = durationInSeconds - (durationInMinutes * 60) - (durationInHours * 3600);

            String format;
            // Seconds appear only when the span is under an hour.
            if (durationInHours > 0) {
                format = String.format("%sh %sm", durationInHours, durationInMinutes);
            } else {
                format = String.format("%sm %ss", durationInMinutes, durationWithoutHoursAndMinutes);
            }
            return format;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /* Parses a given ISO 8601 date into UNIX time */
    public static Long isoTimeToEpochMillis(String isoTime) {
        if (isoTime == null) {
            return null;
        }
        // Unlike the other parsers here, a bad string returns null without printing a stack trace.
        SimpleDateFormat isoSDF = parseISO8601UTC();

        try {
            Date date = isoSDF.parse(isoTime);
            return date.getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /* Parse a double from a String */
    public static Double toDouble(String doubleStr) {
        if (doubleStr == null) {
            return null;
        }

        try {
            // Any form Double.parseDouble accepts, such as "1e3" or "NaN", is parsed; anything
            // else gives null.
            return Double.parseDouble(doubleStr);
        } catch (Throwable er) {
            return null;
        }
    }

    /* Parse an integer from a String */
    public static Integer toInteger(String intStr) {
        if (intStr == null) {
            return null;
        }

        try {
            // Unlike the EditText overload, the string is not trimmed, so " 42" gives null.
            return Integer.parseInt(intStr);
        } catch (Throwable er) {
            return null;
        }
    }

    /* Currency */
    public static String integerCentsToCurrencyString(Double cents, Currency currency) {
        if (cents == null) {
            return null;
        }
        // intValue truncates toward zero; for example, 1234.9 becomes 1234 cents.
        return integerCentsToCurrencyString(cents.intValue(), currency);
    }
    public static String integerCentsToCurrencyString(Integer cents, Currency currency) {
        if (cents == null || currency == null) {
            return null;
        }
        BigDecimal bigDecimal = new BigDecimal(cents);
        // movePointLeft(2) turns cents into whole units without floating-point rounding, so 1234
        // becomes 12.34. The number layout follows the device locale and the symbol follows
        // currency, so USD in a US locale gives "$12.34".
        bigDecimal = bigDecimal.movePointLeft(2);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(currency);
        return format.format(bigDecimal);
    }

    public static String bigDecimalToCurrencyString(BigDecimal bigDecimal, Currency currency) {
        if (bigDecimal == null || currency == null) {
            return null;
        }
        // The value is already in whole units, unlike the cents overloads, so it is formatted as
        // given.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(currency);
        return format.format(bigDecimal);
    }

    /* Percent */
    public static String percentageToPercentString(Double percentage) {
        if (percentage == null) {
            return null;
        }
        BigDecimal bigDecimal = new BigDecimal(percentage);
        // The input is a percentage such as 12.5. Moving the point gives 0.125, which the percent
        // formatter multiplies back by 100, showing "12.50%" in a US locale.
        bigDecimal = bigDecimal.movePointLeft(2);
        NumberFormat format = NumberFormat.getPercentInstance(Locale.getDefault());
        format.setMinimumFractionDigits(2);
        return format.format(bigDecimal);
    }

    /* Distance */
    public static String metersToMiles(Double meters) {
        if (meters == null) {
            return null;
        }

        // 0.00062137 is miles per meter. The "0.0" pattern keeps one decimal with half-even
        // rounding, so 1000 meters is 0.62137 miles, shown as "0.6".
        double miles = meters * 0.00062137;
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(miles);
    }

    public static Double metersToMilesValue(Double meters) {
        if (meters == null) {
            return null;
        }

        // Uses the same factor as metersToMiles but does not round, for callers that need the
        // number rather than text.
        return meters * 0.00062137;
    }

    // TIMING
    public static Integer secondsSinceIsoTime(String isoTime) {
        if (isoTime == null) {
            // A null time counts as zero seconds elapsed, and so does an unparsable one below.
            return 0;
        }
        try {
            SimpleDateFormat sdfIso = parseISO8601UTC();
            Date isoDate = sdfIso.parse(isoTime);
            Date currentDate = new Date(System.currentTimeMillis());
            long diff = currentDate.getTime() - isoDate.getTime();
            // The result is positive for times in the past and negative for future times. The long
            // is narrowed to int after conversion to seconds.
            return (int) TimeUnit.MILLISECONDS.toSeconds(diff);
        } catch (ParseException e) {
            Timber.w("Invalid iso format");
            return 0;
        }
    }

    // Helpers
    public static SimpleDateFormat parseISO8601(TimeZone inputFormatTimezone) {
        // The pattern ends in a quoted literal Z, so parsing needs the text to end in Z but does
        // not read it as a zone; the zone comes only from the argument. A timestamp without the
        // .SSS milliseconds part does not match.
        SimpleDateFormat isoSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        isoSDF.setTimeZone(inputFormatTimezone);
        return isoSDF;
    }
    private static SimpleDateFormat parseISO8601UTC() {
        return parseISO8601(TimeZone.getTimeZone("UTC"));
    }

    // Digits
    public static String toDigitsOnly(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Keeps only the ASCII digits '0' to '9' (codes 48 to 57). Other Unicode digits are
            // dropped, unlike Character.isDigit in the char-array helpers below.
            if (c > 47 && c < 58) {
                b.append(c);
            }
        }
        return b.toString();
    }

    // Char Array
    public static char[] toDigitsAsCharArray(Editable str, int maxLen) {
        if (str == null) {
            return new char[0];
        }

        // The result is always maxLen long, and slots past the last digit found keep the char
        // value 0, so the array length is not the digit count. Only a null input gives an empty
        // array.
        char[] out = new char[maxLen];
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (count >= maxLen) {
                break;
            }

            char c = str.charAt(i);
            if (Character.isDigit(c)) {
                out[count] = c;
                count++;
            }
        }
        return out;
    }

    // Char Array
    public static char[] toAlphaNumericAsCharArray(Editable str, int maxLen) {
        if (str == null) {
            return new char[0];
        }

        // Same as toDigitsAsCharArray but also keeps letters. Character.isLetterOrDigit accepts
        // non-ASCII letters and digits.
        char[] out = new char[maxLen];
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (count >= maxLen) {
                break;
            }

            char c = str.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                out[count] = c;
                count++;
            }
        }
        return out;
    }

    public static <K,V> V getOrDefault(Map<K, V> map, K key, V def) {
        // containsKey is checked first, so a key mapped to null returns null rather than def.
        return map.containsKey(key) ? map.get(key) : def;
    }

    public static float dipToPixels(int dipValue, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 16 dp on a screen with density 2.0 gives 32.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }
    public static int spToPixels(float sps, Context context) {
        // The cast truncates rather than rounds, so 10.7 pixels becomes 10.
        return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sps, context.getResources().getDisplayMetrics()));
    }

    public static Bitmap toBitmap(Drawable drawable) {
        Canvas canvas = new Canvas();

        // The bitmap takes the drawable's intrinsic size. A drawable that reports no intrinsic
        // size (-1, as a plain color does) makes createBitmap throw, because the dimensions must
        // be positive.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // setBounds is needed because a drawable draws only within its bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static int adjustAlpha(int color, float factor) {
        // Only alpha is scaled, rounded to the nearest value, so alpha 255 with factor 0.5 gives
        // 128; red, green and blue are kept.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }
}
