/*
 * Shows a success message in a dialog centred on screen with a close button. It tells the listener
 * from setListener when the fragment is destroyed. onStart sizes the window to the screen width
 * minus 16 dp on each side.
 */
package com.melrelio.arro.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;

public class SuccessMessageDialog extends DialogFragment {


    private SuccessMessageListener listener;


    public interface SuccessMessageListener {
        void onDismiss();
    }

    public void setListener(SuccessMessageListener listener) {
        this.listener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.success_message_dialog, container, false);

        ImageView closeBtn = rootView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(view -> dismiss());

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg);

            float scale = getResources().getDisplayMetrics().density;
            // The margin is 16 dp converted with the display density and truncated to whole
            // pixels. At density 2.75 it is 44 px, so a 1080 px wide screen gives a window 1080 -
            // 88 = 992 px wide.
            int margin = (int)(16 * scale);
            int width = getResources().getDisplayMetrics().widthPixels - (margin * 2);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.listener != null) {
            listener.onDismiss();
        }
    }


}
