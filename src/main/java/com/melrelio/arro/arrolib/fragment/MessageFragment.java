/*
 * Screen where the user writes a message for the driver and sends it through ConsumerClient. The
 * host activity must provide NavController, which both the back button and the success flow use to
 * go back. Sending shows the busy dialog. Success clears the text field and shows
 * SuccessMessageDialog, whose dismissal navigates back, while an error shows the API error dialog.
 * The callbacks are fields, so every send reuses the same instances.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.NavController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.view.ArroTextarea;
import com.melrelio.arro.databinding.FragmentMessageBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.fragment.BaseFragment;
import com.melrelio.arro.view.SuccessMessageDialog;

import javax.inject.Inject;

public class MessageFragment extends BaseFragment implements Injectable {

    private FragmentMessageBinding binding;
    protected ImageView backBtn;
    protected Button sendBtn;
    protected ArroTextarea message;

    @Inject
    protected ConsumerClient consumerClient;

    @Inject
    protected BusyDialogController busyDialogController;

    private NavController.NavControllerProvider navigationControllerProvider;

    /**
     * The listener field is declared below but read only when exec runs, after construction has
     * set it.
     */
    private final Callback<Void> success = new Callback<Void>() {
        @Override
        public void exec(Void response) {
            busyDialogController.hideBusyDialog();
            message.clearFocus();
            message.setText("");

            SuccessMessageDialog dialog = new SuccessMessageDialog();
            dialog.setListener(listener);
            // The context is cast to AppCompatActivity to reach its fragment manager for the
            // dialog.
            dialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "SuccessMessageDialog");
        }
    };

    private final SuccessMessageDialog.SuccessMessageListener listener = new SuccessMessageDialog.SuccessMessageListener() {
        @Override
        public void onDismiss() {
            navigationControllerProvider.getNavController().onBackPressed();
        }
    };

    private final Callback<ErrorResponse> error = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse response) {
            busyDialogController.hideBusyDialog();

            DialogUtil.showApiErrorDialog(getContext(), response);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement NavControllerProvider.
        navigationControllerProvider = (NavController.NavControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        initViews();
        initListeners();
        return binding.getRoot();
    }

    private void initViews() {
        backBtn = binding.backBtn;
        sendBtn = binding.sendBtn;
        message = binding.message;
    }

    private void initListeners() {
        backBtn.setOnClickListener(v -> navigationControllerProvider.getNavController().onBackPressed());
        sendBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        String message = this.message.getOrInvalidate();

        // A null or empty message stops the send before the busy dialog appears.
        if (message == null || message.isEmpty()) {
            return;
        }

        busyDialogController.showBusyDialog();

        // Whichever callback runs dismisses the busy dialog.
        consumerClient.sendDriverMessage(message, success, error);
    }
}
