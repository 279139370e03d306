/*
 * Shows a four-digit one-time code as four single-character fields and moves focus between them as
 * the user types. Entering a character moves focus to the next field and emptying a field moves it
 * back, and any change clears the error look on all four. getCode joins the fields in order and
 * getOrInvalidate accepts only a code that fills all four, otherwise marking every field in error.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.databinding.ViewOtpBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ArroOtp extends LinearLayout {

    private ViewOtpBinding binding;

    // Filled once in init in on-screen order; indexes 0 to 3 match otpDigit1 to otpDigit4.
    private final List<EditText> digits = new ArrayList<>();

    public ArroOtp(Context context) {
        super(context);
        init(null);
    }

    public ArroOtp(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ArroOtp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        binding = ViewOtpBinding.inflate(LayoutInflater.from(getContext()), this, true);

        digits.add(findViewById(R.id.otpDigit1));
        digits.add(findViewById(R.id.otpDigit2));
        digits.add(findViewById(R.id.otpDigit3));
        digits.add(findViewById(R.id.otpDigit4));
        
        for (int i = 0; i < digits.size(); i++) {
            final int index = i;
            EditText digit = digits.get(i);
            // Replaces the field's input filters with a one-character limit, so each field holds
            // at most one character.
            digit.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1)});
            digit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A filled field passes focus forward; the last field keeps focus.
                    if (s.length() == 1 && index < digits.size() - 1) {
                        digits.get(index + 1).requestFocus();
                    }
                    // An emptied field passes focus back, so deleting steps toward the first
                    // field, which keeps focus.
                    if (s.length() == 0 && index > 0) {
                        digits.get(index - 1).requestFocus();
                    }
                    // Any edit in any field resets the backgrounds of all four.
                    clearError();
                }
            });
        }
    }

    public void setError() {
        for (EditText digit : digits) {
            digit.setBackgroundResource(R.drawable.otp_edittext_err_bg);
        }
    }

    private void clearError() {
        for (EditText digit : digits) {
            digit.setBackgroundResource(R.drawable.otp_edittext_bg);
        }
    }

    // Fills fields from the start of code and empties the rest, e.g. "12" gives "1", "2", "", "";
    // characters past the fourth are ignored, and code must not be null.
    public void setCode(String code) {
        for (int i = 0; i < digits.size(); i++) {
            if (i < code.length()) digits.get(i).setText(String.valueOf(code.charAt(i)));
            else digits.get(i).setText("");
        }
    }

    // Joins fields in order; empty fields add nothing, so gaps collapse, e.g. "1", "", "3", "4"
    // gives "134".
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText digit : digits) {
            code.append(digit.getText().toString());
        }
        return code.toString();
    }

    public String getOrInvalidate() {
        final String code = this.getCode();
        // With one character per field, a length of exactly 4 means every field is filled; "134"
        // is rejected and all fields are marked in error.
        if (code == null || code.length() != 4) {
            this.setError();
            return null;
        }

        return code;
    }
}
