/*
 * Reuses the verification code screen of RegistrationVerifyFragment for password reset. After the
 * parent inflates the layout, the label and link texts are replaced. The verify link leads to the
 * FORGOT_PASSWORD state, and resending or submitting the code goes to the PasswordResetController.
 * Both controller calls share one callback that shows any error as a toast. The parent's onAttach
 * casts the host to the registration providers, and this class's onAttach adds the password-reset
 * provider.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.PasswordResetController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.KeyboardUtil;

import java.util.List;

public class RegistrationVerifyForgotPasswordFragment
        extends RegistrationVerifyFragment {

    /**
     * Package-private views found in the parent's inflated layout; their text is replaced right
     * after inflation.
     */
    TextView labelVerifyInfo, linkVerifyEmail;

    private PasswordResetController.PasswordResetControllerProvider passwordResetControllerProvider;
    private RegistrationNavigationController.RegistrationNavigationControllerProvider registrationNavigationControllerProvider;




    /**
     * One callback serves both resend and submit; a null response produces no toast.
     */
    private Callback<ErrorResponse> toastError = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            if (errorResponse != null) {
                Toast.makeText(getContext(), errorResponse.getMessageForDisplay(getContext()), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        // The parent's cast runs first, so the host must implement both registration providers as
        // well as the password-reset provider.
        super.onAttach(context);

        try {
            this.registrationNavigationControllerProvider = (RegistrationNavigationController.RegistrationNavigationControllerProvider) context;
            this.passwordResetControllerProvider = (PasswordResetController.PasswordResetControllerProvider) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(String.format("%s must implement interfaces", context.getClass().getSimpleName()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout and sets its own toolbar and title; only the texts change
        // below.
        View view =  super.onCreateView(inflater, container, savedInstanceState);

        labelVerifyInfo = view.findViewById(R.id.label_verify_info);
        // Reuses the layout's go-back link view, giving it the email-address-correct text.
        linkVerifyEmail = view.findViewById(R.id.link_phone_go_back);

        // Repeats the parent's lookup of the shared sign-in toolbar into the inherited protected
        // field.
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        labelVerifyInfo.setText(R.string.label_verify_info_password);
        linkVerifyEmail.setText(R.string.link_verify_email_address_correct);

        return view;
    }

    /**
     * Replaces the parent's move to PHONE_NUMBER with a move to the password-reset state.
     */
    @Override
    protected void onVerifyClick() {
        registrationNavigationControllerProvider.getNavigationController().moveToState(
                RegistrationNavigationController.BaseRegNavState.FORGOT_PASSWORD
        );
    }

    @Override
    protected void onResendClick() {
        passwordResetControllerProvider.getPasswordResetController().resendForgotPasswordCode(toastError);
    }

    @Override
    protected void submit() {
        // Each tap with valid inputs sends the code; there is no submitted flag like the one in
        // the parent's submit.
        KeyboardUtil.hideKeyboard(this);


        if (validateInputs()) {
            // gatherCode and validateInputs come from the inherited verification screen.
            final List<Integer> code = gatherCode();
            passwordResetControllerProvider.getPasswordResetController().submitResetCode(code, toastError);
        }
    }



}
