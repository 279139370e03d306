/*
 * Presents the choices for adding a payment method: card, bank account, pay-in-car and Paze. On
 * view creation it shows the busy dialog and issues two PaymentController requests, one for
 * account types and one for existing payment methods; each shows or hides an option from its
 * result and releases its own SelectLock key in the shared MultiLockCallback, whose callback hides
 * the busy dialog. Navigation for the card option, the account option and the step after
 * pay-in-car is added is left to subclasses, while Paze always moves the main
 * NavigationController. The host activity must implement
 * NavigationController.NavigationControllerProvider, because onAttach casts the context to it.
 */
package com.melrelio.arro.fragment.payment_select;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.databinding.FragmentPaymentTypeSelectBinding;
import com.melrelio.arro.di.Injectable;

import java.util.List;

import javax.inject.Inject;

public abstract class BasePaymentAddSelectFragment extends GreyToolbarFragment implements Injectable {

    //region Class Members
    FragmentPaymentTypeSelectBinding binding;

    /**
     * These view fields are copied from the binding by initViews, so they stay null until
     * onCreateView runs.
     */
    protected LinearLayout layoutCredit;
    protected View containerAccounts;
    protected View viewPayInCar;
    protected LinearLayout paymentMethodsContainer;
    protected LinearLayout btnPaze;


    private Toolbar toolbar;

    /**
     * One lock per SelectLock value; it is built in onCreateView before either request starts,
     * because both requests' callbacks unlock it.
     */
    private MultiLockCallback<SelectLock> selectMultiLock;

    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    @Inject
    protected CyberSourceController cybersourceController;

    @Inject
    protected PaymentController paymentController;

    @Inject
    protected BusyDialogController busyDialogController;

    /**
     * Shared error path: while the fragment is still added it hides the busy dialog and shows the
     * API error dialog; after detachment it does nothing, so no dialog is built without a context.
     */
    private final Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse param) {
            if (!isAdded()) return;

            busyDialogController.hideBusyDialog();
            DialogUtil.showApiErrorDialog(BasePaymentAddSelectFragment.this.getContext(), param);
        }
    };

    /**
     * Keys of selectMultiLock: ACCOUNTS belongs to the account-type request, PAY_IN_CAR to the
     * payment-method request.
     */
    enum SelectLock {
        ACCOUNTS,
        PAY_IN_CAR
    }
    //endregion

    //region Fragment Lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the provider
        // interface; subclasses cast the same context again for their own providers.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentTypeSelectBinding.inflate(inflater,container,false);
        // initViews must run before the requests below, whose callbacks set visibility on the
        // fields it fills.
        initViews();
        initListeners();
        toolbar = getActivity().findViewById(R.id.toolbar_main);

        // The lock's callback only hides the busy dialog, and skips even that once the fragment is
        // no longer added.
        selectMultiLock = new MultiLockCallback<>(SelectLock.class, new Callback<Void>() {
            @Override
            public void exec(Void param) {
                if (!isAdded()) return;

                busyDialogController.hideBusyDialog();
            }
        });

        paymentController.getAccountTypes(new Callback<List<PaymentAccountType>>() {

            @Override
            public void exec(List<PaymentAccountType> param) {
                // Visibility changes happen only while added, but the unlock below runs either
                // way, so this request releases its key even after detachment.
                if (isAdded()) {
                    if (param == null || param.isEmpty()) {
                        containerAccounts.setVisibility(View.GONE);
                    } else {
                        containerAccounts.setVisibility(View.VISIBLE);
                    }
                }

                selectMultiLock.unlock(SelectLock.ACCOUNTS);
            }
        }, new Callback<ErrorResponse>() {

            @Override
            public void exec(ErrorResponse param) {
                // The key is released before the isAdded check, so a detached fragment still frees
                // it; on error the account option is hidden.
                selectMultiLock.unlock(SelectLock.ACCOUNTS);

                if (!isAdded()) return;

                containerAccounts.setVisibility(View.GONE);

                failure.exec(param);
            }
        });

        paymentController.getPaymentMethods(new Callback<List<PaymentMethod>>() {

            @Override
            public void exec(List<PaymentMethod> param) {
                if (isAdded()) {
                    // With no methods at all, pay-in-car is offered and paymentMethodsContainer
                    // keeps its current visibility.
                    if (param == null || param.isEmpty()) {
                        viewPayInCar.setVisibility(View.VISIBLE);
                    } else {
                        // Example: a list holding one PAY_IN_CAR entry and no PAZE entry hides the
                        // pay-in-car option and shows paymentMethodsContainer; a list holding both
                        // types hides both views.
                        boolean hasPayInCar = false;
                        boolean hasPaze = false;
                        for (PaymentMethod method : param) {
                            if (method.getType() == PaymentMethodType.PAY_IN_CAR) {
                                hasPayInCar = true;
                            }
                            if (method.getType()== PaymentMethodType.PAZE){
                                hasPaze = true;
                            }
                        }

                        viewPayInCar.setVisibility(hasPayInCar ? View.GONE : View.VISIBLE);
                        paymentMethodsContainer.setVisibility(hasPaze ? View.GONE : View.VISIBLE);
                    }
                }

                selectMultiLock.unlock(SelectLock.PAY_IN_CAR);
            }
        }, new Callback<ErrorResponse>() {

            @Override
            public void exec(ErrorResponse param) {
                // Unlocks first, then defers to failure, which does its own isAdded check.
                selectMultiLock.unlock(SelectLock.PAY_IN_CAR);

                BasePaymentAddSelectFragment.this.failure.exec(param);
            }
        });


        // The busy dialog is shown after both requests are issued; it is hidden through the lock
        // callback or by failure.
        busyDialogController.showBusyDialog();

        return binding.getRoot();
    }
    //endregion

    private void initViews() {

        btnPaze = binding.fragmentPaymentTypeSelectPazeButton;
        this.layoutCredit = binding.fragmentPaymentTypeSelectCreditContainer;
        this.containerAccounts = binding.fragmentPaymentTypeSelectAccountContainer;
        this.viewPayInCar = binding.fragmentPaymentTypeSelectPayInCarContainer;
        paymentMethodsContainer = binding.paymentMethodsContainer;
    }

    private void initListeners() {
        // Card and account taps go to the subclass hooks; the Paze tap moves straight to
        // PAYMENT_ADD_PAZE on the main navigation controller, whichever subclass is in use.
        binding.fragmentPaymentTypeSelectCreditContainer.setOnClickListener(view -> clickCredit());
        binding.fragmentPaymentTypeSelectAccountContainer.setOnClickListener(view -> clickAccount());
        binding.fragmentPaymentTypeSelectPayInCarContainer.setOnClickListener(view -> clickPayInCar());
        binding.fragmentPaymentTypeSelectPazeButton.setOnClickListener(view -> clickPaze());
    }

    //region Clicks

    void clickPaze(){
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_ADD_PAZE);
    }
    void clickCredit() {
        onNavigateToAddNewCard();
    }

    void clickAccount() {
        onNavigateToAddAccount();
    }

    void clickPayInCar() {
        // Adding pay-in-car is a server call: the busy dialog covers it, success hands off to the
        // subclass's post-add navigation, and failure shows the API error dialog only while the
        // fragment is added.
        busyDialogController.showBusyDialog();

        paymentController.addPayInCar(new Callback<PaymentMethod>() {

            @Override
            public void exec(PaymentMethod param) {
                busyDialogController.hideBusyDialog();

                onNavigateAfterFinishedAddingCard();
            }
        }, new Callback<ErrorResponse>() {

            @Override
            public void exec(ErrorResponse param) {
                if (!isAdded()) return;

                busyDialogController.hideBusyDialog();

                DialogUtil.showApiErrorDialog(BasePaymentAddSelectFragment.this.getContext(), param);
            }
        });
    }
    //endregion

    //region GreyToolbarFragment Implementation
    @Override
    protected Toolbar getToolbar() {
        // Returns the activity toolbar found in onCreateView; null before the view exists.
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_payment_type_select_titel;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    //endregion

    //region Abstracts
    protected abstract void onNavigateAfterFinishedAddingCard();

    /**
     * Subclasses decide here where the card option leads, and in onNavigateToAddAccount where the
     * account option leads, each through their own navigation controller.
     */
    protected abstract void onNavigateToAddNewCard();

    protected abstract void onNavigateToAddAccount();
    //endregion

    //region GreyToolbarFragment Abstracts
    @Override
    protected int getMenuResId() {
        return -1;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return null;
    }
    //endregion
}
