/*
 * Confirms the user's phone number with a one-time code during signup. On view creation it shows
 * the masked number and starts a 20-second countdown, after which a resend link appears; resending
 * restarts the countdown once sending succeeds. A code can be typed and submitted, or filled in
 * and submitted automatically when SignupNotificationsController reports one. submit() sends the
 * code with the signup user id through SignupController. Pause, resume and destroy cancel or
 * restart the countdown around the fragment's lifecycle.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController;
import com.melrelio.arro.arrolib.controller.model.SignupProfile;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.PhoneUtils;
import com.melrelio.arro.arrolib.view.ArroOtp;
import com.melrelio.arro.databinding.FragmentCodeConfirmationBinding;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

/**
 * Confirm user's phone number by entering code
 */
public class CodeConfirmationFragment extends BaseFragment implements Injectable {

    @Inject
    protected SignupNotificationsController signupNotificationsController;

    @Inject
    protected SignupController signupController;
    private SignupNavigationController.SignupNavigationControllerProvider navigationControllerProvider;

    /**
     * Seconds before the resend link is offered. The timer runs for RESEND_DELAY * 1000 = 20000 ms
     * and ticks every 1000 ms.
     */
    private static final int RESEND_DELAY = 20;
    private CountDownTimer countDownTimer;
    /**
     * Set in onPause when the countdown was still showing, so onResume knows to start it again.
     */
    private boolean resendTimerPaused;

    private ImageView backBtn;
    private ArroOtp otpView;
    private TextView resendInText, resendText, codeSendText;
    private Button submitBtn;

    private FragmentCodeConfirmationBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SignupNavigationControllerProvider; any other context
        // makes this cast throw ClassCastException.
        this.navigationControllerProvider = ((SignupNavigationController.SignupNavigationControllerProvider) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCodeConfirmationBinding.inflate(inflater, container, false);
        initViews();
        initListeners();
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            // A visible countdown text means the timer had not finished. Once it has finished, the
            // resend link is showing and nothing needs restarting.
            resendTimerPaused = resendInText.getVisibility() == View.VISIBLE;
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (resendTimerPaused) {
            resendTimerPaused = false;
            // Restarts from the full 20 seconds, not from the time that was left when paused.
            startResendTimer();
        }
    }

    private void initViews() {
        backBtn = binding.backBtn;
        codeSendText = binding.codeSendText;
        otpView = binding.otp;
        resendInText = binding.resendInText;
        resendText = binding.resendText;
        submitBtn = binding.submitBtn;
    }

    private void initListeners() {
        submitBtn.setOnClickListener(v -> {
            // Each action first clears any code the notifications controller holds.
            signupNotificationsController.clearOtp();
            submit();
        });

        backBtn.setOnClickListener(v -> {
            signupNotificationsController.clearOtp();
            navigationControllerProvider.getNavigationController().onBackPressed();
        });

        resendText.setOnClickListener(v -> {
            signupNotificationsController.clearOtp();
            // On success, resendSuccess starts a fresh countdown, which hides the resend link
            // again.
            signupController.sendOtp(resendSuccess);
        });

        signupNotificationsController.setListener(new SignupNotificationsController.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                // Only fill in and submit a received code while the field is still empty
                if (otp != null && !otp.isEmpty() && (otpView.getCode() == null || otpView.getCode().isEmpty())) {
                    otpView.setCode(otp);
                    submit();
                }
            }
        });
    }

    private void setViews() {
        SignupProfile signupProfile = signupController.getSignupProfile();
        // Without a profile or phone number, the description keeps its layout text and no
        // countdown starts.
        if (signupProfile == null || signupProfile.getPhoneNumber() == null) {
            return;
        }
        codeSendText.setText(getString(R.string.confirm_phone_description, PhoneUtils.toMask(signupProfile.getPhoneNumber())));
        startResendTimer();
    }

    private void startResendTimer() {
        // Hides the resend link and shows the countdown until onFinish swaps them back.
        resendText.setVisibility(View.GONE);
        resendInText.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(RESEND_DELAY * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the fragment is detached; isAdded() guards getString(),
                // which needs an attached context.
                if (!isAdded()) {
                    return;
                }
                // Whole seconds left, by integer division: 14600 ms shows 14.
                resendInText.setText(getString(R.string.resend_in, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                if (!isAdded()) {
                    return;
                }
                resendInText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private Callback<Void> resendSuccess = new Callback<Void>() {
        @Override
        public void exec(Void obj) {
            startResendTimer();
        }
    };

    private void submit() {
        signupNotificationsController.clearOtp();
        // A null code ends the submit without any request being sent.
        String code = otpView.getOrInvalidate();
        SignupProfile signupProfile = signupController.getSignupProfile();
        if (signupProfile == null || code == null) {
            return;
        }

        String userId = signupProfile.getUserId();
        if (userId == null) {
            return;
        }
        // When the callback runs, the countdown is cancelled, so onFinish never fires and the
        // resend link stays hidden.
        signupController.getOtpToken(userId, code, new Callback<Void>() {
            @Override
            public void exec(Void obj) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
    }
}
