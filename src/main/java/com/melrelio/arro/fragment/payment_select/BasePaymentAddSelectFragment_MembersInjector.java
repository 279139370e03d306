/*
 * Dagger members injector for BasePaymentAddSelectFragment: it keeps one Provider for each of the
 * three @Inject fields, and injectMembers calls get on each provider and writes the result
 * straight into the matching field. The static inject methods assign one field each and can also
 * be called on their own; they reach the protected fields because this class shares the fragment's
 * package. Injection has to be done before onCreateView, which uses paymentController and
 * busyDialogController at once.
 */
package com.melrelio.arro.fragment.payment_select;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePaymentAddSelectFragment_MembersInjector implements MembersInjector<BasePaymentAddSelectFragment> {
    private final Provider<PaymentController> paymentControllerProvider;

    private final Provider<BusyDialogController> busyDialogControllerProvider;

    private final Provider<CyberSourceController> cybersourceControllerProvider;

    public BasePaymentAddSelectFragment_MembersInjector(Provider<PaymentController> paymentControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider, Provider<CyberSourceController> cybersourceControllerProvider) {
        this.paymentControllerProvider = paymentControllerProvider;
        this.busyDialogControllerProvider = busyDialogControllerProvider;
        this.cybersourceControllerProvider = cybersourceControllerProvider;
    }

    public static MembersInjector<BasePaymentAddSelectFragment> create(Provider<PaymentController> paymentControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider, Provider<CyberSourceController> cybersourceControllerProvider) {
        // create only forwards to the constructor, taking the providers in the same payment,
        // busy-dialog, CyberSource order.
        return new BasePaymentAddSelectFragment_MembersInjector(paymentControllerProvider, busyDialogControllerProvider, cybersourceControllerProvider);
    }

    @Override
    public void injectMembers(BasePaymentAddSelectFragment instance) {
        // Every injectMembers call asks each provider once, so the scoping of the bound objects
        // decides whether separate fragments share the same controller instances.
        injectPaymentController(instance, paymentControllerProvider.get());
        injectBusyDialogController(instance, busyDialogControllerProvider.get());
        injectCybersourceController(instance, cybersourceControllerProvider.get());
    }

    public static void injectPaymentController(BasePaymentAddSelectFragment instance,
            PaymentController paymentController) {
        instance.paymentController = paymentController;
    }

    public static void injectBusyDialogController(BasePaymentAddSelectFragment instance,
            BusyDialogController busyDialogController) {
        instance.busyDialogController = busyDialogController;
    }

    public static void injectCybersourceController(BasePaymentAddSelectFragment instance,
            CyberSourceController cybersourceController) {
        instance.cybersourceController = cybersourceController;
    }
}
