/*
 * Lets the rider pick a pickup date and time for the order being built, or switch back to an
 * immediate ride. The chosen moment lives in scheduledTime. It is seeded from the order creation
 * context, or else from now plus fifteen minutes, and only the Material date and time pickers
 * change it; each picker then calls setViews to redraw the three labels. Set time copies
 * scheduledTime into the context when it is not in the past, while Ride now clears it. Both then
 * call onResume on the confirmation controller and pop back through the host's navigation
 * controller.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.NavController;
import com.melrelio.arro.controller.ConfirmationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.databinding.FragmentScheduleRideBinding;
import com.melrelio.arro.di.Injectable;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class ScheduleRideFragment extends BaseFragment implements Injectable {

    private TextView tripDateTime;
    private ImageView backBtn;
    private LinearLayout dateContainer;
    private TextView dateText;
    private LinearLayout timeContainer;
    private TextView timeText;
    private Button setTimeBtn;
    private Button rideNowBtn;

    /**
     * Zone-less wall-clock time of the pickup. It is a fragment field rather than view state, so a
     * pick made earlier survives onCreateView running again, and setViews seeds it only while it
     * is still null.
     */
    private LocalDateTime scheduledTime;

    @Inject
    protected OrderController orderController;
    @Inject
    protected ConfirmationController confirmationController;
    @Inject
    protected BusyDialogController busyDialogController;

    private NavController.NavControllerProvider navigationControllerProvider;
    private FragmentScheduleRideBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement NavControllerProvider; any other host makes this cast
        // throw a ClassCastException.
        navigationControllerProvider = (NavController.NavControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScheduleRideBinding.inflate(inflater, container, false);
        // Views are bound first because the listener and text setup below read the fields that
        // initViews fills.
        initViews();
        initListeners();
        setViews();
        return binding.getRoot();
    }

    private void initViews() {
        backBtn = binding.backBtn;
        tripDateTime = binding.tripDateTime;
        dateContainer = binding.dateContainer;
        dateText = binding.dateText;
        timeContainer = binding.timeContainer;
        timeText = binding.timeText;
        setTimeBtn = binding.setTime;
        rideNowBtn = binding.rideNow;
    }

    private void initListeners() {
        backBtn.setOnClickListener(view -> goBack());
        setTimeBtn.setOnClickListener(view -> clickSetTime());
        rideNowBtn.setOnClickListener(view -> clickRideNow());

        dateContainer.setOnClickListener(view -> showDatePicker());
        timeContainer.setOnClickListener(view -> showTimePicker());
    }

    private void setViews() {
        if (scheduledTime == null) {
            // A time already stored in the context wins over the default. With none stored, the
            // default is fifteen minutes after the current local time, so opening at 2:50 PM gives
            // 3:05 PM.
            scheduledTime = orderController.getOrderCreationContext().getOrderTime() != null ? orderController.getOrderCreationContext().getOrderTime() : LocalDateTime.now().plusMinutes(15);
        }

        // toDate reads the local fields in the device's default zone, so every label shows the
        // same wall-clock time that is stored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, h:mm a", Locale.getDefault());
        tripDateTime.setText(simpleDateFormat.format(scheduledTime.toDate()));

        simpleDateFormat = new SimpleDateFormat("dd MMM. yyyy", Locale.getDefault());
        dateText.setText(simpleDateFormat.format(scheduledTime.toDate()));

        simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        timeText.setText(simpleDateFormat.format(scheduledTime.toDate()));


    }

    private void showDatePicker() {
        PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
        // With no payment method, the selectable range falls back to 999 days from today.
        Integer futureBookingDays = paymentMethod != null ? paymentMethod.getFutureBookingLimit().intValue() : 999;

        // Midnight at the start of today, kept as a zone-less local value so that both bounds
        // below fall on whole days.
        LocalDateTime now = LocalDate.now().toDateTimeAtStartOfDay().toLocalDateTime();
        // The upper bound counts from today. For example, a limit of 7 allows dates up to 7 days
        // out.
        LocalDateTime future = now.plusDays(futureBookingDays);

        CalendarConstraints.DateValidator dateValidator = new CalendarConstraints.DateValidator() {
            @Override
            public boolean isValid(long time) {
                // The wall-clock midnights are read as if they were UTC, the form in which
                // MaterialDatePicker passes each day. Both ends are inclusive, so a limit of 0
                // still leaves today selectable.
                return time >= now.toDateTime(DateTimeZone.UTC).getMillis() && time <= future.toDateTime(DateTimeZone.UTC).getMillis();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {

            }
        };

        // Start and end bound the months the calendar can page through; the validator above
        // decides which days inside them can be tapped.
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder()
                .setStart(now.toDateTime(DateTimeZone.UTC).getMillis())
                .setEnd(future.toDateTime(DateTimeZone.UTC).getMillis())
                .setValidator(dateValidator);

        MaterialDatePicker<Long> datePicker =
                MaterialDatePicker.Builder.datePicker()
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .setTheme(R.style.ArroDate)
                        .setSelection(scheduledTime.toDateTime(DateTimeZone.UTC).getMillis())
                        .setCalendarConstraints(constraintsBuilder.build())
                        .build();
        datePicker.show(getActivity().getSupportFragmentManager(), "DATE_PICKER");
        // The listener fires only when the rider confirms, not on every tap in the calendar.
        datePicker.addOnPositiveButtonClickListener(this::setDate
        );
    }

    private void setDate(Long selection) {
        if (selection != null) {
            // Decoding in UTC undoes the encoding used for the picker and gives back the chosen
            // calendar day. The time of day is then taken from the old value, so picking another
            // day for a 3:05 PM pickup keeps 3:05 PM on that day.
            DateTime dateTime = new DateTime(selection, DateTimeZone.UTC);
            scheduledTime = dateTime.toLocalDate().toLocalDateTime(scheduledTime.toLocalTime());
            setViews();

        }
    }

    private void showTimePicker() {
        // Joda gives the hour as 0 to 23, which the picker takes as is and shows on a 12-hour
        // dial; hour 15 appears as 3 PM.
        int hour = scheduledTime.getHourOfDay();
        int minute = scheduledTime.getMinuteOfHour();

        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setTheme(R.style.ArroTime)
                .setHour(hour)
                .setMinute(minute)
                .build();
        timePicker.show(getActivity().getSupportFragmentManager(), "TIME_PICKER");
        timePicker.addOnPositiveButtonClickListener(view -> this.setTime(timePicker.getHour(), timePicker.getMinute()));
    }

    private void setTime(Integer hour, Integer minute) {
        if (hour != null && minute != null) {
            // Only the hour and minute change. The date, and any seconds carried over from the
            // now-based default, stay as they were.
            scheduledTime = scheduledTime.withHourOfDay(hour).withMinuteOfHour(minute);
            setViews();
        }
    }

    private void goBack() {
        navigationControllerProvider.getNavController().onBackPressed();
    }

    private void clickSetTime() {
        // Both sides are converted to epoch milliseconds in the device's default zone. Any moment
        // earlier than now is refused, and the screen stays open with no message.
        if (scheduledTime.toDate().getTime() < LocalDateTime.now().toDate().getTime()) {
            //time must be in the future.
            return;
        }
        orderController.getOrderCreationContext().setOrderTime(scheduledTime);
        // onResume is called on the confirmation controller before the pop, so it runs after the
        // new order time is stored.
        confirmationController.onResume();
        goBack();
    }

    private void clickRideNow() {
        // A null order time marks an immediate ride, and setViews treats it as unset, so a fresh
        // instance of this screen starts again from now plus fifteen minutes.
        orderController.getOrderCreationContext().setOrderTime(null);
        confirmationController.onResume();
        goBack();
    }
}
