/*
 * Lists payment account types by label and reports the tapped type to a listener given at
 * construction. The list and the listener are final fields set only by the constructor, and the
 * list is read on each count and bind. Binding puts the type's label in the row's single text view
 * and sets a click listener that captures that type.
 */
package com.melrelio.arro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentAccountType;

import java.util.List;

public class PaymentAccountTypeAdapter extends RecyclerView.Adapter<PaymentAccountTypeAdapter.ViewHolder> {
    /**
     * Called with the account type of the row that was tapped.
     */
    public interface AccountTypeClickListener {
        void onAccountTypeClicked(PaymentAccountType accountType);
    }

    /**
     * Stored as passed and read live, so position n shows accountTypes.get(n).
     */
    private final List<PaymentAccountType> accountTypes;
    /**
     * Called on every tap with no null check, so the constructor must get a real listener.
     */
    private final AccountTypeClickListener accountTypeClickListener;

    public PaymentAccountTypeAdapter(List<PaymentAccountType> accountTypes,
                                     AccountTypeClickListener accountTypeClickListener) {
        this.accountTypes = accountTypes;
        this.accountTypeClickListener = accountTypeClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_payment_account_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentAccountType accountType = accountTypes.get(position);
        holder.tvName.setText(accountType.getLabel());

        // Set again on each bind so a recycled row reports the type it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountTypeClickListener.onAccountTypeClicked(accountType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return accountTypes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must contain this id for the label to show.
            tvName = itemView.findViewById(R.id.list_item_payment_account_type_title);
        }
    }
}
