/*
 * Shows saved cards as a single-choice list with a radio button per card, used to pick which card
 * to use. The selected index starts at -1, and the constructor then sets it to the index of the
 * card whose id the selected-card provider returns. While the index is -1, bind checks the default
 * card instead and adopts its position as the selection. A tap on a radio button goes through the
 * holder's callback to onClicked, which stores the position, rebinds every row and tells the
 * listener which card was chosen.
 */
package com.melrelio.arro.adapter.creditcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.Provider;

import java.util.List;

public class CreditCardChooseAdapter extends CreditCardAdapter {

    /**
     * Index into paymentMethods, where -1 means none. getSelectedCard also guards against an index
     * past the end of the list.
     */
    private Integer selectedCard = -1;

    ChooseCardListener listener;
    public interface ChooseCardListener {
        public void onCardSelected(PaymentMethod card);
    }

    public CreditCardChooseAdapter(Context context, List<PaymentMethod> paymentMethods, Provider<String> defaultCardIdProvider, Provider<String> selectedCardIdProvider, ChooseCardListener listener) {
        super(context, paymentMethods, defaultCardIdProvider);
        this.listener = listener;

        // If the provider returns null or no card id matches, selectedCard stays -1 and binding
        // falls back to the default card.
        if (selectedCardIdProvider.get() != null) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                // The loop stops at the first match, so a duplicate id selects its earliest
                // position.
                if (paymentMethods.get(i).getId().equals(selectedCardIdProvider.get())) {
                    selectedCard = i;
                    break;
                }
            }
        }
    }

    public static class CreditCardChooseViewHolder extends CreditCardViewHolder {

        RadioButton defaultSwitch;

        public CreditCardChooseViewHolder(View v, final Callback<Integer> clickedCallback) {
            super(v);

            defaultSwitch = v.findViewById(R.id.card_default_button);
            defaultSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current place. NO_POSITION, which occurs
                    // during a layout change, is ignored instead of being passed on as an index.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickedCallback.exec(position);
                }
            });
        }
    }

    private final Callback<Integer> onClicked = new Callback<Integer>() {
        @Override
        public void exec(Integer position) {
            selectedCard = position;
            // Rebinding every row unchecks the previous radio button and swaps the fonts.
            notifyItemRangeChanged(0, paymentMethods.size());
            listener.onCardSelected(paymentMethods.get(selectedCard));
        }
    };

    public PaymentMethod getSelectedCard() {
        if (selectedCard > -1 && selectedCard < paymentMethods.size()) {
            return paymentMethods.get(selectedCard);
        }
        return null;
    }

    /**
     * Clears the choice, so on the next bind the default card, if it is shown, becomes selected
     * again.
     */
    public void setSelectedCard() {
        selectedCard = -1;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderType(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_credit_card_choose, parent, false);

        return new CreditCardChooseAdapter.CreditCardChooseViewHolder(v, onClicked);
    }

    @Override
    protected void onBindViewHolderType(RecyclerView.ViewHolder holder, int position, int viewType) {
        PaymentMethod paymentMethod = paymentMethods.get(position);
        String defaultCardId = defaultCardIdProvider.get();
        boolean selected;
        // Example: with no selection and the default card at position 2, row 2 is checked and
        // selectedCard becomes 2, so later binds use the index. A null default id matches no card.
        if (selectedCard == -1) {
            selected = paymentMethod.getId().equals(defaultCardId);
        } else {
            selected = (position == selectedCard);
        }

        if (viewType == VIEW_TYPE_NORMAL) {
            CreditCardChooseViewHolder normalHolder = (CreditCardChooseViewHolder) holder;
            normalHolder.defaultSwitch.setChecked(selected);

            if (selected) {
                // This only ever sets the index and never clears it, so the stored index follows
                // the last selected row that was bound.
                selectedCard = position;
            }
            // The selected row's card number is drawn semibold and the other rows regular.
            normalHolder.labelCardNumber.setTypeface(ResourcesCompat.getFont(normalHolder.labelCardNumber.getContext(), selected ? R.font.poppins_semibold : R.font.poppins_regular));
        }
    }
}
