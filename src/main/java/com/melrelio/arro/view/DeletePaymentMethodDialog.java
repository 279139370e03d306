/*
 * Shows a delete confirmation for one payment method as a dialog anchored to the bottom of the
 * screen. The caller sets a listener and the payment method on the instance before showing it.
 * When delete is tapped, that same PaymentMethod is handed back through onDelete before the dialog
 * dismisses. The close icon and cancel button only dismiss it.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;

public class DeletePaymentMethodDialog extends DialogFragment {
    private DeletePaymentMethodListener listener;
    /**
     * Not read by the dialog itself, only passed back to the listener. If setPaymentMethod was
     * never called, onDelete receives null.
     */
    private PaymentMethod paymentMethod;

    /**
     * Like the payment method, the listener is held only in a field and is not saved in the
     * arguments.
     */
    public void setListener(DeletePaymentMethodListener listener) {
        this.listener = listener;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view =inflater.inflate(R.layout.delete_payment_method_dialog, container, false);

        ImageView closeDialogBtn = view.findViewById(R.id.close_dialog_btn);
        closeDialogBtn.setOnClickListener( (View v) ->
        {
            dismiss();
        });

        Button deleteBtn = view.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener((View v)->
        {
            // The listener runs before dismiss, and it is skipped entirely when unset, in which
            // case the tap behaves like cancel.
            if(listener != null)
                listener.onDelete(paymentMethod);
            dismiss();
        });

        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener((View v)->
        {
            dismiss();
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full width and content height, pins it to the bottom, and gives
        // it the rounded background. Nothing is styled when there is no dialog or window.
        if(getDialog() != null && getDialog().getWindow() != null)
        {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Returns true only while the fragment is both added and visible.
     */
    public boolean isShowing() {
        return isAdded() && isVisible();
    }

    public interface DeletePaymentMethodListener{
        void onDelete(PaymentMethod paymentMethod);
    }
}
