/*
 * Asks the user to confirm cancelling a trip, optionally with a reason chosen from a list and a
 * fee warning. newInstance stores the reasons array, and the warning flag when it is given, in the
 * arguments. onCreate reads them back. onCreateView shows the list and the warning only when they
 * apply and wires the buttons. The cancel button reports the chosen reason, or null when there are
 * no reasons, to the listener from setListener.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.creditcard.CancelReasonAdapter;
import com.melrelio.arro.api.model.CancelReason;

public class CancelTripDialog extends DialogFragment {

    private final static String EXTRAS_CANCEL_REASONS = "extras_cancel_reasons";
    private final static String EXTRAS_WARNING = "extras_warning";

    /**
     * Null when there were no arguments or no array; null or empty means the reason list is
     * hidden.
     */
    private CancelReason[] reasons;
    /**
     * Read with a default of false, so a flag left out of newInstance becomes false.
     */
    private Boolean showFeeWarning;
    private CancelTripListener listener;
    private CancelReasonAdapter adapter;

    public interface CancelTripListener{
        void onSubmit(CancelReason reason);
    }

    public void setListener(CancelTripListener listener) {
        this.listener = listener;
    }


    public static CancelTripDialog newInstance(final CancelReason[] tripCancelReasons, final Boolean showFeeWarning){
        CancelTripDialog d = new CancelTripDialog();
        Bundle b = new Bundle();
        // An array of a Serializable type is itself Serializable, so the whole array goes in under
        // one key.
        b.putSerializable(EXTRAS_CANCEL_REASONS,tripCancelReasons);
        // A null flag is left out of the bundle, and onCreate's default then hides the warning.
        if(showFeeWarning != null){
            b.putBoolean(EXTRAS_WARNING,showFeeWarning);
        }
        d.setArguments(b);

        return d;
    }

    public CancelTripDialog(){}

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            this.reasons = (CancelReason[]) getArguments().getSerializable(EXTRAS_CANCEL_REASONS);
            this.showFeeWarning = getArguments().getBoolean(EXTRAS_WARNING,false);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cancel_trip_dialog,container,false);

        Button cancelBtn = v.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(w -> {
            if(listener != null){
                // With no reasons the listener gets null, and the handler returns before dismiss,
                // so the dialog stays open.
                if(reasons == null || reasons.length == 0){
                    listener.onSubmit(null);
                    return;
                }else {
                    // When reasons exist, a click with nothing selected does nothing. The adapter
                    // is present here because it is built whenever the list is non-empty.
                    if (adapter.getSelectedReason() == null) {
                        return;
                    }
                    listener.onSubmit(adapter.getSelectedReason());
                }
            }
            // Reached after a reason is submitted, or when no listener is set, in which case the
            // dialog simply closes.
            dismiss();
        });

        v.findViewById(R.id.wait_btn).setOnClickListener(w -> dismiss());
        v.findViewById(R.id.close_btn).setOnClickListener(w -> dismiss());

        TextView feeSummary = v.findViewById(R.id.cancellation_fee);
        // The fee text shows only when the flag was true.
        feeSummary.setVisibility(showFeeWarning ? View.VISIBLE : View.GONE);

        LinearLayout reasonContainer = v.findViewById(R.id.reason_container);
        reasonContainer.setVisibility(reasons == null || reasons.length == 0 ? View.GONE: View.VISIBLE);

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        // The same non-empty test guards the adapter here and in the cancel handler, so the
        // handler reads the adapter only once it exists.
        if(reasons != null && reasons.length > 0) {
            adapter = new CancelReasonAdapter(reasons);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        return v;
    }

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

    /**
     * True only while the fragment is attached and visible.
     */
    public boolean isShowing(){
        return isAdded() && isVisible();
    }
}
