/*
 * Shows the fixed registration-error layout and looks up the host's sign-in toolbar.
 */
package com.melrelio.arro.arrolib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melrelio.arro.R;

/**
 * Shows a registration error screen.
 */
public class RegistrationErrorFragment extends Fragment {

    private Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_registration_error,
                container,
                false
        );

        // The toolbar belongs to the activity's layout, not this fragment's view, so it is found
        // through getActivity().
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        return view;
    }

}
