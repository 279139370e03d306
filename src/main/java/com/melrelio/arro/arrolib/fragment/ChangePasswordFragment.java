/*
 * Password-change screen built on PasswordFragment's two input fields, left abstract so the host
 * decides what follows success. It borrows the activity's main toolbar, adds a save menu and
 * routes that menu's clicks back to itself. Save runs validation, shows the busy dialog and sends
 * both fields through ProfileController. Both callbacks hide the busy dialog; success shows a
 * toast and calls onChangePasswordSuccess, and a non-null error is shown as a toast.
 */
package com.melrelio.arro.arrolib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.Callback;

import javax.inject.Inject;

public abstract class ChangePasswordFragment extends PasswordFragment implements Toolbar.OnMenuItemClickListener {

    protected Toolbar toolbar;

    @Inject
    protected ProfileController profileController;

    @Inject
    protected BusyDialogController busyDialogController;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_change_password;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_save;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The toolbar is looked up on the host activity, not in this fragment's view, and
        // getToolbar returns this reference.
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        // Relabels the inherited input fields once the parent view has been built.
        editPassword.setLabel(R.string.label_password_change_password);
        editPassword.setHint(R.string.hint_password_change_password);
        editConfirm.setLabel(R.string.label_password_change_confirm);
        editConfirm.setHint(R.string.hint_password_change_confirm);
        return view;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            submit();
            return true;
        }
        return false;
    }

    @Override
    public boolean validateInputs() {
        // The parent checks run first. Only when they pass must the confirm field hold at least 8
        // characters, so "abc1234" (7) fails and "abc12345" (8) passes.
        if (!super.validateInputs()){
            return false;
        }
        if (editConfirm.getText().toString().length() < 8) {
            errorConfirm.setVisibility(View.VISIBLE);
            errorConfirm.setText(R.string.error_password_min_length);
            return false;
        } else {
            // On success both error labels are hidden, clearing any left from earlier attempts.
            errorPassword.setVisibility(View.GONE);
            errorConfirm.setVisibility(View.GONE);
            return true;
        }
    }

    private void submit() {
        // Nothing is sent when validation fails, and the error labels set by validateInputs stay
        // shown.
        if (validateInputs()){
            String password = editPassword.getText().toString();
            String confirmPassword = editConfirm.getText().toString();
            busyDialogController.showBusyDialog();
            profileController.changePassword(password, confirmPassword, new Callback<Void>() {
                @Override
                public void exec(Void response) {
                    busyDialogController.hideBusyDialog();
                    Toast.makeText(getContext(), R.string.toast_password_change_success, Toast.LENGTH_SHORT).show();
                    onChangePasswordSuccess();
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse error) {
                    busyDialogController.hideBusyDialog();
                    // A null error only dismisses the busy dialog and shows no message.
                    if (error != null) {
                        Toast.makeText(getContext(), error.getMessageForDisplay(getContext()), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Called after the success toast; subclasses decide where to go next.
     */
    protected abstract void onChangePasswordSuccess();
}
