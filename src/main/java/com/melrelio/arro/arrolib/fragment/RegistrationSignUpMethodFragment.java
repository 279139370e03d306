/*
 * Offers the sign-up method choice. The email button moves the registration navigation controller
 * to the SIGN_UP state, and the terms link opens a browser at the address held in a string
 * resource. This screen has no toolbar menu or menu listener. The navigation provider is captured
 * in onAttach and used by the button's click handler.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.util.IntentUtils;

import timber.log.Timber;

public class RegistrationSignUpMethodFragment
        extends GreyToolbarFragment {

    private RegistrationNavigationController.RegistrationNavigationControllerProvider regNavControllerProvider;

    private Toolbar toolbar;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_registration_sign_up_method_title;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        // A null listener is skipped by ToolbarFragment.initToolbar, so this fragment installs no
        // item click handler.
        return null;
    }

    @Override
    protected int getMenuResId() {
        // -1 fails the greater-than-zero test in ToolbarFragment.onCreateOptionsMenu, so no menu
        // is inflated.
        return -1;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A plain cast: a host without the interface throws a ClassCastException without the
        // custom message that sibling fragments add.
        regNavControllerProvider = (RegistrationNavigationController.RegistrationNavigationControllerProvider)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_registration_sign_up_method,
                                           container,
                                           false);

        // The toolbar belongs to the activity layout, so the activity must contain
        // toolbar_sign_in.
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        view.findViewById(R.id.fragment_registration_sign_up_method_email_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment does not switch screens itself; it only asks the navigation
                // controller to change state.
                regNavControllerProvider.getNavigationController().moveToState(RegistrationNavigationController.BaseRegNavState.SIGN_UP);
            }
        });

        view.findViewById(R.id.link_terms_and_conditions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTermsAndConditions();
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only logged; nothing in the request code or data is read.
        Timber.i("Facebook login result");
    }

    public void showTermsAndConditions() {
        // The address comes from a string resource and is parsed into a Uri before IntentUtils
        // opens it in a browser.
        IntentUtils.openBrowser(getContext(), Uri.parse(getString(R.string.terms_and_conditions_address)));
    }
}
