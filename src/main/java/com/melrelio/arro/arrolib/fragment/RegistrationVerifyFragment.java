/*
 * Phone verification code screen built on VerifyFragment. It supplies the toolbar colours, title
 * and elevation, and reads the phone number and country code from the cached profile. Resend asks
 * the registration controller for a new validation code, and the verify link returns to the
 * PHONE_NUMBER state. submit sends the gathered code through submitValidatePhone, and the
 * submitted flag blocks repeat sends until the controller calls back or the screen resumes again.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.di.Injectable;

import java.util.List;

public class RegistrationVerifyFragment
        extends VerifyFragment
        implements Injectable {

    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;
    private RegistrationNavigationController.RegistrationNavigationControllerProvider registrationNavigationControllerProvider;
    /**
     * Protected so that the forgot-password subclass can assign the same shared toolbar.
     */
    protected Toolbar toolbar;

    /**
     * True from the moment a code is sent until the error callback runs or the fragment resumes.
     */
    private boolean submitted;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarBackgroundColorResId() {
        return R.color.neutralWhite;
    }

    @Override
    protected int getToolbarFontColorResId() {
        return R.color.neutralNavyText;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_reg_verify_phone_title;
    }

    @Override
    protected int getToolbarElevation() {
        // Returned as a raw number rather than a dimension resource.
        return 8;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            this.registrationControllerProvider = (RegistrationController.RegistrationControllerProvider)context;
            this.registrationNavigationControllerProvider = (RegistrationNavigationController.RegistrationNavigationControllerProvider)context;
        } catch (ClassCastException ex) {
            // Either failed cast is reported the same way, naming the host class.
            throw new ClassCastException(String.format("%s must implement interfaces", context.getClass().getSimpleName()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);

        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);
        // The title is set directly on the shared toolbar right after lookup.
        toolbar.setTitle(R.string.title_signin_verify);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here lets a user who returns to this screen submit again, even if no callback
        // ever arrived.
        submitted = false;
    }

    @Override
    protected void onResendClick() {
        registrationControllerProvider.getRegistrationController().resendValidationCode();
    }

    @Override
    protected void onVerifyClick() {
        registrationNavigationControllerProvider.getNavigationController().moveToState(
                RegistrationNavigationController.BaseRegNavState.PHONE_NUMBER
        );
    }

    @Override
    protected String getPhoneNumber() {
        // Assumes the cached profile is present; these values give the screen the number being
        // verified.
        return profileController.getCachedProfile().getMobilePhone();
    }

    @Override
    protected String getCountry() {
        return profileController.getCachedProfile().getMobilePhoneCountryCode();
    }

    @Override
    protected void submit() {
        KeyboardUtil.hideKeyboard(this);

        // validateInputs is evaluated before the flag, so input errors still show while a send is
        // pending. Example: a first valid tap sets submitted, and a second tap before the callback
        // is ignored.
        if (validateInputs() && !submitted) {

            submitted = true;

            final List<Integer> code = gatherCode();


            registrationControllerProvider.getRegistrationController().submitValidatePhone(
                    code,
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            // The callback only clears the flag so the user can retry; it does not
                            // display the error response here.
                            submitted = false;
                        }
                    }
            );
        }
    }
}
