/*
 * Keeps a card-number field as four-digit groups separated by hyphens, with 16 digits at most.
 * After each edit the text is checked and, only if it breaks the pattern, rebuilt from its digits
 * and written back.
 */
package com.melrelio.arro.arrolib.util;

import android.text.Editable;
import android.text.TextWatcher;

public class VisaCardTextWatcher implements TextWatcher {
  private static final int CARD_NUMBER_TOTAL_DIGITS = 16;

  @Override
  public void beforeTextChanged(CharSequence a, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence a, int i, int i1, int i2) {

  }

  @Override
  public void afterTextChanged(Editable editable) {

    // replace fires this method again, but the new text passes the check, which ends the
    // recursion.
    if (!isValidCardNumberFormat(editable)) {
      String formattedCardNumber = formatCardNumber(editable);
      editable.replace(0, editable.length(), formattedCardNumber);
    }

  }

  private boolean isValidCardNumberFormat(Editable editable) {

    // Hyphens belong at 1-based positions 5, 10 and 15 and digits everywhere else, so 1234- and
    // 1234-56 pass but 12345 fails.
    if (editable.length() > 19) return false;

    for (int i = 0; i < editable.length(); i++) {
      int j = i + 1;
      int extra = j % 5;
      char c = editable.charAt(i);
      if (i > 0 && extra == 0) {
        if (c != '-') {
          return false;
        }
      } else {
        if (!Character.isDigit(editable.charAt(i))) {
          return false;
        }
      }
    }
    return true;
  }

  private String formatCardNumber(Editable editable) {

    char[] inputDigits = ConversionUtils.toDigitsAsCharArray(editable, CARD_NUMBER_TOTAL_DIGITS);

    StringBuilder formattedNumber = new StringBuilder(19);

    for (int i = 0; i < inputDigits.length; i++) {
      // Empty slots hold Character.MIN_VALUE and are skipped; a hyphen follows each full group
      // except the last, so 12345 becomes 1234-5.
      if(inputDigits[i] != Character.MIN_VALUE) formattedNumber.append(inputDigits[i]);
      int j = (i + 1) % 4;
      if (i > 0 && i < inputDigits.length - 1 && j == 0 && inputDigits[i] != Character.MIN_VALUE) {
        formattedNumber.append("-");
      }
    }
    return formattedNumber.toString();
  }

}
