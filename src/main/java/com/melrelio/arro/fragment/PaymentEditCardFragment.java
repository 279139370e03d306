/*
 * Lets the user edit a stored credit card and sends the change to the payment controller. The card
 * id travels in the arguments bundle from newInstance, and onResume looks the card up and shows it
 * in the details view. The submit button runs validateInput before submit. When CyberSource is
 * enabled, profiling starts in onCreateView and stores an id in cybersourceId; submit then
 * registers afterCybersourceCallback for that id, so the update waits for the profiling result,
 * and otherwise the update runs at once. After a successful update the fragment goes back and
 * warns about stored cards still lacking a billing address.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.UpdateCreditCardResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.databinding.FragmentPaymentEditCardBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.view.CreditCardDetailsView;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class PaymentEditCardFragment extends BaseFragment implements Injectable {

    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    @Inject protected PaymentController paymentController;
    @Inject protected BusyDialogController busyDialogController;
    @Inject protected CyberSourceController cybersourceController;

    public static final String EXTRA_CARD_ID = "extra_card_id";

    /**
     * activeCard is filled asynchronously by the lookup in onResume, newInfo is captured in submit
     * and read again later by afterCybersourceCallback, and cybersourceId stays null until
     * profiling reports success.
     */
    private PaymentMethod activeCard;
    private CreditCardInfo newInfo;
    private UUID cybersourceId;

    private FragmentPaymentEditCardBinding binding;

    CreditCardDetailsView viewCardDetails;
    private Button submitBtn;

    /**
     * Only the card's id goes into the arguments, so the card object is looked up again from the
     * payment controller each time the fragment resumes.
     */
    public static PaymentEditCardFragment newInstance(PaymentMethod card) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CARD_ID, card.getId());
        PaymentEditCardFragment fragment = new PaymentEditCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PaymentEditCardFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the hosting activity must implement NavigationControllerProvider, or
        // attaching throws ClassCastException; the back button and the dialog's Update Card action
        // both depend on it.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentEditCardBinding.inflate(inflater, container, false);
        viewCardDetails = binding.fragmentPaymentEditCardDetails;

        submitBtn = binding.submitBtn;
        submitBtn.setOnClickListener(view -> {
            if (validateInput()) {
                submit();
            }
        });

        viewCardDetails.setListener(new CreditCardDetailsView.CardDetailsViewListener() {
            @Override
            public void startCardScan(Intent intent, int requestCode) {
            }

            @Override
            public void onBackClicked() {
                navigationControllerProvider.getNavigationController().onBackPressed();
            }
        });

        // A profiling error only shows a dialog and leaves cybersourceId unchanged, so a later
        // submit registers its callback under whatever id it holds, possibly null.
        if (cybersourceController.cybersourceEnabled()) {
            cybersourceController.beginProfiling(
                    Locale.getDefault(),
                    new Callback<UUID>() {
                        @Override
                        public void exec(UUID value) {
                            cybersourceId = value;
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse value) {
                            DialogUtil.showApiErrorDialog(PaymentEditCardFragment.this.getContext(), value);
                        }
                    });
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reading the id here rather than once at creation means the lookup, and the refresh of
        // the details view, runs again on every resume.
        String cardId = getArguments().getString(EXTRA_CARD_ID);
        if (cardId == null) {
            throw new IllegalStateException("Must supply card id");
        }

        // On failure the fragment leaves the screen through the activity's back press; isAdded
        // guards it because the callback may arrive after the fragment is detached, when
        // getActivity() would return null.
        paymentController.getChachedPaymentMethodById(cardId,
                new Callback<PaymentMethod>() {
                    @Override
                    public void exec(PaymentMethod value) {
                        activeCard = value;
                        viewCardDetails.setCard(activeCard);
                    }
                },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse value) {
                        if (isAdded()) {
                            getActivity().onBackPressed();
                        }
                    }
                });
    }

    private boolean validateInput() {
        // The keyboard is hidden whether or not validation passes; the boolean is just the details
        // view's own check.
        KeyboardUtil.hideKeyboard(this);
        return viewCardDetails.validate();
    }

    private void submit() {
        // Kept in a field because on the CyberSource path the update runs later inside
        // afterCybersourceCallback, which bails out if this is still null.
        newInfo = viewCardDetails.getCardInfo();

        // Each update callback, and the early return in afterCybersourceCallback, hides this
        // dialog again.
        busyDialogController.showBusyDialog();

        if (cybersourceController.cybersourceEnabled()) {
            cybersourceController.setCallbackForTask(cybersourceId, afterCybersourceCallback);
        } else {
            // Passing null for the CyberSource result is what distinguishes this direct path from
            // the one in afterCybersourceCallback, which passes the profiling result.
            paymentController.updateCreditCard(
                    activeCard,
                    newInfo,
                    null,
                    new Callback<UpdateCreditCardResponse>() {
                        @Override
                        public void exec(UpdateCreditCardResponse value) {
                            busyDialogController.hideBusyDialog();
                            // Guarded because the response can arrive after the fragment is
                            // detached; the busy dialog is still hidden first so it never stays
                            // up.
                            if (isAdded()) {
                                getActivity().onBackPressed();
                                // Runs after the back press is issued, so the missing-address
                                // prompt is raised on top of the navigation back.
                                checkRemainingCardsAndShow();
                            }
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse value) {
                            busyDialogController.hideBusyDialog();
                            DialogUtil.showApiErrorDialog(PaymentEditCardFragment.this.getContext(), value);
                        }
                    });
        }
    }

    /**
     * Registered with the CyberSource controller under cybersourceId; when no result arrives or no
     * card info was captured it just hides the busy dialog, otherwise it makes the same update
     * call as the direct path with the result attached.
     */
    private Callback<CybersourceResult> afterCybersourceCallback = new Callback<CybersourceResult>() {
        @Override
        public void exec(CybersourceResult result) {
            if (newInfo == null || result == null) {
                busyDialogController.hideBusyDialog();
                return;
            }

            paymentController.updateCreditCard(
                    activeCard,
                    newInfo,
                    result,
                    new Callback<UpdateCreditCardResponse>() {
                        @Override
                        public void exec(UpdateCreditCardResponse value) {
                            busyDialogController.hideBusyDialog();
                            if (isAdded()) {
                                getActivity().onBackPressed();
                                checkRemainingCardsAndShow();
                            }
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse value) {
                            busyDialogController.hideBusyDialog();
                            DialogUtil.showApiErrorDialog(PaymentEditCardFragment.this.getContext(), value);
                        }
                    });
        }
    };

    /**
     * Counts stored cards without a billing address but keeps only the first one found, so a
     * single-card prompt can name it. For cards A (has address), B (none), C (none) the count is 2
     * and B is kept; if none are missing no dialog is shown.
     */
    private void checkRemainingCardsAndShow() {
        PaymentMethod lastCardMissingAddress = null;
        int missingCount = 0;

        for (PaymentMethod card: paymentController.getStoredPaymentMethods()) {
            if (!card.hasBillingAddress()) {
                if (missingCount == 0) {
                    lastCardMissingAddress = card;
                }
                missingCount++;
            }
        }

        if (missingCount > 0) {
            showDialogForCardWithCount(lastCardMissingAddress, missingCount);
        }
    }

    private void showDialogForCardWithCount(final PaymentMethod card, int missingCount) {
        String title;
        String message;

        // With two or more cards the text gives only the count; with exactly one it names that
        // card's type and label. Formatting with Locale.US keeps the count in ASCII digits
        // whatever the device locale.
        if (missingCount > 1) {
            String count = String.format(Locale.US, "%d", missingCount);
            title = count + " Updates Needed";
            message = "You have " + count + " credit cards that still need to be updated. Go to Payments at any time to update your cards.";
        } else {
            title = "Update Credit Card";
            message = "You need to add a billing address for your " + card.getType().toString() + " " + card.getLabel() + " card before using it for another Arro trip.";
        }

        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Update Card", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Update Card reopens this edit screen for the kept card through the
                        // navigation controller; with several missing that is the first one found.
                        // Ignore has no listener, so it only closes the dialog.
                        navigationControllerProvider.getNavigationController().moveToState(
                                NavigationController.NavigationState.PAYMENT_EDIT_CARD,
                                new Provider<PaymentMethod>() {
                                    @Override
                                    public PaymentMethod get() {
                                        return card;
                                    }
                                });
                    }
                })
                .setNegativeButton("Ignore", null).show();
    }
}
