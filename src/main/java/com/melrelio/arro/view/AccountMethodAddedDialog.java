/*
 * Shows a confirmation dialog after a payment account is added. newInstance packs a
 * PaymentAccountType into the fragment arguments. onCreateDialog reads it back to fill the title
 * and description of an inflated layout wrapped in an AlertDialog, and onStart sizes the window
 * once it exists. The OK button only dismisses and reports nothing back.
 */
package com.melrelio.arro.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentAccountType;

public class AccountMethodAddedDialog extends DialogFragment {

    private static final String EXTRA_ACCOUNT = "extra_account";

    /**
     * The account goes into the arguments because the system recreates the fragment through the
     * empty constructor, and the arguments survive that.
     */
    public static AccountMethodAddedDialog newInstance(PaymentAccountType account){
        Bundle arg = new Bundle();
        arg.putParcelable(EXTRA_ACCOUNT,account);

        AccountMethodAddedDialog dialog = new AccountMethodAddedDialog();
        dialog.setArguments(arg);
        return dialog;
    }

    /**
     * Needed so the fragment manager can recreate the dialog; all state comes from the arguments.
     */
    public AccountMethodAddedDialog(){

    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with a null parent because the builder supplies the container through setView.
        View v = inflater.inflate(R.layout.account_method_added_dialog, null);
        // Without arguments the layout's own default texts stay in place.
        if(getArguments() != null){
            PaymentAccountType account = getArguments().getParcelable(EXTRA_ACCOUNT);
            ((TextView) v.findViewById(R.id.account_added_title)).setText(account.getAccountConfirmationHeader());
            ((TextView)v.findViewById(R.id.account_added_description)).setText(account.getAccountConfirmationText());
        }

        v.findViewById(R.id.ok_btn).setOnClickListener(btn -> dismiss());

        builder.setView(v);
        return builder.create();
    }

    @Override public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog window is only laid out once the dialog is
        // started.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg);

            // Converts 16dp to pixels and subtracts it from both sides, e.g. a 1080px screen at
            // density 3 gives 48px and a window width of 984px.
            int spaceHor = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            window.setLayout(
                    getResources().getDisplayMetrics().widthPixels - spaceHor * 2,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }
}
