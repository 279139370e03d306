/*
 * Screen where the user types a seven-digit pairing code and places a manual-pair order. Typing
 * goes through onCodeChanged, which reshapes the input as three digits, a dash and four digits,
 * and submits on its own once eight valid characters are present. The Done menu item also calls
 * submit. onResume fills the payment and tip rows from orderController's order creation context,
 * seeds that context from defaults the first time, and loads promo codes. submit checks the code,
 * the payment state and the location. It then sends the order at once, or hands
 * afterCybersourcCallback to cybersourceController under the id begun in onStart.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.AvailablePromoCodesRequest;
import com.melrelio.arro.api.model.CreateOrderResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.util.StringUtil;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.databinding.FragmentManualPairBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.util.CreditCardUtils;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The fragment is its own toolbar menu listener, so getMenuClickListener returns this and
 * onMenuItemClick handles the Done action.
 */
public class ManualPairFragment extends AquaToolbarFragment implements Toolbar.OnMenuItemClickListener, Injectable {
    /**
     * Digit cap for formatCode, and the full code length that validateInputs checks for.
     */
    private final int MAX_CODE_LENGTH = 7;
    /**
     * View binding set in onCreateView. initViews reads every row view from it, so it must run
     * after inflation.
     */
    private FragmentManualPairBinding binding;
    /**
     * Each of the three dialog fields keeps the last dialog built by its show method. A second
     * call while that dialog is still showing, such as an auto-submit followed by a tap on Done,
     * then does not stack a duplicate.
     */
    private AlertDialog pazeAlertDialog;
    private AlertDialog noCardsAlertDialog;
    private AlertDialog billingAddressAlertDialog;
    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    private Toolbar toolbar;
    /**
     * Profiling id taken in onStart when cybersourceController is enabled, and null otherwise.
     * submit passes it to setCallbackForTask to receive the result for this task.
     */
    private UUID cybersourceId;
    /**
     * Digits-only code captured in submit. afterCybersourcCallback reads it later, when the
     * profiling result arrives, so it must be set before the callback is registered.
     */
    private String codeDigits;
    protected EditText inputCode;
    protected TextView errorPairCode;
    protected TitleDetailImageView tdiPromo;
    protected TitleDetailImageView tdiTip;
    protected LinearLayout tdiPayment;
    protected TextView tdiPaymentDetail;
    protected ImageView tdiPaymentImage;
    protected ImageView tdiPaymentPaze;
    protected LinearLayout layoutDetails;

    /**
     * ManualPairFragment_MembersInjector, in the same package, assigns these fields directly, so
     * they cannot become private. They are first used in onStart and onResume.
     */
    @Inject protected ProfileController profileController;
    @Inject protected OrderController orderController;
    @Inject protected BusyDialogController busyDialogController;
    @Inject protected LocationController locationController;
    @Inject protected PromoController promoController;
    @Inject protected CyberSourceController cybersourceController;
    @Inject protected PaymentController paymentController;

    /**
     * Runs when cybersourceController delivers the profiling result for cybersourceId. It sends
     * the order with that result and codeDigits, and handles success and errors the same way as
     * the direct path in submit.
     */
    private Callback<CybersourceResult> afterCybersourcCallback = new Callback<CybersourceResult>() {
        @Override
        public void exec(CybersourceResult param) {
            orderController.submitManualPairOrder(
                    codeDigits,
                    param,
                    new Callback<CreateOrderResponse>() {
                        @Override
                        public void exec(CreateOrderResponse param) {
                            busyDialogController.hideBusyDialog();
                            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse error) {
                            busyDialogController.hideBusyDialog();
                            // A null error, or any code other than 109, goes to the generic API
                            // error dialog. Only code 109 gets the dialog whose Update button
                            // calls IntentUtils.openPlayStore.
                            if (error != null && error.getResponseCode() == 109) {
                                // The response can arrive after the fragment is detached, when
                                // getContext would return null, so this dialog is built only while
                                // the fragment is attached.
                                if (isAdded()) {
                                    new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                                            .setTitle("Update Required")
                                            .setMessage(error.getMessageForDisplay(getContext()))
                                            .setNegativeButton("Later", null)
                                            .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    IntentUtils.openPlayStore(getActivity());
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                DialogUtil.showApiErrorDialog(getContext(), error);
                            }
                        }
                    }
            );
        }
    };

    @Override
    protected Toolbar getToolbar() {
        // Assigned in onCreateView, so this returns null if it is asked for before the view
        // exists.
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_manual_pair;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_done;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement NavigationControllerProvider, or this cast throws
        // ClassCastException. Every navigation on this screen goes through this reference.
        this.navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManualPairBinding.inflate(inflater, container, false);
        initViews();

        // The toolbar belongs to the activity's layout, not to this fragment's binding, so it is
        // looked up on the activity.
        toolbar = getActivity().findViewById(R.id.toolbar_main);

        return binding.getRoot();
    }

    private void initViews() {
        inputCode = binding.inputManualPairCode;
        tdiPromo = binding.fragmentManualPairTdiPromoCode;
        tdiPayment = binding.viewTdiContainer;
        tdiPaymentDetail = binding.viewTdiPaymentDetail;
        tdiPaymentImage = binding.viewTdiImage;
        tdiTip = binding.fragmentManualPairTdiTip;
        errorPairCode = binding.labelErrorPairCode;
        layoutDetails = binding.fragmentManualPairDetailsContainer;

        tdiTip.setOnClickListener(this::clickChangeTip);
        tdiPayment.setOnClickListener(this::changeCard);
        tdiPromo.setOnClickListener(this::changePromoCode);
        binding.btnManualPairInfo.setOnClickListener(this::clickInfo);

        // Only afterTextChanged does work, because it receives the Editable itself, which
        // onCodeChanged may rewrite in place.
        binding.inputManualPairCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so coming back from a sub-screen reloads the promo list and
        // shows the busy dialog again.
        fetchPromoCodes();

        ArroProfile profile = profileController.getCachedProfile();

        // Initialize default values
        PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
        boolean isDefaultPaymentMethod = false;
        if (paymentMethod == null) {
            // First time on this screen: initialize the payment method to the default payment method
            paymentMethod = paymentController.getDefaultPaymentMethod();
            orderController.getOrderCreationContext().setPaymentMethod(paymentMethod);
            // A null default leaves the context's method null, so the next resume tries the
            // default again.
            if(paymentMethod!=null) isDefaultPaymentMethod = true;
        } else {
            isDefaultPaymentMethod = TextUtils.equals(profile.getDefaultPaymentMethodId(), paymentMethod.getId());
        }
        if (paymentMethod == null) {
            tdiPaymentDetail.setText("No card selected");
            tdiPaymentImage.setImageResource(R.drawable.credit_card_blank);
        } else {
            tdiPaymentImage.setImageResource(CreditCardUtils.toCreditCardResId(paymentMethod.getType()));
            // PAZE rows show only the logo plus an optional "- Default" detail. Other types show
            // the label, the last four digits when present, and a default suffix. For example,
            // label Card, last four 1234, default gives "Card (*1234) - Default".
            if (paymentMethod.getType() == PaymentMethodType.PAZE) {
                if (isDefaultPaymentMethod) {
                    tdiPaymentDetail.setText("- Default");
                    tdiPaymentDetail.setVisibility(View.VISIBLE);
                } else {
                    tdiPaymentDetail.setVisibility(View.GONE);
                }
            } else {
                tdiPaymentDetail.setVisibility(View.VISIBLE);
                if (isDefaultPaymentMethod) {
                    if (paymentMethod.getLastFour() != null) {
                        tdiPaymentDetail.setText(String.format("%s (*%s) - Default", paymentMethod.getLabel(), paymentMethod.getLastFour()));
                    } else {
                        tdiPaymentDetail.setText(String.format("%s - Default", paymentMethod.getLabel()));
                    }
                } else {
                    if (paymentMethod.getLastFour() != null) {
                        tdiPaymentDetail.setText(String.format("%s (*%s)", paymentMethod.getLabel(), paymentMethod.getLastFour()));
                    } else {
                        tdiPaymentDetail.setText(String.format("%s", paymentMethod.getLabel()));
                    }
                }
            }
        }

        // Seeded the same way as the payment method: a null tip in the context is replaced by the
        // profile default and stored. It can stay null when the profile has no default.
        Integer tipValue = orderController.getOrderCreationContext().getTipPercentage();
        if (tipValue == null) {
            // First time on this screen: initialize the tip value to the default tip
            tipValue = profile.getDefaultTipPercentage();
            orderController.getOrderCreationContext().setTipPercentage(tipValue);
        }

        if (tipValue != null) {
            String tipText;
            // A profile without a default tip shows the not-set message even when a tip was
            // chosen. Otherwise a tip equal to the default (15 with a default of 15) uses
            // label_default_tip_amount. Any other value (20) uses label_tip_amount. Both are
            // formatted with the percentage.
            if (profile.getDefaultTipPercentage() == null) {
                tipText = getString(R.string.default_tip_not_set_message);
            } else if (tipValue.equals(profile.getDefaultTipPercentage())) {
                tipText = String.format(getString(R.string.label_default_tip_amount), tipValue);
            } else {
                tipText = String.format(getString(R.string.label_tip_amount), tipValue);
            }
            tdiTip.detailText().setText(tipText);
        } else {
            // Show tip not set message
            tdiTip.detailText().setText("Tip not selected");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs before each onResume, so every restart begins a new profiling task and
        // replaces the id that submit will use.
        cybersourceId = cybersourceController.cybersourceEnabled() ? cybersourceController.beginProfiling() : null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            submit();
            return true;
        }
        return false;
    }

    /**
     * The busy dialog shown here is hidden by whichever callback runs. Both callbacks return at
     * once if the fragment is no longer attached, because they touch its views.
     */
    private void fetchPromoCodes() {
        busyDialogController.showBusyDialog();
        promoController.getAvailableClaimedPromoCodes(
                orderController.getOrderCreationContext(),
                AvailablePromoCodesRequest.OrderType.CHECK_IN,
                new Callback<List<PromoCode>>() {
                    @Override
                    public void exec(List<PromoCode> list) {
                        if (!isAdded()) { return; }
                        busyDialogController.hideBusyDialog();
                        // A null or empty list hides the promo row, and a non-empty list leaves
                        // the row as it is. Either way the details container is revealed once the
                        // load finishes.
                        if (list == null || list.isEmpty()) {
                            showNoPromosAvailable();
                        }
                        layoutDetails.setVisibility(View.VISIBLE);
                    }
                },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse error) {
                        if (!isAdded()) { return; }
                        busyDialogController.hideBusyDialog();
                        // On failure the promo row is hidden, the API error dialog is shown, and
                        // the details are still revealed so the rest of the form stays usable.
                        tdiPromo.setVisibility(View.GONE);
                        DialogUtil.showApiErrorDialog(getContext(), error);
                        layoutDetails.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    private void showNoPromosAvailable() {
        tdiPromo.setVisibility(View.GONE);
    }

    /**
     * Fills the promo row for the case where none is chosen. The detail shows the count, so three
     * promos give "3 available".
     */
    private void showNoPromoSelected(List<PromoCode> promos) {
        tdiPromo.titleText().setText(R.string.fragment_manual_pair_promo_code_redeem_label);
        tdiPromo.detailText().setText(String.format("%s available", promos.size()));
        tdiPromo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a chosen promo with its code as the title and its description as the detail.
     */
    private void showSelectedPromoCode(PromoCode promo) {
        tdiPromo.titleText().setText(promo.getCode());
        tdiPromo.detailText().setText(promo.getDescription());
        tdiPromo.setVisibility(View.VISIBLE);
    }

    /**
     * Moves to PAYMENT_CHANGE_TIP_MANUAL. The tip row is redrawn from the order creation context
     * when this screen resumes.
     */
    public void clickChangeTip(View view) {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_TIP_MANUAL);
    }

    /**
     * Moves navigation to the manual-pair card chooser through PAYMENT_CHANGE_MANUAL_PAIR_CARD.
     */
    public void changeCard(View view) {
        if(paymentController.getStoredPaymentMethods().size()==0){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.manual_pair_dialog_title)
                    .setMessage(R.string.manual_pair_dialog_message)
                    .setPositiveButton(R.string.manual_pair_dialog_positive_btn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null);
        }
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_MANUAL_PAIR_CARD);
    }

    public void changePromoCode(View view) {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PROMO_CODE_CHOOSE_MANUAL);
    }

    /**
     * Shows the info layout in a one-button dialog. No reference is kept, so each tap builds a new
     * dialog.
     */
    public void clickInfo(View view) {
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_manual_pair_info, null))
                .setPositiveButton("Ok", null)
                .create()
                .show();
    }

    // Helpers
    protected void onCodeChanged(Editable s) {
        // Text in the wrong shape is replaced with formatCode's result. s.replace fires
        // afterTextChanged again, and that nested call sees a valid shape, so it either stops or
        // submits. Pasting 1234567 becomes 123-4567, whose eight valid characters then submit from
        // the nested call. Valid text of other lengths is left alone.
        if (!isValidCodeFormat(s)) {
            String input = formatCode(s);
            s.replace(0, s.length(), input);
        } else if (s.length() == 8) {
            submit();
        }
    }

    /**
     * Accepts at most eight characters, all digits except a dash at index 3. For example, 123 and
     * 123-45 pass. 1234 fails because index 3 is a digit, and 123-45678 fails on length, so both
     * get reformatted.
     */
    private boolean isValidCodeFormat(Editable s) {
        if (s.length() > 8) {
            return false;
        }

        // Validate no formatting errors
        for (int i = 0 ; i < s.length() ; i++) {
            char currChar = s.charAt(i);

            if (i == 3) {
                if (currChar == '-' && s.length() >= 4) {
                    continue;
                }
                return false;
            }

            if (Character.isDigit(currChar)) {
                continue;
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Takes StringUtil.toDigits of the text, keeps at most MAX_CODE_LENGTH characters, and appends
     * a dash after the third. For example, 1234567890 is trimmed to 1234567 and gives 123-4567.
     * Three digits give 123- and two give 12 with no dash.
     */
    private String formatCode(Editable s) {
        String input = StringUtil.toDigits(s.toString());
        String output = "";

        for (int i = 0; i < Math.min(input.length(), MAX_CODE_LENGTH); i++) {
            char currChar = input.charAt(i);
            output = output + currChar;

            if (i == 2) {
                output = output + "-";
            }
        }

        return output;
    }

    /**
     * Shows or clears the length error under the code field. Seven digits pass with or without the
     * dash. 123-456 has six digits and fails.
     */
    private boolean validateInputs() {
        boolean isValid = true;

        // Counts digits only, so the dash never matters.
        if (StringUtil.toDigits(inputCode.getText().toString()).length() < MAX_CODE_LENGTH) {
            errorPairCode.setText(R.string.error_pair_code_length);
            errorPairCode.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            errorPairCode.setVisibility(View.GONE);
        }

        return isValid;
    }

    private void showPazeUnavailableDialog() {
        // getContext is null once the fragment is detached, so the dialog is only built while it
        // is attached.
        if (!isAdded()) { return; }

        if (pazeAlertDialog == null || !pazeAlertDialog.isShowing()) {
            pazeAlertDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                    .setTitle(R.string.paze_unavailable_title)
                    .setMessage(R.string.paze_unavailable_pap)
                    .setPositiveButton(R.string.paze_unavailable_fix, null)
                    .show();
        }
    }

    /**
     * The positive button moves to PAYMENT_NEW_CARD_PROMPT, and cancel only closes the dialog.
     */
    private void showNoCardsDialog(){
        if(!isAdded()) return;

        if(noCardsAlertDialog == null || !noCardsAlertDialog.isShowing()) {
            this.noCardsAlertDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                    .setTitle(R.string.manual_pair_dialog_title)
                    .setMessage(R.string.manual_pair_dialog_message)
                    .setPositiveButton(R.string.manual_pair_dialog_positive_btn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD_PROMPT);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    /**
     * paymentMethod is final so the Provider handed to PAYMENT_EDIT_CARD can return it. The
     * negative listener adds nothing beyond the dialog's own dismissal.
     */
    private void showBillingAddressAlert(final PaymentMethod paymentMethod) {
        if (!isAdded()) { return; }

        if (billingAddressAlertDialog == null || !billingAddressAlertDialog.isShowing()) {
            billingAddressAlertDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                    .setTitle(R.string.dialog_billing_address_title)
                    .setMessage(R.string.dialog_billing_address_message)
                    .setPositiveButton(R.string.dialog_billing_address_update_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_EDIT_CARD, new Provider<PaymentMethod>() {
                                @Override
                                public PaymentMethod get() {
                                    return paymentMethod;
                                }
                            });
                        }
                    })
                    .setNegativeButton(R.string.dialog_billing_address_update_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create();
            billingAddressAlertDialog.show();
        }
    }

    /**
     * The checks run in order, and each failure returns after showing its message: the code
     * length, then a selected PAZE method, then having no stored payment methods at all.
     */
    public void submit() {
        if (!validateInputs()) {
            return;
        }

        PaymentMethod selectedPaymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
        if (selectedPaymentMethod != null && selectedPaymentMethod.getType() == PaymentMethodType.PAZE) {
            showPazeUnavailableDialog();
            return;
        }

        if (paymentController.getStoredPaymentMethods().size() == 0) {
            showNoCardsDialog();
            return;
        }

        // The billing address check uses paymentController's default method, not the method
        // selected in the order creation context.
        PaymentMethod paymentMethod = paymentController.getDefaultPaymentMethod();
        if (paymentMethod != null && !paymentMethod.hasBillingAddress()) {
            showBillingAddressAlert(paymentMethod);
        }

        // Without a last known location, only a toast appears, nothing is sent, and the busy
        // dialog is not shown.
        if (locationController.getLastLocation() == null) {
            Toast.makeText(getContext(), "No location", Toast.LENGTH_SHORT).show();
        } else {
            // Captured before the branch so that both paths send the same digits-only code. Typed
            // 123-4567 is sent as 1234567.
            codeDigits = StringUtil.toDigits(inputCode.getText().toString());

            busyDialogController.showBusyDialog(BusyDialogController.Type.CHECKING_IN);
            // When enabled, the order is not sent here. The callback is registered against the id
            // from onStart, and afterCybersourcCallback sends the order. Otherwise the order goes
            // at once with a null profiling result.
            if (cybersourceController.cybersourceEnabled()) {
                cybersourceController.setCallbackForTask(cybersourceId, afterCybersourcCallback);
            } else {
                orderController.submitManualPairOrder(
                        codeDigits,
                        null,
                        new Callback<CreateOrderResponse>() {
                            @Override
                            public void exec(CreateOrderResponse param) {
                                busyDialogController.hideBusyDialog();
                                navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
                            }
                        },
                        new Callback<ErrorResponse>() {
                            @Override
                            public void exec(ErrorResponse error) {
                                busyDialogController.hideBusyDialog();
                                // Same error handling as in afterCybersourcCallback: code 109 gets
                                // the update dialog while attached, and anything else gets the API
                                // error dialog.
                                if (error != null && error.getResponseCode() == 109) {
                                    if (isAdded()) {
                                        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                                                .setTitle("Update Required")
                                                .setMessage(error.getMessageForDisplay(getContext()))
                                                .setNegativeButton("Later", null)
                                                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        IntentUtils.openPlayStore(getActivity());
                                                    }
                                                })
                                                .show();
                                    }
                                } else {
                                    DialogUtil.showApiErrorDialog(getContext(), error);
                                }
                            }
                        }
                );
            }
        }
    }
}
