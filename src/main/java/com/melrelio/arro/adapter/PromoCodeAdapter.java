/*
 * Shows promo codes as rows with the code and its description, and a tap opens a dialog. The
 * dialog title combines the name, code and expiration date, depending on which of them are
 * non-empty, and its message is the description. The title is built on each bind and captured by
 * that row's click listener.
 */
package com.melrelio.arro.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PromoCode;

import java.util.List;

import timber.log.Timber;

public class PromoCodeAdapter extends RecyclerView.Adapter<PromoCodeAdapter.ViewHolder> {

    /**
     * Stored as passed, and positions index straight into it.
     */
    private List<PromoCode> promoCodes;

    public PromoCodeAdapter(List<PromoCode> promoCodes) {
        this.promoCodes = promoCodes;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDetail;
        public ImageView imageOverflow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.list_item_promo_title);
            tvDetail = itemView.findViewById(R.id.list_item_promo_detail);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_promo_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An index error here is logged and the row is left as it was instead of crashing.
        try {
            PromoCode code = promoCodes.get(position);
            String expDate = code.getFormattedExpirationDate();

            // The code alone is the fallback title. The branches below are tried in order and the
            // first match wins: all three parts, then name and code, then name and date, then code
            // and date, then name alone. For example, name "Summer", code "SUN10" and an empty
            // date give "Summer - SUN10".
            String title = code.getCode();
            if (!TextUtils.isEmpty(expDate) && !TextUtils.isEmpty(code.getName()) && !TextUtils.isEmpty(code.getCode())) {
                title = String.format("%s - %s (expires %s)", code.getName(), code.getCode(), expDate);
            } else if (!TextUtils.isEmpty(code.getName()) && !TextUtils.isEmpty(code.getCode())) {
                title = String.format("%s - %s", code.getName(), code.getCode());
            } else if (!TextUtils.isEmpty(expDate) && !TextUtils.isEmpty(code.getName())) {
                title = String.format("%s (expires %s)", code.getName(), expDate);
            } else if (!TextUtils.isEmpty(expDate) && !TextUtils.isEmpty(code.getCode())) {
                title = String.format("%s (expires %s)", code.getCode(), expDate);
            } else if (!TextUtils.isEmpty(code.getName())) {
                title = code.getName();
            }
            // title is reassigned above, so it is copied into a variable that is never reassigned
            // for the anonymous listener to capture.
            String dialogTitle = title;

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built on each tap from the row's context, with an OK button
                    // that only closes it.
                    new AlertDialog.Builder(holder.itemView.getContext())
                            .setTitle(dialogTitle)
                            .setMessage(code.getDescription())
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            });
            // The row shows only the raw code and not the composed title, which appears only in
            // the dialog.
            holder.tvTitle.setText(code.getCode());
            holder.tvDetail.setText(code.getDescription());
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e, "Bad array index");
        }
    }

    @Override
    public int getItemCount() {
        return promoCodes.size();
    }
}
