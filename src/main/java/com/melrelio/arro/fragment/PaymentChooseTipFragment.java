/*
 * Tip selection screen built on ChooseTipFragment that sets either the profile's default tip or
 * the current order's tip, depending on the "extras_is_default" argument. It overrides getTipMin,
 * onBack and submit. submit takes the tip adapter's selected value and sends it to
 * profileController.submitDefaultTip or orderController.changeTip, then leaves the screen with a
 * back press on success. Both flags are read from the arguments each time they are needed, so the
 * fragment must be created through newInstance.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

public class PaymentChooseTipFragment extends ChooseTipFragment implements Injectable {

    private static final String EXTRAS_IS_MANUAL = "extras_is_manual";
    @Inject
    protected NavigationController navigationController;
    @Inject
    protected OrderController orderController;
    @Inject
    protected ArroProfileController profileController;
    @Inject
    protected MapController mapController;
    @Inject
    protected BusyDialogController busyDialogController;

    /**
     * Stores isDefaultTip under the literal key "extras_is_default" and isManual under
     * EXTRAS_IS_MANUAL; getTipMin and submit read both flags back.
     */
    public static PaymentChooseTipFragment newInstance(boolean isDefaultTip,
                                                       boolean isManual) {
        Bundle args = new Bundle();
        args.putBoolean("extras_is_default", isDefaultTip);
        args.putBoolean(EXTRAS_IS_MANUAL, isManual);
        PaymentChooseTipFragment fragment = new PaymentChooseTipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PaymentChooseTipFragment() {
    }

    @Override
    protected int getTipMin() {
        if (getArguments().getBoolean(EXTRAS_IS_MANUAL) || getArguments().getBoolean("extras_is_default") || orderController.getCurrentOrder() != null) {
            return 0;
        } else {
            try {
                return orderController.getOrderCreationContext().getVehicleType().getFareEstimate().getTipPercentageMin();
            } catch (NullPointerException e) {
                return 0;
            }
        }
    }

    @Override
    protected void onBack() {
        navigationController.onBackPressed();
    }

    @Override
    protected void submit() {
        if (validateInputs()) {
            Integer tipValue = tipAdapter.getSelectedValue();
            if (tipValue != null) {
                if (getArguments().getBoolean("extras_is_default")) {
                    // Only the default-tip path shows the busy dialog; both of its callbacks hide
                    // it before doing anything else.
                    busyDialogController.showBusyDialog();
                    profileController.submitDefaultTip(tipValue, new Callback<ArroProfile>() {
                        @Override
                        public void exec(ArroProfile obj) {
                            busyDialogController.hideBusyDialog();
                            if (isAdded()) {
                                getActivity().onBackPressed();
                            }
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse obj) {
                            busyDialogController.hideBusyDialog();
                            // A null error hides the dialog and shows no message.
                            if (obj == null) return;
                            if (isAdded()) {
                                Toast.makeText(getActivity(), obj.getResponseMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // On success the activity handles a back press, and an error shows as an API
                    // error dialog; both are skipped once the fragment is detached.
                    orderController.changeTip(tipValue, new Callback<Void>() {
                        @Override
                        public void exec(Void obj) {
                            if (isAdded()) {
                                getActivity().onBackPressed();
                            }
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse obj) {
                            if (isAdded()) {
                                DialogUtil.showApiErrorDialog(getContext(), obj);
                            }
                        }
                    });
                }
            } else {
                Toast.makeText(getContext(), R.string.toast_no_tip_selected, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
