/*
 * Tip picker used during registration that reuses ChooseTipFragment but saves the chosen tip as
 * the profile default. submit validates the input, shows a busy dialog and sends the selected tip
 * through the profile controller. Both the success and the error callback hide the busy dialog and
 * leave the screen if the fragment is still added. The error path also shows an API error dialog.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;

import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

public class RegistrationChooseTipFragment extends ChooseTipFragment implements Injectable {

    @Inject protected ArroProfileController profileController;
    @Inject protected BusyDialogController busyDialogController;

    public static RegistrationChooseTipFragment newInstance() {
        Bundle extras = new Bundle();
        // Every instance built through this factory carries true under this key in its arguments.
        extras.putBoolean("extras_is_default", true);
        RegistrationChooseTipFragment fragment = new RegistrationChooseTipFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getTipMin() {
        // Reports zero as the minimum tip value.
        return 0;
    }

    @Override
    protected void onBack() {
         // do nothing.
    }

    @Override
    protected void submit() {
        if (validateInputs()) {
            final Integer selectedTip = tipAdapter.getSelectedValue();
            busyDialogController.showBusyDialog();
            profileController.submitDefaultTip(selectedTip,
                    new Callback<ArroProfile>() {
                        @Override
                        public void exec(ArroProfile updatedProfile) {
                            busyDialogController.hideBusyDialog();
                            // isAdded guards getActivity(), which returns null once the fragment
                            // has been detached while the request was running.
                            if (isAdded()) {
                                getActivity().onBackPressed();
                            }
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse response) {
                            busyDialogController.hideBusyDialog();
                            if (isAdded()) {
                                getActivity().onBackPressed();
                            }
                            DialogUtil.showApiErrorDialog(getContext(), response);
                        }
                    });
        }
    }
}
