/*
 * A dialog fragment that takes one flag through its arguments bundle and reads it back when its
 * view is built, where it picks which settings screen the button opens. onStart then restyles the
 * dialog's window, so creation and styling run at separate lifecycle steps.
 */
package com.melrelio.arro.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;
import com.melrelio.arro.databinding.EnableLocationDialogBinding;

/**
 * Bottom-anchored dialog shown when the map has no location. Its button opens the device location
 * settings when location is switched off, and otherwise this app's settings, where the location
 * permission is granted.
 */
public class EnableLocationDialog extends DialogFragment {

    /**
     * Bundle key for the flag. Keeping it in the arguments, not in a field, lets it survive when
     * the system recreates the fragment through the empty constructor.
     */
    private final static String EXTRAS_LOCATION_ENABLED = "extras_location_enabled";

    /**
     * Build instances this way so the flag is stored in the arguments. For example,
     * newInstance(true) makes the button open this app's details screen.
     */
    public static EnableLocationDialog newInstance(boolean locationEnabled) {
        EnableLocationDialog d = new EnableLocationDialog();
        Bundle b = new Bundle();
        b.putBoolean(EXTRAS_LOCATION_ENABLED, locationEnabled);
        d.setArguments(b);

        return d;
    }

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment, so
     * any state must go through newInstance and the arguments.
     */
    public EnableLocationDialog(){}

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EnableLocationDialogBinding binding = EnableLocationDialogBinding.inflate(inflater, container, false);
        // Missing arguments count as false, so the button then opens the device location settings.
        final boolean locationEnabled = getArguments() != null && getArguments().getBoolean(EXTRAS_LOCATION_ENABLED);

        binding.okBtn.setOnClickListener(w -> {
            // With the flag true, the intent carries a "package" URI built from this app's package
            // name, which opens its details screen; with false, no data is set.
            Intent intent = locationEnabled
                    ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().getPackageName(), null))
                    : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            // The dialog closes right after launching settings and does not wait for any result.
            dismiss();
        });

        return binding.getRoot();
    }

    /**
     * The dialog's window exists by onStart. setLayout here widens it to full width with height
     * wrapping the content, and the background drawable replaces the default frame. Both are
     * skipped when there is no dialog or window.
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
