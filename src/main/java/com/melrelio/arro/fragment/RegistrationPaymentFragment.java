/*
 * Registration step that collects a payment card and hands it to the host activity's registration
 * controller. When cybersourceEnabled() is true, onCreateView starts profiling and keeps the
 * returned UUID. On Next, submit validates the form, stores its CreditCardInfo and registers
 * afterCyberSourceCallback for that UUID, so payment goes out once a result arrives. Otherwise
 * payment is submitted at once with a null result. Card scans go out through
 * startActivityForResult and come back to the card view through onActivityResult.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.controller.ArroRegistrationController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.databinding.FragmentPaymentAddCardBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.view.CreditCardDetailsView;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class RegistrationPaymentFragment extends GreyToolbarFragment implements Injectable, Toolbar.OnMenuItemClickListener {

    @Inject protected CyberSourceController cybersourceController;

    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;
    private FragmentPaymentAddCardBinding binding;
    CreditCardDetailsView viewCardDetails;
    private Toolbar toolbar;

    /**
     * info is set by submit and read by afterCyberSourceCallback; cybersourceId is set by the
     * profiling callback and passed as the task key in submit.
     */
    private CreditCardInfo info;
    private UUID cybersourceId;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_payment_method;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_next;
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
        // The host must implement RegistrationControllerProvider, or this cast throws
        // ClassCastException.
        registrationControllerProvider = (RegistrationController.RegistrationControllerProvider) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentAddCardBinding.inflate(inflater, container, false);
        viewCardDetails = binding.fragmentAddCardDetails;
        // The back callback is left empty. Scans start only while the fragment is added, so the
        // result comes back to this fragment's onActivityResult.
        viewCardDetails.setListener(new CreditCardDetailsView.CardDetailsViewListener() {
            @Override
            public void onBackClicked() {
            }

            @Override
            public void startCardScan(Intent intent, int requestCode) {
                if (isAdded()) {
                    startActivityForResult(intent, requestCode);
                }
            }
        });
        // Takes the toolbar from the activity layout, and getToolbar then returns it.
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        if (cybersourceController.cybersourceEnabled()) {
            // Profiling begins as soon as the view is created, using the default locale. A failure
            // only shows an API error dialog and leaves cybersourceId as it was.
            cybersourceController.beginProfiling(Locale.getDefault(), new Callback<UUID>() {
                @Override
                public void exec(UUID param) {
                    cybersourceId = param;
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            submit();
            return true;
        }
        return false;
    }

    private Callback<CybersourceResult> afterCyberSourceCallback = new Callback<CybersourceResult>() {
        @Override
        public void exec(CybersourceResult tokenServiceResponse) {
            // Payment goes out only when a result arrived and submit has already captured the card
            // info; otherwise this does nothing. The cast requires the provider to return an
            // ArroRegistrationController.
            if (tokenServiceResponse != null && info != null) {
                ((ArroRegistrationController) registrationControllerProvider.getRegistrationController())
                        .submitPayment(info, tokenServiceResponse);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results go to the card view; other request codes stop at the base class.
        if (requestCode == CreditCardDetailsView.SCAN_REQUEST_CODE.intValue()) {
            viewCardDetails.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean validateInputs() {
        return viewCardDetails.validate();
    }

    private void submit() {
        // The keyboard is hidden even when validation then fails.
        KeyboardUtil.hideKeyboard(this);
        if (validateInputs()) {
            info = viewCardDetails.getCardInfo();
            if (cybersourceController.cybersourceEnabled()) {
                // Payment is not sent here; it waits for the task keyed by cybersourceId to
                // deliver a result to afterCyberSourceCallback.
                cybersourceController.setCallbackForTask(cybersourceId, afterCyberSourceCallback);
            } else {
                ((ArroRegistrationController) registrationControllerProvider.getRegistrationController()).submitPayment(info, null);
            }
        }
    }
}
