/*
 * Phone-number field paired with a locale spinner. The selected locale drives both the formatting
 * TextWatcher on the input and the validation and parsing in getOrInvalidatePhoneNumber.
 * selectedLocale stays null until the spinner reports a selection.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.LocaleAwarePhoneNumberFormattingTextWatcher;
import com.melrelio.arro.arrolib.util.StringUtil;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

public class PhoneNumberEntryView extends LinearLayout {

    protected LabelInputErrorView liePhoneNumber;
    protected Spinner spinLocale;

    /**
     * Set only by the spinner listener.
     */
    protected ArroLocale selectedLocale;

    /**
     * The watcher currently attached, kept so it can be detached when the locale changes.
     */
    protected TextWatcher phoneTextWatcher;

    public PhoneNumberEntryView(Context context) {
        super(context);
        init();
    }

    public PhoneNumberEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneNumberEntryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_phone_number_entry, this);
        liePhoneNumber = findViewById(R.id.view_phone_number_entry_lie);
        spinLocale = findViewById(R.id.view_phone_number_entry_locale_spinner);
        // The listener field is already initialised here, because field initializers run before
        // the constructor body that calls init.
        spinLocale.setOnItemSelectedListener(spinLocaleSelected);
    }

    public void load(List<ArroLocale> allowedLocales, ArroProfile profile) {
    }

    /**
     * Validates the set of input and returns the phone number if valid (null if not).
     */
    public Phonenumber.PhoneNumber getOrInvalidatePhoneNumber() {
        // Validation has three outcomes: blank text shows the empty-field error, text that fails
        // the locale's format shows the format error, and only valid text clears the error and is
        // parsed.
        String input = liePhoneNumber.getOrInvalidate();
        if (input == null) {
            return null;
        }
        if (!ValidationUtils.isValidPhoneNumber(input, selectedLocale)) {
            liePhoneNumber.setInvalid(R.string.error_invalid_phone_format);
            return null;
        }
        Phonenumber.PhoneNumber phoneNumber = ConversionUtils.toPhoneNumber(input, selectedLocale);
        liePhoneNumber.setValid();
        return phoneNumber;
    }

    public ArroLocale getSelectedLocale() {
        return selectedLocale;
    }

    public EditText phoneInput() {
        return liePhoneNumber.input();
    }

    protected AdapterView.OnItemSelectedListener spinLocaleSelected = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedLocale = (ArroLocale) parent.getAdapter().getItem(position);

            // The old watcher is detached first so it does not react to the clear and refill
            // below. The text is cut down to digits so the old locale's formatting is not carried
            // over.
            liePhoneNumber.input().removeTextChangedListener(phoneTextWatcher);
            String input = StringUtil.toDigits(liePhoneNumber.input().getText().toString());
            // Clearing before attaching the new watcher makes the refill at the next step pass
            // through the new formatter as a fresh entry.
            liePhoneNumber.input().setText("");
            phoneTextWatcher = new LocaleAwarePhoneNumberFormattingTextWatcher(selectedLocale);
            liePhoneNumber.input().addTextChangedListener(phoneTextWatcher);
            liePhoneNumber.input().setText(input);
            // Puts the cursor at the end of the reformatted number.
            liePhoneNumber.input().setSelection(liePhoneNumber.input().getText().length());

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
}
