/*
 * Collects a four-digit verification code typed one digit per field and hands it to the subclass
 * through submit. Focus moves forward as each field gets a digit, through OneCharTextWatcher and
 * the key listener. The delete key on an empty field clears the previous field and steps back to
 * it. submit is reached from the toolbar's next item, the keyboard's done action, a digit landing
 * in the last field, or a key pressed while the last field already holds a digit; subclasses read
 * the fields with validateInputs and gatherCode. The header shows the subclass's phone number, in
 * national format when it parses.
 */
package com.melrelio.arro.arrolib.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class VerifyFragment extends ToolbarFragment
        implements Toolbar.OnMenuItemClickListener {

    @Inject
    protected ProfileController profileController;
    TextView labelPhoneNumber;
    EditText editVerify1, editVerify2, editVerify3, editVerify4;
    private TextWatcher watcher1, watcher2, watcher3, watcher4;

    /**
     * Set on all four fields. A key listener runs before the field applies the key, so a length of
     * 1 here means the field already held a digit: a key pressed there moves focus on, or submits
     * from the fourth field. Returning false lets the field still handle the key.
     */
    private final View.OnKeyListener codeWatcher = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            EditText current = (EditText) v;

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Only key-down counts, so one press steps back one field and not two. A delete in
                // an empty field also clears the digit in the field before it.
                if (current.getText().length() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only one of these branches can match, because current stays the same for the
                    // whole call even after focus moves.
                    if (current.getId() == editVerify4.getId()) {
                        editVerify3.setText("");
                        editVerify3.requestFocus();
                    }
                    if (current.getId() == editVerify3.getId()) {
                        editVerify2.setText("");
                        editVerify2.requestFocus();
                    }
                    if (current.getId() == editVerify2.getId()) {
                        editVerify1.setText("");
                        editVerify1.requestFocus();
                    }
                }
            } else if (current.getText().length() == 1 && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (current.getId() == editVerify1.getId()) {
                    editVerify2.requestFocus();
                }
                if (current.getId() == editVerify2.getId()) {
                    editVerify3.requestFocus();
                }
                if (current.getId() == editVerify3.getId()) {
                    editVerify4.requestFocus();
                }
                if (current.getId() == editVerify4.getId()) {
                    submit();
                }
            }
            return false;
        }
    };
    /**
     * Submits on the done action, or on a search action that comes with an Enter key-down event.
     * The event may be null for editor actions, hence the null check. Returning false leaves the
     * action to the keyboard's default handling too.
     */
    private final TextView.OnEditorActionListener doneListener
            = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (actionId == EditorInfo.IME_ACTION_SEARCH
                            && event != null
                            && event.getAction() == KeyEvent.ACTION_DOWN
                            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                submit();
            }
            return false;
        }
    };

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_next;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_verify, container, false);

        labelPhoneNumber = view.findViewById(R.id.label_verify_phone);
        editVerify1 = view.findViewById(R.id.edit_verify_1);
        editVerify2 = view.findViewById(R.id.edit_verify_2);
        editVerify3 = view.findViewById(R.id.edit_verify_3);
        editVerify4 = view.findViewById(R.id.edit_verify_4);

        View linkGoBack = view.findViewById(R.id.link_phone_go_back);
        linkGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVerifyClick();
            }
        });

        View resendCode = view.findViewById(R.id.link_resend_code);
        resendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendLink();
            }
        });

        // The number is parsed with the device locale's country as the default region, so a number
        // without a country code is read as local. When parsing fails the raw text is shown.
        String rawPhone = getPhoneNumber();
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            String defaultRegion = Locale.getDefault().getCountry();
            PhoneNumber phoneNumber =
                    phoneNumberUtil.parse(rawPhone, defaultRegion);
            String num =
                    phoneNumberUtil.format(phoneNumber,
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            labelPhoneNumber.setText(num);
        } catch (NumberParseException e) {
            e.printStackTrace();
            labelPhoneNumber.setText(rawPhone);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume. setOnKeyListener replaces the old listener, and the previous
        // text watchers are removed before new ones are added.
        editVerify1.setOnKeyListener(codeWatcher);
        editVerify2.setOnKeyListener(codeWatcher);
        editVerify3.setOnKeyListener(codeWatcher);
        editVerify4.setOnKeyListener(codeWatcher);
        // Only the last field submits on the keyboard's action key.
        editVerify4.setOnEditorActionListener(doneListener);

        editVerify1.removeTextChangedListener(watcher1);
        editVerify2.removeTextChangedListener(watcher2);
        editVerify3.removeTextChangedListener(watcher3);
        editVerify4.removeTextChangedListener(watcher4);
        // Each watcher is bound to the next field: a digit in field 1 focuses field 2, and so on,
        // while field 4 gets a watcher that submits instead.
        watcher1 = new OneCharTextWatcher(editVerify2);
        watcher2 = new OneCharTextWatcher(editVerify3);
        watcher3 = new OneCharTextWatcher(editVerify4);
        editVerify1.addTextChangedListener(watcher1);
        editVerify2.addTextChangedListener(watcher2);
        editVerify3.addTextChangedListener(watcher3);
        watcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires when field 4 holds exactly one character, typed or set in code. Clearing
                // it in resendLink gives length 0, so that does not submit.
                if (s.length() == 1) {
                    submit();
                }
            }
        };
        editVerify4.addTextChangedListener(watcher4);


        // Posted so that focus and the keyboard are requested after the current main-thread work,
        // once the fields are attached.
        editVerify1.post(new Runnable() {
            @Override
            public void run() {
                editVerify1.requestFocus();
                KeyboardUtil.showKeyboard(VerifyFragment.this, editVerify1);
            }
        });
    }

    /**
     * Clearing the fields runs their watchers with empty text, so no focus moves and nothing is
     * submitted. The keyboard is then shown on field 1 before the subclass resends.
     */
    public void resendLink() {
        editVerify1.setText("");
        editVerify2.setText("");
        editVerify3.setText("");
        editVerify4.setText("");
        KeyboardUtil.showKeyboard(VerifyFragment.this, editVerify1);
        onResendClick();
    }

    /**
     * Each field must pass ValidationUtils.isInteger. The checks go from field 1 to 4 and stop at
     * the first field that fails.
     */
    protected final boolean validateInputs() {
        if (!ValidationUtils.isInteger(editVerify1)) {
            return false;
        }
        if (!ValidationUtils.isInteger(editVerify2)) {
            return false;
        }
        if (!ValidationUtils.isInteger(editVerify3)) {
            return false;
        }
        if (!ValidationUtils.isInteger(editVerify4)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the four values in field order, built in an instance initializer of an anonymous
     * ArrayList subclass. Each value is whatever ConversionUtils returns for its field.
     */
    protected final List<Integer> gatherCode() {
        return new ArrayList<Integer>() {
            {
                add(ConversionUtils.toInteger(editVerify1));
                add(ConversionUtils.toInteger(editVerify2));
                add(ConversionUtils.toInteger(editVerify3));
                add(ConversionUtils.toInteger(editVerify4));
            }
        };
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Consumes only the next item; any other item returns false and is left to other handlers.
        if (item.getItemId() == R.id.action_next) {
            submit();
            return true;
        }
        return false;
    }

    /**
     * Read once per view creation to fill the header.
     */
    protected abstract String getPhoneNumber();

    /**
     * Called after the four fields have been cleared.
     */
    protected abstract void onResendClick();

    /**
     * Called from the menu, the done action, field 4's watcher and the key listener.
     */
    protected abstract void submit();

    /**
     * Triggered by the go-back link.
     */
    protected abstract void onVerifyClick();

    protected abstract String getCountry();

    /**
     * Moves focus to the given field once its own field holds exactly one character. Pasting two
     * characters gives length 2 and leaves focus where it is.
     */
    public static class OneCharTextWatcher implements TextWatcher {

        private EditText next;

        public OneCharTextWatcher(EditText next) {
            this.next = next;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 1) {
                next.requestFocus();
            }
        }
    }
}
