/*
 * Password variant of LabelInputErrorView. It swaps in a layout that also holds a toggle button
 * and starts the input masked; checking the toggle shows the plain text and unchecking masks it
 * again.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.melrelio.arro.R;

/**
 * Extends {@link LabelInputErrorView} to provide a sample password view.
 */
public class PasswordView extends LabelInputErrorView {

    protected ToggleButton toggleVisible;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the parent constructor has inflated view_password, so the toggle can be
        // found. Field initializers run before this body, so the listener attached here already
        // exists.
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_password;
    }

    private void init() {
        toggleVisible = findViewById(R.id.view_password_toggle);
        toggleVisible.setOnCheckedChangeListener(toggleVisibleListener);

        input().setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setHint(int hint) {
        input().setHint(hint);
    }

    public void setLabel(int label) {
        label().setText(label);
    }

    public Editable getText() {
        return input().getText();
    }

    private CompoundButton.OnCheckedChangeListener toggleVisibleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The selection is saved before the transformation is swapped and restored afterwards,
            // so the cursor stays where the user left it.
            int start = input().getSelectionStart();
            int end = input().getSelectionEnd();
            if (isChecked) {
                // A null transformation shows the raw characters.
                PasswordView.super.input().setTransformationMethod(null);
            } else {
                PasswordView.super.input().setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            input().setSelection(start, end);
        }
    };
}
