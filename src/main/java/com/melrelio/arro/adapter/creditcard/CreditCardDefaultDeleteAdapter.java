/*
 * Lists saved cards for viewing and managing them, with an optional overflow icon on each row.
 * Tapping a row calls onViewCard and tapping the overflow icon calls onMenuOpen, each with the
 * card the holder shows at that moment. The public constructor turns the overflow on, and
 * withoutOverflow builds the same adapter with it hidden. All rows use the normal view type, so
 * the base class does all of the binding and the subclass hook does nothing.
 */
package com.melrelio.arro.adapter.creditcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.Provider;

import java.util.List;

public class CreditCardDefaultDeleteAdapter extends CreditCardAdapter {

    public static class CreditCardDefaultDeleteViewHolder extends CreditCardViewHolder {
        public ImageView imageOverflow;

        /**
         * overflowEnabled is read once here, so a holder's overflow visibility is fixed when the
         * holder is created.
         */
        public CreditCardDefaultDeleteViewHolder(View v, final CreditCardDefaultDeleteListener listener, Callback<Void> callback, boolean overflowEnabled) {
            super(v);

            this.imageOverflow = v.findViewById(R.id.image_card_overflow);
            if (!overflowEnabled) {
                imageOverflow.setVisibility(View.GONE);
            }

            // paymentMethod is read at click time rather than captured, so a recycled holder
            // reports the card from its latest bind.
            v.setOnClickListener(view -> listener.onViewCard(paymentMethod));
            imageOverflow.setOnClickListener(view -> listener.onMenuOpen(paymentMethod));
        }
    }

    private CreditCardDefaultDeleteListener listener;
    private boolean overflowEnabled;

    public static CreditCardDefaultDeleteAdapter withoutOverflow(Context context, List<PaymentMethod> paymentMethods, Provider<String> defaultCardIdProvider, CreditCardDefaultDeleteListener listener) {
        return new CreditCardDefaultDeleteAdapter(context, paymentMethods, defaultCardIdProvider, listener, false);
    }

    public CreditCardDefaultDeleteAdapter(Context context, List<PaymentMethod> paymentMethods, Provider<String> defaultCardIdProvider, CreditCardDefaultDeleteListener listener) {
        this(context, paymentMethods, defaultCardIdProvider, listener, true);
    }

    /**
     * Both public entry points route here, and only the overflow flag differs between them.
     */
    private CreditCardDefaultDeleteAdapter(Context context, List<PaymentMethod> paymentMethods, Provider<String> defaultCardIdProvider, CreditCardDefaultDeleteListener listener, boolean overflowEnabled) {
        super(context, paymentMethods, defaultCardIdProvider);
        this.overflowEnabled = overflowEnabled;
        this.listener = listener;
    }

    @Override
    protected int getViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderType(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_credit_card, parent, false);

        return new CreditCardDefaultDeleteViewHolder(v, listener, new Callback<Void>() {
            @Override
            public void exec(Void param) {
                notifyDataSetChanged();
            }
        }, overflowEnabled);
    }

    @Override
    protected void onBindViewHolderType(RecyclerView.ViewHolder holder, int position, int viewType) {

    }

    /**
     * Implemented by the caller to react to row taps and overflow taps, each receiving the card
     * shown in that row.
     */
    public interface CreditCardDefaultDeleteListener {
        void onViewCard(PaymentMethod paymentMethod);
        void onMenuOpen(PaymentMethod paymentMethod);
    }
}
