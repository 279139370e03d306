/*
 * Serves as the base for lists of saved payment cards: it does the shared row work and leaves view
 * types, holder creation and extra binding to subclasses. onBindViewHolder first decorates
 * normal-type rows with the card number label and card-type image, marking the card whose id
 * matches the one the default-card provider returns. It then calls the subclass hook for every
 * row. The default id is read from the provider on each bind, so a change there shows after the
 * next rebind.
 */
package com.melrelio.arro.adapter.creditcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.util.Provider;

import java.util.List;

public abstract class CreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holders of normal-type rows must extend this, because the base bind casts to it.
     * paymentMethod is set on bind so that click handlers can read the card currently shown.
     */
    public abstract static class CreditCardViewHolder extends RecyclerView.ViewHolder {
        public View separator;
        public TextView labelCardNumber;
        public ImageView imageCardType;

        public PaymentMethod paymentMethod;

        public CreditCardViewHolder(View v) {
            super(v);
            separator = v.findViewById(R.id.separator);
            labelCardNumber = v.findViewById(R.id.label_card_number);
            imageCardType = v.findViewById(R.id.image_card_type);
        }
    }

    /**
     * Subclasses return this from getViewType to get the shared decoration. Any other value skips
     * it and only reaches onBindViewHolderType.
     */
    protected static final int VIEW_TYPE_NORMAL = 1;

    protected Context context;
    protected List<PaymentMethod> paymentMethods;
    protected Provider<String> defaultCardIdProvider;

    protected CreditCardAdapter(Context context, List<PaymentMethod> paymentMethods, Provider<String> defaultCardIdProvider) {
        this.context = context;
        this.paymentMethods = paymentMethods;
        this.defaultCardIdProvider = defaultCardIdProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolderType(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            CreditCardViewHolder normalHolder = (CreditCardViewHolder) holder;
            // The separator is null-checked because findViewById returns null when the inflated
            // layout has no view with that id.
            if (normalHolder.separator != null) {
                if (position == paymentMethods.size() - 1) {
                    normalHolder.separator.setVisibility(View.GONE);
                } else {
                    normalHolder.separator.setVisibility(View.VISIBLE);
                }
            }
            PaymentMethod paymentMethod = paymentMethods.get(position);
            // A null default id marks every card as not default instead of throwing.
            String defaultCardId = defaultCardIdProvider.get();
            boolean isDefault = (defaultCardId != null && defaultCardId.equals(paymentMethod.getId()) );
            PaymentMethod.decorate(normalHolder.labelCardNumber, normalHolder.imageCardType, paymentMethod, isDefault, context);
            normalHolder.paymentMethod = paymentMethod;
        }
        // Called after the shared decoration, so a subclass can override fonts or states that
        // decorate has set.
        onBindViewHolderType(holder, position, getItemViewType(position));
    }

    protected abstract int getViewType(int position);
    protected abstract RecyclerView.ViewHolder onCreateViewHolderType(ViewGroup parent, int viewType);
    protected abstract void onBindViewHolderType(RecyclerView.ViewHolder holder, int position, int viewType);

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }
}
