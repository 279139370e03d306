/*
 * Shows a confirmation dialog for a scheduled ride. newInstance stores the time text in the
 * fragment arguments, onCreate reads it back, and onCreateView puts it in a label and wires two
 * buttons. The view-trips button calls the listener given through setListener and then dismisses.
 * The ok button only dismisses. onStart sizes the dialog window to the screen width minus a 16 dp
 * margin on each side.
 */
package com.melrelio.arro.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;

public class ScheduledRideSuccessDialog extends DialogFragment {
    private static final String EXTRAS_TIME = "extras_time";
    private ScheduledRideSuccessListener listener;
    private String time;

    public interface ScheduledRideSuccessListener {
        void onClick();
    }

    public void setListener(ScheduledRideSuccessListener listener) {
        this.listener = listener;
    }

    public static ScheduledRideSuccessDialog newInstance(String time) {

        ScheduledRideSuccessDialog fragment = new ScheduledRideSuccessDialog();
        Bundle args = new Bundle();
        // The time is kept in the arguments bundle as well as a field because the framework
        // restores arguments when it recreates the fragment through the no-argument constructor.
        args.putString(EXTRAS_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance. time then
        // stays null and the label shows no text.
        if (getArguments() != null) {
            time = getArguments().getString(EXTRAS_TIME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.scheduled_ride_success_dialog, container, false);

        ((TextView)rootView.findViewById(R.id.dialog_scheduled_ride_time_label)).setText(this.time);
        Button submit = rootView.findViewById(R.id.view_trips);
        submit.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onClick();
                this.dismiss();
            }
        });

        ((Button) rootView.findViewById(R.id.ok)).setOnClickListener(view -> dismiss());

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog is null when the fragment is hosted as a plain view rather than shown as a
        // dialog, and the window can also be absent. Both checks guard the window calls below.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg);

            // This converts 16 dp to pixels for this display. At density 2.0 the margin is 32 px,
            // so on a 1080 px wide screen the window is 1080 - 64 = 1016 px wide and as tall as
            // its content.
            int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics());
            int width = getResources().getDisplayMetrics().widthPixels - (margin * 2);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }



}
