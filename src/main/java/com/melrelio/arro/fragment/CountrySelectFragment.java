/*
 * Full-screen dialog that lists countries in a RecyclerView through CreditCardCountryAdapter. It
 * reports the chosen country's name, Locale and ISO number to an optional listener. A selection
 * goes to the listener set with setCountrySelectListener, and then the dialog dismisses itself.
 */
package com.melrelio.arro.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.adapter.CreditCardCountryAdapter;
import com.melrelio.arro.databinding.FragmentCountrySelectBinding;

import java.util.Locale;

public class CountrySelectFragment extends DialogFragment {
    RecyclerView listCountries;
    public Toolbar toolbar;
    private CountrySelectListener listener;

    private FragmentCountrySelectBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentCountrySelectBinding.inflate(inflater, parent, false);

        initViews();

        listCountries.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets an inner listener rather than the field, so a missing external listener
        // is tolerated and the dialog is dismissed either way.
        listCountries.setAdapter(new CreditCardCountryAdapter(new CountrySelectListener() {
            @Override
            public void onCountrySelected(String selectedCountry, Locale locale, int countryIso) {
                if (listener != null) {
                    listener.onCountrySelected(selectedCountry, locale, countryIso);
                }
                dismiss();
            }
        }));
        return binding.getRoot();
    }

    private void initViews() {
        listCountries = binding.fragmentCountrySelectList;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen in both directions. This is skipped
            // when getDialog() returns null, as when the fragment is shown embedded rather than as
            // a dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The listener is read only at selection time, so it may be set before or after the dialog is
     * shown.
     */
    public void setCountrySelectListener(CountrySelectListener listener) {
        this.listener = listener;
    }

    public interface CountrySelectListener {
        void onCountrySelected(String name, Locale locale, int countryIso);
    }
}
