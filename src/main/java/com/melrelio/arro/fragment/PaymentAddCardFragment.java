/*
 * Shows a card-entry screen and adds the entered card through the payment controller, then either
 * goes back or, when opened for an existing ehail, may switch that order's payment method. When
 * device profiling is enabled, onCreateView starts profiling and keeps the returned session id in
 * cybersourceId; submit later registers afterCybersourceIsComplete for that id, so the card is
 * sent only once profiling reports a result. With profiling disabled, submit sends the card at
 * once with no profiling result. The card captured in submit reaches the deferred callback through
 * the info field, and each result callback of the add call hides the busy dialog that submit
 * showed.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.databinding.FragmentPaymentAddCardBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.view.CreditCardDetailsView;

import java.text.ParseException;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class PaymentAddCardFragment extends BaseFragment implements Injectable {

    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    /**
     * Argument key read in onCreateView; true makes a successful add go through maybeUpdateOrder
     * instead of straight back.
     */
    public static final String EXTRA_IS_EHAIL = "EXTRA_IS_EHAIL";
    private FragmentPaymentAddCardBinding binding;
    protected CreditCardDetailsView viewCardDetails;
    protected Button submitBtn;
    /**
     * Stays false when the fragment has no arguments, for example when it is built without
     * newInstance.
     */
    private boolean isEhail = false;

    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected PaymentController paymentController;
    @Inject
    protected ProfileController profileController;
    @Inject
    protected CyberSourceController cybersourceController;
    @Inject
    protected OrderController orderController;
    /**
     * Session id from beginProfiling; it stays null until that callback runs, and submit passes
     * whatever value it holds at click time to setCallbackForTask.
     */
    private UUID cybersourceId;
    /**
     * Card captured in submit and read later by afterCybersourceIsComplete, which sends nothing
     * while it is still null.
     */
    private CreditCardInfo info;

    /**
     * Puts the ehail flag in the arguments bundle, which the platform keeps when it re-creates the
     * fragment.
     */
    public static PaymentAddCardFragment newInstance(boolean isEhail) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_EHAIL, isEhail);
        PaymentAddCardFragment fragment = new PaymentAddCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement NavigationControllerProvider, or this cast throws
        // ClassCastException during attach.
        navigationControllerProvider = (NavigationController.
                NavigationControllerProvider)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentAddCardBinding.inflate(inflater, container, false);
        viewCardDetails = binding.fragmentAddCardDetails;

        if(getArguments() != null){
            isEhail = getArguments().getBoolean(EXTRA_IS_EHAIL);
        }

        viewCardDetails.setListener(new CreditCardDetailsView.CardDetailsViewListener() {
            @Override
            public void startCardScan(Intent intent, int activityResult) {
                // Launches the scan only while attached, because starting an activity for a result
                // from a detached fragment throws.
                if(isAdded()) {
                    startActivityForResult(intent, activityResult);
                }
            }

            @Override
            public void onBackClicked() {
                navigationControllerProvider.getNavigationController().onBackPressed();
            }
        });

        if (cybersourceController.cybersourceEnabled()) {
            // Start Cybersource device profiling; the resulting session id is used on submit
            cybersourceController.beginProfiling(Locale.getDefault(),
                    new Callback<UUID>() {
                        @Override
                        public void exec(UUID id) {
                            // If the user submits before this runs, submit registers its callback
                            // with a null id.
                            cybersourceId = id;
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse data) {
                            // A profiling failure only shows an error dialog; cybersourceId keeps
                            // its previous value.
                            DialogUtil.showApiErrorDialog(getContext(), data);
                        }
                    });
        }
        // submit can throw ParseException from getCardInfo; it is wrapped in a RuntimeException
        // and thrown out of the click listener rather than shown to the user.
        binding.submitBtn.setOnClickListener(v -> {
            try {
                submit();
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the card view can consume the scan results it asked for through
        // startCardScan.
        viewCardDetails.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Validation is left entirely to the card view.
     */
    private boolean validateInputs() {
        return viewCardDetails.validate();
    }

    // Adds the card once the Cybersource profiling task has completed
    private Callback<CybersourceResult> afterCybersourceIsComplete =
            new Callback<CybersourceResult>() {
                @Override
                public void exec(CybersourceResult data) {
                    // With no captured card or no profiling result, the busy dialog is closed and
                    // nothing is sent.
                    if (info == null || data == null) {
                        busyDialogController.hideBusyDialog();
                        return;
                    }

                    // Sends the card together with the profiling result; the success and error
                    // handling match the direct path in submit.
                    paymentController.addCreditCard(info, data, new Callback<Void>() {
                        @Override
                        public void exec(Void data) {
                            busyDialogController.hideBusyDialog();

                            // If launched from an existing ehail, just change the payment
                            // method.
                            if (isEhail) {
                                maybeUpdateOrder();
                            } else {
                                navigationControllerProvider.getNavigationController().onBackPressed();
                            }
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse data) {
                            busyDialogController.hideBusyDialog();
                            DialogUtil.showApiErrorDialog(getContext(), data);
                        }
                    });
                }
            };

    private void submit() throws ParseException {
        // The keyboard is hidden before validation, so it closes even when validation fails.
        KeyboardUtil.hideKeyboard(this);
        if (!validateInputs()) {
            return;
        }

        // Stored in a field so the deferred profiling callback can read it; if getCardInfo throws,
        // the busy dialog has not been shown yet.
        info = viewCardDetails.getCardInfo();
        // Shown before either branch and hidden by each result callback of the add call.
        busyDialogController.showBusyDialog();

        // With Cybersource enabled, the card is added from afterCybersourceIsComplete
        if (cybersourceController.cybersourceEnabled()) {
            // Hands the completion callback to the controller under cybersourceId; the card is
            // added when that callback fires.
            cybersourceController.setCallbackForTask(cybersourceId, afterCybersourceIsComplete);
        } else {
            // Null takes the place of a profiling result.
            paymentController.addCreditCard(info, null, new Callback<Void>() {
                @Override
                public void exec(Void data) {
                    busyDialogController.hideBusyDialog();
                    // If launched from an existing ehail, just change the payment
                    // method.
                    if (isEhail) {
                        maybeUpdateOrder();
                    } else {
                        navigationControllerProvider.getNavigationController().onBackPressed();
                    }
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse data) {
                    busyDialogController.hideBusyDialog();
                    DialogUtil.showApiErrorDialog(getContext(), data);
                }
            });
        }
    }
    /**
     * Runs after a card is added from an ehail launch. With exactly one stored method, the entry
     * at index 0 goes to changePaymentMethod and the screen goes back on success; with two or more
     * stored methods it just goes back.
     */
    private void maybeUpdateOrder() {
        boolean isFirstPaymentMethod = paymentController
                .getStoredPaymentMethods().size() == 1;

        // Read before the size check, so the stored list must hold at least one entry here.
        PaymentMethod paymentMethod = paymentController
                .getStoredPaymentMethods().get(0);

        if (isFirstPaymentMethod && paymentMethod != null) {
            busyDialogController.showBusyDialog();
            orderController.changePaymentMethod(paymentMethod, null,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void data) {
                            busyDialogController.hideBusyDialog();
                            navigationControllerProvider.getNavigationController()
                                    .onBackPressed();
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse data) {
                            // Unlike the success path, the error path touches the dialog and
                            // context only while attached.
                            if(isAdded()) {
                                busyDialogController.hideBusyDialog();
                                DialogUtil.showApiErrorDialog(getContext(), data);
                            }
                        }
                    });
        } else {
            // Reached with two or more stored methods or a null first entry; the order is left
            // unchanged.
            navigationControllerProvider.getNavigationController()
                    .onBackPressed();
        }
    }
}
