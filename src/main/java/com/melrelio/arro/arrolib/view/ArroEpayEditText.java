/*
 * Formats a short numeric code as the user types, keeping at most seven digits and inserting a
 * hyphen after the third, e.g. "1234567" becomes "123-4567". It replaces the parent's watcher with
 * its own, which rewrites the text on every change, keeps the cursor next to the same digits and
 * reports the formatted text to textChangeListener. getText strips the hyphen, so callers,
 * including the inherited getOrInvalidate, receive plain digits.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

@SuppressWarnings("unused")
public class ArroEpayEditText extends ArroEditText {

    public ArroEpayEditText(Context context) {
        super(context);
        // The parent constructor runs before this class's fields are set, so its own
        // attachTextWatcher sees a null codeTextWatcher and adds nothing; the watcher is attached
        // here instead.
        this.attachTextWatcher();
    }

    public ArroEpayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArroEpayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views inflated from XML use the attribute constructors, so the watcher is attached once
        // inflation finishes.
        this.attachTextWatcher();
    }

    @Override
    protected TextWatcher getTextWatcher(TextWatcher customTextWatcher) {
        // Ignores the argument, so setTextWatcher adds this same watcher again instead of a
        // caller's.
        return codeTextWatcher;
    }

    @Override
    public String getText() {
        if (editText.getText() == null) return null;
        // Removes the hyphen, e.g. "123-45" becomes "12345".
        return editText.getText().toString().replace("-", "");
    }

    private final TextWatcher codeTextWatcher = new TextWatcher() {
        // Set while this watcher rewrites the text, so the afterTextChanged call that setText
        // triggers returns at once.
        boolean isUpdating;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearError();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isUpdating) {
                return;
            }
            isUpdating = true;

            // Drops every non-digit, including the old hyphen, before rebuilding.
            String str = s.toString().replaceAll("[^\\d]", "");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length() && i < 7; i++) {
                sb.append(str.charAt(i));
                // The hyphen goes after the third digit only when more digits follow: "123" stays
                // "123" while "1234" becomes "123-4".
                if (i == 2 && i != str.length() - 1) {
                    sb.append('-');
                }
            }

            // Save cursor position.
            int sel = editText.getSelectionStart();
            // Counts the digits before the cursor in the unformatted text, so the cursor can be
            // put back after the same digit.
            int digitCount = 0;
            for (int i = 0; i < sel && i < s.length(); i++) {
                if (Character.isDigit(s.charAt(i))) {
                    digitCount++;
                }
            }
            // Account for the hyphen if cursor is after it.
            if (digitCount > 2) {
                // Past three digits the new text has a hyphen in front of the cursor, e.g. cursor
                // after the fourth digit gives 4 + 1 = 5, right after the "4" in "123-4".
                digitCount++;
            }
            // Clamped to the new length, e.g. "123" with the cursor at the end gives 3 + 1 = 4,
            // cut back to 3.
            int newSel = Math.min(digitCount, sb.length());

            // Triggers this watcher again, which the isUpdating flag stops.
            editText.setText(sb.toString());
            editText.setSelection(newSel);

            // Listeners receive the formatted text with the hyphen, unlike getText.
            if (textChangeListener != null) textChangeListener.exec(sb.toString());

            isUpdating = false;
        }
    };
}
