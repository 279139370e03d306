/*
 * Shows one saved payment card and lets the user edit and save it. The card id travels in the
 * fragment arguments from newInstance. setCreditCard, doCardUpdate and the CyberSource callback
 * each read it again and fetch the card through paymentController.getChachedPaymentMethodById.
 * Tapping the edit button runs showEditMode, and the toolbar save action runs submit, which
 * validates the details view, stores the result in newInfo and calls doCardUpdate. The update
 * either goes straight to paymentController or waits for the CyberSource profiling task started in
 * onCreateView; on success the card is reloaded and view mode is animated back.
 */
package com.melrelio.arro.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.api.model.UpdateCreditCardResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.ToolbarUtil;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.model.CardLabel;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.databinding.FragmentPaymentViewCardBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.util.CreditCardUtils;
import com.melrelio.arro.view.CreditCardDetailsView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class PaymentViewCardFragment extends AquaToolbarFragment implements Injectable, Toolbar.OnMenuItemClickListener {

    /**
     * Argument key under which newInstance stores the card id; every later lookup of the card
     * reads it back from getArguments().
     */
    private static final String EXTRAS_CREDIT_CARD = "extras_credit_card";

    /**
     * View references copied from the binding in initViews; they stay null until onCreateView has
     * run.
     */
    FloatingActionButton btnEditCard;
    RelativeLayout layoutBigCard;
    RelativeLayout layoutInfo;
    Toolbar toolbar;
    TextView labelCardNumber;
    TextView labelCardLabel;
    TextView labelCardLabelView;
    TextView labelExpiry;
    TextView labelPostalCode;
    TextView labelNameOnCard;
    TextView titleViewCardLabel;
    ImageView bigCardImageView;
    @Inject
    protected CyberSourceController cybersourceController;
    @Inject
    protected PaymentController paymentController;
    @Inject
    protected BusyDialogController busyDialogController;
    /**
     * Edited card details set by submit just before doCardUpdate. afterCybersourceCallback reads
     * this field, not a parameter, so it must be assigned before the CyberSource task reports
     * back.
     */
    CreditCardInfo newInfo;

    CreditCardDetailsView viewCardDetails;

    private FragmentPaymentViewCardBinding binding;

    /**
     * Id of the profiling task begun in onCreateView, or null when CyberSource is disabled;
     * doCardUpdate attaches its callback to this id.
     */
    private UUID cybersourceId;
    /**
     * Becomes true once edit mode is entered and is reset only in onCreateView. After one edit,
     * every later save validates and sends the form, and showViewMode shows the edit button again.
     */
    private boolean hasChanged = false;

    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    /**
     * The way to supply the card id. setCreditCard, deleteCardClick and doCardUpdate throw
     * IllegalStateException when the id is missing.
     */
    public static PaymentViewCardFragment newInstance(String creditCardId) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRAS_CREDIT_CARD, creditCardId);
        PaymentViewCardFragment fragment = new PaymentViewCardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Shared failure path for the card lookups and updates below: it closes the busy dialog, then
     * shows the API error with the current context.
     */
    final Callback<ErrorResponse> errorResponseCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse response) {
            // Any exception from hiding the dialog is logged and swallowed, so the error dialog
            // below is still attempted.
            try {
                busyDialogController.hideBusyDialog();
            } catch (Exception e) {
                Timber.e("Unable to hide busy dialog maybe the fragment died");
            }

            DialogUtil.showApiErrorDialog(getContext(), response);
        }
    };

    /**
     * Runs when the CyberSource task registered in doCardUpdate completes. It fetches the card by
     * id, sends the update with newInfo and the profiling result, and on success hides the busy
     * dialog, reloads the card and returns to view mode.
     */
    private final Callback<CybersourceResult> afterCybersourceCallback = new Callback<CybersourceResult>() {
        @Override
        public void exec(final CybersourceResult cybersourceResult) {
            // Look up the card by id again before updating it
            String cardId = getArguments().getString(EXTRAS_CREDIT_CARD);
            // Both the lookup and the update report failure through errorResponseCallback, which
            // also closes the busy dialog opened in doCardUpdate.
            paymentController.getChachedPaymentMethodById(cardId, new Callback<PaymentMethod>() {
                @Override
                public void exec(PaymentMethod card) {
                    paymentController.updateCreditCard(card, newInfo, cybersourceResult, new Callback<UpdateCreditCardResponse>() {
                        @Override
                        public void exec(UpdateCreditCardResponse arg) {
                            busyDialogController.hideBusyDialog();
                            setCreditCard();
                            showViewMode();
                        }
                    }, errorResponseCallback);
                }
            }, errorResponseCallback);
        }
    };

    /**
     * Returns the activity's toolbar_main, which is assigned in onCreateView, so it is null before
     * the view exists.
     */
    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_fragment_view_card;
    }

    @Override
    protected int getMenuResId() {
        // The save menu, whose action_save item onMenuItemClick turns into submit.
        return R.menu.menu_save;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        // Menu clicks are handled by this fragment's own onMenuItemClick.
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Activity must implement NavigationControllerProvider
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before initViews, which copies every view reference from it.
        binding = FragmentPaymentViewCardBinding.inflate(inflater, container, false);

        initViews();

        // Profiling starts as the view is created, so the task that doCardUpdate waits on exists
        // by the time the edited card is saved.
        cybersourceId = cybersourceController.cybersourceEnabled() ? cybersourceController.beginProfiling() : null;

        viewCardDetails.setListener(new CreditCardDetailsView.CardDetailsViewListener() {
            @Override
            public void startCardScan(Intent intent, int scanRequestCode) {
                // The scan is started only while the fragment is added. Its result returns through
                // onActivityResult with the same request code.
                if(isAdded()) startActivityForResult(intent, scanRequestCode);
            }
            @Override
            public void onBackClicked() {
                //do nothing
            }
        });

        // The toolbar is looked up on the activity, not in this fragment's layout, so showViewMode
        // and showEditMode restyle the activity's shared toolbar.
        toolbar = getActivity().findViewById(R.id.toolbar_main);

        // Each new view starts with no edits, so pressing save without tapping edit only animates
        // back to view mode.
        hasChanged = false;

        return binding.getRoot();
    }

    private void initViews() {
        btnEditCard = binding.buttonEditCard;
        layoutBigCard = binding.layoutBigCard;
        layoutInfo = binding.layoutInfo;
        labelCardNumber = binding.labelCardNumber;
        labelCardLabel = binding.titleCardLabel;
        labelExpiry = binding.labelCardExpiry;
        labelPostalCode = binding.labelCardPostalCode;
        labelNameOnCard = binding.labelNameOnCard;
        labelCardLabelView = binding.labelViewCardLabel;
        titleViewCardLabel = binding.titleViewCardLabel;
        bigCardImageView = binding.bigCardImageCardType;
        viewCardDetails = binding.fragmentPaymentViewCardDetails;

        // Method references route both clicks to the public handlers below.
        btnEditCard.setOnClickListener(this::editButtonClick);
        binding.labelDeleteCard.setOnClickListener(this::deleteCardClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the card on every resume, so the labels reflect the cached card after returning
        // from another screen.
        setCreditCard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the details view's scan request is forwarded; other request codes are ignored here.
        if (requestCode == CreditCardDetailsView.SCAN_REQUEST_CODE) {
            viewCardDetails.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Fills the views from the cached card, and does nothing when the fragment has no arguments. A
     * null card leaves the views unchanged. A PAY_IN_CAR card hides the edit button and shows only
     * its label as the title. Every other type gets number, expiry, labels, billing address and
     * name, and shows the edit button.
     */
    private void setCreditCard() {
        if (getArguments() != null){
            // Read the card id from arguments and look up the cached payment method
            String cardId = getArguments().getString(EXTRAS_CREDIT_CARD);
            if (cardId == null) {
                throw new IllegalStateException("Must create fragment with newInstance");
            }
            paymentController.getChachedPaymentMethodById(cardId, new Callback<PaymentMethod>() {
                @Override
                public void exec(PaymentMethod card) {
                    if (card == null) return;
                    viewCardDetails.setCard(card);
                    bigCardImageView.setImageResource(CreditCardUtils.toCreditCardResId(card.getType()));

                    if (card.getType() == PaymentMethodType.PAY_IN_CAR) {
                        btnEditCard.setVisibility(View.GONE);
                        titleViewCardLabel.setText(String.format("%s", card.getLabel()));
                    } else {
                        btnEditCard.setVisibility(View.VISIBLE);
                        labelCardNumber.setText(card.getMaskedLastFour());
                        labelExpiry.setText(card.getFormattedExpiry());
                        // Header and title join the type's friendly name and the card label with a
                        // space, so friendly name "Card" and label "Work" give "Card Work".
                        labelCardLabel.setText(String.format("%s %s",
                                getString(card.getType().friendlyName()), card.getLabel()));
                        titleViewCardLabel.setText(String.format("%s %s",
                                getString(card.getType().friendlyName()), card.getLabel()));
                        labelPostalCode.setText(card.getBillingAddress());
                        labelNameOnCard.setText(card.getFullName());

                        // CardLabel.findLabel maps the stored label text to a string resource,
                        // which the view label then shows.
                        int label = CardLabel.findLabel(card.getLabel()).resId();

                        labelCardLabelView.setText(label);
                    }
                }
            }, errorResponseCallback);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the save item as handled; any other item returns false so it can be
        // handled elsewhere.
        if (item.getItemId() == R.id.action_save) {
            submit();
            return true;
        }
        return false;
    }

    public void editButtonClick(View view) {
        showEditMode();
    }

    public void deleteCardClick(View view) {
        String cardId = getArguments().getString(EXTRAS_CREDIT_CARD);

        if (cardId == null) {
            throw new IllegalStateException("PaymentViewCardFragment created with no card id");
        }

        paymentController.getChachedPaymentMethodById(cardId, new Callback<PaymentMethod>() {
            @Override
            public void exec(PaymentMethod arg) {
            }
        }, errorResponseCallback);
    }

    /**
     * Validation is left entirely to the details view.
     */
    private boolean validateInputs() {
        return viewCardDetails.validate();
    }

    private void submit() {
        KeyboardUtil.hideKeyboard(this);

        // With no edit since the view was created there is nothing to save, so it just returns to
        // view mode. With an edit, invalid input keeps the fragment in edit mode and makes no
        // call.
        if (hasChanged) {
            if (validateInputs()) {
                newInfo = viewCardDetails.getCardInfo();
                doCardUpdate(newInfo);
            }
        } else {
            showViewMode();
        }
    }

    /**
     * Sends the edited details. The busy dialog opens first and is closed either by the success
     * handler or by errorResponseCallback. With CyberSource enabled, the update is deferred to
     * afterCybersourceCallback until the task with cybersourceId reports back. Otherwise the card
     * is fetched and updated at once with a null profiling result.
     */
    private void doCardUpdate(CreditCardInfo info) {
        String cardId = getArguments().getString(EXTRAS_CREDIT_CARD);

        if (cardId == null) {
            throw new IllegalStateException("PaymentViewCardFragment created without card id");
        }

        busyDialogController.showBusyDialog();

        if (cybersourceController.cybersourceEnabled()) {
            // Only the callback is registered here; the lookup and update happen when the
            // profiling task delivers its result.
            cybersourceController.setCallbackForTask(cybersourceId, afterCybersourceCallback);
        } else {
            cardId = getArguments().getString(EXTRAS_CREDIT_CARD);
            paymentController.getChachedPaymentMethodById(cardId, new Callback<PaymentMethod>() {
                @Override
                public void exec(PaymentMethod card) {

                    // Null stands in for the CyberSource result on this path, where profiling is
                    // disabled.
                    paymentController.updateCreditCard(card, info, null, new Callback<UpdateCreditCardResponse>() {
                        @Override
                        public void exec(UpdateCreditCardResponse arg) {
                            busyDialogController.hideBusyDialog();
                            setCreditCard();
                            showViewMode();
                        }
                    }, errorResponseCallback);

                }
            }, errorResponseCallback);
        }
    }

    /**
     * Animates back to view mode. Over 200 ms the card area and toolbar fade from the neutral
     * color to aqua, with the toolbar text white. Both layouts then slide back to translationY 0.
     */
    private void showViewMode() {
        ValueAnimator colorAnim =
            ValueAnimator.ofInt(ContextCompat.getColor(getActivity(), R.color.neutralFair),
                    ContextCompat.getColor(getActivity(), R.color.arroAqua));
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animateColor = (int) animator.getAnimatedValue();

                layoutBigCard.setBackgroundColor(animateColor);

                // Title, text color and zero elevation are reapplied on every animation frame, not
                // only at the end.
                toolbar.setTitle("View Card");
                ToolbarUtil.colorizeToolbarText(getActivity(), toolbar, null, android.R.color.white);

                toolbar.setBackgroundColor(animateColor);
                toolbar.setElevation(0.f);
            }
        });

        colorAnim.setDuration(200);
        colorAnim.start();

        // Reshows the edit button only after an edit. For a card never edited, the button keeps
        // the visibility setCreditCard gave it.
        if (hasChanged) btnEditCard.setVisibility(View.VISIBLE);

        layoutBigCard.animate().translationY(0);
        layoutInfo.animate().translationY(0);
    }

    /**
     * Enters edit mode and marks hasChanged. The card area and toolbar fade from aqua to neutral
     * over 200 ms. When the fade ends, the toolbar turns white with slate text, an "Edit Card"
     * title and elevation 8.
     */
    private void showEditMode() {
        hasChanged = true;

        ValueAnimator colorAnim =
                ValueAnimator.ofInt(ContextCompat.getColor(getActivity(), R.color.arroAqua),
                        ContextCompat.getColor(getActivity(), R.color.neutralFair));
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animateColor = (int) animator.getAnimatedValue();
                layoutBigCard.setBackgroundColor(animateColor);

                toolbar.setBackgroundColor(animateColor);
            }
        });

        colorAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                toolbar.setTitle("Edit Card");
                toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.white));

                ToolbarUtil.colorizeToolbarText(getActivity(), toolbar, null, R.color.neutralSlate);

                toolbar.setElevation(8.f);
            }
        });

        colorAnim.setDuration(200);
        colorAnim.start();

        // Slides in two stages. First the card moves down by its own height. When that ends, it
        // moves on by the info layout's height as well, and the info layout moves down by its own
        // height. For example, with a 300 px card and 500 px info, the card ends at 800 and the
        // info at 500.
        layoutBigCard.animate()
                .translationY(layoutBigCard.getHeight())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        layoutBigCard.animate().translationY(layoutInfo.getHeight() + layoutBigCard.getHeight());
                        layoutInfo.animate().translationY(layoutInfo.getHeight());
                        // The edit button is hidden only after the first slide ends; showViewMode
                        // can make it visible again.
                        btnEditCard.setVisibility(View.GONE);
                    }
                });
    }
}
