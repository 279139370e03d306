/*
 * Asks the user to confirm sign-out in a dialog that spans the full width at the bottom of the
 * screen. The sign-out button calls the listener from setListener, if one is set, then dismisses.
 * The close and cancel buttons only dismiss. isShowing reports whether the fragment is both added
 * and visible.
 */
package com.melrelio.arro.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;

public class SignOutDialog extends DialogFragment {

    public interface SignOutListener {
        void onSignOut();
    }

    private SignOutListener listener;

    public void setListener(SignOutListener callback) {
        this.listener = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sign_out_dialog, container, false);
        ImageView closeBtn = rootView.findViewById(R.id.close_dialog_btn);
        closeBtn.setOnClickListener(view -> dismiss());

        Button signOutBtn = rootView.findViewById(R.id.sign_out_btn);
        // Dismiss runs whether or not a listener is set, after the listener returns.
        signOutBtn.setOnClickListener(view -> {
            if (listener != null){
                listener.onSignOut();
            }
            dismiss();
        });

        Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(view -> dismiss());

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // The window is sized to the full width and its content height and pinned to the bottom
        // edge. This happens in onStart because the dialog window exists only by then.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * isVisible additionally requires the fragment's view to be attached and not hidden. isAdded
     * alone is already true before the view exists.
     */
    public boolean isShowing() {
        return isAdded() && isVisible();
    }
}
