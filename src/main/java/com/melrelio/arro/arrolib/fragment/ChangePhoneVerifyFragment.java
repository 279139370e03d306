/*
 * Screen for entering the code sent when the user changes phone number. The number and country
 * arrive as arguments from newInstance. The screen shows a masked form of the number and starts a
 * 20-second countdown before a resend link appears. Resend repeats the phone change request
 * through ProfileController and restarts the countdown, and submit sends the entered code and goes
 * back on success. The countdown is cancelled in onPause and resumed with the remaining time in
 * onResume, with resendMillisLeft and resendTimerPaused carrying the state between those calls.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.model.PhoneWithCountryCode;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.PhoneUtils;
import com.melrelio.arro.arrolib.view.ArroOtp;
import com.melrelio.arro.databinding.FragmentCodeConfirmationBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.fragment.BaseFragment;
import com.google.i18n.phonenumbers.Phonenumber;

import javax.inject.Inject;

public class ChangePhoneVerifyFragment extends BaseFragment implements Injectable {

    private static final String EXTRAS_PHONE = "extras_phone";
    private static final String EXTRAS_COUNTRY = "extras_country";

    /**
     * Seconds before the resend link appears; startResendTimer() turns this into 20 * 1000 = 20000
     * ms.
     */
    private static final int RESEND_DELAY = 20;

    private Phonenumber.PhoneNumber phoneNumber;
    private String countryCode;
    private FragmentCodeConfirmationBinding binding;
    private ImageView backBtn;
    private TextView codeSendText;
    private ArroOtp otpView;
    private TextView resendInText;
    private TextView resendText;
    private Button submitBtn;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, updated on every tick and set to 0 on finish; onResume
     * restarts from this value.
     */
    private long resendMillisLeft;
    /**
     * Set in onPause only if time was still left, so a finished countdown is not restarted.
     */
    private boolean resendTimerPaused;

    @Inject
    protected ProfileController profileController;

    @Inject
    protected BusyDialogController busyDialogController;

    /**
     * Shared by resend and submit. The error dialog is shown only if the fragment is still
     * attached when the response arrives.
     */
    private final Callback<ErrorResponse> errorCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse error) {
            busyDialogController.hideBusyDialog();
            if (isAdded()) {
                DialogUtil.showApiErrorDialog(requireActivity(), error);
            }
        }
    };

    /**
     * The phone number goes in as a Serializable and the country code as a string, and
     * onCreateView reads both back.
     */
    public static ChangePhoneVerifyFragment newInstance(PhoneWithCountryCode phoneWithCountryCode) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRAS_PHONE, phoneWithCountryCode.getPhoneNumber());
        args.putString(EXTRAS_COUNTRY, phoneWithCountryCode.getCountryCode());
        ChangePhoneVerifyFragment fragment = new ChangePhoneVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = com.melrelio.arro.databinding.FragmentCodeConfirmationBinding.inflate(inflater, container, false);

        // Without arguments both fields stay null: setViews then skips the text and the countdown,
        // and submit returns early.
        if (getArguments() != null) {
            phoneNumber = (Phonenumber.PhoneNumber) getArguments().getSerializable(EXTRAS_PHONE);
            countryCode = getArguments().getString(EXTRAS_COUNTRY);
        }

        initViews();
        initListeners();
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after setViews has started it, hence the null check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Cancelling stops the countdown. onResume restarts it with the time that was left.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            resendTimerPaused = resendMillisLeft > 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a countdown paused with 12300 ms left resumes from 12300 ms rather than the
        // full 20000.
        if (resendTimerPaused) {
            resendTimerPaused = false;
            startResendTimer(resendMillisLeft);
        }
    }

    private void initViews() {
        backBtn = binding.backBtn;
        codeSendText = binding.codeSendText;
        otpView = binding.otp;
        resendInText = binding.resendInText;
        resendText = binding.resendText;
        submitBtn = binding.submitBtn;

        // A touch on the background clears focus and hides the soft keyboard. Returning false
        // leaves the touch unconsumed, so other handling still runs.
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View view = requireActivity().getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
            return false;
        });
    }

    private void initListeners() {
        submitBtn.setOnClickListener(v -> submit());
        backBtn.setOnClickListener(v -> {
            // The isAdded check keeps requireActivity from throwing when the fragment is detached.
            if (isAdded()) {
                requireActivity().onBackPressed();
            }
        });
        resendText.setOnClickListener(v -> onResendClick());
    }

    private void setViews() {
        if (phoneNumber == null) {
            return;
        }
        codeSendText.setText(getString(R.string.confirm_phone_description, PhoneUtils.toMask(phoneNumber)));
        startResendTimer();
    }

    private void startResendTimer() {
        startResendTimer(RESEND_DELAY * 1000L);
    }

    /**
     * Swaps the resend link for the countdown text and starts a new timer that ticks every second.
     * For example, a tick at 12300 ms shows 12300 / 1000 = 12 seconds; onFinish sets the remaining
     * time to 0 and brings the link back.
     */
    private void startResendTimer(long millis) {
        resendText.setVisibility(View.GONE);
        resendInText.setVisibility(View.VISIBLE);
        resendMillisLeft = millis;
        // Each call replaces countDownTimer with a new one. The resend link is hidden while a
        // countdown runs.
        countDownTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {
                resendMillisLeft = millisUntilFinished;
                resendInText.setText(getString(R.string.resend_in, String.valueOf(millisUntilFinished / 1000)));
            }

            public void onFinish() {
                resendMillisLeft = 0;
                resendInText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
            }

        }.start();
    }

    /**
     * Repeats the change request with the same number and country. Only a success restarts the
     * countdown; errors go to the shared errorCallback.
     */
    private void onResendClick() {
        busyDialogController.showBusyDialog();
        profileController.changePhoneNumber(phoneNumber, countryCode,
                new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile response) {
                        busyDialogController.hideBusyDialog();
                        startResendTimer();
                    }
                },
                errorCallback
        );
    }

    private void submit() {
        String code = otpView.getOrInvalidate();
        // A null code or a missing number ends submit without sending a request.
        if (code == null || phoneNumber == null) {
            return;
        }
        // The keyboard is hidden before the busy dialog covers the screen.
        KeyboardUtil.hideKeyboard(this);
        busyDialogController.showBusyDialog();
        profileController.changePhoneNumberSubmitValidationCode(code,
                new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile response) {
                        busyDialogController.hideBusyDialog();
                        // Success goes back only if the fragment is still attached when the
                        // response arrives.
                        if (isAdded()) {
                            requireActivity().onBackPressed();
                        }
                    }
                },
                errorCallback
        );
    }
}
