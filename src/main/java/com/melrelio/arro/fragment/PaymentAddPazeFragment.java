/*
 * Collects a name and postal code, registers a Paze payment method through the payment controller,
 * and on success moves navigation to the payment state. onCreateView binds the two text fields and
 * the back and submit buttons, and submit validates both fields before showing the busy dialog.
 * Both result callbacks hide that dialog and act only while the fragment is still attached.
 * Validation and value reading both go through getOrInvalidate, and a null return counts as
 * invalid.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.databinding.FragmentPaymentAddPazeBinding;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

public class PaymentAddPazeFragment extends BaseFragment implements Injectable {

    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    private FragmentPaymentAddPazeBinding binding;
    private ArroEditText fullNameTv;
    private ArroEditText postalCodeTv;
    private Button submitBtn;
    private ImageView backBtn;

    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected PaymentController paymentController;
    @Inject
    protected ProfileController profileController;
    @Inject
    protected CyberSourceController cybersourceController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement NavigationControllerProvider, or this cast throws during
        // attach.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup viewGroup, Bundle savedInstanceState) {

        binding = FragmentPaymentAddPazeBinding.inflate(inflater, viewGroup, false);
        backBtn = binding.backBtn;
        fullNameTv = binding.viewCardDetailsNameLie;
        postalCodeTv = binding.viewCardDetailsPostalLie;
        submitBtn = binding.submitBtn;

        backBtn.setOnClickListener(v -> navigationControllerProvider.
                getNavigationController().onBackPressed());

        submitBtn.setOnClickListener(v -> submit());

        return binding.getRoot();
    }
    private void submit()
    {
        // The postal code is checked first, and because the || stops early, an invalid postal code
        // means the name field is not checked on that click.
        if(!validatePostalCode() || !validateNameOnCard())
        {
            return;
        }

        // getOrInvalidate is called again after validation, this time to read the values that
        // passed.
        String postal = postalCodeTv.getOrInvalidate();
        String name = fullNameTv.getOrInvalidate();

        KeyboardUtil.hideKeyboard(this);
        busyDialogController.showBusyDialog();

        paymentController.addPaze(name, postal, new Callback<PaymentMethod>() {
            @Override
            public void exec(PaymentMethod data) {
                // Results can arrive after the user has left; when detached, the busy dialog is
                // not touched and nothing navigates.
                if(isAdded()) {
                    busyDialogController.hideBusyDialog();
                    // Success jumps to the payment state rather than popping back one screen.
                    navigationControllerProvider.getNavigationController()
                            .moveToState(NavigationController.NavigationState.PAYMENT);
                }

            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse data) {
                if(isAdded()) {
                    busyDialogController.hideBusyDialog();
                    DialogUtil.showApiErrorDialog(getContext(), data);
                }
            }
        });
    }
    /**
     * Returns false when the field yields null; otherwise it clears any error shown on the field
     * and returns true. Being final, subclasses cannot change the rule.
     */
    protected final boolean validatePostalCode() {
        if (postalCodeTv.getOrInvalidate() == null) {
            return false;
        }
        postalCodeTv.clearError();
        return true;
    }

    protected final boolean validateNameOnCard() {
        if (fullNameTv.getOrInvalidate() == null) {
            return false;
        }
        fullNameTv.clearError();
        return true;
    }
}
