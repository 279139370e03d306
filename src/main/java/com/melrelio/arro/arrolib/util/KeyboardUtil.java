package com.melrelio.arro.arrolib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class KeyboardUtil {

    /**
     * Hides the keyboard of the activity's window, from its focused view or else its decor view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    /**
     * Uses the fragment's own view, so a dialog fragment hides the keyboard of its dialog window.
     * A fragment without a view falls back to its activity; a detached one does nothing.
     */
    public static void hideKeyboard(Fragment fragment) {
        if (fragment.getView() != null) {
            hideKeyboard(fragment.getView());
        } else if (fragment.getActivity() != null) {
            hideKeyboard(fragment.getActivity());
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and opens the keyboard for it. The request is posted, so it also works
     * for a field that is not attached to its window yet.
     */
    public static void showKeyboard(final EditText editText) {
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Does nothing once the fragment is no longer added to its activity.
     */
    public static void showKeyboard(Fragment fragment, EditText editText) {
        if (fragment.isAdded()) {
            showKeyboard(editText);
        }
    }
}
