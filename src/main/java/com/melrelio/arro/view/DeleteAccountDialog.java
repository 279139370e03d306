/*
 * Shows a confirmation dialog anchored to the bottom of the screen for deleting an account, and
 * passes a confirmed delete to a registered listener. The close icon, cancel button and delete
 * button each dismiss the dialog. Only the delete button calls the listener's onDelete first, and
 * only when a listener has been set.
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

public class DeleteAccountDialog extends DialogFragment {
    /**
     * Kept only in this instance's field, not in the arguments, so it must be set on each
     * instance. When it is null, the delete button just dismisses.
     */
    private DeleteAccountListener listener;

    public void setListener(DeleteAccountListener listener) {
        this.listener = listener;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view =inflater.inflate(R.layout.delete_account_dialog, container, false);

        ImageView closeDialogBtn = view.findViewById(R.id.close_dialog_btn);
        closeDialogBtn.setOnClickListener( (View v) ->
        {
            dismiss();
        });

        Button deleteBtn = view.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener((View v)->
        {
            if(listener != null)
                listener.onDelete();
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
        // The dialog's window is styled here rather than in onCreateView. It is stretched to full
        // width and content height and pinned to the bottom, and styling is skipped when no dialog
        // or window exists.
        if(getDialog() != null && getDialog().getWindow() != null)
        {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Returns true only while the fragment is both added to an activity and visible, so a
     * dismissed or not-yet-shown dialog returns false.
     */
    public boolean isShowing() {
        return isAdded() && isVisible();
    }

    public interface DeleteAccountListener{
        void onDelete();
    }
}
