/*
 * Offers a bottom sheet of ways to add a payment method. It has a card row the code never hides
 * and two optional rows, pay-in-car and Paze, switched on by flags given to newInstance. The flags
 * travel through the arguments to onCreate. onCreateView then uses them to hide rows and
 * separators. Each row calls its matching listener method when a listener is set, then dismisses.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;

public class AddPaymentMethodDialog extends DialogFragment{

    private final static String EXTRAS_PAZE = "extras_paze";
    private final static String EXTRAS_PAY_IN_CAR = "extras_pay_in_car";

    /**
     * Boxed and null until onCreate reads the arguments; onCreateView unboxes them, so the dialog
     * needs its arguments.
     */
    private Boolean withPaze;
    private Boolean withPayInCar;

    private AddPaymentMethodListener listener;

    public void setListener(AddPaymentMethodListener listener) {
        this.listener = listener;
    }

    public interface AddPaymentMethodListener{
        void onCard();
        void onPayInCar();
        void onPaze();
    }

    /**
     * The parameter order is pay-in-car first, then Paze; each flag is stored under its own key.
     */
    public static AddPaymentMethodDialog newInstance(final boolean withPayInCar, final boolean withPaze){
        AddPaymentMethodDialog d = new AddPaymentMethodDialog();
        Bundle b = new Bundle();
        b.putBoolean(EXTRAS_PAZE,withPaze);
        b.putBoolean(EXTRAS_PAY_IN_CAR,withPayInCar);
        d.setArguments(b);

        return d;
    }

    public AddPaymentMethodDialog(){}

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // The default of true means a missing key still shows the row.
            this.withPaze = getArguments().getBoolean(EXTRAS_PAZE,true);
            this.withPayInCar = getArguments().getBoolean(EXTRAS_PAY_IN_CAR,true);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.add_payment_method_dialog,container,false);
        ((ImageView)v.findViewById(R.id.close_dialog_btn)).setOnClickListener(w -> dismiss());

        ((LinearLayout)v.findViewById(R.id.card_container)).setOnClickListener(w -> {
            // The callback runs before dismiss. With no listener only the callback is skipped, and
            // the dialog still closes.
            if(listener != null){
                listener.onCard();
            }
            dismiss();
        });

        LinearLayout picContainer = v.findViewById(R.id.pic_container);
        picContainer.setOnClickListener(w -> {
            if(listener != null){
                listener.onPayInCar();
            }
            dismiss();
        });

        LinearLayout pazeContainer = v.findViewById(R.id.paze_container);
        pazeContainer.setOnClickListener(w -> {
            if(listener != null){
                listener.onPaze();
            }
            dismiss();
        });

        View separator1 = v.findViewById(R.id.separator1);
        View separator2 = v.findViewById(R.id.separator2);

        // Separators show only when both optional rows show. For example, withPaze true and
        // withPayInCar false hides both separators and the pay-in-car row but keeps the Paze row.
        separator1.setVisibility(withPaze && withPayInCar?View.VISIBLE:View.GONE);
        separator2.setVisibility(withPaze && withPayInCar?View.VISIBLE:View.GONE);
        picContainer.setVisibility(withPayInCar? View.VISIBLE: View.GONE);
        pazeContainer.setVisibility(withPaze?View.VISIBLE:View.GONE);

        return v;
    }

    @Override public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up);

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
