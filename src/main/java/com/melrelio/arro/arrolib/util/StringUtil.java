package com.melrelio.arro.arrolib.util;

public class StringUtil {

    /**
     * Keeps only the ASCII digits, e.g. "(555) 010-0199" gives "5550100199". Null gives "".
     */
    public static String toDigits(String str) {
        return ConversionUtils.toDigitsOnly(str);
    }
}
