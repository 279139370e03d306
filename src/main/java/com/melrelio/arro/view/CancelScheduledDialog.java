/*
 * Runs a two-step cancel flow for a scheduled item inside one bottom sheet. onCreateView starts on
 * the confirm step with cancel and wait buttons. The cancel button only notifies the listener. A
 * later setReasonsView call swaps in the reasons step, backed by a CancelScheduledAdapter, and its
 * OK button submits the selected reason. Neither callback dismisses the dialog; only close, wait,
 * or an empty reason list closes it.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.creditcard.CancelScheduledAdapter;
import com.melrelio.arro.api.model.ScheduledCancelReason;

import java.util.List;

public class CancelScheduledDialog extends DialogFragment {

    private final static String EXTRAS_ORDER_ID = "extras_order_id";

    private ImageView closeBtn;
    private LinearLayout cancelContainer;
    private Button cancelBtn, waitBtn;
    private LinearLayout cancelReasonsContainer;
    private RecyclerView recyclerView;
    private Button okBtn;

    private CancelScheduledListener listener;
    /**
     * Created only in setReasonsView, so it is null during the confirm step.
     */
    private CancelScheduledAdapter adapter;
    public void setListener(CancelScheduledListener listener) {
        this.listener = listener;
    }

    public interface CancelScheduledListener{
        void onCancel();
        void onSubmitReason(ScheduledCancelReason reason);
    }

    public CancelScheduledDialog(){}

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cancel_scheduled_dialog,container,false);

        // The order matters: views must be found before listeners attach to them and before
        // setDefaultView toggles their visibility.
        initViews(v);
        initListeners();
        setDefaultView();

        return v;
    }

    private void initViews(final View v){
        closeBtn = v.findViewById(R.id.close_btn);
        cancelContainer = v.findViewById(R.id.cancel_container);
        cancelBtn = v.findViewById(R.id.cancel_btn);
        waitBtn = v.findViewById(R.id.wait_btn);
        cancelReasonsContainer = v.findViewById(R.id.cancel_reasons_container);
        recyclerView = v.findViewById(R.id.recycler_view);
        okBtn = v.findViewById(R.id.ok_btn);
    }

    private void initListeners(){
        closeBtn.setOnClickListener(w -> dismiss());
        waitBtn.setOnClickListener(w -> dismiss());
        // Neither dismisses nor switches steps; the next step comes only from a setReasonsView
        // call.
        cancelBtn.setOnClickListener(w -> {
            if(listener != null){
                listener.onCancel();
            }
        });

        okBtn.setOnClickListener(w -> {
            // The OK button sits in the reasons container, which becomes visible only after
            // setReasonsView creates the adapter. Nothing is sent until a reason is selected.
            if(listener != null && adapter.getSelectedReason() != null){
                listener.onSubmitReason(adapter.getSelectedReason());
            }
        });
    }

    private void setDefaultView(){
        cancelContainer.setVisibility(View.VISIBLE);
        cancelReasonsContainer.setVisibility(View.GONE);
    }

    /**
     * Must be called after onCreateView, because it uses the views found there. A null or empty
     * list closes the dialog instead of showing an empty step.
     */
    public void setReasonsView(final List<ScheduledCancelReason> reasons){
        if(reasons == null || reasons.isEmpty()){
            dismiss();
            return;
        }

        this.adapter = new CancelScheduledAdapter(reasons);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));

        // Hides the confirm step and shows the reasons step in its place.
        cancelContainer.setVisibility(View.GONE);
        cancelReasonsContainer.setVisibility(View.VISIBLE);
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
