/*
 * Inflates the dialog's layout through its generated view binding, where each of the three buttons
 * dismisses the dialog and the "don't show again" button first calls the listener if one is set.
 * In onStart it stretches the dialog window to full width, sizes it to its content, pins it to the
 * bottom of the screen and gives it a rounded background.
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
import com.melrelio.arro.databinding.UpfrontPricingDialogBinding;

/**
 * Bottom-anchored dialog explaining upfront pricing. The listener runs only for "don't show
 * again"; every button closes the dialog.
 */
public class UpfrontPricingDialog extends DialogFragment {

    private View.OnClickListener listener;

    /**
     * Held only in a field, so after the fragment is recreated it is null until set again.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fragments are re-created through a public no-argument constructor, so keep this one public
     * and without arguments.
     */
    public UpfrontPricingDialog(){}

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the root unattached, because the fragment framework places the
        // returned view itself.
        UpfrontPricingDialogBinding binding = UpfrontPricingDialogBinding.inflate(inflater, container, false);

        binding.closeDialogBtn.setOnClickListener(w -> dismiss());
        binding.remindBtn.setOnClickListener(w -> dismiss());
        binding.noShowBtn.setOnClickListener(w -> {
            if (listener != null) {
                listener.onClick(w);
            }
            dismiss();
        });

        return binding.getRoot();
    }

    @Override public void onStart() {
        super.onStart();
        // The dialog window is only ready to resize by onStart. getDialog() is null when the
        // fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up_sm);

            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);

        }
    }

    public boolean isShowing(){
        // This is false until the view is attached, and false again once dismissal removes the
        // fragment.
        return isAdded() && isVisible();
    }
}
