/*
 * Shows the stored payment methods and lets the user switch the order's payment method or add a
 * new one. On each resume, refreshView rebuilds the screen from paymentController's stored
 * methods: non-ACCOUNT methods go into the RecyclerView adapter, and an ACCOUNT method gets its
 * own row with a radio button. Both of these lead into submit. submit passes the chosen method to
 * orderController.changePaymentMethod, except a PAZE method on a current order, which first runs a
 * checkout through pazeController; pazeListener then hands the checkout response to
 * changePaymentMethod. The shared success callback hides the busy dialog, unregisters pazeListener
 * and navigates back, while adding a method goes through showAddDialog and addListener.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.creditcard.CreditCardChooseAdapter;
import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PazeController;
import com.melrelio.arro.databinding.FragmentChooseCardBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.view.AddPaymentMethodDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PaymentChooseFragment extends BaseFragment implements Injectable {


    /**
     * Bundle key under which newInstance stores the manual flag and onCreateView reads it back.
     */
    private static final String EXTRAS_CHOOSE_MANUAL = "extras_choose_manual";
    /**
     * Set in onAttach from the host context and used for every navigation here, so it is null
     * until the fragment is attached.
     */
    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    @Inject
    protected MarketController marketController;
    @Inject
    protected PaymentController paymentController;
    @Inject
    protected ArroProfileController profileController;
    @Inject
    protected OrderController orderController;
    @Inject
    protected PazeController pazeController;
    @Inject
    protected BusyDialogController busyDialogController;

    /**
     * Set in onCreateView; showPazeUnavailable takes its dialog context from the binding root, so
     * the view must exist whenever a checkout failure is reported.
     */
    private FragmentChooseCardBinding binding;
    protected ImageView backBtn;
    protected View separator;
    protected RecyclerView listCreditCards;

    protected LinearLayout maxWarningContainer;
    protected LinearLayout addPaymentMethodContainer;
    protected ImageView addImg;
    protected TextView addText;

    protected LinearLayout accountContainer;
    protected TextView accountLabel;
    protected TextView accountCode;
    protected RadioButton accountRadio;
    CreditCardChooseAdapter adapter;

    /**
     * Read from the arguments in onCreateView; when true, refreshView disables the account radio
     * button.
     */
    private boolean isChooseManual;
    /**
     * Last method passed to submit. startPazeCheckout compares it with the order's current method,
     * and pazeListener later passes it to changePaymentMethod, so it must be set before a checkout
     * starts.
     */
    private PaymentMethod changeToCard;

    /**
     * Handles the choice made in AddPaymentMethodDialog: pay-in-car is added on this screen, while
     * card and PAZE move to their own navigation states.
     */
    private AddPaymentMethodDialog.AddPaymentMethodListener addListener = new AddPaymentMethodDialog.AddPaymentMethodListener() {
        @Override
        public void onPayInCar() {
            // The busy dialog is hidden later, either by maybeUpdateOrder or, if adding fails, by
            // the shared failure callback.
            busyDialogController.showBusyDialog();
            paymentController.addPayInCar(new Callback<PaymentMethod>() {
                @Override
                public void exec(PaymentMethod method) {
                    maybeUpdateOrder();
                }
            }, failure);
        }

        @Override
        public void onCard() {
            navigationControllerProvider.getNavigationController()
                    .moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD_EHAIL);
        }

        @Override
        public void onPaze() {
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_ADD_PAZE);
        }
    };

    /**
     * Shared by the plain payment change and the PAZE path. Unregistering here stops listening
     * once a checkout has been applied, and onBackPressed leaves the screen after the order has
     * its new method.
     */
    private Callback<Void> success = new Callback<Void>() {
        @Override
        public void exec(Void v) {
            busyDialogController.hideBusyDialog();
            pazeController.unregisterListener(pazeListener);
            navigationControllerProvider.getNavigationController().onBackPressed();
        }
    };

    /**
     * The isAdded guard skips the dialog once the fragment is detached, because getContext then
     * returns null.
     */
    private Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse response) {
            if (isAdded()) {
                busyDialogController.hideBusyDialog();
                DialogUtil.showApiErrorDialog(getContext(), response);
            }
        }
    };

    /**
     * Receives the result of pazeController.startCheckout after startPazeCheckout registers it. A
     * false status or null token shows the unavailable dialog. Otherwise the token and the order's
     * pricing value go to completeCheckout, and a non-null response is passed together with
     * changeToCard to changePaymentMethod.
     */
    private final PazeController.PazeCompletedListener pazeListener = new PazeController.PazeCompletedListener() {
        @Override
        public void onPazeCompleted(boolean status, @Nullable String token) {
            if (!status || token == null) {
                showPazeUnavailable("Paze session is not successfull");
                return;
            }
            busyDialogController.showBusyDialog();
            // getCurrentOrder() is dereferenced here; this listener is only registered from
            // startPazeCheckout, which submit reaches only when a current order exists.
            pazeController.completeCheckout(orderController.getCurrentOrder().getOrder().getPazeRequestPricingValue(), token,
                    new Callback<CompletePazeCheckoutResponse>() {
                        @Override
                        public void exec(CompletePazeCheckoutResponse response) {
                            busyDialogController.hideBusyDialog();
                            if (response != null) {
                                orderController.changePaymentMethod(changeToCard,
                                        response, success, failure);
                            } else {
                                showPazeUnavailable("Can't complete checkout");
                                return;
                            }
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse error) {
                            busyDialogController.hideBusyDialog();
                            showPazeUnavailable("Error complete checkout");
                        }
                    });
        }
    };

    /**
     * Stores isManual in the arguments Bundle; onCreateView reads the flag back from these
     * arguments.
     */
    public static PaymentChooseFragment newInstance(boolean isManual) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRAS_CHOOSE_MANUAL, isManual);
        PaymentChooseFragment fragment = new PaymentChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PaymentChooseFragment() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to implement NavigationControllerProvider; any other
        // host throws ClassCastException at attach.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChooseCardBinding.inflate(inflater, container, false);
        isChooseManual = getArguments().getBoolean(EXTRAS_CHOOSE_MANUAL);
        initViews();
        return binding.getRoot();
    }

    /**
     * Caches the binding's views in fields for refreshView and the listeners. The layout manager
     * is set once here, while the adapter is replaced on each refresh.
     */
    private void initViews() {
        backBtn = binding.backBtn;
        separator = binding.separator;
        listCreditCards = binding.listCreditCardsChoose;
        maxWarningContainer = binding.maxContainer;
        addPaymentMethodContainer = binding.addPaymentMethod;
        addImg = binding.addPmImg;
        addText = binding.addPmText;
        accountContainer = binding.accountContainer;
        accountLabel = binding.accountLabel;
        accountCode = binding.accountCode;
        accountRadio = binding.accountRadio;

        backBtn.setOnClickListener((v) -> {
            navigationControllerProvider.getNavigationController().onBackPressed();
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        listCreditCards.setLayoutManager(llm);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume lets the list pick up methods stored while other screens,
        // such as the new-card state, were shown.
        refreshView();
    }

    private void refreshView() {
        // A null stored list is treated as empty, so the rest of refreshView never sees null.
        List<PaymentMethod> paymentMethods = paymentController.getStoredPaymentMethods() == null
                ? new ArrayList<>()
                : paymentController.getStoredPaymentMethods();
        // The limit counts every stored method, ACCOUNT included. For example, two cards plus an
        // account gives size 3, which greys the add row, shows the warning and ignores clicks.
        boolean maxReached = paymentMethods != null && paymentMethods.size() >= 3;
        // The listener is set again on each refresh and captures this refresh's maxReached, so the
        // click check matches what is drawn.
        addPaymentMethodContainer.setOnClickListener(view -> {
            if (maxReached) {
                return;
            }
            showAddDialog();
        });
        if (maxReached) {
            maxWarningContainer.setVisibility(View.VISIBLE);
            addText.setTextColor(getResources().getColor(R.color.grey_400));
            addImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.teal_300));
        } else {
            maxWarningContainer.setVisibility(View.GONE);
            addText.setTextColor(getResources().getColor(R.color.dark_700));
            addImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.teal_700));
        }
        // The adapter gets only the non-ACCOUNT methods, plus two providers it can query for ids:
        // the profile's default method and the method currently chosen for the order.
        adapter = new CreditCardChooseAdapter(
                getContext(),
                paymentMethods.stream().filter((method) -> {
                    return method.getType() != PaymentMethodType.ACCOUNT;
                }).collect(Collectors.toList()),
                new Provider<String>() {
                    @Override
                    public String get() {
                        return profileController.getCachedProfile().getDefaultPaymentMethodId();
                    }
                },
                new Provider<String>() {
                    @Override
                    public String get() {
                        // Uses the placed order's raw method id first. With no current order it
                        // falls back to the order creation context's method id, or to null when
                        // that context has no method.
                        return orderController.getCurrentOrder() != null
                                ? orderController.getCurrentOrder().getOrder().getPaymentMethodRawId()
                                : orderController.getOrderCreationContext().getPaymentMethod() == null ?
                                null : orderController.getOrderCreationContext().getPaymentMethod().getId();
                    }
                },
                new CreditCardChooseAdapter.ChooseCardListener() {
                    @Override
                    public void onCardSelected(PaymentMethod changeToCard) {
                        submit(changeToCard);
                    }
                }
        );
        listCreditCards.setAdapter(adapter);
        // This block runs only when an ACCOUNT method is stored, so the findFirst().get() below
        // always finds one.
        if (paymentMethods.stream().anyMatch((method -> {
            return PaymentMethodType.ACCOUNT.equals(method.getType());
        }))) {
            // The radio's checked state comes from the order creation context, not from the
            // current order.
            PaymentMethod accountMethod = orderController.getOrderCreationContext().getPaymentMethod();
            PaymentMethod account = paymentMethods.stream().filter((method -> {
                return PaymentMethodType.ACCOUNT.equals(method.getType());
            })).findFirst().get();
            boolean isDefault = paymentController.getDefaultPaymentMethod() != null && account.getId().equals(paymentController.getDefaultPaymentMethod().getId());
            accountContainer.setVisibility(View.VISIBLE);
            // A label such as "Business" becomes "Business (Default)" when its id equals the
            // default method's id.
            accountLabel.setText(isDefault ? account.getLabel() + " (Default)" : account.getLabel());
            accountCode.setText(account.getExternalCustomerId());
            accountRadio.setChecked(account.getId().equals(accountMethod == null ? null : accountMethod.getId()));
            accountRadio.setOnClickListener(view -> {
                adapter.setSelectedCard();
                submit(account);
            });
            accountRadio.setEnabled(!isChooseManual);
        }
    }

    /**
     * A null method only shows a toast. A PAZE method with a current order takes the checkout
     * path. Every other method, including PAZE with no current order, goes straight to
     * changePaymentMethod with a null checkout response.
     */
    private void submit(PaymentMethod changeToCard) {
        if (changeToCard != null) {
            this.changeToCard = changeToCard;
            if (changeToCard != null && changeToCard.getType() == PaymentMethodType.PAZE &&
                    orderController.getCurrentOrder() != null) {
                startPazeCheckout();
            } else {
                orderController.changePaymentMethod(this.changeToCard, null, success, failure);
            }
        } else {
            Toast.makeText(getActivity(), R.string.toast_no_payment_method_selected, Toast.LENGTH_SHORT).show();
        }
    }

    private void startPazeCheckout() {
        // If the order already uses this method, success runs at once and the screen closes
        // without any checkout call.
        if (Objects.equals(orderController.getCurrentOrder().getOrder().getPaymentMethodRawId(), changeToCard.getId())) {
            success.exec(null);
            return;
        }

        // Only upfront-pricing orders can start a checkout; any other order shows the unavailable
        // dialog.
        if (orderController.getCurrentOrder().getOrder().isUpfrontPricing()) {
            busyDialogController.showBusyDialog();
            // The listener is registered before startCheckout so the result can reach it. The busy
            // dialog is hidden as soon as the start call answers, and the actual result arrives
            // later in pazeListener.
            pazeController.registerListener(pazeListener);
            pazeController.startCheckout(orderController.getCurrentOrder().getOrder().getPazeRequestPricingValue(), new Callback<Void>() {
                @Override
                public void exec(Void v) {
                    busyDialogController.hideBusyDialog();
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse error) {
                    busyDialogController.hideBusyDialog();
                    showPazeUnavailable("Can't start checkout");
                }
            });
        } else {
            showPazeUnavailable("Not upfront pricing");
        }
    }

    private void showPazeUnavailable(String reason) {
        // Unregisters on every failure so a later checkout result is not handled through this
        // listener. The reason text is appended to the localized message after ". Reason: ".
        pazeController.unregisterListener(pazeListener);
        Context context = binding.getRoot().getContext();
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(R.string.paze_unavailable_title)
                .setMessage(context.getString(R.string.paze_unavailable_error) + ". Reason: " + reason)
                .setPositiveButton(R.string.paze_unavailable_fix, null)
                .show();
    }

    /**
     * Decides which add options to offer. Pay-in-car is offered only when the market's payment
     * config enables it and none is stored; PAZE only when none is stored. When neither applies,
     * the dialog is skipped and the new-card state opens directly.
     */
    private void showAddDialog() {
        MarketConfiguration marketConfiguration = marketController.getCurrentMarket();
        MarketConfiguration.PaymentConfig paymentConfig = marketConfiguration != null ? marketConfiguration.getPaymentConfig() : null;
        // Boolean.TRUE.equals treats a missing market, missing config or null flag as disabled.
        boolean payInCarEnabledOnServer = Boolean.TRUE.equals(paymentConfig != null ? paymentConfig.getEnablePayInCar() : null);
        boolean canCreatePaze = true;
        boolean canCreatePayInCar = payInCarEnabledOnServer;
        List<PaymentMethod> storedMethods = paymentController.getStoredPaymentMethods();
        for (PaymentMethod method : storedMethods == null ? new ArrayList<PaymentMethod>() : storedMethods) {
            if (method.getType() == PaymentMethodType.PAY_IN_CAR) {
                canCreatePayInCar = false;
            }
            if (method.getType() == PaymentMethodType.PAZE) {
                canCreatePaze = false;
            }
        }

        if (!canCreatePayInCar && !canCreatePaze) {
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD_EHAIL);
        } else {
            AddPaymentMethodDialog dialog = AddPaymentMethodDialog.newInstance(canCreatePayInCar, canCreatePaze);
            dialog.setListener(addListener);
            // The cast requires the host context to be an AppCompatActivity.
            dialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "AddPaymentMethodDialog");
        }
    }

    /**
     * Runs after a pay-in-car method has been added. If it is now the only stored method, it
     * becomes the order's payment method before the refresh; for example, size 1 triggers
     * changePaymentMethod with entry 0, while size 2 only refreshes.
     */
    private void maybeUpdateOrder() {
        boolean updateOrder = paymentController.getStoredPaymentMethods().size() == 1;
        PaymentMethod changeToCardInFull = paymentController.getStoredPaymentMethods().get(0);
        if (!updateOrder || changeToCardInFull == null) {
            busyDialogController.hideBusyDialog();
            if (isAdded()) {
                refreshView();
            }
        } else {
            // Both outcomes end in a refresh; an error here is not shown to the user.
            orderController.changePaymentMethod(changeToCardInFull, null, new Callback<Void>() {
                @Override
                public void exec(Void obj) {
                    busyDialogController.hideBusyDialog();
                    if (isAdded()) {
                        refreshView();
                    }
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse error) {
                    if (isAdded()) {
                        busyDialogController.hideBusyDialog();
                        refreshView();
                    }
                }
            });
        }
    }
}
