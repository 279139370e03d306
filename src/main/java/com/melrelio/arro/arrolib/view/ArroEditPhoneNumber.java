/*
 * Pairs a locale dropdown with an ArroEditText to edit a phone number as a country prefix plus
 * local digits. Each time a locale is picked, the number field's formatting watcher is replaced
 * with one built for that locale and the digits already typed are re-entered so they are formatted
 * again. getText converts the current values without checking them, while getOrInvalidate
 * validates both parts, marks the failing one(s) in error and returns null, or clears both errors
 * and returns the parsed number.
 */
package com.melrelio.arro.arrolib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.LocaleAwarePhoneNumberFormattingTextWatcher;
import com.melrelio.arro.arrolib.util.StringUtil;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.databinding.ViewArroEditPhoneNumberBinding;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

public class ArroEditPhoneNumber extends LinearLayout {
    /**
     * Bound from the inflated layout in initViews; null until init has run.
     */
    public ArroDropdownLocale prefix;
    public ArroEditText number;
    private ViewArroEditPhoneNumberBinding binding;
    /**
     * The locale-aware watcher most recently installed on the number field; stays null until the
     * first locale is selected.
     */
    protected TextWatcher phoneTextWatcher;

    public ArroEditPhoneNumber(Context context) {
        super(context);
        init(null);
    }

    public ArroEditPhoneNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ArroEditPhoneNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // Inflates the layout and attaches it to this view, so the binding's children are in place
        // before they are read below.
        binding = ViewArroEditPhoneNumberBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Views must be bound before listeners are set, because initListeners calls setListener on
        // prefix.
        this.initViews();
        this.initListeners();

        if (attrs != null) {
            @SuppressLint("Recycle") TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArroEditPhoneNumber);

            final boolean isInactive = a.getBoolean(R.styleable.ArroEditPhoneNumber_phoneNumberIsInactive, false);
            // An inactive attribute disables both the dropdown and the number field through
            // setActive.
            if (isInactive)
                this.setActive(false);

            String placeholderHint = a.getString(R.styleable.ArroEditPhoneNumber_hintPlaceholder);
            if (placeholderHint != null && !placeholderHint.isEmpty())
                this.number.editText.setHint(placeholderHint);

            a.recycle();
        }
    }


    public void initViews() {
        prefix = binding.phonePrefix;
        number = binding.phoneNumber;
    }

    public void initListeners() {
        prefix.setListener(new ArroDropdownLocale.ArroDropdownLocaleListener() {
            @Override
            public void onSelected(ArroLocale locale) {
                // Drops whatever custom watcher the number field holds and puts its base watcher
                // back, so the old locale's formatting stops acting on the text.
                number.removeTextWatcher(phoneTextWatcher);

                // Keeps only the digits, so separators inserted by the previous locale's format
                // are not carried into the new one.
                String currText = StringUtil.toDigits(number.getText());
                // Empties the field while no locale watcher is attached, so refilling it below
                // reaches the new watcher as fresh input.
                number.setText("");
                phoneTextWatcher = new LocaleAwarePhoneNumberFormattingTextWatcher(locale);
                number.setTextWatcher(phoneTextWatcher);
                // Re-entering the saved digits runs them through the new watcher, e.g. digits
                // typed under one country are reformatted for the newly selected one.
                number.setText(currText);


            }
        });
    }

    /**
     * Passes the locales and profile straight to the dropdown, which fills its choices from them.
     */
    public void load(List<ArroLocale> locales, ArroProfile profile) { prefix.load(locales, profile); }
    public String getPhoneNumber(){
        return  "";
    }
    public void setActive(boolean active) {
        prefix.setActive(active);
        number.setActive(active);
    }

    public void clearError() {
        number.clearError();
        prefix.clearError();
    }
    public void setText(String text) {
        number.setText(text);
    }

    /**
     * Converts without validating; use getOrInvalidate when the number must be checked.
     */
    public Phonenumber.PhoneNumber getText() {
        return ConversionUtils.toPhoneNumber(number.getText(), prefix.getText());
    }
    public String getCountryCode() {
        ArroLocale val = prefix.getText();
        // Returns null when no locale is selected instead of failing.
        return val == null ? null : val.getCountryCode();
    }
    public void setCountryCode(ArroLocale locale) {
        prefix.setLocale(locale);
    }
    public ArroLocale getSelectedLocale() {return prefix.getText(); }
    /**
     * Checks run in order: an empty number flags only the number field, a missing locale flags
     * only the dropdown, and a number that fails validation for the chosen locale flags both.
     */
    public Phonenumber.PhoneNumber getOrInvalidate() {
        String text = number.getOrInvalidate();
        ArroLocale prefixVal = prefix.getText();
        // number.getOrInvalidate returns null for empty or blank text and has already set the
        // field's error.
        if (text == null) {
            number.setError();
            return null;
        }
        if (prefixVal == null) {
            prefix.setError();
            return null;
        }

        if (!ValidationUtils.isValidPhoneNumber(text, prefixVal)) {
            number.setError();
            prefix.setError();
            return null;
        }

        // Both errors are cleared only on success, so earlier flags stay visible until a valid
        // number is read.
        Phonenumber.PhoneNumber ret = ConversionUtils.toPhoneNumber(text, prefixVal);
        number.clearError();
        prefix.clearError();
        return ret;
    }
}
