/*
 * Wraps an EditText in a layout with an optional label, start and end icons, a clear button and an
 * error line, configured from XML attributes. Text changes go through one watcher at a time: the
 * built-in base watcher clears the error and reports the text to textChangeListener, and
 * setTextWatcher swaps it for a caller's watcher. Focus changes swap the field background between
 * plain and highlighted, hide the error line, and show the clear button or end icon when those
 * options are set. getOrInvalidate returns the text or marks the field in error and returns null
 * when it is empty or blank.
 */
package com.melrelio.arro.arrolib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.databinding.ViewArroEditTextBinding;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ArroEditText extends LinearLayout {
    public EditText editText;
    public Callback<String> textChangeListener;
    private ViewArroEditTextBinding binding;
    // When true, the clear button is shown only while the field has focus.
    private boolean clearable = false;
    // When true, the end icon is hidden until the field gains focus and hidden again when it loses
    // it.
    private boolean endDrawableFocusable = false;
    private Callback<Boolean> focusChangeListener;
    // Last watcher passed to getTextWatcher; setTextWatcher and removeTextWatcher detach it.
    private TextWatcher customTextWatcher = null;

    public ArroEditText(Context context) {
        super(context);
        init(null);
    }

    public ArroEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ArroEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        binding = ViewArroEditTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        editText = binding.editText;

        // Zero padding and no font padding let the surrounding layout alone decide the spacing
        // around the text.
        editText.setPadding(0, 0, 0, 0);
        editText.setIncludeFontPadding(false);

        if (attrs != null) {
            @SuppressLint("Recycle") TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArroEditText);

            final String label = a.getString(R.styleable.ArroEditText_label);
            // A missing or empty label hides the label view entirely, so it takes up no space.
            if (label == null || label.isEmpty()) {
                binding.labelText.setVisibility(GONE);
            } else {
                binding.labelText.setText(label);
                binding.labelText.setVisibility(VISIBLE);
            }

            // A resource id of 0 means the attribute was not set, so the icon keeps its layout
            // visibility.
            final int startIcon = a.getResourceId(R.styleable.ArroEditText_startIcon, 0);
            if (startIcon != 0) {
                binding.startDrawable.setVisibility(VISIBLE);
                binding.startDrawable.setImageDrawable(ContextCompat.getDrawable(getContext(), startIcon));
            }

            final int endIcon = a.getResourceId(R.styleable.ArroEditText_endIcon, 0);
            if (endIcon != 0) {
                binding.endDrawable.setVisibility(VISIBLE);
                binding.endDrawable.setImageDrawable(ContextCompat.getDrawable(getContext(), endIcon));
            }

            // With no inputType attribute, the field falls back to plain text.
            final int inputType = a.getInt(R.styleable.ArroEditText_inputType, InputType.TYPE_CLASS_TEXT);
            editText.setInputType(inputType);

            final String placeholderHint = a.getString(R.styleable.ArroEditText_placeholderHint);
            if (placeholderHint != null && !placeholderHint.isEmpty())
                editText.setHint(placeholderHint);

            // The keyboard action button defaults to Done when imeAction is not set.
            final int imeAction = a.getInt(R.styleable.ArroEditText_imeAction, EditorInfo.IME_ACTION_DONE);
            editText.setImeOptions(imeAction);

            final boolean isEnabled = a.getBoolean(R.styleable.ArroEditText_enabled, true);
            // A disabled field cannot take focus or open the keyboard but still receives clicks,
            // so a click listener set with setClickListener can handle taps.
            if (!isEnabled) {
                editText.setFocusable(false);
                editText.setClickable(true);
            }

            final boolean isInactive = a.getBoolean(R.styleable.ArroEditText_isInactive, false);
            // Inactive differs from disabled: setActive also turns off clicking and applies the
            // disabled background.
            if (isInactive) setActive(false);

            this.clearable = a.getBoolean(R.styleable.ArroEditText_clearable, false);
            this.endDrawableFocusable = a.getBoolean(R.styleable.ArroEditText_endDrawableFocusable, false);
            // Hides an end icon set just above, so focus alone decides when it shows.
            if (this.endDrawableFocusable) {
                binding.endDrawable.setVisibility(GONE);
            }

            a.recycle();
        }

        // Runs on every focus change, gained or lost.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (focusChangeListener != null) focusChangeListener.exec(b);

                if (clearable) {
                    binding.clearDrawable.setVisibility(b ? VISIBLE : GONE);
                }

                if (endDrawableFocusable) {
                    binding.endDrawable.setVisibility(b ? VISIBLE : GONE);
                }

                // Any focus change hides the error text, and the background reverts to teal or
                // plain, removing the error background.
                binding.errorText.setVisibility(GONE);
                binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), b ? R.drawable.rounded_bg_teal : R.drawable.rounded_bg));
            }
        });

        binding.clearDrawable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });

        // Installs the watcher returned by getTextWatcher(null); a subclass that overrides
        // getTextWatcher decides what is attached here.
        this.attachTextWatcher();
    }

    // Toggles editing and clicking together and picks the enabled or disabled background.
    public void setActive(boolean active) {
        editText.setEnabled(active);
        editText.setClickable(active);

        binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), active ? R.drawable.rounded_bg : R.drawable.rounded_bg_disabled));
    }

    // Adds nothing when getTextWatcher returns null.
    protected void attachTextWatcher() {
        TextWatcher textWatcher = this.getTextWatcher(null);
        if (textWatcher != null) editText.addTextChangedListener(textWatcher);
    }

    public void setFocus() {
        editText.requestFocus();
    }

    @Override
    public void clearFocus() {
        editText.clearFocus();
    }

    // Applies the error background and shows the error line; a null message keeps whatever text
    // the error line already has.
    public void setError(String errorText) {
        binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg_error));
        binding.errorText.setVisibility(VISIBLE);
        if (errorText != null) binding.errorText.setText(errorText);
    }

    // Same as the String version but resolves the message from a string resource id; null keeps
    // the current message.
    public void setError(Integer errorStringId) {
        binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg_error));
        binding.errorText.setVisibility(VISIBLE);
        if (errorStringId != null) binding.errorText.setText(getContext().getString(errorStringId));
    }

    // Marks the field in error without changing the message.
    public void setError() {
        binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bg_error));
        binding.errorText.setVisibility(VISIBLE);
    }

    // Hides the error and restores the teal background if the field has focus, the plain one
    // otherwise.
    public void clearError() {
        binding.errorText.setVisibility(GONE);
        binding.textInputLayout.setBackground(ContextCompat.getDrawable(getContext(), editText.hasFocus() ? R.drawable.rounded_bg_teal : R.drawable.rounded_bg));
    }

    public void setText(String text) {
        editText.setText(text);
    }

    // Returns the text as typed, surrounding whitespace included.
    public String getText() {
        if (editText.getText() == null) return null;
        return editText.getText().toString();
    }

    public void setStartDrawable(Integer startDrawable) {
        binding.startDrawable.setVisibility(VISIBLE);
        binding.startDrawable.setImageDrawable(ContextCompat.getDrawable(getContext(), startDrawable));
    }

    public void setOnEndDrawableListener(OnClickListener onClick) {
        binding.endDrawable.setOnClickListener(onClick);
    }

    public void setClickListener(OnClickListener onClick) {
        editText.setOnClickListener(onClick);
    }

    public void setTextChangeListener(Callback<String> callback) {
        this.textChangeListener = callback;
    }

    /**
     * Overwrites the default text watcher.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        // Detaches both the base and any previous custom watcher, so only the new one runs; while
        // it is attached, typing no longer clears the error or calls textChangeListener unless the
        // new watcher does so.
        editText.removeTextChangedListener(baseTextWatcher);
        editText.removeTextChangedListener(customTextWatcher);
        editText.addTextChangedListener(this.getTextWatcher(textWatcher));
    }

    // Detaches the stored custom watcher and puts back the base watcher; removing base first keeps
    // it from being added twice.
    public void removeTextWatcher(TextWatcher textWatcher) {
        editText.removeTextChangedListener(customTextWatcher);
        editText.removeTextChangedListener(baseTextWatcher);
        editText.addTextChangedListener(baseTextWatcher);
    }

    public void setEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setFocusChangeListener(Callback<Boolean> listener) {
        this.focusChangeListener = listener;
    }

    // Null selects the base watcher; any other watcher is remembered in customTextWatcher so it
    // can later be detached.
    protected TextWatcher getTextWatcher(TextWatcher customTextWatcher) {
        if (customTextWatcher == null) return baseTextWatcher;
        this.customTextWatcher = customTextWatcher;
        return customTextWatcher;
    }

    // Clears the error on every edit and reports the full text after each change.
    private final TextWatcher baseTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearError();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (textChangeListener != null) textChangeListener.exec(editable.toString());
        }
    };

    // Whitespace-only text counts as empty, e.g. "  " sets the error and returns null; otherwise
    // the untrimmed text is returned.
    public String getOrInvalidate() {
        if (getText() == null || getText().trim().isEmpty()) {
            this.setError();
            return null;
        }
        return this.getText();
    }
}
