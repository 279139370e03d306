/*
 * Shows the ride confirmation step: a horizontal list of vehicle types, payment and tip info, an
 * optional fare disclaimer, and request and schedule buttons. Construction inflates the layout,
 * binds the views and wires the click handlers. Each user action is forwarded to one
 * ConfirmationViewListener, and each forward is skipped while no listener is set. The owner pushes
 * state in through setOrderCreationContext, which redraws the view from an OrderCreationContext.
 * The owner calls setRequestingRide to dim and disable the request button while a request runs,
 * and the next setOrderCreationContext enables it again.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.VehicleTypesAdapter;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.databinding.ViewConfirmationBinding;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ConfirmationView extends LinearLayout {

    protected LinearLayout container;

    protected LinearLayout pricingContainer;
    protected TextView pricingText;
    protected RecyclerView recyclerView;
    VehicleTypesAdapter adapter;
    protected RidePaymentView ridePaymentView;

    protected RelativeLayout btnRequest;
    protected TextView tvRequestTitle;
    protected TextView tvRequestDetail;
    protected Button btnSchedule;

    /**
     * Receives every user action from this view. It may stay null, and then clicks do nothing.
     */
    private ConfirmationViewListener listener;

    /**
     * Routes the payment view's two callbacks onto the same listener. The field is read at click
     * time, so a listener set after construction still gets them.
     */
    private final RidePaymentView.RidePaymentViewListener ridePaymentListener = new RidePaymentView.RidePaymentViewListener() {
        @Override
        public void onPaymentClicked() {
            if (listener != null) {
                listener.changePaymentMethod();
            }
        }

        @Override
        public void onTipClicked() {
            if (listener != null) {
                listener.changeTip();
            }
        }
    };

    ViewConfirmationBinding binding;

    public ConfirmationView(Context context) {
        super(context);
        init();
    }

    public ConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout. initViews and initListeners read the binding's fields, so they must run
        // after this.
        binding = ViewConfirmationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initViews();
        initListeners();
    }

    private void initViews() {
        container = binding.viewConfirmationSheetContainer;
        recyclerView = binding.recyclerView;
        pricingContainer = binding.pricingContainer;
        pricingText = binding.pricingText;
        ridePaymentView = binding.ridePaymentView;

        btnRequest = binding.viewConfirmationRequestButton;
        tvRequestTitle = binding.viewConfirmationRequestButtonTitle;
        tvRequestDetail = binding.viewConfirmationRequestButtonDetail;
        btnSchedule = binding.viewConfirmationLaterButton;

        adapter = new VehicleTypesAdapter();
        recyclerView.setAdapter(adapter);
        // The list scrolls sideways and is not reversed, so items run from left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    private void initListeners() {
        ridePaymentView.setListener(ridePaymentListener);
        btnRequest.setOnClickListener(this::onRequestClick);
        btnSchedule.setOnClickListener(this::onLaterClick);
        // Both adapter callbacks pass the tapped vehicle type straight to the listener and keep no
        // selection state here.
        adapter.setOnItemClickListener(new VehicleTypesAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(NearestVehiclesResponse.VehicleType vehicle) {
                                               if (listener != null)
                                                   listener.selectVehicleType(vehicle);
                                           }

                                           @Override
                                           public void onFareClick(NearestVehiclesResponse.VehicleType vehicle) {
                                               if (listener != null)
                                                   listener.onFareClick(vehicle);
                                           }
                                       }
        );
    }

    /**
     * Replaces any earlier listener. Passing null silences all callbacks.
     */
    public void setListener(ConfirmationViewListener listener) {
        this.listener = listener;
    }

    public void setOrderCreationContext(OrderCreationContext context) {
        NearestVehiclesResponse.VehicleType vehicle = context.getVehicleType();
        // The minimum tip comes from the selected vehicle's fare profile. With no vehicle or no
        // profile it is null, and it is passed on as null.
        Integer minTipPercent = vehicle != null && vehicle.getFareProfile() != null ? Integer.valueOf(vehicle.getFareProfile().getTipPercentageMin()) : null;
        ridePaymentView.setPaymentInfo(context.getPaymentMethod(), context.getTipPercentage(), minTipPercent, true);

        // Undoes the dimmed, disabled state set by setRequestingRide, so every context update
        // makes the button tappable again.
        btnRequest.setEnabled(true);
        btnRequest.setAlpha(1f);

        // The disclaimer row shows only when a fare estimate exists and carries disclaimer text.
        // Otherwise the row is removed from the layout.
        if (context.getFareEstimate() != null && context.getFareEstimate().getDisclaimerText() != null) {
            pricingText.setText(context.getFareEstimate().getDisclaimerText());
            pricingText.setVisibility(VISIBLE);
        } else {
            pricingText.setVisibility(GONE);
        }

        // Runs only when both a market configuration and a selected vehicle type are present.
        // Otherwise the vehicle list, button titles and schedule text keep their earlier values.
        if (context.getMarketConfiguration() != null && context.getVehicleType() != null) {
            // With no fare estimate the adapter gets an empty list. The types of every class are
            // flattened in order, and classes with a null type list are dropped. The sort key is
            // false for WAV, and false orders before true, so [A, WAV, B] becomes [WAV, A, B].
            // Stream sorting of an ordered stream is stable, so the other types keep their order.
            List<NearestVehiclesResponse.VehicleClass> vehicleClasses = context
                    .getFareEstimate() == null ? Collections.emptyList() : context.getFareEstimate().getVehicleClasses();

            // Prioritize WAV vehicle options.
            List<NearestVehiclesResponse.VehicleType> vehicles = vehicleClasses.stream().map(NearestVehiclesResponse.VehicleClass::getVehicleTypes)
                    .filter(Objects::nonNull).flatMap(Collection::stream)
                    .sorted(Comparator.comparing(v -> !"WAV".equals(v.getVehicleType())))
                    .collect(Collectors.toList());

            // Passes the selected type and the subsidy map along with the sorted list.
            adapter.setItems(vehicles, context.getVehicleType(), context.getSubsidyMap());
            // A set order time means a scheduled ride, and a null order time means an immediate
            // one.
            if (context.getOrderTime() != null) {
                // In an English locale this prints values such as "Mar 5 @ 3:07 PM".
                DateTimeFormatter fmt = DateTimeFormat.forPattern("MMM d @ h:mm a");
                // Only the day of year is compared with now. Any order time on another day gets
                // the Tomorrow label.
                String scheduleTime = context.getOrderTime().getDayOfYear() == LocalDateTime.now().getDayOfYear() ? "Today" : "Tomorrow";
                // Supplies the format arguments in order: the day word first, then the formatted
                // time.
                Object[] scheduleDateArgs = {scheduleTime, fmt.print(context.getOrderTime())};
                tvRequestTitle.setText(getContext().getString(R.string.confirmation_schedule, context.getVehicleType().getFullType().getShortName()));
                tvRequestDetail.setText(getContext().getString(R.string.confirmation_schedule_date, scheduleDateArgs));
                tvRequestDetail.setVisibility(VISIBLE);
                // For a ride that is already scheduled, the second button edits the time instead
                // of offering a later ride.
                btnSchedule.setText(R.string.confirmation_edit_time);
            } else {
                // For an immediate ride the detail line is hidden and emptied, so a former
                // schedule date does not linger.
                btnSchedule.setText(R.string.confirmation_ride_later);
                tvRequestTitle.setText(R.string.confirmation_request_taxi);
                tvRequestDetail.setVisibility(GONE);
                tvRequestDetail.setText("");
            }
        }

        // Do not show schedule option if future booking is disabled for the payment method
        if (context.getPaymentMethod() != null && context.getPaymentMethod().isEnableFutureBooking()) {
            btnSchedule.setVisibility(VISIBLE);
        } else {
            // This branch is also taken when the context has no payment method.
            btnSchedule.setVisibility(GONE);
        }
    }

    /**
     * Dims, relabels and disables the request button. The detail text is left alone, and the state
     * lasts until the next setOrderCreationContext.
     */
    public void setRequestingRide() {
        btnRequest.setAlpha(.5f);
        tvRequestTitle.setText(R.string.map_action_btn_requesting);
        btnRequest.setEnabled(false);
    }

    private void onRequestClick(View view) {
        if (listener != null) {
            listener.onRequestClick();
        }
    }

    private void onLaterClick(View view) {
        if (listener != null) {
            listener.onLaterClick();
        }
    }

    /**
     * Has one callback per user action. The callbacks are called from click handlers, so they run
     * on the UI thread.
     */
    public interface ConfirmationViewListener {
        void changePaymentMethod();

        void changeTip();

        void selectVehicleType(NearestVehiclesResponse.VehicleType vehicle);

        void onFareClick(NearestVehiclesResponse.VehicleType vehicle);

        void onLaterClick();

        void onRequestClick();
    }
}
