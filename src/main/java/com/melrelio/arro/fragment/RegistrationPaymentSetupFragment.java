/*
 * Runs the payment step of registration. Two payment requests decide whether the payment-account
 * row and the pay-in-car option are shown, and the screen also fills in the default tip and the
 * first claimed promo code. A busy dialog is shown while the account, pay-in-car and promo
 * requests run. Each request releases its own SetupLock constant on both success and failure, and
 * the callback given to the shared MultiLockCallback hides that dialog. Taps on rows move the
 * host's registration navigation controller to the matching state, and onResume rebuilds the card
 * list so that changes made in those states show up on return.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.R;
import com.melrelio.arro.adapter.creditcard.CreditCardDefaultDeleteAdapter;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.databinding.FragmentRegistrationPaySetupBinding;
import com.melrelio.arro.di.Injectable;

import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is its own toolbar menu listener: getMenuClickListener returns this, so
 * onMenuItemClick handles the Done action.
 */
public class RegistrationPaymentSetupFragment extends GreyToolbarFragment implements
        Injectable, Toolbar.OnMenuItemClickListener {

    @Inject
    protected PaymentController paymentController;
    @Inject
    protected ArroProfileController profileController;
    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected PromoController promoController;
    @Inject
    protected CyberSourceController cybersourceController;
    @Inject
    protected ArroAppConfiguration appConfiguration;

    /**
     * Set in onCreateView before initViews runs, because initViews reads every view field below
     * from this binding.
     */
    private FragmentRegistrationPaySetupBinding binding;
    protected LinearLayout layoutAddCard;
    protected LinearLayout layoutNoDefaultCard;
    protected TitleDetailImageView tdiSetTip;
    protected TitleDetailImageView tdiAddPromo;
    protected RecyclerView listAddedCards;
    protected View containerAccounts;
    protected View viewPayInCar;
    private RegistrationNavigationController.RegistrationNavigationControllerProvider regNavControllerProvider;
    /**
     * Created in onCreateView before the three startup requests are sent, because their callbacks
     * unlock it.
     */
    private MultiLockCallback<SetupLock> setupLock;
    /**
     * Holds one constant per startup request, so every request has its own lock to release whether
     * it succeeds or fails.
     */
    enum SetupLock {
        ACCOUNTS,
        PAY_IN_CAR,
        PROMOS
    }
    /**
     * Stays null until onCreateView looks it up in the host activity, so getToolbar only has a
     * value after the view is created.
     */
    private Toolbar toolbar;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the registration navigation provider, or this cast
        // throws ClassCastException; every navigation call in this class goes through the stored
        // provider.
        regNavControllerProvider = (RegistrationNavigationController.RegistrationNavigationControllerProvider) context;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_fragment_payment;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_done;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRegistrationPaySetupBinding.inflate(inflater, container, false);
        // initViews must run first, because the code below writes to the view fields it assigns.
        initViews();
        busyDialogController.showBusyDialog();
        // The completion callback hides the busy dialog only while the fragment is still attached,
        // so a late completion after detach does not touch it.
        setupLock = new MultiLockCallback<>(SetupLock.class, new Callback<Void>() {
            @Override
            public void exec(Void param) {
                if (isAdded()) {
                    busyDialogController.hideBusyDialog();
                }
            }
        });

        paymentController.getAccountTypes(new Callback<List<PaymentAccountType>>() {
            @Override
            public void exec(List<PaymentAccountType> types) {
                // The view is only updated while the fragment is attached, and the lock is
                // released below either way, so the busy dialog can still be dismissed after a
                // detach.
                if(isAdded()) {
                    // The account row is shown only when at least one account type comes back; a
                    // null or empty list hides it.
                    if (types != null && !types.isEmpty()){
                        containerAccounts.setVisibility(View.VISIBLE);
                    } else {
                        containerAccounts.setVisibility(View.GONE);
                    }
                }
                setupLock.unlock(SetupLock.ACCOUNTS);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                // Releases the lock before showing the error, so a failed request does not leave
                // this lock held.
                setupLock.unlock(SetupLock.ACCOUNTS);
                failure.exec(errorResponse);
            }
        });

        paymentController.getPaymentMethods(new Callback<List<PaymentMethod>>() {
            @Override
            public void exec(List<PaymentMethod> methods) {
                if(isAdded()) {
                    // A null or empty list, or a list with no PAY_IN_CAR entry, shows the option.
                    // For example, [card, PAY_IN_CAR] sets found to true and hides it.
                    if (methods != null && !methods.isEmpty()){
                        boolean found = false;
                        for (PaymentMethod method : methods) {
                            if (method.getType() == PaymentMethodType.PAY_IN_CAR) {
                                found = true;
                            }
                        }
                        if (found) {
                            viewPayInCar.setVisibility(View.GONE);
                        } else {
                            viewPayInCar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewPayInCar.setVisibility(View.VISIBLE);
                    }
                }
                setupLock.unlock(SetupLock.PAY_IN_CAR);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                setupLock.unlock(SetupLock.PAY_IN_CAR);
                failure.exec(errorResponse);
            }
        });
        // The toolbar belongs to the host activity rather than to this fragment's layout, so it is
        // looked up on the activity by id.
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);
        listAddedCards.setLayoutManager(new LinearLayoutManager(getContext()));

        // default tip
        final Integer defaultTip = profileController.getCachedProfile().getDefaultTipPercentage();
        // A null percentage shows the placeholder text. A value such as 15 is passed to the
        // label_tip_amount format string.
        if (defaultTip == null) {
            tdiSetTip.detailText().setText(R.string.title_default_tip);
        } else {
            tdiSetTip.detailText().setText(String.format(getString(R.string.label_tip_amount), defaultTip));
        }
        tdiSetTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regNavControllerProvider.getNavigationController().moveToState(ArroRegistrationNavigationController.ArroRegNavState.DEFAULT_TIP);
            }
        });

        // default promo code
        promoController.getAllClaimedPromoCodes(new Callback<List<PromoCode>>() {
                                                                @Override
                                                                public void exec(List<PromoCode> promoCodes) {
                                                                    // The lock is released before the views are filled
                                                                    // in, on the success path as well as the failure
                                                                    // path.
                                                                    setupLock.unlock(SetupLock.PROMOS);
                                                                    if (promoCodes != null && !promoCodes.isEmpty()) {
                                                                        // Only the first claimed code is shown. With code
                                                                        // SAVE10 and an empty expiry string the title is
                                                                        // just SAVE10; with a non-empty expiry E it becomes
                                                                        // "SAVE10 (expires E)".
                                                                        PromoCode code = promoCodes.get(0);
                                                                        String exp = code.getFormattedExpirationDate();
                                                                        String title = TextUtils.isEmpty(exp)
                                                                                ? code.getCode()
                                                                                : String.format("%s (expires %s)", code.getCode(), exp);

                                                                        tdiAddPromo.titleText().setText(title);
                                                                        tdiAddPromo.detailText().setText(code.getDescription());

                                                                    } else {

                                                                        // The click-through to the add-promo state is
                                                                        // attached only when no code has been claimed yet.
                                                                        tdiAddPromo.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                regNavControllerProvider.getNavigationController().moveToState(ArroRegistrationNavigationController.ArroRegNavState.ADD_PROMO);
                                                                            }
                                                                        });
                                                                    }

                                                                }
                                                            },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse errorResponse) {
                        // A failed promo lookup only releases its lock and shows no error dialog,
                        // unlike the account and pay-in-car failures.
                        setupLock.unlock(SetupLock.PROMOS);
                    }
                });

        // Both card views start hidden; populateCardList, called from onResume, decides which one
        // to show.
        listAddedCards.setVisibility(View.GONE);
        layoutNoDefaultCard.setVisibility(View.GONE);

        return binding.getRoot();
    }

    private void initViews() {
        layoutAddCard = binding.fragmentRegistrationPaySetupCreditContainer;
        tdiAddPromo = binding.fragmentRegistrationPaySetupAddPromo;
        tdiSetTip = binding.fragmentRegistrationPaySetupSetTip;
        listAddedCards = binding.fragmentRegistrationPaySetupCardList;
        layoutNoDefaultCard = binding.fragmentRegistrationPaySetupNoDefault;
        containerAccounts = binding.fragmentRegistrationPaySetupAccountContainer;
        viewPayInCar = binding.fragmentRegistrationPaySetupPayInCarContainer;

        layoutAddCard.setOnClickListener(v -> clickCredit());
        containerAccounts.setOnClickListener(v -> clickAccount());
        binding.fragmentRegistrationPaySetupSkipLink.setOnClickListener(v -> clickSkipPaymentSetup());
        viewPayInCar.setOnClickListener(v -> clickPayInCar());
    }

    @Override
    public void onResume() {
        super.onResume();
        populateCardList();
    }

    /**
     * Rebuilds the card area from the payment controller each time it runs. With no default
     * method, only the no-default message is shown. Otherwise the adapter gets the stored methods
     * and a provider that returns the id of the default card captured here, and the listener's two
     * callbacks do nothing.
     */
    private void populateCardList() {
        final PaymentMethod defaultCard = paymentController.getDefaultPaymentMethod();
        if (defaultCard == null) {
            listAddedCards.setVisibility(View.GONE);
            layoutNoDefaultCard.setVisibility(View.VISIBLE);
        } else {
            listAddedCards.setVisibility(View.VISIBLE);
            layoutNoDefaultCard.setVisibility(View.GONE);

            listAddedCards.setAdapter(CreditCardDefaultDeleteAdapter.withoutOverflow(getContext(), paymentController.getStoredPaymentMethods(),
                    new Provider<String>() {
                        @Override
                        public String get() {
                            return defaultCard.getId();
                        }
                    },  new CreditCardDefaultDeleteAdapter.CreditCardDefaultDeleteListener() {
                @Override
                public void onMenuOpen(PaymentMethod method) {

                }

                @Override
                public void onViewCard(PaymentMethod method) {

                }
            }));
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Done moves the flow to MAIN and consumes the click; any other item returns false so it
        // can be handled elsewhere.
        if (item.getItemId() == R.id.action_done) {
            regNavControllerProvider.getNavigationController().moveToState(RegistrationNavigationController.BaseRegNavState.MAIN);
            return true;
        } else {
            return false;
        }
    }

    void clickCredit() {
        regNavControllerProvider.getNavigationController().moveToState(ArroRegistrationNavigationController.ArroRegNavState.DEFAULT_PAYMENT);
    }

    void clickAccount() {
        regNavControllerProvider.getNavigationController().moveToState(ArroRegistrationNavigationController.ArroRegNavState.PAYMENT_ACCOUNT);
    }

    void clickSkipPaymentSetup() {
        // The skip flag is stored in the app configuration before the move to MAIN.
        appConfiguration.setSkipDefaultPayment(true);
        regNavControllerProvider.getNavigationController().moveToState(RegistrationNavigationController.BaseRegNavState.MAIN);
    }

    void clickPayInCar() {
        // This busy dialog is separate from the startup lock and is hidden by either callback
        // below.
        busyDialogController.showBusyDialog();
        paymentController.addPayInCar(new Callback<PaymentMethod>() {
            @Override
            public void exec(PaymentMethod param) {
                // Returns early when the fragment is detached, so the views and the dialog are not
                // touched.
                if (!isAdded()) {
                    return;
                }
                busyDialogController.hideBusyDialog();
                viewPayInCar.setVisibility(View.GONE);
                // The card list is rebuilt so that the new method appears without waiting for
                // onResume.
                populateCardList();
                new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom)
                        .setTitle(getString(R.string.payment_method_pay_in_car_added_title))
                        .setMessage(getString(R.string.payment_method_pay_in_car_added_message))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                if (isAdded()) {
                    busyDialogController.hideBusyDialog();
                    DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                }
            }
        });
    }

    /**
     * Shared by the account and pay-in-car failure handlers. It is a field initialised when the
     * instance is built, so it already exists when onCreateView creates those callbacks.
     */
    private final Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            if (isAdded()) {
                busyDialogController.hideBusyDialog();
                DialogUtil.showApiErrorDialog(getContext(), errorResponse);
            }
        }
    };

}
