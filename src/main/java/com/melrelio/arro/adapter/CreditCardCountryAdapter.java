package com.melrelio.arro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.databinding.ListItemCreditCardCountryBinding;
import com.melrelio.arro.fragment.CountrySelectFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Lists every ISO country, sorted by its name in the device language, with its two-letter code
 * and flag.
 */
public class CreditCardCountryAdapter extends RecyclerView.Adapter<CreditCardCountryAdapter.ViewHolder> {
    private final List<Locale> countries = new ArrayList<>();
    private final CountrySelectFragment.CountrySelectListener listener;

    public CreditCardCountryAdapter(CountrySelectFragment.CountrySelectListener listener) {
        this.listener = listener;
        for (String code : Locale.getISOCountries()) {
            countries.add(new Locale("", code));
        }
        countries.sort(Comparator.comparing(Locale::getDisplayCountry));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemCreditCardCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Locale locale = countries.get(position);
        final Context context = holder.itemView.getContext();
        final String name = locale.getDisplayCountry();
        // Flags are named after the lower-case code, e.g. "ic_flag_fr". getIdentifier returns 0
        // when there is none, and the flag is then hidden.
        final int flag = context.getResources().getIdentifier("ic_flag_" + locale.getCountry().toLowerCase(Locale.ROOT),
                "drawable", context.getPackageName());

        holder.binding.listItemCreditCardCountryText.setText(name);
        holder.binding.listItemCreditCardCountryAlpha.setText(locale.getCountry());
        holder.binding.listItemCreditCardCountryFlag.setVisibility(flag > 0 ? View.VISIBLE : View.GONE);
        if (flag > 0) {
            holder.binding.listItemCreditCardCountryFlag.setImageResource(flag);
        }
        // The third value is the flag drawable id (0 without a flag), for showing the choice.
        holder.itemView.setOnClickListener(v -> listener.onCountrySelected(name, locale, flag));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemCreditCardCountryBinding binding;

        ViewHolder(ListItemCreditCardCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
