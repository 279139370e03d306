/*
 * Shows a five-star rating screen that closes itself after a timeout unless the user taps a star.
 * onAttach posts a Runnable on a Handler, and the first star tap or onDestroy cancels it through
 * removeCallback. A tap records starValue and checks every star up to the touched one. The Done
 * menu item then either returns to the map when nothing is rated, or opens a negative or positive
 * two-button dialog, depending on whether the rating is below 3. When built with an order id, the
 * screen also marks that order's receipt as viewed and posts the app version as rated.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.RateUsController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.databinding.FragmentRateOurAppBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.util.GlobalUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class RateUsFragment extends AquaToolbarFragment
        implements Injectable, Toolbar.OnMenuItemClickListener {

    /**
     * Fallback delay in milliseconds: 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which is two days.
     * It is used when reading the controller's timeout throws.
     */
    final private static long DEFAULT_TIMEOUT = 2 * 24 * 60 * 60 * 1000L;
    final private static String EXTRA_ORDER_ID = "extra_order_id";

    @Inject protected RateUsController rateUsController;
    @Inject protected TripController tripController;

    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    private FragmentRateOurAppBinding binding;

    private Toolbar toolbar;
    private AlertDialog dialog;
    /**
     * stars holds the five boxes in display order, so index i stands for a rating of i + 1; it is
     * built in onCreateView and read by starTouch.
     */
    CheckBox ratingS0, ratingS1, ratingS2, ratingS3, ratingS4, stars[];
    /**
     * Zero means no star has been tapped yet; after a tap it holds 1 to 5.
     */
    private int starValue = 0;


    /**
     * Timeout state shared by onAttach, removeCallback and onDestroy. Both fields are set to null
     * once cancelled, so any later removeCallback call does nothing.
     */
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;

    public static RateUsFragment newInstance(String orderId) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_ORDER_ID, orderId);
        RateUsFragment fragment = new RateUsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationControllerProvider, or this cast throws
        // ClassCastException; the provider is used when Done is pressed with no rating.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;

        // A Handler built with no argument binds to the looper of the calling thread, so the
        // timeout runs on the thread that called onAttach.
        timeoutHandler = new Handler();
        timeoutRunnable = timeoutRunnable();
        // Any exception from getDialogTimeout, a null controller included, is only logged, and the
        // two-day default is posted instead, so a timeout is scheduled either way.
        try {
            timeoutHandler.postDelayed(timeoutRunnable, rateUsController.getDialogTimeout());
        } catch (Exception e) {
            Timber.w("onAttach exception");
            timeoutHandler.postDelayed(timeoutRunnable, DEFAULT_TIMEOUT);
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.rate_our_app_title;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_image_done;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRateOurAppBinding.inflate(inflater, container, false);
        initViews();
        ratingS0.setOnTouchListener(starTouch);
        ratingS1.setOnTouchListener(starTouch);
        ratingS2.setOnTouchListener(starTouch);
        ratingS3.setOnTouchListener(starTouch);
        ratingS4.setOnTouchListener(starTouch);
        // Built before any touch can reach the listeners, since the view is only returned at the
        // end of this method.
        stars = new CheckBox[]{ratingS0, ratingS1, ratingS2, ratingS3, ratingS4};

        // Uses the activity's main toolbar rather than one in this layout, and getToolbar returns
        // this same view; getActivity() is dereferenced without a check.
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        toolbar.setNavigationIcon(R.drawable.icn_cancel_x);
        toolbar.invalidate();

        // getArguments() is dereferenced without a check, so the fragment is expected to come from
        // newInstance. A null order id skips both the receipt update and the rated post.
        String orderId = getArguments().getString(EXTRA_ORDER_ID);
        if (orderId != null) {
            tripController.setReceiptViewed(orderId);
            setAppRated();
        }

        return binding.getRoot();
    }

    private void initViews() {
        ratingS0 = binding.ratingS0;
        ratingS1 = binding.ratingS1;
        ratingS2 = binding.ratingS2;
        ratingS3 = binding.ratingS3;
        ratingS4 = binding.ratingS4;
    }

    public View.OnTouchListener starTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the down event is handled and consumed; other actions return false and go on to
            // the CheckBox itself.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A view that matches none of the five keeps id 0, which counts as one star.
                int id = 0;
                if (v.getId() == ratingS0.getId()) {
                    id = 0;
                } else if (v.getId() == ratingS1.getId()) {
                    id = 1;
                } else if (v.getId() == ratingS2.getId()) {
                    id = 2;
                } else if (v.getId() == ratingS3.getId()) {
                    id = 3;
                } else if (v.getId() == ratingS4.getId()) {
                    id = 4;
                }
                // Example: touching the third star gives id 2 and starValue 3, with stars 0 to 2
                // checked and 3 to 4 unchecked, so a lower tap also clears higher stars.
                starValue = id+1;
                for (int i=0; i<stars.length; i++) {
                    stars[i].setChecked(i <= id);
                }
                // The first tap cancels the auto-close timer for good, since removeCallback nulls
                // both the handler and the runnable.
                removeCallback();
                return true;
            }

            return false;
        }
    };

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // No star tapped: leave without any dialog by moving navigation to the map state.
            if (starValue == 0) {
                navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
            } else if (starValue < 3) {
                // Less than 3 stars. Show negative dialog.
                showNegativeFeedbackDialog();
            } else {
                // 3+ stars. Show positive rating dialog.
                showPositiveFeedbackDialog();
            }

            return true;
        }

        return false;
    }

    /**
     * Both buttons leave the screen through onBackPressed, and the rate button first calls
     * IntentUtils.openPlayStore. The built dialog is kept in the dialog field.
     */
    private void showPositiveFeedbackDialog() {
            DialogInterface.OnClickListener noButton = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().onBackPressed();
                }
            };
            DialogInterface.OnClickListener yesButton = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.openPlayStore(getActivity());
                    getActivity().onBackPressed();
                }
            };
        dialog = GlobalUtils.getStandardTwoButtonDialog(getContext(),
                R.string.feedback_positive_dialog_title, R.string.feedback_positive_dialog_message,
                R.string.feedback_dialog_no_thanks_label, noButton,
                R.string.feedback_dialog_rate_button_label, yesButton, false).show();
    }

    /**
     * Same shape as the positive dialog, but the second button starts an email through
     * IntentUtils.sendEmail before leaving the screen.
     */
    private void showNegativeFeedbackDialog() {
        DialogInterface.OnClickListener noButton = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        };

        DialogInterface.OnClickListener sendButton = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IntentUtils.sendEmail(getContext(), "support@company.example", "Support Requested", "");
                getActivity().onBackPressed();
            }
        };

        dialog = GlobalUtils.getStandardTwoButtonDialog(getContext(),
                R.string.feedback_negative_dialog_title, R.string.feedback_negative_dialog_message,
                R.string.feedback_dialog_no_thanks_label, noButton,
                R.string.feedback_dialog_send_button_label, sendButton, false).show();
    }

    private void setAppRated() {
        // A null version from GlobalUtils ends the method without posting anything.
        final String version = GlobalUtils.getAppVersion(getContext().getApplicationContext());
        if (version == null) {
            return;
        }

        // The result is only logged on both paths; nothing on screen changes and no retry is made.
        rateUsController.postAppRated(version,
            new Callback<Void>() {
                @Override
                public void exec(Void param) {
                    Timber.i("App version %s rated successfully.", version);
                }
            },
            new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    Timber.i("Error while rating app version %s ", version);
                }
            });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending timeout so it cannot call onBackPressed after the fragment is
        // destroyed.
        removeCallback();
    }

    private void removeCallback() {
        // The null checks mean that calling this after a star tap and again from onDestroy removes
        // the callback only once.
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            timeoutHandler = null;
            Timber.i("Removed rate-us timeout callback.");
        }
    }

    private Runnable timeoutRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Closes any open dialog before leaving, and skips onBackPressed if the fragment
                // is no longer attached to an activity.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (getActivity() != null){
                    getActivity().onBackPressed();
                }
            }
        };
    }
}
