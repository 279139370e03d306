/*
 * Shows the post-trip dialog: the date, the total or a subsidised price beside the struck-through
 * fare, five rating stars, a horizontal list of feedback items and a button that opens
 * TripCompletedBreakdownDialog. The receipt comes in through fragment arguments (newInstance, then
 * onCreate). The listener comes through setListener, and it must be set before onCreateView runs,
 * or onOpened is not called. Tapping a star calls setRating, which recolours the stars, reveals
 * the feedback container and switches the adapter between good and not-good items. Submit sends
 * the rating, the text and the adapter's selections to the listener, then dismisses the dialog.
 * onStart turns the window into a full-width panel docked at the bottom.
 */
package com.melrelio.arro.view;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.FeedbackAdapter;
import com.melrelio.arro.api.model.FeedbackItem;
import com.melrelio.arro.arrolib.view.ArroTextarea;
import com.melrelio.arro.controller.model.TripReceipt;

import java.util.Arrays;
import java.util.List;

public class TripCompletedDialog extends DialogFragment {

    /**
     * onSubmit gets rating 0 if no star was tapped, and null feedback when the textarea is empty.
     */
    public interface TripCompleteListener {
        void onSubmit(Integer rating, String feedback, List<String> feedbackGood, List<String> feedbackNotGood);
        void onOpened();
    }

    /**
     * Kept only in this field and not in the arguments, so a fragment that the system recreates
     * starts with no listener until setListener is called again.
     */
    private TripCompleteListener listener;

    /**
     * 0 means no star has been chosen yet; a tap sets a value from 1 to 5.
     */
    private int selectedRating = 0;
    /**
     * All five slots are filled in onCreateView. setRating depends on them being non-null.
     */
    private ImageView[] stars = new ImageView[5];
    private TextView ratingText;
    private Button submitBtn;
    private LinearLayout feedbackContainer;
    private TextView feedbackTitle;
    private RecyclerView recyclerView;
    private ArroTextarea feedbackTextarea;

    /**
     * Created in onCreateView. setFeedbackContainer and the submit click both use it, so neither
     * may run before the view exists.
     */
    private FeedbackAdapter adapter;

    public void setListener(TripCompleteListener listener) {
        this.listener = listener;
    }


    private static final String EXTRAS_RECEIPT = "extras_receipt";
    private TripReceipt tripReceipt;



    public static TripCompletedDialog newInstance(TripReceipt tripReceipt) {
        TripCompletedDialog fragment = new TripCompletedDialog();

        Bundle args = new Bundle();
        args.putParcelable(EXTRAS_RECEIPT, tripReceipt);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            tripReceipt = getArguments().getParcelable(EXTRAS_RECEIPT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.trip_completed_dialog, container, false);

        submitBtn = v.findViewById(R.id.submit_btn);

        // The dialog is dismissed whether or not a listener is set. With no listener, the rating
        // is simply discarded.
        submitBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSubmit(selectedRating,
                                    feedbackTextarea.getText().isEmpty() ? null : feedbackTextarea.getText(),
                                    adapter.getGood(),
                                    adapter.getNotGood());
            }
            dismiss();
        });


        // Get views
        feedbackContainer = v.findViewById(R.id.feedback_container);
        feedbackTitle = v.findViewById(R.id.feedback_title);
        recyclerView = v.findViewById(R.id.feedback_recyclerView);
        feedbackTextarea = v.findViewById(R.id.feedback_textarea);

        ImageView fareBreakdown = v.findViewById(R.id.fare_breakdown);

        fareBreakdown.setOnClickListener(view -> {
            showFareBreakdown();
        });

        // The breakdown icon appears only when the receipt has at least one fee map to break down.
        if (tripReceipt.getFees() != null && ! tripReceipt.getFees().isEmpty()) {
            fareBreakdown.setVisibility(View.VISIBLE);
        } else {
            fareBreakdown.setVisibility(View.GONE);
        }


        TextView dateText = v.findViewById(R.id.date_text);
        TextView totalFee = v.findViewById(R.id.total_fee);

        dateText.setText(tripReceipt.getTripDate());
        totalFee.setText(tripReceipt.getTripCost());

        LinearLayout driverRating = v.findViewById(R.id.driver_rating);
        // The rating section and the rate container below are both hidden for cancelled trips.
        driverRating.setVisibility(tripReceipt.isCanceled() ? View.GONE : View.VISIBLE);

        LinearLayout subsidyBlock = v.findViewById(R.id.subsidy_container);
        TextView subsidyAmount = v.findViewById(R.id.price_with_subsidy);
        TextView originalTripCost = v.findViewById(R.id.price_without_subsidy);

        LinearLayout rateContainer = v.findViewById(R.id.rate_container);
        rateContainer.setVisibility(tripReceipt.getIsCancelled() ? View.GONE : View.VISIBLE);


        ImageView closeDialogBtn = v.findViewById(R.id.close_dialog_btn);
        closeDialogBtn.setOnClickListener(view -> {
            dismiss();
        });

        // The subsidy view replaces the plain total only when both the subsidy id and the due
        // amount are present. Otherwise the total is shown and the subsidy block is hidden.
        if (tripReceipt.getSubsidyId() != null && tripReceipt.getSubsidyDue() != null) {
            subsidyAmount.setText(tripReceipt.getSubsidyDue());
            originalTripCost.setText(tripReceipt.getSubsidyFareTotal());

            // OR-ing the flag adds strike-through while keeping any paint flags already set.
            originalTripCost.setPaintFlags(originalTripCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            totalFee.setVisibility(View.GONE);
            subsidyBlock.setVisibility(View.VISIBLE);
        } else {
            totalFee.setVisibility(View.VISIBLE);
            subsidyBlock.setVisibility(View.GONE);
        }

        // Get rating views
        ratingText = v.findViewById(R.id.rating_text);
        stars[0] = v.findViewById(R.id.star1);
        stars[1] = v.findViewById(R.id.star2);
        stars[2] = v.findViewById(R.id.star3);
        stars[3] = v.findViewById(R.id.star4);
        stars[4] = v.findViewById(R.id.star5);




        // Add click listeners to stars
        for (int i = 0; i < stars.length; i++) {
            // The lambda needs an effectively final copy of i. The star at index 2 sets rating 3.
            final int index = i;
            stars[i].setOnClickListener(view -> {
                setRating(index + 1);
            });
        }

        // Runs during view creation, so a listener attached after the view is built never receives
        // onOpened.
        if (listener != null)
            listener.onOpened();

        // The first eight items are built with true (good) and the last eight with false. The
        // adapter uses this flag to pick which group to show.
        List<FeedbackItem> feedbackList = Arrays.asList(
                new FeedbackItem(getString(R.string.feedback_title_1), R.drawable.nice_music, R.drawable.nice_music_grey, true),
                new FeedbackItem(getString(R.string.feedback_title_2), R.drawable.clean_salon, R.drawable.clean_salon_grey, true),
                new FeedbackItem(getString(R.string.feedback_title_3), R.drawable.comfortable_driving, R.drawable.comfortable_driving_grey, true),
                new FeedbackItem(getString(R.string.feedback_title_4), R.drawable.interesting_conversation, R.drawable.interesting_conversation_grey,true),
                new FeedbackItem(getString(R.string.feedback_title_5), R.drawable.nice_smell, R.drawable.nice_smell_grey, true),
                new FeedbackItem(getString(R.string.feedback_title_6), R.drawable.friendly_driver, R.drawable.friendly_driver_gray, true),
                new FeedbackItem(getString(R.string.feedback_title_7), R.drawable.smooth_ride, R.drawable.smooth_ride_gray, true),
                new FeedbackItem(getString(R.string.feedback_title_8), R.drawable.fast_arrival, R.drawable.fast_arrival_gray, true),
                new FeedbackItem(getString(R.string.feedback_title_9), R.drawable.poor_coomunication, R.drawable.poor_coomunication_gray, false),
                new FeedbackItem(getString(R.string.feedback_title_10), R.drawable.wrong_pickup_location, R.drawable.wrong_pickup_location_gray,false),
                new FeedbackItem(getString(R.string.feedback_title_11), R.drawable.car_was_dirty, R.drawable.car_was_dirty_gray,false),
                new FeedbackItem(getString(R.string.feedback_title_12), R.drawable.loud_music, R.drawable.loud_music_gray,false),
                new FeedbackItem(getString(R.string.feedback_title_13), R.drawable.unsafe_driving, R.drawable.unsafe_driving_gray,false),
                new FeedbackItem(getString(R.string.feedback_title_14), R.drawable.difficulties_with_payment, R.drawable.difficulties_with_payment_gray,false),
                new FeedbackItem(getString(R.string.feedback_title_15), R.drawable.charged_more_for_a_ride, R.drawable.charged_more_for_a_ride_gray,false),
                new FeedbackItem(getString(R.string.feedback_title_16), R.drawable.no_seatbelt, R.drawable.no_seatbelt_gray,false)
        );

        // Initialize adapter with feedback list
        adapter = new FeedbackAdapter(feedbackList);
        // A horizontal LinearLayoutManager lets the feedback items scroll sideways in a single
        // row.
        recyclerView.setAdapter(adapter);

        // Set layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));


        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up_sm);
            // Full width and wrapped height, together with bottom gravity, make the dialog sit
            // like a sheet at the bottom of the screen.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.BOTTOM);

            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the feedback textarea
            // stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }


    /**
     * True only while the fragment is attached and its view is visible. Before onCreateView, or
     * after dismissal, it returns false.
     */
    public boolean isShowing() {
        return isAdded() && isVisible();
    }

    /**
     * For example, rating 3 picks the orange colour and the "ok" text, tints stars 0 to 2, and
     * clears stars 3 and 4. Values outside 1 to 5, such as 0, fall to the gray default.
     */
    private void setRating(int rating) {

        selectedRating = rating;

        setFeedbackContainer(rating);

        int yellow;
        String text;

        switch (rating) {
            case 1:
            case 2:
                yellow = ContextCompat.getColor(requireContext(), R.color.rating_red);
                text = getString(R.string.rating_bad);
                break;
            case 3:
                yellow = ContextCompat.getColor(requireContext(), R.color.rating_orange);
                text = getString(R.string.rating_ok);
                break;
            case 4:
                yellow = ContextCompat.getColor(requireContext(), R.color.rating_blue);
                text = getString(R.string.rating_good);
                break;
            case 5:
                yellow = ContextCompat.getColor(requireContext(), R.color.rating_green);
                text = getString(R.string.rating_perfect);
                break;
            default:
                yellow = ContextCompat.getColor(requireContext(), R.color.rating_gray);
                text = getString(R.string.rating_default);
                break;
        }

        // Unselected stars get both their filter cleared and their drawable reset, so lowering the
        // rating from 5 to 2 fully restores stars 2 to 4.
        for (int i = 0; i < stars.length; i++) {
            if (i < rating) {
                stars[i].setColorFilter(yellow, PorterDuff.Mode.SRC_IN);  // Tint filled stars with the rating color
            } else {
                stars[i].clearColorFilter();
                stars[i].setImageResource(R.drawable.ic_star);  // Reset to the default star drawable
            }
        }

        ratingText.setText(text);
    }

    /**
     * Ratings 4 and 5 count as good and switch the adapter and title to the positive set; ratings
     * 1 to 3 switch both to the negative set. The submit button text is changed on the first tap.
     */
    private void setFeedbackContainer (int selectedRating) {
        feedbackContainer.setVisibility(View.VISIBLE);
        submitBtn.setText(R.string.submit_feedback);

        adapter.setIsGood(selectedRating >= 4);

        feedbackTitle.setText((selectedRating >= 4) ? R.string.feedback_title_good : R.string.feedback_title_bad);
    }



    private void showFareBreakdown() {
        // This assumes the host context is an AppCompatActivity. Any other host would fail the
        // cast with a ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getContext();

        DialogFragment fareBreakdownDialogFrag = TripCompletedBreakdownDialog.newInstance(tripReceipt);
        // The breakdown opens as a separate dialog on the activity's fragment manager, on top of
        // this one, and receives the same receipt.
        fareBreakdownDialogFrag.show(activity.getSupportFragmentManager(), "TripCompletedBreakdownDialog");

    }

}
