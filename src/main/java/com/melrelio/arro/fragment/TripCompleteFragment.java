/*
 * Shows the receipt of a finished or canceled trip and lets the user rate the driver. newInstance
 * stores the TripReceipt in the arguments, and onCreateView reads it back, fills date and cost,
 * and may add a support call button and a cancellation fee warning. For trips that were not
 * canceled it wires five star checkboxes and asks TripController for the driver's picture. The
 * star touch listener keeps starValue and the feedback field in step, and the toolbar's done item
 * reads both. Building the view also marks the receipt as viewed.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.controller.model.LabeledBitmap;
import com.melrelio.arro.controller.model.TripReceipt;
import com.melrelio.arro.databinding.FragmentTripRecieptBinding;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

public class TripCompleteFragment extends AquaToolbarFragment implements Injectable, Toolbar.OnMenuItemClickListener {

    private static final String EXTRAS_RECEIPT = "extras_receipt";

    @Inject
    protected OrderController orderController;
    @Inject
    protected BusyDialogController busyDialogController;

    @Inject
    protected TripController tripController;

    TextView labelDriverName;
    TextView labelTripTotal;
    TextView labelTripDateTime;

    CheckBox ratingS0;
    CheckBox ratingS1;
    CheckBox ratingS2;
    CheckBox ratingS3;
    CheckBox ratingS4;

    LinearLayout layoutFeedback;
    EditText editFeedback;

    ImageView imageDriverAvatar;
    LinearLayout layoutDriverRating;

    TextView tvCancellationWarning;
    TextView tvTotalLabel;
    Button btnContactSupport;

    /**
     * Built only for trips that were not canceled, which is also the only case where starTouch is
     * attached.
     */
    CheckBox[] stars;

    /**
     * Zero means no rating yet; otherwise it holds 1 to 5, one more than the index of the highest
     * checked star.
     */
    private int starValue = 0;
    private boolean userTouched = false;

    private TripReceipt tripReceipt;

    private Toolbar toolbar;
    private FragmentTripRecieptBinding binding;

    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    public static TripCompleteFragment newInstance(TripReceipt receipt) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRAS_RECEIPT, receipt);

        TripCompleteFragment fragment = new TripCompleteFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting activity must implement NavigationControllerProvider, or this cast throws
        // ClassCastException.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider)context;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_trip_complete;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_image_done;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTripRecieptBinding.inflate(inflater, container, false);

        initViews();

        // The toolbar belongs to the activity's layout, not to this fragment's binding.
        toolbar = getActivity().findViewById(R.id.toolbar_main);

        // A fragment created without newInstance has no receipt, so the view cannot be built and
        // it fails fast.
        tripReceipt = getArguments().getParcelable(EXTRAS_RECEIPT);
        if (tripReceipt == null) {
            throw new RuntimeException("OrderTrip receipt must be provided!");
        }

        // When a support number exists, the total moves to the left to make room for the call
        // button.
        if (!TextUtils.isEmpty(tripReceipt.getSupportPhoneNumber())) {
            tvTotalLabel.setGravity(Gravity.LEFT);
            labelTripTotal.setGravity(Gravity.LEFT);

            btnContactSupport.setText(tripReceipt.getSupportPhoneNumberLabel());
            btnContactSupport.setVisibility(View.VISIBLE);
            btnContactSupport.setOnClickListener(btnClickListener);
        }

        if(tripReceipt.shouldShowCancelationFeeWarning()){
            // The string resource holds markup, which Html.fromHtml turns into styled text.
            tvCancellationWarning.setText(Html.fromHtml(getString(R.string.fragment_trip_receipt_cancellation_fee_warning)));
            tvCancellationWarning.setVisibility(View.VISIBLE);
            tvCancellationWarning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.openBrowser(getContext(), Uri.parse("https://rideapp.example/app/faq"));
                }
            });
        }

        if (tripReceipt.isCanceled()) {
            layoutDriverRating.setVisibility(View.GONE);
        } else {
            layoutDriverRating.setVisibility(View.VISIBLE);
            ratingS0.setOnTouchListener(starTouch);
            ratingS1.setOnTouchListener(starTouch);
            ratingS2.setOnTouchListener(starTouch);
            ratingS3.setOnTouchListener(starTouch);
            ratingS4.setOnTouchListener(starTouch);

            stars = new CheckBox[]{ratingS0, ratingS1, ratingS2, ratingS3, ratingS4};

            String label = getString(R.string.label_receipt_rate_driver);

            labelDriverName.setText(String.format(label, tripReceipt.getDriverFirstName()));

            // Prefills a saved rating; for example a rating of 3 checks stars 0 to 2 and sets
            // starValue to 3.
            if (tripReceipt.getUserRating() != null && tripReceipt.getUserRating() > 0) {
                for (int k = 0; k < tripReceipt.getUserRating(); k++) {
                    stars[k].setChecked(true);
                }
                starValue = tripReceipt.getUserRating();
            }

            // The picture is set only if a non-null bitmap comes back; the failure callback does
            // nothing, so the avatar keeps its layout default.
            tripController.getDriverImageForTrip(tripReceipt.getOrderId(), new Callback<LabeledBitmap>() {
                @Override
                public void exec(LabeledBitmap input) {
                    if (input != null) {
                        imageDriverAvatar.setImageBitmap(input.getBitmap());
                    }
                }
            }, new Callback<Void>() {
                @Override
                public void exec(Void input) {

                }
            });
        }

        labelTripDateTime.setText(tripReceipt.getTripDate());
        labelTripTotal.setText(tripReceipt.getTripCost());

        // Runs every time the view is built, for canceled trips too.
        tripController.setReceiptViewed(tripReceipt.getOrderId());

        return binding.getRoot();
    }

    private void initViews() {

        labelDriverName = binding.labelTripDriver;
        labelTripTotal = binding.labelTripTotal;
        labelTripDateTime = binding.labelTripTimestamp;

        ratingS0 = binding.ratingS0;
        ratingS1 = binding.ratingS1;
        ratingS2 = binding.ratingS2;
        ratingS3 = binding.ratingS3;
        ratingS4 = binding.ratingS4;

        layoutFeedback = binding.layoutFeedback;
        editFeedback = binding.editFeedback;

        imageDriverAvatar = binding.fragmentTripReceiptDriverAvatar;
        layoutDriverRating = binding.fragmentTripReceiptDriverRatingLayout;

        tvCancellationWarning = binding.fragmentTripReceiptCancellationWarning;
        tvTotalLabel = binding.labelTripTotalLabel;
        btnContactSupport = binding.fragmentTripReceiptContactSupport;
    }

    /**
     * For the done item, a rated trip that is not canceled needs feedback when the feedback field
     * is shown (ratings of 3 or less) and then shows the busy dialog; any other case moves
     * navigation to the map state.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {

            if (starValue > 0 && !tripReceipt.isCanceled()) {
                if (layoutFeedback.getVisibility() == View.VISIBLE) {

                    // Empty feedback only shows a toast and returns true, so the user stays on the
                    // receipt.
                    if (ValidationUtils.isEmpty(editFeedback)) {
                        Toast.makeText(getContext(), "Please provide some feedback", Toast.LENGTH_SHORT)
                                .show();
                        return true;
                    }

                    String feedback = editFeedback.getText().toString();
                }

                busyDialogController.showBusyDialog();
            } else {
                navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
            }

            return true;

        }

        // Returning false leaves items other than done to other handlers.
        return false;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    /**
     * Treats the star checkboxes as one rating control instead of five independent toggles.
     */
    public View.OnTouchListener starTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Acting on the down event and returning true there keeps the checkbox from handling
            // that event itself; every other action is passed on.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                userTouched = true;
            } else {
                return false;
            }

            int buttonValue = 0;

            // A view that matches none of the stars keeps index 0, which counts as one star.
            if (v.getId() == ratingS0.getId()) {
                buttonValue = 0;
            } else if (v.getId() == ratingS1.getId()) {
                buttonValue = 1;
            } else if (v.getId() == ratingS2.getId()) {
                buttonValue = 2;
            } else if (v.getId() == ratingS3.getId()) {
                buttonValue = 3;
            } else if (v.getId() == ratingS4.getId()) {
                buttonValue = 4;
            }

            // For example tapping ratingS2 gives index 2 and starValue 3, shows the feedback
            // field, checks stars 0 to 2 and unchecks stars 3 and 4.
            starValue = (buttonValue + 1);

            if (starValue <= 3) {
                layoutFeedback.setVisibility(View.VISIBLE);
            } else {
                layoutFeedback.setVisibility(View.GONE);
            }

            for (int i = 0; i < stars.length; i++) {
                if (i <= buttonValue) {
                    stars[i].setChecked(true);
                } else {
                    stars[i].setChecked(false);
                }
            }
            return true;
        }
    };

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }
    /**
     * Opens a dialog whose title and message appear only when the receipt provides them; choosing
     * Call opens the dialer with the number filled in rather than placing the call.
     */
    private final View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The number is read when the dialog opens and reused when Call is chosen.
            final String phoneNumberToCall = tripReceipt.getSupportPhoneNumber();
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext(), R.style.AlertDialogCustom);

            if (!TextUtils.isEmpty(tripReceipt.getSupportPhonePopupHeader())) {
                builder.setTitle(tripReceipt.getSupportPhonePopupHeader());
            }

            if (!TextUtils.isEmpty(tripReceipt.getSupportPhonePopupText())) {
                builder.setMessage(tripReceipt.getSupportPhonePopupText());
            }

            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton("Call", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (v == null) {
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // A tel: URI is what lets ACTION_DIAL put the number into the dialer.
                    intent.setData(Uri.parse(String.format("tel:%s", phoneNumberToCall)));
                    v.getContext().startActivity(intent);
                }
            });

            builder.show();
        }
    };

}
