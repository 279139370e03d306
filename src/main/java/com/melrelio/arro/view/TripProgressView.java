/*
 * Shows a ride's in-progress panel: a header label with tick and car animations, pickup and
 * destination, payment with a tip or subsidy price, driver and vehicle details, and call, message
 * and cancel controls. Callers push each update through setOrderInfo. It stores the OrderInfo,
 * fills every view and starts a once-per-second cancel check. setLabel can also start a
 * once-per-second wait countdown for arrival states. Both loops run on one main-looper Handler and
 * read the shared orderInfo and waitingEndsAt fields. Clicks go to the TripProgressListener given
 * to setListener, and resetView stops both loops and re-arms the first enroute animation.
 */
package com.melrelio.arro.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrelio.arro.R;
import com.melrelio.arro.api.model.FareEstimate;
import com.melrelio.arro.api.model.Order;
import com.melrelio.arro.api.model.OrderSubsidyResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.controller.model.OrderState;
import com.melrelio.arro.databinding.ViewTripInProgressBinding;
import com.melrelio.arro.util.CreditCardUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Compound view whose inflated layout becomes its own children; every constructor runs the same
 * init, so the views exist however the view is created.
 */
public class TripProgressView extends LinearLayout {

    /**
     * Stays true until the first ENROUTE update plays the tick animation, and resetView sets it
     * back to true so the next trip plays it again.
     */
    boolean isFirstSet = true;
    /**
     * True while the tick animation plays; setLabel returns early then, so "Driver found" stays on
     * screen until the animation ends.
     */
    boolean isUpdating = false;
    ViewTripInProgressBinding binding;
    OrderInfo orderInfo = null;
    /**
     * Deadline of the onsite wait countdown; null means the first checkWaitTime tick has not yet
     * computed it, and both start and stop of the wait checker clear it.
     */
    LocalDateTime waitingEndsAt = null;
    LinearLayout cancelContainer;
    LinearLayout subsidyContainer;
    TextView priceWithSubsidy;
    TextView priceWithoutSubsidy;
    protected LottieAnimationView tickImage;
    protected LottieAnimationView carImage;
    protected TextView tvLabelText;
    protected TextView tvDescriptionText;
    protected TextView tvPickup;
    protected TextView tvDestination;
    protected TextView tvCard;
    protected ImageView imgCard;
    protected TextView tvTipValue;
    protected LinearLayout mapLayoutPayment;
    protected LinearLayout mapLayoutTip;
    protected TextView tvDriverName;
    protected TextView tvDriverRating;
    protected RoundedImageView imageDriver;
    protected TextView tvMedaillion;
    protected TextView tvCarType;
    protected TextView tvFare;
    protected ImageButton imageMessage;
    protected ImageButton imageCall;
    protected TextView btnCancel;
    protected TextView tvSubsidyCopay;
    protected TextView tvSubsidyTotalDue;

    public TripProgressView(Context context) {
        super(context);
        this.init();
    }

    public TripProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public TripProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        // Inflating with attachToRoot true adds the layout under this LinearLayout; it must come
        // before initViews, which reads every view from binding.
        binding =
                ViewTripInProgressBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.initViews();
        this.initListeners();
    }

    private void initViews() {
        // scrollView is declared further down, but field order does not matter for this
        // assignment.
        this.scrollView = binding.scrollView;
        this.tickImage = binding.tripHeaderTickImage;
        this.carImage = binding.tripHeaderCarImage;
        this.tvLabelText = binding.viewTripProgressLabelText;
        this.tvDescriptionText = binding.tripHeaderDescription;
        this.tvPickup = binding.viewTripProgressPickup;
        this.tvDestination = binding.viewTripProgressDestination;
        this.tvCard = binding.viewTripProgressCard;
        this.imgCard = binding.tripPaymentMethodImg;
        this.tvTipValue = binding.tripOrderTipText;
        this.tvFare = binding.viewTripProgressFare;
        this.btnCancel = binding.viewTripProgressCancelBtn;
        this.tvDriverName = binding.mapEnrouteDriverName;
        this.tvDriverRating = binding.mapEnrouteRating;
        this.imageDriver = binding.mapEnrouteDriverAvatar;
        this.tvMedaillion = binding.mapEnrouteMedallion;
        this.tvCarType = binding.mapEnrouteCarType;
        this.imageMessage = binding.viewTripProgressMessage;
        this.imageCall = binding.viewTripProgressCall;
        this.mapLayoutPayment = binding.mapLayoutPayment;
        this.mapLayoutTip = binding.mapLayoutTip;
        this.tvSubsidyCopay = binding.viewTripProgressSubsidyCopay;
        this.tvSubsidyTotalDue = binding.viewTripProgressSubsidyTotalDue;
        this.subsidyContainer = binding.subsidyContainer;
        this.priceWithSubsidy = binding.priceWithSubsidy;
        this.priceWithoutSubsidy = binding.priceWithoutSubsidy;
        this.cancelContainer = binding.cancelContainer;
    }

    private void initListeners() {
        mapLayoutPayment.setOnClickListener(view -> onMapLayoutPaymentClicked());
        mapLayoutTip.setOnClickListener(view -> onMapLayoutTipClicked());
        // Uses the binding reference directly; it is the same view that initViews stores in
        // btnCancel.
        binding.viewTripProgressCancelBtn.setOnClickListener(view -> onBtnCancelClicked());
        imageMessage.setOnClickListener(view -> this.clickMessage());
        imageCall.setOnClickListener(view -> this.clickCall());
    }

    public void setListener(TripProgressListener tripProgressListener) {
        this.tripProgressListener = tripProgressListener;
    }

    protected NestedScrollView scrollView;

    private TripProgressListener tripProgressListener;

    /** Handler for periodic updates. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runnable to check and update wait time every second. */
    private final Runnable checkWaitTimeRunnable =
            new Runnable() {
                @Override
                public void run() {
                    // Rescheduling before the check matters: when checkWaitTime calls
                    // stopWaitTimeChecker, the callback just posted is removed and the loop ends;
                    // with the steps reversed, the stop would run first and the repost would keep
                    // it going.
                    handler.postDelayed(this, 1000); // Schedule next run in 1 second
                    checkWaitTime();
                }
            };

    /** Runnable to check and update cancel button every second. */
    private final Runnable checkCancelRunnable =
            new Runnable() {
                @Override
                public void run() {
                    // Here the check runs before the repost, so checkCancel never ends the loop
                    // itself; only stopCancelChecker or resetView do.
                    checkCancel();
                    handler.postDelayed(this, 1000); // Schedule next run in 1 second
                }
            };

    /**
     * Keeps one decimal for ratings, e.g. 4.87 becomes "4.9" and 5 becomes "5.0".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Start periodic wait-time updates (every 1 second).
     */
    public void startWaitTimeChecker() {
        // Removing any pending run first keeps a single loop when start is called twice.
        handler.removeCallbacks(checkWaitTimeRunnable);
        handler.post(checkWaitTimeRunnable);
        // Cleared after posting; the post runs later on the looper, so the first tick still sees
        // null and computes a fresh deadline.
        waitingEndsAt = null;
    }

    /**
     * Stop periodic wait-time updates.
     */
    public void stopWaitTimeChecker() {
        handler.removeCallbacks(checkWaitTimeRunnable);
        this.waitingEndsAt = null;
    }

    // Check Wait Time
    /**
     * Check and update the wait time display. Calculate remaining wait seconds and update the
     * tvDescriptionText.
     */
    public void checkWaitTime() {
        // Returns without stopping the loop, so ticks continue until an order is present.
        if (Objects.isNull(orderInfo) || Objects.isNull(orderInfo.getOrder())) {
            return;
        }

        OrderState state = orderInfo.getOrderState();

        if (state == OrderState.CHECKING_IN
                || state == OrderState.CHECK_IN_CONFIRM
                || state == OrderState.ARRIVED) {
            // An arrival with no onsite wait time ends the loop and hides the description instead
            // of showing a countdown.
            if (orderInfo.getOrder().getOnsiteWaitTime() == null) {
                stopWaitTimeChecker();
                tvDescriptionText.setVisibility(View.GONE);
                return;
            }

            if (Objects.isNull(waitingEndsAt)) {
                int waitTimeInterval = 0;
                if (Objects.nonNull(orderInfo.getOrder().getOnsiteWaitTime())) {
                    waitTimeInterval = orderInfo.getOrder().getOnsiteWaitTime();
                }
                // The deadline is fixed once per countdown, e.g. onsiteWaitTime 300 gives now plus
                // 300 seconds, so later ticks only subtract the current time from it.
                waitingEndsAt = LocalDateTime.now().plusSeconds(waitTimeInterval);
            }

            // getSeconds drops the fraction, e.g. 125.7 seconds left gives 125, formatted below as
            // "2:05".
            int secondsLeft = (int) Duration.between(LocalDateTime.now(), waitingEndsAt).getSeconds();

            // Past the deadline the count is clamped, so the label shows "0:00" one last time
            // while the loop stops.
            if (secondsLeft <= 0) {
                secondsLeft = 0;
                stopWaitTimeChecker();
            }
            tvDescriptionText.setText(
                    this.getResources()
                            .getString(
                                    R.string.waiting_time,
                                    String.format("%d:%02d", secondsLeft / 60, secondsLeft % 60)));
            tvDescriptionText.setVisibility(View.VISIBLE);
        } else {
            // Any other state ends the countdown but leaves the description as it is; setLabel
            // hides it for enroute and trip states.
            stopWaitTimeChecker();
        }
    }

    /**
     * Start periodic cancel button updates (every 1 second).
     */
    public void startCancelChecker() {
        handler.removeCallbacks(checkCancelRunnable);
        handler.post(checkCancelRunnable);
    }

    /**
     * Stop periodic cancel button updates.
     */
    public void stopCancelChecker() {
        handler.removeCallbacks(checkCancelRunnable);
    }

    // Check Cancel Button
    /** Check and update cancel button visibility based on trip state. */
    public void checkCancel() {
        // Returns quietly before the first setOrderInfo; the repeating loop keeps running anyway.
        if (orderInfo == null || cancelContainer == null) {
            return;
        }

        Order.OrderType orderType = orderInfo.getOrder() != null ? orderInfo.getOrder().getOrderType() : null;
        OrderState orderState = orderInfo != null ? orderInfo.getOrderState() : null;
        // The meter counts as on only in these three states; all other states fall through to a
        // visible cancel button.
        boolean isMeterOn = orderState == OrderState.IN_TRIP
                || orderState == OrderState.CHECKED_IN
                || orderState == OrderState.CHECK_IN_CONFIRM;

        // Hide cancel button for check-in orders
        if (orderType == Order.OrderType.CHECK_IN || orderType == Order.OrderType.PROX_CHECK_IN) {
            // Check-in orders never show cancel, whatever their state.
            cancelContainer.setVisibility(View.GONE);
            return;
        }

        // Otherwise, hide cancel once the meter-on cancellation threshold has passed
        if (isMeterOn && orderInfo.getOrder().getMeterOnTimestamp() != null) {
            String meterOnTimestampStr = orderInfo.getOrder().getMeterOnTimestamp();
            // Instant.parse needs an ISO-8601 instant ending in Z; other text throws
            // DateTimeParseException on the UI thread.
            Instant meterOnTimestamp = Instant.parse(meterOnTimestampStr);
            Instant currentTime = Instant.now();

            int secondsSinceMeterOn = (int) Duration.between(meterOnTimestamp, currentTime).getSeconds();

            Integer meterOnCancelationThreshold = null;
            if (orderInfo.getMarketConfiguration() != null
                    && orderInfo.getMarketConfiguration().getConfirmationConfig() != null) {
                meterOnCancelationThreshold =
                        orderInfo
                                .getMarketConfiguration()
                                .getConfirmationConfig()
                                .getMeterOnCancelationThreshold();
            }

            // With a threshold of 60, cancel still shows at exactly 60 seconds since meter on and
            // hides at 61; with no threshold in the market config it stays visible.
            if (meterOnCancelationThreshold != null && secondsSinceMeterOn > meterOnCancelationThreshold) {
                cancelContainer.setVisibility(View.GONE);
            } else {
                cancelContainer.setVisibility(View.VISIBLE);
            }
        } else {
            cancelContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set the order info model and populate all views with the data.
     *
     * @param orderInfo The order information model
     */
    public void setOrderInfo(OrderInfo orderInfo) {
        // Stored first so the timer loops, which read this field, see the latest update.
        this.orderInfo = orderInfo;
        // This local is used only for the null-checked order type below; the other calls read
        // orderInfo.getOrder() directly.
        Order order = orderInfo.getOrder();

        // Handle animation for enroute state
        if (orderInfo.getOrderState() == OrderState.ENROUTE) {
            // On the first ENROUTE update the tick plays while labels are blocked; when it ends,
            // the listener switches to the car and sets the label from the OrderInfo passed to
            // this call, not from the field.
            if (this.isFirstSet && (orderInfo.getOrderState() == OrderState.ENROUTE)) {
                this.isFirstSet = false;
                this.isUpdating = true;
                // Clearing old listeners keeps a re-armed tick, after resetView, from firing end
                // handlers from earlier trips.
                tickImage.removeAllAnimatorListeners();
                tickImage.addAnimatorListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animator) {}

                            @Override
                            public void onAnimationEnd(@NonNull Animator animator) {
                                handleAnimation(true, false);
                                isUpdating = false;
                                setLabel(orderInfo);
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animator) {}

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animator) {}
                        });

                this.handleAnimation(false, true);
                tvLabelText.setText("Driver found");
            } else if (!isUpdating) {
                handleAnimation(true, false);
                setLabel(orderInfo);
            }

        } else {
            // Non-enroute states hide and pause both animations.
            handleAnimation(false, false);
            setLabel(orderInfo);
        }

        // Set pickup and destination
        tvPickup.setText(orderInfo.getOrder().getOrderLocation());
        tvDestination.setText(orderInfo.getOrder().getDestinationLocation());

        // Set payment method
        setCreditCard(orderInfo.getPaymentMethod(), orderInfo.getOrder().getSubsidy());

        // Set tip if no subsidy
        if (Objects.isNull(orderInfo.getOrder().getSubsidy())) {
            setTip(
                    orderInfo.getOrder().getTipPercentage(),
                    orderInfo.getOrder().getFareEstimate());
        }

        // Set driver info
        tvDriverName.setText(orderInfo.getOrder().getDriverFormattedName());
        // When the market turns ratings off the rating is made invisible, not removed, so the row
        // layout keeps its space.
        if (orderInfo.getMarketConfiguration().getMapViewConfig().isShowDriverRatings()) {
            setDriverRating(orderInfo.getOrder().getDriverRating());
        } else {
            setDriverRating(null);
        }
        setMedallion(
                orderInfo.getOrder().getMedallion(),
                orderInfo.getOrder().getVehicleType(),
                orderInfo.getOrder().getVehicleData());
        setFareEstimate(orderInfo.getOrder().getFareEstimate());

        // Load driver avatar
        if (orderInfo.getDriverAvatarUrl() != null) {
            // With no URL the view keeps whatever avatar it already showed.
            Picasso.with(this.getContext()).load(orderInfo.getDriverAvatarUrl()).into(imageDriver);
        }

        // Set communication buttons
        setCommunication(order != null ? order.getOrderType() : null);

        // Each subsidy line shows only when its value is present: the checks read
        // getDisplayCashDue and getDisplayTotalDue, while the text comes from their String forms.
        if (Objects.nonNull(orderInfo.getOrder().getSubsidy())) {
            if (Objects.nonNull(orderInfo.getOrder().getSubsidy().getDisplayCashDue())) {
                this.tvSubsidyCopay.setText(
                        String.format(
                                this.getContext()
                                        .getString(R.string.view_trip_progress_subsidy_copay), orderInfo.getOrder().getSubsidy().getDisplayCashDueString()));
                this.tvSubsidyCopay.setVisibility(View.VISIBLE);
            } else {
                this.tvSubsidyCopay.setVisibility(View.GONE);
            }

            if (Objects.nonNull(orderInfo.getOrder().getSubsidy().getDisplayTotalDue())) {
                this.tvSubsidyTotalDue.setText(
                        String.format(
                                this.getContext()
                                        .getString(R.string.view_trip_progress_subsidy_total_due), orderInfo.getOrder().getSubsidy().getDisplayTotalDueString()));
                this.tvSubsidyTotalDue.setVisibility(View.VISIBLE);
            } else {
                this.tvSubsidyTotalDue.setVisibility(View.GONE);
            }
        } else {
            this.tvSubsidyCopay.setVisibility(View.GONE);
            this.tvSubsidyTotalDue.setVisibility(View.GONE);
        }

        // Start cancel button updates
        startCancelChecker();
    }

    // Animation Handler
    /** Handle animation display based on driver state. */
    private void handleAnimation(boolean isCar, boolean isTick) {
        // The tick takes priority if both flags are true; two false flags hide and pause both
        // animations.
        if (isTick) {
            this.tickImage.playAnimation();
            this.carImage.pauseAnimation();
            tickImage.setVisibility(View.VISIBLE);
            carImage.setVisibility(View.GONE);
        } else if (isCar) {
            this.tickImage.pauseAnimation();
            this.carImage.playAnimation();
            tickImage.setVisibility(View.GONE);
            carImage.setVisibility(View.VISIBLE);
        } else {
            this.tickImage.pauseAnimation();
            this.carImage.pauseAnimation();
            tickImage.setVisibility(View.GONE);
            carImage.setVisibility(View.GONE);
        }
    }

    private void setCreditCard(PaymentMethod paymentMethod, OrderSubsidyResponse subsidy) {
        if (paymentMethod != null) {
            tvCard.setText(CreditCardUtils.getPaymentName(paymentMethod, this.getContext()));
            imgCard.setImageDrawable(
                    ContextCompat.getDrawable(
                            this.getContext(),
                            CreditCardUtils.getPaymentImage(paymentMethod.getType())));

            // Subsidy prices replace the plain fare only for ACCOUNT payments with a subsidy; PAZE
            // hides just the tip row and keeps the fare.
            boolean showSubsidy =
                    paymentMethod.getType() == PaymentMethodType.ACCOUNT && Objects.nonNull(subsidy);
            boolean hideTipForPaze = paymentMethod.getType() == PaymentMethodType.PAZE;

            this.mapLayoutTip.setVisibility(showSubsidy || hideTipForPaze ? View.GONE : View.VISIBLE);
            this.tvFare.setVisibility(showSubsidy ? View.GONE : View.VISIBLE);
            this.subsidyContainer.setVisibility(showSubsidy ? View.VISIBLE : View.GONE);

            // The subsidy prices are filled whenever a subsidy exists, even while their container
            // is hidden; OR-ing the flag keeps any existing paint flags and repeated calls leave
            // the strike-through on.
            if (Objects.nonNull(subsidy)) {
                this.priceWithoutSubsidy.setText(subsidy.getDisplayFareTotalString());
                this.priceWithSubsidy.setText(subsidy.getDisplayTotalDue());
                this.priceWithoutSubsidy.setPaintFlags(
                        this.priceWithoutSubsidy.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // With no payment method the card row reads "pay in cab" with a cash icon, and the
            // tip, fare and subsidy visibility keep their previous values.
            tvCard.setText(R.string.label_pay_in_cab);
            imgCard.setImageDrawable(
                    ContextCompat.getDrawable(
                            this.getContext(), R.drawable.ic_cash));
        }
    }

    public void setLabel(OrderInfo orderInfo) {
        // Returns while the tick animation plays; onAnimationEnd clears isUpdating and calls this
        // again.
        if (this.isUpdating) {
            return;
        }
        Order order = orderInfo.getOrder();
        Order.OrderType orderType = order != null ? order.getOrderType() : null;
        OrderState orderState = orderInfo.getOrderState();
        // States not listed in the cases leave the label unchanged.
        switch (orderState) {
            case ENROUTE:
                // ConversionUtils.etaTime formats the driver's arrival ETA, and without one a
                // generic on-the-way text is shown.
                if (order.getArrivalEta() != null) {
                    tvLabelText.setText(
                            this.getContext()
                                    .getString(
                                            R.string.driver_arrival,
                                            ConversionUtils.etaTime(order.getArrivalEta())));
                } else {
                    tvLabelText.setText(R.string.ride_on_the_way);
                }
                tvDescriptionText.setVisibility(View.GONE);
                break;
            case CHECKING_IN:
            case CHECK_IN_CONFIRM:
            case ARRIVED:
                tvLabelText.setText(R.string.ride_arrived);
                // The null check keeps repeated arrival updates from restarting a countdown that
                // is already running.
                if (Objects.isNull(this.waitingEndsAt)) {
                    startWaitTimeChecker();
                }
                break;
            case CHECKED_IN:
            case PAIR_CHECKED_IN:
            case IN_TRIP:
                // Only HAIL orders show a drop-off time; other order types show the checked-in
                // text.
                if (orderType == Order.OrderType.HAIL) {
                    if (order.getEtaToDestination() != null) {
                        tvLabelText.setText(
                                this.getContext()
                                        .getString(
                                                R.string.dropoff_time,
                                                ConversionUtils.etaTime(order.getEtaToDestination())));
                    } else {
                        tvLabelText.setText(R.string.dropoff);
                    }
                } else {
                    tvLabelText.setText(R.string.pip_checked_in);
                }
                tvDescriptionText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void setTip(Integer tipPct, FareEstimate estimate) {
        if (tipPct != null) {
            // For example 15 shows "15%", and a missing tip shows "0%".
            tvTipValue.setText(tipPct + "%");
        } else {
            tvTipValue.setText("0%");
        }
    }

    private void setDriverRating(Double rating) {
        if (rating != null) {
            tvDriverRating.setVisibility(View.VISIBLE);
            tvDriverRating.setText(decimalFormat.format(rating));
        } else {
            // INVISIBLE rather than GONE keeps the row layout steady whether or not a rating
            // shows.
            tvDriverRating.setVisibility(View.INVISIBLE);
        }
    }

    private void setMedallion(
            final String medallion,
            final MarketConfiguration.VehicleType vehicleType,
            final Order.VehicleData vehicleData) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the medallion.
        final boolean hasMedallion = !TextUtils.isEmpty(medallion);
        final List<String> carInfo = new ArrayList<>();

        if (vehicleData != null) {
            if (vehicleData.getModel() != null && !vehicleData.getModel().isEmpty()) {
                carInfo.add(vehicleData.getModel());
            }
            if (vehicleData.getColor() != null && !vehicleData.getColor().isEmpty()) {
                carInfo.add(vehicleData.getColor());
            }
        }

        // The vehicle type name is only a fallback: model "Camry" and color "White" show "Camry,
        // White", and the type name shows only when both are blank.
        if (carInfo.isEmpty() && vehicleType != null) {
            carInfo.add(vehicleType.getName());
        }

        final boolean hasVehicleInfo = !carInfo.isEmpty();
        tvMedaillion.setVisibility(hasMedallion ? View.VISIBLE : View.GONE);
        tvCarType.setVisibility(hasVehicleInfo ? View.VISIBLE : View.GONE);

        if (hasMedallion) {
            tvMedaillion.setText(medallion);
            // The listener is replaced on each update and captures that update's medallion;
            // without a medallion the old listener stays, but the view is GONE.
            tvMedaillion.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (medallion != null && tripProgressListener != null) {
                                tripProgressListener.onClickMedallion(medallion);
                            }
                        }
                    });
        }
        if (hasVehicleInfo) {
            tvCarType.setText(String.join(", ", carInfo));
        }
    }

    private void setFareEstimate(FareEstimate fareEstimate) {
        // A null estimate leaves the previous fare text in place.
        if (fareEstimate != null) {
            tvFare.setText(fareEstimate.getFormattedFare());
        }
    }

    private void setCommunication(Order.OrderType orderType) {
        // Call and message buttons show only for HAIL orders; a null type hides them.
        if (orderType == Order.OrderType.HAIL) {
            imageCall.setVisibility(View.VISIBLE);
            imageMessage.setVisibility(View.VISIBLE);
        } else {
            imageCall.setVisibility(View.GONE);
            imageMessage.setVisibility(View.GONE);
        }
    }

    /** Listeners for click actions in the view. */
    public interface TripProgressListener {

        /**
         * Called when payment section is clicked.
         */
        void onClickPayment();

        /**
         * Called when tip section is clicked.
         */
        void onClickTip();

        /** Called when cancel button is clicked. */
        void onClickCancel();

        /**
         * Called when message button is clicked.
         */
        void onClickMessage();

        /**
         * Called when call button is clicked.
         */
        void onClickCall();

        /** Called when medallion is clicked. */
        void onClickMedallion(String medallion);
    }

    /**
     * Each click handler does nothing until setListener has been called.
     */
    public void onMapLayoutPaymentClicked() {
        if (tripProgressListener != null) {
            tripProgressListener.onClickPayment();
        }
    }

    public void onMapLayoutTipClicked() {
        if (tripProgressListener != null) {
            tripProgressListener.onClickTip();
        }
    }

    public void onBtnCancelClicked() {
        if (tripProgressListener != null) {
            tripProgressListener.onClickCancel();
        }
    }

    public void clickMessage() {
        if (tripProgressListener != null) {
            tripProgressListener.onClickMessage();
        }
    }

    public void clickCall() {
        if (tripProgressListener != null) {
            tripProgressListener.onClickCall();
        }
    }

    public void resetView() {
        // Stopping both loops first keeps timer ticks from updating views while the view resets.
        this.stopWaitTimeChecker();
        this.stopCancelChecker();
        // Re-arming this flag makes the next ENROUTE update play the tick animation again.
        this.isFirstSet = true;
        this.scrollView.scrollTo(0, 0);
        tickImage.cancelAnimation();
        carImage.cancelAnimation();
    }
}
