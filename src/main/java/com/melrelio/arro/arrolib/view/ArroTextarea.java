/*
 * Provides a multi-line text field inside a layout with an error line. Focus changes hide the
 * error and switch the background between plain and highlighted teal, and any text change clears
 * the error. getOrInvalidate returns the text, or marks the field in error and returns null when
 * it is empty or blank.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.databinding.ViewArroTextareaBinding;

public class ArroTextarea extends LinearLayout {
    public EditText editText;
    private ViewArroTextareaBinding binding;

    public ArroTextarea(Context context) {
        super(context);
        init(null);
    }

    public ArroTextarea(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ArroTextarea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }



    public void init(AttributeSet attrs) {
        binding = ViewArroTextareaBinding.inflate(LayoutInflater.from(getContext()), this, true);
        editText = binding.editText;

        // Zero padding and no font padding leave the spacing to the surrounding layout.
        editText.setPadding(0, 0, 0, 0);
        editText.setIncludeFontPadding(false);

        // Any focus change hides the error text and replaces an error background with teal when
        // focused or plain otherwise.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                binding.errorText.setVisibility(GONE);
                binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), b ? R.drawable.rounded_bg_teal : R.drawable.rounded_bg));
            }
        });

        // Attached in init, after the field initializer below has assigned baseTextWatcher, so a
        // real watcher is added.
        editText.addTextChangedListener(baseTextWatcher);
    }

    @Override
    public void clearFocus() {
        editText.clearFocus();
    }

    /**
     * Only onTextChanged acts, clearing the error on each edit; nothing reports text changes to
     * other code.
     */
    private final TextWatcher baseTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearError();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void setText(String text) {
        editText.setText(text);
    }

    public void setError() {
        binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg_error));
        binding.errorText.setVisibility(VISIBLE);
    }

    /**
     * Keeps the teal background while the field has focus, otherwise restores the plain one.
     */
    public void clearError() {
        binding.errorText.setVisibility(GONE);
        binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), editText.hasFocus() ? R.drawable.rounded_bg_teal : R.drawable.rounded_bg));
    }

    public String getText() {
        if (editText.getText() == null) return null;
        return editText.getText().toString();
    }

    /**
     * Whitespace-only text counts as empty; valid text is returned untrimmed.
     */
    public String getOrInvalidate() {
        if (getText() == null || getText().trim().isEmpty()) {
            this.setError();
            return null;
        }
        return this.getText();
    }
}
