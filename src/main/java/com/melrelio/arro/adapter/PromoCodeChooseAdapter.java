/*
 * Presents a single-choice radio list in which row 0 is a fixed "No Promo Code" option and each
 * later row shows a code. A tap on a row goes from the holder's click listener to clickedCallback,
 * which stores the position and rebinds every row so that exactly one radio stays checked.
 * setSelectedCode and getSelectedCode convert between a PromoCode and that position using the
 * offset of one, and match codes by id.
 */
package com.melrelio.arro.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.util.Callback;

import java.util.List;

import timber.log.Timber;

public class PromoCodeChooseAdapter extends RecyclerView.Adapter<PromoCodeChooseAdapter.ViewHolder> {

    private List<PromoCode> codes;
    // Adapter position of the checked row; 0 is the "no promo code" row, codes start at 1.
    private Integer selectedCode = 0;

    /**
     * One callback is shared by all holders, and rebinding the range from 0 to getItemCount() both
     * clears the old check and sets the new one.
     */
    private final Callback<Integer> clickedCallback = new Callback<Integer>() {
        @Override
        public void exec(Integer position) {
            selectedCode = position;
            notifyItemRangeChanged(0, getItemCount());
        }
    };

    public PromoCodeChooseAdapter(List<PromoCode> codes) {
        this.codes = codes;
    }

    /**
     * A null code selects the no-code row and refreshes only if the selection changes. Any other
     * code is matched by id, so a code with the same id as codes.get(2) sets the selection to 3;
     * if no id matches, the selection and the rows stay as they were.
     */
    public void setSelectedCode(PromoCode code) {
        if (code == null) {
            if (selectedCode != 0) {
                selectedCode = 0;
                notifyItemRangeChanged(0, getItemCount());
            }
            return;
        }

        for (int i = 0; i < codes.size(); i++) {
            // equals is called on the list entry's id, so each entry must have a non-null id.
            if (codes.get(i).getId().equals(code.getId())) {
                selectedCode = i + 1;
                notifyItemRangeChanged(0, getItemCount());
                break;
            }
        }
    }

    public PromoCode getSelectedCode() {
        // This check comes first, so a leftover non-zero selection never indexes an empty list.
        if (codes.isEmpty()) {
            return null;
        }

        if (selectedCode == 0) {
            return null;
        }

        // Undoes the offset of one; for example, a selection of 3 returns codes.get(2).
        return codes.get(selectedCode - 1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDetail;
        public RadioButton buttonChoose;

        /**
         * The click listener is attached once, when the holder is created, and reads the position
         * at click time, so it stays correct after recycling.
         */
        public ViewHolder(@NonNull View itemView, Callback<Integer> clickedCallback) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.list_item_promo_title);
            tvDetail = itemView.findViewById(R.id.list_item_promo_detail);
            buttonChoose = itemView.findViewById(R.id.list_item_promo_radio);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no
                    // position; such a click is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        clickedCallback.exec(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_promo_code_choose, parent, false);
        return new ViewHolder(view, clickedCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == 0) {
            holder.tvTitle.setText("No Promo Code");
            holder.tvDetail.setText("I don't want to use a promo");

            // The check state is set on each bind so a recycled radio button does not keep the
            // check from the row it showed before.
            holder.buttonChoose.setChecked(position == selectedCode);
        } else {
            try {
                PromoCode code = codes.get(position - 1);
                String expDate = code.getFormattedExpirationDate();
                // For example, code "SAVE5" with a non-empty date shows as "SAVE5 (expires
                // <date>)", and an empty date shows just "SAVE5".
                String title = TextUtils.isEmpty(expDate) ?
                        code.getCode() : String.format("%s (expires %s)", code.getCode(), expDate);

                holder.tvTitle.setText(title);
                holder.tvDetail.setText(code.getDescription());
                holder.buttonChoose.setChecked(position == selectedCode);
            } catch (IndexOutOfBoundsException e) {
                Timber.e(e, "Bad array index");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the number of codes because of the no-code row, so an empty list still
        // shows that one row.
        return codes.size() + 1;
    }
}
