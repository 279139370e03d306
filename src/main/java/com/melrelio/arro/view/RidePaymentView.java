/*
 * Shows the chosen payment method and tip, each in a tappable box whose background can switch to
 * an error style. init inflates the layout, caches views and wires both boxes to an optional
 * RidePaymentViewListener. setPaymentInfo is the main entry. It hides the tip box for ACCOUNT,
 * then calls setPaymentMethod and setTip, and setTip sets the tip box visibility again by its own
 * PAZE rule. The error helpers replace box backgrounds with fresh drawables, which also drops the
 * colour that setTip applies.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.databinding.ViewRidePaymentBinding;
import com.melrelio.arro.util.CreditCardUtils;

/**
 * Description: A view displaying the payment method and tip
 */
public class RidePaymentView extends LinearLayout {

    private RidePaymentViewListener listener;

    ViewRidePaymentBinding binding;

    protected LinearLayout paymentMethodContainer;
    protected TextView paymentMethodName;
    protected ImageView paymentMethodImage;
    protected LinearLayout tipContainer;
    protected TextView tipsText;

    public RidePaymentView(Context context){
        super(context);
        init();
    }

    public RidePaymentView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public RidePaymentView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding = ViewRidePaymentBinding.inflate(inflater, this, true);

        initViews();
        initListeners();
    }

    private void initViews() {
        paymentMethodContainer = binding.paymentMethodContainer;
        paymentMethodName = binding.paymentMethodName;
        paymentMethodImage = binding.paymentMethodImage;
        tipContainer = binding.tipContainer;
        tipsText = binding.tipsText;
    }

    private void initListeners() {
        paymentMethodContainer.setOnClickListener(this::onPaymentClicked);
        tipContainer.setOnClickListener(this::onTipClicked);
    }

    public void setListener(RidePaymentViewListener listener) {
        this.listener = listener;
    }

    public void setPaymentInfo(PaymentMethod paymentMethod, Integer tip, Integer tipLimit, boolean hasWalletPermissions) {
        // When a method is given, getType() is dereferenced here without a null check.
        boolean isAccount = paymentMethod != null && paymentMethod.getType().equals(PaymentMethodType.ACCOUNT);

        // show tip if it isn't an account payment
        tipContainer.setVisibility(isAccount ? GONE: VISIBLE);

        setPaymentMethod(paymentMethod, hasWalletPermissions);
        setTip(paymentMethod, tip, tipLimit);
    }

    /**
     * A non-null method shows its name and icon and clears any error. Null shows the add-card
     * prompt. hasWalletPermissions then decides between the normal and error backgrounds.
     */
    public void setPaymentMethod(PaymentMethod paymentMethod, boolean hasWalletPermissions) {
        if (paymentMethod != null) {
            clearPaymentError();
            paymentMethodName.setText(CreditCardUtils.getPaymentName(paymentMethod, getContext()));
            paymentMethodImage.setImageDrawable(ContextCompat.getDrawable(getContext(), CreditCardUtils.getPaymentImage(paymentMethod.getType())));
        } else {
            if(hasWalletPermissions) {
                clearPaymentError();
            }
            else {
                setPaymentError();
            }
            paymentMethodName.setText(R.string.home_add_card);
            paymentMethodImage.setImageResource(R.drawable.ic_credit_card_plus);
        }
    }

    public void setTip(PaymentMethod paymentMethod, Integer tip, Integer tipLimit) {
        // PAZE hides the tip box and returns early, leaving its text and background untouched.
        boolean isPaze = paymentMethod != null && paymentMethod.getType() != null && paymentMethod.getType() == PaymentMethodType.PAZE;
        if(isPaze){
            tipContainer.setVisibility(GONE);
            return;
        } else {
            tipContainer.setVisibility(VISIBLE);
        }

        // An error is shown when the limit exceeds the tip: limit 10 with tip 5 errs, and tip 10
        // does not. On error the tip text and colour are not updated, so the old text remains.
        if(tipLimit != null && tip != null && tipLimit > tip) {
            setTipError();
        }
        else {
            clearTipError();

            // The cast needs a GradientDrawable background, which the rounded_bg set by
            // clearTipError just above supplies. mutate keeps the recolouring from affecting other
            // drawables loaded from the same resource.
            GradientDrawable drawableBackground = (GradientDrawable)tipContainer.getBackground().mutate();
            if(paymentMethod != null && paymentMethod.getType().equals(PaymentMethodType.ACCOUNT)) {
                //Make the tip view disabled from the view
                drawableBackground.setColor(ContextCompat.getColor(getContext(), R.color.grey_100));
                tipContainer.setClickable(false);
                tipsText.setText(getContext().getString(R.string.home_tip_fare, "0" ));
            }
            else {
                // Other methods get a white, clickable box. A null tip reads as 0.
                drawableBackground.setColor(ContextCompat.getColor(getContext(), R.color.white));
                tipContainer.setClickable(true);
                if (tip != null) {
                    tipsText.setText(getContext().getString(R.string.home_tip_fare, tip.toString()));
                }
                else {
                    tipsText.setText(getContext().getString(R.string.home_tip_fare, "0" ));
                }
            }
        }
    }

    /**
     * Swaps in a new background resource, so any colour set on the previous drawable is lost.
     */
    public void setPaymentError() {
        paymentMethodContainer.setBackgroundResource(R.drawable.rounded_bg_error);
    }

    public void clearPaymentError() {
        paymentMethodContainer.setBackgroundResource(R.drawable.rounded_bg);
    }

    public void setTipError() {
        tipContainer.setBackgroundResource(R.drawable.rounded_bg_error);
    }

    public void clearTipError() {
        tipContainer.setBackgroundResource(R.drawable.rounded_bg);
    }

    protected void onPaymentClicked(View v) {
        if(listener != null) {
            listener.onPaymentClicked();
        }
    }

    protected void onTipClicked(View v) {
        if(listener != null) {
            listener.onTipClicked();
        }
    }

    public interface RidePaymentViewListener {
        void onPaymentClicked();
        void onTipClicked();
    }
}
