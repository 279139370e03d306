/*
 * Presents a bottom-anchored list of payment account types and reports the one the user taps.
 * newInstance passes the list in, onCreate restores it from the arguments, and onCreateView binds
 * it to an AddAccountTypesAdapter. The adapter's selection callback dismisses the dialog and
 * forwards the type to the listener given to setListener. That listener is a plain field, not part
 * of the arguments, so it is lost when the fragment is recreated and has to be set again.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.creditcard.AddAccountTypesAdapter;
import com.melrelio.arro.api.model.PaymentAccountType;

import java.util.ArrayList;

public class AddAccountTypesDialog extends DialogFragment {

    private static final String EXTRAS_TYPES = "extras_types";

    /**
     * Stays null when no arguments were set.
     */
    private ArrayList<PaymentAccountType> types;
    private AddAccountTypesDialogListener listener;

    public void setListener(AddAccountTypesDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen account type after the dialog has been asked to dismiss.
     */
    public interface AddAccountTypesDialogListener{
        void onSelect(final PaymentAccountType type);
    }

    public static AddAccountTypesDialog newInstance(final ArrayList<PaymentAccountType> types){
        AddAccountTypesDialog d = new AddAccountTypesDialog();
        Bundle b = new Bundle();
        b.putParcelableArrayList(EXTRAS_TYPES,types);
        d.setArguments(b);

        return d;
    }

    public AddAccountTypesDialog(){}

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // Read in onCreate so the list is ready before onCreateView builds the adapter.
            this.types = getArguments().getParcelableArrayList(EXTRAS_TYPES);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.add_account_types_dialog,container,false);
        ((ImageView)v.findViewById(R.id.close_dialog_btn)).setOnClickListener(w -> dismiss());

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Wraps the dialog's listener: it first closes the dialog, then passes the type on. The
        // listener field must therefore be set before any row is tapped.
        recyclerView.setAdapter(new AddAccountTypesAdapter(types, new AddAccountTypesDialogListener() {
            @Override public void onSelect(PaymentAccountType type) {
                dismiss();
                listener.onSelect(type);
            }
        }));
        return v;
    }

    @Override public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Full width, content height and bottom gravity make the dialog sit as a sheet along
            // the bottom edge.
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up_sm);

            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);

        }
    }

    /**
     * True only while the fragment is both attached and currently visible.
     */
    public boolean isShowing(){
        return isAdded() && isVisible();
    }
}
