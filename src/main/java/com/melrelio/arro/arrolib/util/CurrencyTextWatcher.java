/*
 * Keeps an edit field's text in a two-decimal amount form by treating every digit as cents. After
 * each change, text that is not digits followed by a dot and exactly two digits is stripped to its
 * digits and rebuilt. For example, typing 5 after "1.23" gives "1.235", which becomes "12.35".
 */
package com.melrelio.arro.arrolib.util;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyTextWatcher implements TextWatcher {

    private static final int MIN_CHARS = 4;
    /**
     * US symbols keep the decimal separator a dot, which is what isValidFormat checks for.
     */
    private DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!isValidFormat(editable)) {
            // replace triggers afterTextChanged again, but the new text is valid, so that nested
            // call changes nothing.
            editable.replace(0, editable.length(), format(editable));
        }
    }

    // Validates string follows cent based format
    private boolean isValidFormat(Editable editable) {
        // Four characters is the length of the shortest valid form, "0.00".
        if (editable.length() < MIN_CHARS) {
            return false;
        }

        for (int i = 0; i < editable.length(); i++) {
            char c = editable.charAt(i);
            if (i == editable.length() - 3) {
                if (!(c == '.')) {
                    return false;
                }
            } else {
                if (!Character.isDigit(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    private String format(Editable editable) {
        // An empty field, or one with no digits, becomes "0.00".
        String in = ConversionUtils.toDigitsOnly(editable.toString());
        if (in.isEmpty()) {
            in = "0";
        }
        BigDecimal val = new BigDecimal(in);
        val = val.movePointLeft(2);

        return df.format(val);
    }

}
