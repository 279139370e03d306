/*
 * Settings text preference whose edit field is forced to a single line ending in an ellipsis and
 * whose summary mirrors the current value. Each of the three constructors repeats that setup,
 * because they call different super constructors rather than each other.
 */
package com.melrelio.arro.arrolib.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class EditTextPreference extends android.preference.EditTextPreference {

    public EditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getEditText().setSingleLine(true);
        getEditText().setEllipsize(TextUtils.TruncateAt.END);
    }

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        getEditText().setSingleLine(true);
        getEditText().setEllipsize(TextUtils.TruncateAt.END);


    }

    public EditTextPreference(Context context) {
        super(context);
        getEditText().setSingleLine(true);
        getEditText().setEllipsize(TextUtils.TruncateAt.END);

    }

    @Override
    public CharSequence getSummary() {
        // A null or empty value shows the literal "None" instead of a blank summary.
        if (getText()!=null && !getText().isEmpty()) {
            return getText();
        }
        return "None";
    }
}
