/*
 * Shows the user's saved payment methods as a card list plus a separate account section, and lets
 * them add, edit, delete or choose a default method. Each resume hides the content, shows a busy
 * dialog and runs three fetches in a chain: profile, then payment methods, then account types.
 * Each fetch unlocks its PaymentLock entry on paymentLock, whose callback hides the busy dialog
 * and shows the content. refreshCardView then rebuilds the list and account section from the
 * controller's stored methods. Dialog listeners held in fields turn user choices into controller
 * calls or navigation states, and one shared failure callback reports API errors.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.creditcard.CreditCardDefaultDeleteAdapter;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.databinding.FragmentPaymentBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.view.AddAccountTypesDialog;
import com.melrelio.arro.view.AddPaymentMethodDialog;
import com.melrelio.arro.view.ChooseDefaultPaymentMethodDialog;
import com.melrelio.arro.view.DeletePaymentMethodDialog;
import com.melrelio.arro.view.PaymentMethodSettingsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PaymentFragment extends BaseFragment implements Injectable {

    private FragmentPaymentBinding binding;

    /**
     * View references copied from the binding in initViews; they are only valid after onCreateView
     * has run.
     */
    protected ImageView backBtn;
    protected LinearLayout layoutContainer;
    protected LinearLayout addPaymentMethodContainer;
    protected RecyclerView listCreditCards;
    protected ImageView addImg;
    protected LinearLayout maxWarningContainer;
    protected TextView addText;
    protected TextView labelDefaultTip;
    protected LinearLayout tipContainer;
    protected LinearLayout accountContainer;
    protected LinearLayout addAccountContainer;
    protected ImageView addAccountImg;
    protected TextView addAccountText;
    protected LinearLayout accountAddedContainer;
    protected TextView accountLabel;
    protected TextView accountCode;
    protected ImageView accountOverflow;
    protected LinearLayout accountWarning;
    protected TextView accountWarningCard;
    protected TextView accountWarningDefault;

    @Inject
    protected PaymentController paymentController;
    @Inject
    protected ProfileController profileController;
    @Inject
    protected MarketController marketController;
    @Inject protected BusyDialogController busyDialogController;
    @Inject
    protected PromoController promoController;
    @Inject
    protected OrderController orderController;

    /**
     * Host activity cast in onAttach; every navigation in this fragment goes through it.
     */
    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    /**
     * Set by fetchAccountTypes and null until that call first succeeds; it decides whether the
     * account section shows and whether adding an account skips the type chooser.
     */
    private List<PaymentAccountType> accountTypes;

    /**
     * Recreated on every onResume, so each resume waits on its own set of unlocks rather than ones
     * left over from an earlier visit.
     */
    MultiLockCallback<PaymentLock> paymentLock;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException when the host activity does not implement
        // NavigationControllerProvider, so that requirement fails at attach time.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentPaymentBinding.inflate(inflater, container, false);

        // initViews must run before initListeners, because the listeners are set on the fields it
        // assigns.
        initViews();
        initListeners();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        listCreditCards.setLayoutManager(layoutManager);

        return binding.getRoot();
    }

    private void initViews() {
        addImg = binding.addPmImg;
        addText = binding.addPmText;
        backBtn = binding.backBtn;
        layoutContainer = binding.fragmentPaymentContainer;
        listCreditCards = binding.listCreditCards;
        maxWarningContainer = binding.maxContainer;
        addPaymentMethodContainer = binding.addPaymentMethod;
        labelDefaultTip = binding.labelDefaultTip;
        tipContainer = binding.tipContainer;
        accountContainer = binding.accountContainer;
        addAccountContainer = binding.addAccountContainer;
        addAccountImg = binding.addAccountImg;
        addAccountText = binding.addAccountText;
        accountAddedContainer = binding.accountAddedContainer;
        accountLabel = binding.accountLabel;
        accountCode = binding.accountCode;
        accountOverflow = binding.accountOverflow;
        accountWarning = binding.accountWarning;
        accountWarningCard = binding.accountWarningCard;
        accountWarningDefault = binding.accountWarningDefault;
    }

    private void initListeners() {
        backBtn.setOnClickListener(view -> navigationControllerProvider.getNavigationController().onBackPressed());
        tipContainer.setOnClickListener(this::changeDefaultTip);
    }

    @Override
    public void onResume() {
        super.onResume();

        // INVISIBLE keeps the layout's space but hides it until the lock callback makes it visible
        // again.
        layoutContainer.setVisibility(View.INVISIBLE);

        paymentLock = new MultiLockCallback<>(PaymentLock.class, new Callback<Void>() {
            @Override
            public void exec(Void data) {
                busyDialogController.hideBusyDialog();
                layoutContainer.setVisibility(View.VISIBLE);
            }
        });

        busyDialogController.showBusyDialog();
        // Starts the fetch chain; the later steps run only from each earlier step's success
        // callback, and a failure ends the chain at that step.
        updateProfile();
    }

    private void updateProfile() {
        // On success PROFILE is unlocked before the next fetch starts; errors go to the shared
        // failure callback.
        profileController.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile data) {
                paymentLock.unlock(PaymentLock.PROFILE);
                fetchPaymentMethod();
            }
        }, failure);
    }

    private void fetchPaymentMethod() {
        paymentController.getPaymentMethods(new Callback<List<PaymentMethod>>() {
            @Override
            public void exec(List<PaymentMethod> data) {
                // The response can arrive after the fragment is detached, and requireContext below
                // would then throw, so the callback returns early.
                if (!isAdded()) {
                    return;
                }

                paymentLock.unlock(PaymentLock.CARDS);

                // A null default tip percentage is shown as "0" in the same format string.
                Integer defaultTipPercentage = profileController.getCachedProfile().getDefaultTipPercentage();

                if (defaultTipPercentage != null) {
                    labelDefaultTip.setText(requireContext().getString(R.string.home_tip_fare, defaultTipPercentage.toString()));
                }
                else {
                    labelDefaultTip.setText(requireContext().getString(R.string.home_tip_fare, "0"));
                }

                fetchAccountTypes();
            }
        }, failure);
    }

    /**
     * Last step of the resume chain; it stores the types before refreshCardView, which reads them
     * to decide how the account section is laid out.
     */
    private void fetchAccountTypes() {
        paymentController.getAccountTypes(new Callback<List<PaymentAccountType>>() {
            @Override
            public void exec(List<PaymentAccountType> data) {
                paymentLock.unlock(PaymentLock.ACCOUNT_TYPES);
                accountTypes = data;

                refreshCardView();
            }
        }, failure);
    }

    /**
     * Public so it can be bound as a method reference on tipContainer.
     */
    public void changeDefaultTip(View view) {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_DEFAULT_TIP);
    }

    /**
     * Also called from dialog callbacks that can run after detach; the guard keeps the
     * getResources and requireContext calls below from running then.
     */
    private void refreshCardView() {
        if (!isAdded()) {
            return;
        }

        List<PaymentMethod> paymentMethods;

        // A null stored list becomes an empty one, so the streams below always have a list to work
        // on.
        if (paymentController.getStoredPaymentMethods() == null) {
            paymentMethods = new ArrayList<>();
        }
        else {
            paymentMethods = paymentController.getStoredPaymentMethods();
        }

        // The limit counts every type, accounts included: two cards plus one account gives 3,
        // which reaches the maximum.
        final boolean isMaxPaymentMethods = paymentMethods != null && paymentMethods.size() >= 3;

        // The listener is replaced on every refresh and captures the flag as it was at that
        // refresh, so taps follow the list as last drawn.
        addPaymentMethodContainer.setOnClickListener(view -> {
            if (isMaxPaymentMethods) {
                return;
            }

            showAddDialog();
        });

        if (listCreditCards != null) {
            // A new adapter is built on each refresh from the non-ACCOUNT methods only; the
            // account appears in its own section instead. The provider reads the default id from
            // the cached profile, giving an empty id when none is set.
            CreditCardDefaultDeleteAdapter creditCardDefaultDeleteAdapter = new CreditCardDefaultDeleteAdapter(
                    getContext(),
                    paymentMethods.stream().filter(p -> p.getType() != PaymentMethodType.ACCOUNT ).collect(Collectors.toList()),
                    new Provider<String>() {
                        @Override
                        public String get() {
                            if (profileController.getCachedProfile().getDefaultPaymentMethodId() != null) {
                                return profileController.getCachedProfile().getDefaultPaymentMethodId();
                            }
                            else {
                                return "";
                            }
                        }
                    },
                    adapterListener);

            listCreditCards.setAdapter(creditCardDefaultDeleteAdapter);
        }

        // At the maximum, both add rows switch to the lighter colours and the warning shows; below
        // it they use the normal colours and the warning is removed.
        if (isMaxPaymentMethods) {
            maxWarningContainer.setVisibility(View.VISIBLE);

            addText.setTextColor(getResources().getColor(R.color.grey_400));
            addImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.teal_300));
            addAccountText.setTextColor(getResources().getColor(R.color.grey_400));
            addAccountImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.teal_300));
        } else {
            maxWarningContainer.setVisibility(View.GONE);

            addText.setTextColor(getResources().getColor(R.color.dark_700));
            addImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.teal_700));
            addAccountText.setTextColor(getResources().getColor(R.color.dark_700));
            addAccountImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.teal_700));
        }

        boolean hasAccount = paymentMethods.stream().anyMatch(p -> PaymentMethodType.ACCOUNT.equals(p.getType()));

        // True when an account exists or at least one account type can be added; it controls
        // whether the whole account section is visible.
        boolean hasCard = hasAccount || (accountTypes != null && !accountTypes.isEmpty());

        accountContainer.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        accountAddedContainer.setVisibility(hasAccount ? View.VISIBLE : View.GONE);
        addAccountContainer.setVisibility(!hasAccount ? View.VISIBLE : View.GONE);

        if (hasAccount) {
            // get() cannot fail here because hasAccount proved a match exists; only the first
            // account found is shown.
            PaymentMethod account = paymentMethods.stream().filter(p -> PaymentMethodType.ACCOUNT.equals(p.getType())).findFirst().get();

            // Compares by id, so a default held as a different object with the same id still
            // counts.
            boolean isDefault = paymentController.getDefaultPaymentMethod() != null
                    && account.getId().equals(paymentController.getDefaultPaymentMethod().getId());

            // Only card-like types count: ACCOUNT, PAZE, PAY_IN_CAR and UNKNOWN are excluded, so
            // an account plus a pay-in-car method gives false.
            boolean hasPaymentMethods = paymentMethods.stream().anyMatch(p -> p.getType() != PaymentMethodType.ACCOUNT
                    && p.getType() != PaymentMethodType.PAZE && p.getType() != PaymentMethodType.PAY_IN_CAR && p.getType() != PaymentMethodType.UNKNOWN);

            accountLabel.setText(isDefault ? account.getLabel() + " (Default)" : account.getLabel());
            accountCode.setText(account.getExternalCustomerId());
            // The warning is hidden only when the account is the default and a card-like method
            // exists. Example: a default account with no card shows the warning with its card line
            // visible and its default line hidden.
            accountWarning.setVisibility(isDefault && hasPaymentMethods ? View.GONE : View.VISIBLE);
            accountWarningCard.setVisibility(!hasPaymentMethods ? View.VISIBLE : View.GONE);
            accountWarningDefault.setText(getResources().getString(R.string.account_warning_default, account.getLabel()));
            accountWarningDefault.setVisibility(isDefault ? View.GONE : View.VISIBLE);

            // The settings dialog receives the account captured at this refresh.
            accountOverflow.setOnClickListener(view -> showSettingsDialog(account));
        }
        else {
            accountWarning.setVisibility(View.GONE);

            // This listener is only set while no account exists; at the payment method maximum,
            // taps are ignored.
            addAccountContainer.setOnClickListener(view -> {
                if (isMaxPaymentMethods) {
                    return;
                }

                maybeAddAccountDialog();
            });
        }
    }

    /**
     * Clears the payment method of an order still being built (a creation context exists and there
     * is no current order), but only when that method has the removed method's id.
     */
    private void maybeUpdateOrder(final PaymentMethod paymentMethod) {
        if (orderController.getOrderCreationContext() != null &&
                orderController.getCurrentOrder() == null &&
                orderController.getOrderCreationContext().getPaymentMethod() != null &&
                orderController.getOrderCreationContext().getPaymentMethod().getId().equals(paymentMethod.getId())) {
            orderController.getOrderCreationContext().setPaymentMethod(null);
        }
    }

    private void showSelectDefault(PaymentMethod paymentMethodDeleted) {
        // Drops the deleted method by id in case the stored list still holds it; with nothing
        // left, no dialog is shown.
        PaymentMethod[] paymentMethods = paymentController.getStoredPaymentMethods().stream()
                .filter(p -> !p.getId().equals(paymentMethodDeleted.getId()))
                .toArray(PaymentMethod[]::new);

        if (paymentMethods.length > 0) {
            ChooseDefaultPaymentMethodDialog dialogFragment = ChooseDefaultPaymentMethodDialog.newInstance(paymentMethods);
            dialogFragment.setListener(defaultListener);

            // requireContext is cast to AppCompatActivity to reach its fragment manager, so the
            // host must be one.
            dialogFragment.show(((AppCompatActivity)(requireContext())).getSupportFragmentManager(), "AddPaymentMethodDialog");
        }
    }

    private void showAddDialog() {
        MarketConfiguration market = marketController.getCurrentMarket();
        // Pay-in-car is offered only when the current market's payment config enables it; a
        // missing market, config or flag gives false.
        boolean payInCar = market != null ?
                Boolean.TRUE.equals(market.getPaymentConfig() != null ? market.getPaymentConfig().getEnablePayInCar() : null) :
                false;
        boolean paze = true;

        // Options already held are withdrawn, so at most one pay-in-car and one PAZE method can be
        // added from here.
        for (PaymentMethod pm : paymentController.getStoredPaymentMethods()) {
            if (pm.getType() == PaymentMethodType.PAY_IN_CAR) {
                payInCar = false;
            }

            if (pm.getType() == PaymentMethodType.PAZE) {
                paze = false;
            }
        }

        // With no extra option left, the chooser is skipped. Example: the market disables
        // pay-in-car and a PAZE method exists, so the new-card screen opens directly.
        if (!payInCar && !paze) {
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD);
            return;
        }

        AddPaymentMethodDialog addPaymentMethodDialog = AddPaymentMethodDialog.newInstance(payInCar, paze);
        addPaymentMethodDialog.setListener(addListener);

        addPaymentMethodDialog.show(((AppCompatActivity)(requireContext())).getSupportFragmentManager(), "AddPaymentMethodDialog");
    }

    private void maybeAddAccountDialog() {
        // Null or empty account types do nothing; one type goes straight to the add-account
        // screen; several open the chooser.
        if (accountTypes != null && !accountTypes.isEmpty()) {
            if (accountTypes.size() == 1) {
                navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_ADD_ACCOUNT, new Provider<PaymentAccountType>() {
                    @Override
                    public PaymentAccountType get() {
                        // Reads the field when the provider is called, not when it was created.
                        return accountTypes.get(0);
                    }
                });

                return;
            }

            showAccountTypesDialog();
        }
    }

    private void showDeleteDialog(PaymentMethod paymentMethod) {
        DeletePaymentMethodDialog deletePaymentMethodDialog = new DeletePaymentMethodDialog();

        deletePaymentMethodDialog.setPaymentMethod(paymentMethod);
        deletePaymentMethodDialog.setListener(deleteListener);

        deletePaymentMethodDialog.show(((AppCompatActivity)(requireContext())).getSupportFragmentManager(), "DeletePaymentMethodDialog");
    }

    private void showSettingsDialog(PaymentMethod paymentMethod) {
        // The first flag is true when no default exists or this method is not it; the second is
        // true only for types other than ACCOUNT, PAY_IN_CAR and PAZE.
        PaymentMethodSettingsDialog paymentMethodSettingsDialog = PaymentMethodSettingsDialog.newInstance(
                paymentController.getDefaultPaymentMethod() == null || !paymentController.getDefaultPaymentMethod().getId().equals(paymentMethod.getId()),
                !paymentMethod.getType().equals(PaymentMethodType.ACCOUNT) && !paymentMethod.getType().equals(PaymentMethodType.PAY_IN_CAR) && !paymentMethod.getType().equals(PaymentMethodType.PAZE));

        paymentMethodSettingsDialog.setPaymentMethod(paymentMethod);
        paymentMethodSettingsDialog.setListener(settingsListener);

        paymentMethodSettingsDialog.show(((AppCompatActivity)(requireContext())).getSupportFragmentManager(), "PaymentMethodSettingsDialog");
    }

    private void showAccountTypesDialog() {
        // The dialog gets its own copy of the list, not the field.
        AddAccountTypesDialog addAccountTypesDialog = AddAccountTypesDialog.newInstance(new ArrayList<>(accountTypes));
        addAccountTypesDialog.setListener(accountTypeListener);

        addAccountTypesDialog.show(((AppCompatActivity)(requireContext())).getSupportFragmentManager(), "AddAccountTypesDialog");
    }

    /**
     * Routes the add chooser's three options: pay-in-car is created at once, while card and PAZE
     * open their own screens.
     */
    private AddPaymentMethodDialog.AddPaymentMethodListener addListener = new AddPaymentMethodDialog.AddPaymentMethodListener() {
        @Override
        public void onPayInCar() {
            busyDialogController.showBusyDialog();

            paymentController.addPayInCar(new Callback<PaymentMethod>() {
                @Override
                public void exec(PaymentMethod data) {
                    // The busy dialog is hidden before the refetch; fetchPaymentMethod then
                    // unlocks CARDS again on the current lock and carries on to account types and
                    // a refresh.
                    busyDialogController.hideBusyDialog();
                    fetchPaymentMethod();
                }
            }, failure);
        }

        @Override
        public void onCard() {
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD);
        }

        @Override
        public void onPaze() {
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_ADD_PAZE);
        }
    };

    /**
     * Settings actions for one method: make it default, open the edit screen, or ask to delete it.
     */
    private PaymentMethodSettingsDialog.PaymentMethodSettingsListener settingsListener = new PaymentMethodSettingsDialog.PaymentMethodSettingsListener() {
        @Override
        public void onDefault(PaymentMethod paymentMethod) {
            busyDialogController.showBusyDialog();

            // Takes a success callback, a second callback that receives a PaymentMethod, and the
            // shared failure. Success reruns the whole fetch chain from the profile so the view
            // shows the new default.
            paymentController.changeDefaultPaymentMethod(paymentMethod,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void data) {
                            busyDialogController.hideBusyDialog();
                            updateProfile();
                        }
                    },
                    new Callback<PaymentMethod>() {
                        @Override
                        public void exec(PaymentMethod data) {
                            busyDialogController.hideBusyDialog();

                            // The second callback offers to open the edit-card screen for the
                            // method it receives, and does nothing more if the user cancels.
                            new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                                    .setTitle(R.string.dialog_billing_address_title)
                                    .setMessage(R.string.dialog_billing_address_message)
                                    .setPositiveButton(R.string.dialog_billing_address_update_ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_EDIT_CARD, new Provider<PaymentMethod>() {
                                                @Override
                                                public PaymentMethod get() {
                                                    return data;
                                                }
                                            });
                                        }
                                    })
                                    .setNegativeButton(R.string.dialog_billing_address_update_cancel, null)
                                    .show();
                        }
                    },
                    failure);
        }

        @Override
        public void onEdit(PaymentMethod paymentMethod) {
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_EDIT_CARD, new Provider<PaymentMethod>() {
                @Override
                public PaymentMethod get() {
                    return paymentMethod;
                }
            });
        }

        @Override
        public void onDelete(PaymentMethod paymentMethod) {
            showDeleteDialog(paymentMethod);
        }
    };

    /**
     * Both non-failure outcomes refetch from the profile and clear a pending order that used the
     * removed method; only the first asks the user to pick a new default.
     */
    private DeletePaymentMethodDialog.DeletePaymentMethodListener deleteListener = new DeletePaymentMethodDialog.DeletePaymentMethodListener() {
        @Override
        public void onDelete(PaymentMethod paymentMethod) {
            busyDialogController.showBusyDialog();

            paymentController.deletePaymentMethod(paymentMethod,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void data) {
                            busyDialogController.hideBusyDialog();
                            // The chooser is built from the stored list as it is now, before
                            // updateProfile begins refetching.
                            showSelectDefault(paymentMethod);
                            updateProfile();

                            maybeUpdateOrder(paymentMethod);
                        }
                    },
                    new Callback<Void>() {
                        @Override
                        public void exec(Void data) {
                            busyDialogController.hideBusyDialog();
                            updateProfile();

                            maybeUpdateOrder(paymentMethod);
                        }
                    },
                    failure);
        }
    };

    /**
     * Callbacks from the card list adapter built in refreshCardView.
     */
    private final CreditCardDefaultDeleteAdapter.CreditCardDefaultDeleteListener adapterListener = new CreditCardDefaultDeleteAdapter.CreditCardDefaultDeleteListener() {
        @Override
        public void onViewCard(PaymentMethod paymentMethod) {
            // ACCOUNT, PAZE and PAY_IN_CAR methods have no edit screen from the list, so only the
            // remaining types reach it.
            if (paymentMethod.getType().equals(PaymentMethodType.ACCOUNT)) {
                return;
            }
            else if (paymentMethod.getType().equals(PaymentMethodType.PAZE)) {
                return;
            }
            else if (paymentMethod.getType().equals(PaymentMethodType.PAY_IN_CAR)) {
                return;
            }

            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_EDIT_CARD, new Provider<PaymentMethod>() {
                        @Override
                        public PaymentMethod get() {
                            return paymentMethod;
                        }
            });
        }

        @Override
        public void onMenuOpen(PaymentMethod paymentMethod) {
            showSettingsDialog(paymentMethod);
        }
    };

    /**
     * Handles the new default picked after a deletion.
     */
    private ChooseDefaultPaymentMethodDialog.ChooseDefaultPaymentMethodListener defaultListener = new ChooseDefaultPaymentMethodDialog.ChooseDefaultPaymentMethodListener() {
        @Override
        public void onSubmit(PaymentMethod pm) {
            busyDialogController.showBusyDialog();

            paymentController.changeDefaultPaymentMethod(pm,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void data) {
                            // On success the pending order's method is updated first, then the
                            // view is redrawn from stored data without refetching the profile; the
                            // adapter still reads the default id from the cached profile.
                            orderController.changePaymentMethodSoft(pm);
                            refreshCardView();

                            busyDialogController.hideBusyDialog();
                        }
                    },
                    new Callback<PaymentMethod>() {
                        // This outcome only dismisses the busy dialog, unlike the billing-address
                        // prompt that onDefault shows.
                        @Override
                        public void exec(PaymentMethod data) {
                            busyDialogController.hideBusyDialog();
                        }
                    },
                    failure);
        }
    };

    /**
     * Opens the add-account screen for the type picked from the chooser that
     * showAccountTypesDialog shows.
     */
    private final AddAccountTypesDialog.AddAccountTypesDialogListener accountTypeListener = new AddAccountTypesDialog.AddAccountTypesDialogListener() {
        @Override
        public void onSelect(PaymentAccountType accountType) {
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_ADD_ACCOUNT, new Provider<PaymentAccountType>() {
                @Override
                public PaymentAccountType get() {
                    return accountType;
                }
            });
        }
    };

    /**
     * Shared by every controller call in this fragment; it acts only while the fragment is added,
     * and it leaves layoutContainer as it was.
     */
    private Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse data) {
            if (isAdded()) {
                busyDialogController.hideBusyDialog();

                DialogUtil.showApiErrorDialog(getContext(), data);
            }
        }
    };

    /**
     * One entry per fetch in the resume chain; a new fetch needs its own entry and an unlock call
     * in its success callback.
     */
    private enum PaymentLock {
        PROFILE,
        CARDS,
        ACCOUNT_TYPES
    }
}
