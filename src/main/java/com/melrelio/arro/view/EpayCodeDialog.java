/*
 * A stateless dialog fragment: onCreateView inflates the layout and wires the button to dismiss,
 * and onStart makes the window full width, anchored to the bottom, with a rounded background.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;
import com.melrelio.arro.databinding.EpayCodeDialogBinding;

/**
 * Bottom-anchored help dialog showing where to find the e-pay code. Its only button closes it.
 */
public class EpayCodeDialog extends DialogFragment {

    /**
     * The public no-argument constructor the fragment framework uses to recreate the dialog.
     */
    public EpayCodeDialog(){}

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EpayCodeDialogBinding binding = EpayCodeDialogBinding.inflate(inflater, container, false);
        binding.okBtn.setOnClickListener(w -> dismiss());

        return binding.getRoot();
    }

    /**
     * Runs on each start, once the window exists. The null checks skip styling when the fragment
     * has no dialog.
     */
    @Override public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up_sm);

            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);

        }
    }
}
