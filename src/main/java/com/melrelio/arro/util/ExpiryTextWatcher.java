/*
 * Formats a card-expiry field as the user types, steering input toward a two-digit month followed
 * by a slash. Text the supplied formatter can parse updates the shared calendar; otherwise one-
 * and two-character input is rewritten. Five characters move focus on to nextView.
 */
package com.melrelio.arro.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ExpiryTextWatcher implements TextWatcher {
    private final SimpleDateFormat formatter;
    private final Calendar calendar;
    private EditText editExpiry;
    private View nextView;
    /**
     * Starts empty, so the first two-character input is never treated as a deleted slash.
     */
    private String lastInput = "";

    public ExpiryTextWatcher(EditText editExpiry, Calendar calendar, SimpleDateFormat formatter, View nextView) {
        this.editExpiry = editExpiry;
        this.formatter = formatter;
        this.calendar = calendar;
        this.nextView = nextView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String userInput = editable.toString();

        try {
            calendar.setTime(formatter.parse(userInput));
        } catch (ParseException e) {

            try {
                if (editable.length() == 2) {

                    // This is a backspace over the slash: "05/" becomes "05", which is cut to "0".
                    // A value above 12 clears the field instead.
                    if (lastInput.endsWith("/")) {
                        int month = Integer.parseInt(userInput);

                        if (month <= 12) {
                            setExpiryText(editExpiry.getText().toString().substring(0, 1));
                        } else {
                            setExpiryText("");
                        }
                    } else if (userInput.endsWith("/")) {
                        int month = Integer.parseInt(userInput.substring(0, 1));
                        // A single digit followed by a slash is padded, so "3/" becomes "03/".
                        setExpiryText("0" + String.valueOf(month) + "/");
                    } else if (Character.isDigit(userInput.charAt(1))) {
                        int month = Integer.parseInt(userInput);
                        if (month <= 12) {
                            // "12" becomes "12/", while "13" is left as typed.
                            setExpiryText(String.valueOf(month) + "/");
                        }
                    }
                } else if (editable.length() == 1) {
                    int firstDigit = Integer.parseInt(userInput);

                    // No month starts with 2 to 9, so "5" becomes "05/". "0" and "1" wait for a
                    // second digit.
                    if (firstDigit > 1) {
                        setExpiryText("0" + editExpiry.getText() + "/");
                    }
                }
            }  catch (Exception  ex) {
                // Non-numeric input, such as a letter, makes parseInt throw, and the text is then
                // left unchanged.
                ex.printStackTrace();
            }
            lastInput = editExpiry.getText().toString();
        }

        // Uses the text as it arrived, before any rewrite, and runs whether or not parsing
        // succeeded.
        if (userInput.length() == 5 ) {
            if (nextView != null) {
                nextView.requestFocus();
            }
        }
    }

    private void setExpiryText(String text) {
        // setText fires this watcher again, so afterTextChanged runs on the rewritten text before
        // the outer call finishes.
        editExpiry.setText(text);
        editExpiry.setSelection(editExpiry.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
