/*
 * Shows the details of one past trip. The fragment is created with an OrderHistory in its
 * arguments, fetches the full OrderDetails by that order's id, and then fills the title, status,
 * route, driver, receipt and action buttons from it. The details layout starts hidden behind the
 * busy dialog. The order fetch, the route image load, the driver image load and the end of
 * populateTrip each unlock one DetailLock constant on a shared MultiLockCallback, whose callback
 * reveals the layout and hides the dialog. The email and receipt handlers do nothing until the
 * order field is set.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.arrolib.adapter.TripFeeAdapter;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.controller.model.LabeledBitmap;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.databinding.FragmentTripDetailsBinding;
import com.melrelio.arro.di.Injectable;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class TripDetailsFragment extends BaseFragment implements Injectable {
    /**
     * Key under which newInstance stores the OrderHistory and onCreateView reads it back, so both
     * sides must use this same constant.
     */
    private static final String EXTRA_ORDER_HISTORY = "extras_order_history";

    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected TripController tripController;
    @Inject
    protected OrderController orderController;
    @Inject
    protected LocationSelectionController locationSelectionController;
    /**
     * Summary passed in through the arguments; when present, its status and trip type take
     * precedence over the fetched order's in populateRoute.
     */
    private OrderHistory orderHistory;
    /**
     * Full order fetched in onCreateView; it stays null until the fetch succeeds, and the
     * lost-item, dispute and receipt handlers return early while it is null.
     */
    private OrderDetails order;
    /**
     * Created in onCreateView before the fetch starts, so every callback that unlocks it finds it
     * already set.
     */
    private MultiLockCallback<DetailLock> tripLock;

    /**
     * View references copied out of the binding by initViews; they are only valid after
     * onCreateView has inflated the binding.
     */
    LinearLayout tripContainer;
    TextView tripFee;
    LinearLayout tipContainer;
    TextView tipFee;
    TextView labelTripCharged;
    ImageView imageTripRoute;
    Button rideAgainBtn;
    LinearLayout orderStatusContainer;
    TextView orderStatus;

    TextView labelPickupTime;
    TextView labelPickupAddress;
    TextView labelDestinationTime;
    TextView labelDestinationAddress;
    LinearLayout layoutDestination;
    TextView tripDate;
    ImageView backBtn;
    View separatorPickupDestination;
    LinearLayout layoutTripDetails;
    TextView titlePaymentType;
    LinearLayout btnLostItem;
    LinearLayout btnDisput;
    LinearLayout btnRequestReceipt;
    View separator1;
    View separator2;
    RecyclerView listTripFee;
    ImageView imageDriverAvatar;
    TextView labelYourDriver;
    TextView labelMedallion;
    TextView labelCarType;
    TextView labelDriverRating;

    /**
     * Taken from the host in onAttach by a cast, so the hosting activity must implement
     * NavigationControllerProvider or attaching throws ClassCastException.
     */
    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    private FragmentTripDetailsBinding binding;

    /**
     * Shared error handler for the receipt request: a null response is ignored, otherwise a short
     * toast shows the response's display message.
     */
    final Callback<ErrorResponse> errorResponseCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            if(errorResponse != null) {
                Toast.makeText(getContext(), errorResponse.getMessageForDisplay(getContext()), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Stores the OrderHistory as a Parcelable argument so it is restored with the fragment;
     * onCreateView reads it back under the same key.
     */
    public static TripDetailsFragment newInstance(OrderHistory orderHistory) {
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_ORDER_HISTORY, orderHistory);
        TripDetailsFragment tripDetailsFragment = new TripDetailsFragment();
        tripDetailsFragment.setArguments(extras);
        return tripDetailsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end. initViews
        // must run after this line because it reads every view from the binding.
        this.binding = FragmentTripDetailsBinding.inflate(inflater, container, false);
        initViews();

        // Kept hidden until the lock callback below runs, so half-filled details are never shown.
        layoutTripDetails.setVisibility(View.GONE);

        tripLock = new MultiLockCallback<>(DetailLock.class, new Callback<Void>() {
            @Override
            public void exec(Void result) {
                layoutTripDetails.setVisibility(View.VISIBLE);
                busyDialogController.hideBusyDialog();
            }
        });

        // getArguments() is assumed non-null, which holds when the fragment is built through
        // newInstance. Without an OrderHistory the fragment toasts and goes back instead of
        // fetching.
        orderHistory = getArguments().getParcelable(EXTRA_ORDER_HISTORY);
        if (orderHistory == null) {
            Toast.makeText(getContext(), R.string.toast_no_trip_found, Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        } else {
            // The dialog shown here is hidden by the lock callback, by a null fetch result, or by
            // the error callback.
            busyDialogController.showBusyDialog();
            tripController.getOrderById(orderHistory.getOrderId(), new Callback<OrderDetails>() {
                @Override
                public void exec(OrderDetails orderDetails) {
                    // A null result hides the dialog but leaves the details layout hidden, since
                    // nothing is unlocked.
                    if(orderDetails == null) {
                        busyDialogController.hideBusyDialog();
                        return;
                    }
                    // Guards against the fragment having been detached while the request was in
                    // flight; in that case the result is dropped and no lock is released.
                    if(isAdded()) {
                        TripDetailsFragment.this.order = orderDetails;
                        // ORDER is unlocked before populateTrip runs; populateTrip starts the
                        // image loads and then unlocks POPULATE.
                        tripLock.unlock(DetailLock.ORDER);
                        populateTrip(order);
                    }
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    busyDialogController.hideBusyDialog();
                    // On failure an API error dialog is shown and the details layout stays hidden.
                    DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                }
            });
        }

        return binding.getRoot();
    }

    /**
     * Also copies the views of the included pickup/destination partial. Four click handlers are
     * wired here; rideAgainBtn gets its handler later in populateTrip because it needs the fetched
     * order.
     */
    private void initViews() {
        backBtn = binding.backBtn;
        tripDate = binding.tripDate;
        layoutTripDetails = binding.layoutTripDetails;
        orderStatusContainer = binding.orderStatusContainer;
        orderStatus = binding.orderStatus;
        imageTripRoute = binding.imageTripRoute;
        labelPickupAddress = binding.partialPickupDestination.labelPickupAddress;
        labelPickupTime = binding.partialPickupDestination.labelPickupTime;
        labelDestinationAddress = binding.partialPickupDestination.labelDestinationAddress;
        labelDestinationTime = binding.partialPickupDestination.labelDestinationTime;
        layoutDestination = binding.partialPickupDestination.mapLayoutDestinationAddress;
        separatorPickupDestination = binding.partialPickupDestination.partialPickupDestinationSeparator;
        rideAgainBtn = binding.rideAgainBtn;
        imageDriverAvatar = binding.mapEnrouteDriverAvatar;
        labelYourDriver = binding.labelYourDriver;
        labelDriverRating = binding.mapEnrouteRating;
        labelMedallion = binding.mapEnrouteMedallion;
        labelCarType =binding.mapEnrouteCarType;

        tripContainer = binding.tripContainer;
        tripFee = binding.tripFee;
        separator1 = binding.separator1;
        listTripFee = binding.listTripFee;
        separator2 = binding.separator2;
        tipContainer = binding.tipContainer;
        tipFee = binding.tipFee;
        labelTripCharged = binding.labelTripCharged;
        titlePaymentType = binding.titlePaymentType;
        btnRequestReceipt = binding.btnRequestReceipt;
        btnLostItem = binding.btnLostItem;
        btnDisput = binding.btnDisputeChange;

        backBtn.setOnClickListener(this::onBack);
        btnLostItem.setOnClickListener(this::onLostItem);
        btnDisput.setOnClickListener(this::onDispute);
        btnRequestReceipt.setOnClickListener(this::onRequestReceipt);
    }

    private void onBack(View view) {
        navigationControllerProvider.getNavigationController().onBackPressed();
    }

    private void onLostItem(View view) {
        if(order == null) {
            return;
        }
        // Opens an email to the support address. The subject is the format string with the order
        // id filled in, and the body is a fixed placeholder.
        IntentUtils.sendEmail(getContext(), getString(R.string.support_email_address),
                String.format(getString(R.string.subject_email_lost_item), order.getId()),
                "Lost Item - [Please provide a description of your lost items(s)pa]");
    }

    private void onDispute(View view) {
        if(order == null) {
            return;
        }
        IntentUtils.sendEmail(getContext(), getString(R.string.support_email_address),
                String.format(getString(R.string.subject_email_dispute_change), order.getId()),
                "Dispute - [Please describe why you believe you were mischarged]]");
    }

    private void onRequestReceipt(View view) {
        if(order == null) {
            return;
        }
        // Requests a receipt for this order id. Success shows a confirmation toast and failure
        // goes to errorResponseCallback.
        tripController.requestReceipt(order.getId(), new Callback<Void>() {
            @Override
            public void exec(Void entity) {
                Toast.makeText(getContext(), R.string.toast_confirm_receipt_request_sent, Toast.LENGTH_SHORT).show();
            }
        }, errorResponseCallback);
    }

    /**
     * Fills every section from the fetched order in a fixed sequence and finishes by unlocking
     * POPULATE. The route and driver image loads started along the way unlock their own constants
     * whenever they complete or fail.
     */
    private void populateTrip(OrderDetails tripDetails) {
        //populate Title
        setTitle(tripDetails);

        populateRoute(tripDetails);



        populateDriver(tripDetails);

        populateReceipt(tripDetails);

        populateButtons(tripDetails);
        // The lambda captures this order so that ride-again reuses its addresses and coordinates.
        rideAgainBtn.setOnClickListener((v) -> onRideAgain(tripDetails));
        tripLock.unlock(DetailLock.POPULATE);
    }

    private void setTitle(OrderDetails tripDetails) {
            // An empty pickup timestamp becomes null and is skipped, so the title keeps its layout
            // text when no pickup time exists.
            String orderDate = !TextUtils.isEmpty(tripDetails.getPickupTimestamp()) ? tripDetails.getPickupTimestamp() : null;
            if (!TextUtils.isEmpty(orderDate)) {
                String date = ConversionUtils.isoTimeToFormat(orderDate, "LLLL dd, yyyy., h:mm a");
                tripDate.setText(date);
            }
    }

    private void populateRoute(OrderDetails tripDetails) {
        // Falls back to the order's state and order type when there is no OrderHistory, with HAIL
        // passed as the default for the type conversion.
        String status = orderHistory != null ? orderHistory.getStatus() : tripDetails.getState();
        OrderHistory.TripType tripType =
                orderHistory != null
                        ? orderHistory.getTripType()
                        : ConversionUtils.toEnum(tripDetails.getOrderType(), OrderHistory.TripType.class, OrderHistory.TripType.HAIL);

        // Underscores become spaces before capitalizeFirst runs, so the status must hold at least
        // one character.
        orderStatus.setText(capitalizeFirst(status.replace("_", " ")));
        // Badge tint is green for COMPLETED, red for CANCELED and grey for any other status; the
        // matching is exact and case-sensitive.
        orderStatusContainer.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(
                                requireContext(),
                                Objects.equals(status, "COMPLETED")
                                    ? R.color.rating_green
                                    : Objects.equals(status, "CANCELED")
                                        ? R.color.arro_red_700
                                        : R.color.grey_400
                        )
                )
        );

        // Ride again is offered only for completed HAIL trips.
        boolean showRideAgain = tripType == OrderHistory.TripType.HAIL && Objects.equals(status, "COMPLETED");
        rideAgainBtn.setVisibility(showRideAgain ? View.VISIBLE : View.GONE);

        // Both the success and the failure callback unlock ROUTE_IMAGE, so a failed image load
        // cannot keep the details hidden; on failure the image view is removed instead.
        tripController.getRouteImageForOrder(tripDetails.getId(), new Callback<Bitmap>() {
            @Override
            public void exec(Bitmap bitmap) {
                imageTripRoute.setImageBitmap(bitmap);
                tripLock.unlock(DetailLock.ROUTE_IMAGE);
            }
        }, new Callback<Void>() {
            @Override
            public void exec(Void unused) {
                imageTripRoute.setVisibility(View.GONE);
                tripLock.unlock(DetailLock.ROUTE_IMAGE);
            }
        });

        // Both timestamps are reformatted to hour, minutes and AM/PM, and each time label is
        // hidden when its formatted value is null.
        String pickupTime = tripDetails.getPickupTimestamp();
        String dropOffTime = tripDetails.getDropoffTimestamp();
        pickupTime = ConversionUtils.isoTimeToFormat(pickupTime, "h:mm a");
        dropOffTime = ConversionUtils.isoTimeToFormat(dropOffTime, "h:mm a");
        labelPickupTime.setVisibility((pickupTime == null) ? View.GONE : View.VISIBLE);
        if(pickupTime != null) {
            labelPickupTime.setText(pickupTime);
        }
        labelDestinationTime.setVisibility((dropOffTime == null) ? View.GONE : View.VISIBLE);
        if(dropOffTime != null) {
            labelDestinationTime.setText(dropOffTime);
        }

        String source = tripDetails.getPickupLocationDescription();
        // Only null triggers the fallback to the destination location, so an empty drop-off
        // description is shown as empty.
        String destination = tripDetails.getDropoffLocationDescription() != null ? tripDetails.getDropoffLocationDescription()
        : tripDetails.getDestinationLocation();

        // An empty or null pickup description is shown as "--".
        if(TextUtils.isEmpty(source)) {
            source = "--";
        }

        labelPickupAddress.setText(source);

        // With no destination, the destination row and its separator are hidden; otherwise they
        // keep their layout visibility.
        if(destination == null) {
            layoutDestination.setVisibility(View.GONE);
            separatorPickupDestination.setVisibility(View.GONE);
        } else {
            labelDestinationAddress.setText(destination);
        }
    }

    /**
     * The driver image unlocks DRIVER_IMAGE on success, on a null result and on failure. The
     * avatar keeps its layout image unless a bitmap arrives.
     */
    private void populateDriver(OrderDetails tripDetails) {
        //populate Driver
        tripController.getDriverImageForTrip(tripDetails.getId(), new Callback<LabeledBitmap>() {
            @Override
            public void exec(LabeledBitmap labeledBitmap) {
                if(labeledBitmap != null) {
                    imageDriverAvatar.setImageBitmap(labeledBitmap.getBitmap());
                }
                tripLock.unlock(DetailLock.DRIVER_IMAGE);
            }
        }, new Callback<Void>() {
            @Override
            public void exec(Void entity) {
                tripLock.unlock(DetailLock.DRIVER_IMAGE);
            }
        });

        labelYourDriver.setVisibility(tripDetails.getDriverFirstName() == null ? View.GONE : View.VISIBLE);
        if(tripDetails.getDriverFirstName() != null) {
            labelYourDriver.setText(tripDetails.getDriverFirstName());
        }

        // Shown only when non-null and its integer part is above zero. For example, 0.5 has
        // intValue 0 and is hidden, while 4.7 is shown as "4.7".
        if(tripDetails.getDriverRating() != null && tripDetails.getDriverRating().intValue() > 0) {
            labelDriverRating.setText(String.valueOf(tripDetails.getDriverRating()));
            labelDriverRating.setVisibility(View.VISIBLE);
        } else {
            labelDriverRating.setVisibility(View.GONE);
        }

        labelMedallion.setText(tripDetails.getMedallion());


        MarketConfiguration.VehicleType vehicleType = tripDetails.getVehicleType();
        // Without a vehicle type, the car type label keeps its layout text.
        if(vehicleType != null) {
            labelCarType.setText(vehicleType.getName());
        }
    }

    /**
     * Builds the fare breakdown: the trip fare from rate1 cents, every non-tip fee in the list,
     * the tip on its own row, and the total. All amounts are integer cents formatted in the
     * order's currency, and Currency.getInstance throws if the currency code is not a valid ISO
     * 4217 code.
     */
    private void populateReceipt(OrderDetails tripDetails) {
        if(tripDetails == null) {
            return;
        }
        Currency currency = Currency.getInstance(tripDetails.getCurrencyCode());
        // Only the outer list is copied, so split maps can be appended to it; the maps inside are
        // the order's own objects, and the split below removes entries from them.
        List<Map<String, Integer>> fees = tripDetails.getFees() != null ? new ArrayList<>(tripDetails.getFees()) : new ArrayList<>();

        //a fee map may hold several key-value entries; keep the first in place and move the rest into a new map
        List<Map<String, Integer>> splitFees = new ArrayList<>();
        // For example, [{Toll=300, Tip=200}] becomes [{Toll=300}, {Tip=200}], and all entries
        // after the first go into one new map. New maps are appended after the loop, so the list
        // being iterated is not modified.
        for(Map<String, Integer> it : fees) {
            if(it.size() > 1) {
                Iterator<Map.Entry<String, Integer>> iterator = it.entrySet().iterator();
                iterator.next(); //skip first entry
                Map<String, Integer> temp = new LinkedHashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = iterator.next();
                    temp.put(entry.getKey(), entry.getValue());
                    // Removing through the iterator keeps the iteration valid while the entry is
                    // taken out of the source map.
                    iterator.remove();
                }
                splitFees.add(temp);
            }
        }
        fees.addAll(splitFees);

        // The tip comes from the first map that holds a Tip key; any later Tip entries are
        // ignored.
        Integer tip = fees.stream()
                .filter(m -> m.containsKey("Tip"))
                .map(m -> m.get("Tip"))
                .findFirst()
                .orElse(null);

        // Every map that holds a Tip key is left out of the fee list.
        List<Map<String, Integer>> otherFees = fees.stream()
                .filter(m -> !m.containsKey("Tip"))
                .collect(Collectors.toList());

        // The trip fare row and its separator are shown only when a rate1 amount exists.
        if(tripDetails.getRate1FareAmountCents() != null) {
            tripFee.setText(ConversionUtils.integerCentsToCurrencyString(tripDetails.getRate1FareAmountCents(), currency));
            tripContainer.setVisibility(View.VISIBLE);
            separator1.setVisibility(View.VISIBLE);
        } else {
            tripContainer.setVisibility(View.GONE);
            separator1.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are set on each call; an empty fee list hides the list
        // entirely.
        if(!otherFees.isEmpty()) {
            TripFeeAdapter adapter = new TripFeeAdapter(otherFees, currency);
            listTripFee.setAdapter(adapter);
            listTripFee.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            listTripFee.setVisibility(View.VISIBLE);
        } else {
            listTripFee.setVisibility(View.GONE);
        }

        if(tip != null) {
            tipFee.setText(ConversionUtils.integerCentsToCurrencyString(tip, currency));
            tipContainer.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.VISIBLE);
        } else {
            tipContainer.setVisibility(View.GONE);
            separator2.setVisibility(View.GONE);
        }

        labelTripCharged.setText(ConversionUtils.integerCentsToCurrencyString(tripDetails.getTripTotalCents(), currency));

        // When the subsidy id is non-empty, the deductible's paid status decides instead of the
        // trip's. PAID selects the total-fee title, and any other value selects the amount-due
        // title.
        boolean paidTrip;
        if(TextUtils.isEmpty(tripDetails.getSubsidyId())) {
            paidTrip = tripDetails.getPaidStatus().equals("PAID");
        } else {
            paidTrip = tripDetails.getDeductiblePaidStatus().equals("PAID");
        }
        titlePaymentType.setText(paidTrip ? R.string.total_fee : R.string.amount_due);
    }

    private void populateButtons(OrderDetails tripDetails) {
        // Completed orders show all three support buttons. Other states hide only the lost-item
        // button, so the receipt and dispute buttons keep their layout visibility.
        if(tripDetails.getState().equals("COMPLETED")) {
            btnRequestReceipt.setVisibility(View.VISIBLE);
            btnDisput.setVisibility(View.VISIBLE);
            btnLostItem.setVisibility(View.VISIBLE);
        } else {
            btnLostItem.setVisibility(View.GONE);
        }
    }

    // Reuse the trip's pickup and destination and redirect to the Map on Ride Again
    private void onRideAgain(OrderDetails tripDetails){
        OrderCreationContext orderCreationContext = orderController.getOrderCreationContext();
        // Does nothing while another order is current or when any of the six address and
        // coordinate fields is missing. Otherwise the addresses are placed in the creation context
        // before the map state is entered and the location controller is notified.
        if (orderController.getCurrentOrder() != null) return;
        if (tripDetails.getOrderAddress() != null &&
                tripDetails.getDestinationAddress() != null &&
                tripDetails.getOrderLatitude() != null &&
                tripDetails.getOrderLongitude() != null &&
                tripDetails.getDestinationLatitude() != null &&
                tripDetails.getDestinationLongitude() != null) {

            ArroAddressLatLng source = new ArroAddressLatLng(
                    tripDetails.getOrderAddress(),
                    new LatLng(tripDetails.getOrderLatitude(), tripDetails.getOrderLongitude()));
            ArroAddressLatLng destination = new ArroAddressLatLng(
                    tripDetails.getDestinationAddress(),
                    new LatLng(tripDetails.getDestinationLatitude(), tripDetails.getDestinationLongitude()));
            orderCreationContext.clearSubsidyMap();
            orderCreationContext.setPickupAddress(source);
            orderCreationContext.setDestinationAddress(destination);
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
            locationSelectionController.onLocationSet();
        }
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "IN PROGRESS" becomes "In
     * progress"; an empty string makes substring throw.
     */
    private static String capitalizeFirst(String src) {
        return src.substring(0,1).toUpperCase() + src.substring(1).toLowerCase();
    }

    /**
     * One constant per step that must finish before the details are shown, unlocked in turn by the
     * order fetch, the route image load, the driver image load and the end of populateTrip.
     */
    enum DetailLock {
        ORDER,
        ROUTE_IMAGE,
        DRIVER_IMAGE,
        POPULATE
    }
}
