/*
 * Lets the user pick a default payment method from a bottom-sheet list. The methods array passes
 * through the arguments to onCreate, then into a CreditCardChooseAdapter built in onCreateView.
 * The adapter keeps the selection. The submit button reads it, forwards it to the listener and
 * dismisses. A tap on a row only changes the adapter's selection until submit is pressed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.creditcard.CreditCardChooseAdapter;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.util.Provider;

import java.util.Arrays;

public class ChooseDefaultPaymentMethodDialog extends DialogFragment {

    private final static String EXTRAS_METHODS = "extras_methods";

    /**
     * Null unless onCreate found arguments. onCreateView wraps it in a list for the adapter, so it
     * must be set by then.
     */
    private PaymentMethod[] methods;
    private CreditCardChooseAdapter adapter;
    private ChooseDefaultPaymentMethodListener listener;

    public void setListener(ChooseDefaultPaymentMethodListener listener) {
        this.listener = listener;
    }

    public interface ChooseDefaultPaymentMethodListener{
        void onSubmit(final PaymentMethod method);
    }

    public static ChooseDefaultPaymentMethodDialog newInstance(final PaymentMethod[] paymentMethods){
        ChooseDefaultPaymentMethodDialog d = new ChooseDefaultPaymentMethodDialog();
        Bundle b = new Bundle();
        b.putSerializable(EXTRAS_METHODS, paymentMethods);
        d.setArguments(b);

        return d;
    }

    public ChooseDefaultPaymentMethodDialog(){}

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null){
            this.methods = (PaymentMethod[]) getArguments().getSerializable(EXTRAS_METHODS);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.choose_default_payment_method_dialog,container,false);
        ((ImageView)v.findViewById(R.id.close_dialog_btn)).setOnClickListener(w -> dismiss());

        ((Button)v.findViewById(R.id.submit_btn)).setOnClickListener(w -> {
            // Submitting with nothing selected is ignored, and the dialog stays open.
            if(adapter.getSelectedCard() == null){
                return;
            }

            // Without a listener the choice is dropped, but the dialog still closes.
            if(listener != null){
                listener.onSubmit(adapter.getSelectedCard());
            }
            dismiss();
        });

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both Provider arguments return null and the selection callback is empty, so the
        // adapter's own selection is the only record of the choice.
        adapter = new CreditCardChooseAdapter(getContext(), Arrays.asList(methods), new Provider<String>() {
            @Override public String get() {
                return null;
            }
        }, new Provider<String>() {
            @Override public String get() {
                return null;
            }
        }, new CreditCardChooseAdapter.ChooseCardListener() {
            @Override public void onCardSelected(PaymentMethod method) {

            }
        });
        recyclerView.setAdapter(adapter);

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
