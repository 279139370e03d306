/*
 * Lets the user enter an account number for one PaymentAccountType and sends it through
 * PaymentController.addAccount. The type arrives as a parcelable argument from newInstance, is
 * read in onCreateView, and drives both the title and the success dialog. submit validates the
 * field, shows the busy dialog, and on success shows AccountMethodAddedDialog and goes back.
 * Failures are handled by the shared genericFailure callback.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentAccount;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.databinding.FragmentPaymentAddAccountBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.view.AccountMethodAddedDialog;

import javax.inject.Inject;

public class PaymentAccountFragment extends BaseFragment implements Injectable {

    private static final String EXTRA_TYPE = "extra_type";

    /**
     * Error handler for addAccount. It always hides the busy dialog, but shows the error only
     * while the fragment is attached.
     */
    private final Callback<ErrorResponse> genericFailure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse response) {
            busyDialogController.hideBusyDialog();
            if (isAdded())
                DialogUtil.showApiErrorDialog(getContext(), response);
        }
    };

    public static PaymentAccountFragment newInstance(PaymentAccountType type) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_TYPE, type);
        PaymentAccountFragment fragment = new PaymentAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected PaymentController paymentController;

    private FragmentPaymentAddAccountBinding binding;
    /**
     * Read from the arguments in onCreateView. initViews uses its label, so it must be set before
     * that call.
     */
    private PaymentAccountType selectedAccount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentPaymentAddAccountBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            selectedAccount = getArguments().getParcelable(EXTRA_TYPE);
        }

        initViews();
        return binding.getRoot();
    }

    ImageView backBtn;
    TextView title;
    ArroEditText lieAccount;
    Button submitBtn;

    private void initViews() {
        backBtn = binding.backBtn;
        title = binding.title;
        lieAccount = binding.fragmentPaymentAddAccountNumberLie;
        submitBtn = binding.submitBtn;

        // The title is the add_account_title format string filled with the account type's label.
        title.setText(getResources().getString(R.string.add_account_title, selectedAccount.getLabel()));

        // Back uses the activity's back handling, which is the same path taken after a successful
        // submit.
        backBtn.setOnClickListener((v) -> getActivity().onBackPressed());
        submitBtn.setOnClickListener((v) -> submit());
    }


    private void submit() {
        // A null result means the field failed its own validation, so submit stops and nothing is
        // sent.
        String bankAccount = lieAccount.getOrInvalidate();
        if (bankAccount == null) return;

        // The keyboard is hidden before the busy dialog appears.
        KeyboardUtil.hideKeyboard(this);

        busyDialogController.showBusyDialog();
        paymentController.addAccount(bankAccount, selectedAccount, new Callback<PaymentAccount>() {
            @Override
            public void exec(PaymentAccount response) {
                // The busy dialog is hidden even if the fragment has left, but the success dialog
                // and back navigation only run while it is attached.
                busyDialogController.hideBusyDialog();
                if (isAdded()) {
                    AccountMethodAddedDialog accountMethodAddedDialog = AccountMethodAddedDialog.newInstance(selectedAccount);
                    // The context is cast to AppCompatActivity to reach its support fragment
                    // manager. The dialog therefore belongs to the activity and stays up after the
                    // back press below pops this fragment.
                    AppCompatActivity activity = (AppCompatActivity) getContext();
                    accountMethodAddedDialog.show(activity.getSupportFragmentManager(), "AccountMethodAddedDialog");
                    getActivity().onBackPressed();
                }
            }
        }, genericFailure);


    }

}
