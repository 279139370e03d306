/*
 * Shows whether a ride subsidy applies to the order being built and lets the user accept or cancel
 * it. onCreateView binds the views, shows a busy dialog and hides all three containers, then
 * loadSubsidies asks ConsumerClient about every vehicle type in the order context's fare estimate.
 * Replies gather in one shared map, and when the last reply arrives handleLoaded stores that map
 * in the OrderCreationContext and shows either the subsidy breakdown or the unavailable message
 * for the chosen vehicle type. The accept, cancel and back buttons hand the user's decision to
 * LocationSelectionFinishedController.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.api.model.OrderSubsidyResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.LocationSelectionFinishedController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.databinding.FragmentSubsidyBinding;
import com.melrelio.arro.di.Injectable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class SubsidyFragment extends BaseFragment implements Injectable {

    @Inject
    protected ConsumerClient consumerClient;
    @Inject
    protected LocationSelectionFinishedController locationSelectionFinishedController;
    @Inject
    protected OrderController orderController;
    @Inject
    protected BusyDialogController busyController;

    /**
     * After loading, exactly one of the active and not-active containers is visible, while the
     * button container is shown in both outcomes.
     */
    protected ViewGroup containerActive;
    protected ViewGroup containerNotActive;
    protected ViewGroup containerButtons;

    protected ImageView backBtn;
    protected TextView tvFareTotal;
    protected TextView tvSubsidizedAmount;
    protected View vCopayTableRow;
    protected TextView tvCopay;
    protected TextView tvTotalDue;
    protected TextView tvFareHint;
    protected TextView tvCopayHint;
    protected TextView tvUnavailableHint;

    private FragmentSubsidyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before initViews runs, because initViews reads every view from
        // it.
        binding = FragmentSubsidyBinding.inflate(inflater, container, false);

        initViews();

        // Each outcome of loading hides this dialog again, in handleLoaded or in
        // showNoSubsidyAvailable.
        busyController.showBusyDialog();

        // All containers start hidden so that nothing half-filled shows while the subsidy checks
        // are pending.
        containerActive.setVisibility(View.GONE);
        containerNotActive.setVisibility(View.GONE);
        containerButtons.setVisibility(View.GONE);

        loadSubsidies();

        return binding.getRoot();
    }

    private void initViews() {
        backBtn = binding.backBtn;

        containerActive = binding.fSubsidyActiveContainer;
        containerNotActive = binding.fSubsidyNotActiveContainer;
        containerButtons = binding.fSubsidyButtonContainer;

        tvFareTotal = binding.fFareTotal;
        tvSubsidizedAmount = binding.fSubsidySubsidizedAmount;
        vCopayTableRow = binding.fSubsidyCopayRow;
        tvCopay = binding.fSubsidyCopay;
        tvTotalDue = binding.fSubsidyTotalDue;

        tvCopayHint = binding.fSubsidyCopayHint;
        tvFareHint = binding.fSubsidyFareHint;
        tvUnavailableHint = binding.fSubsidyUnavailableHint;

        binding.fSubsidyAcceptSubsidy.setOnClickListener(view-> clickContinue());
        binding.fSubsidyCancelSubsidy.setOnClickListener(view-> clickCancel());
        backBtn.setOnClickListener(view -> clickCancel());
    }

    /**
     * Starts one subsidy check per vehicle type and calls handleLoaded exactly once, after the
     * last check has answered.
     */
    private void loadSubsidies() {
        OrderCreationContext context =  orderController.getOrderCreationContext();

        // A missing fare estimate yields an empty list, and classes whose type list is null are
        // dropped before flattening, so classes holding [A, B], null and [C] give A, B, C.
        List<NearestVehiclesResponse.VehicleType> vehicleTypes = (context.getFareEstimate()==null?
                Collections.<NearestVehiclesResponse.VehicleClass>emptyList():context.getFareEstimate().getVehicleClasses())

                .stream()
                .map(NearestVehiclesResponse.VehicleClass::getVehicleTypes)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

        // number of subsidy checks still pending
        AtomicInteger touched = new AtomicInteger(vehicleTypes.size());
        // Keyed by vehicle type name, so duplicate names share one slot and whichever reply for
        // that name runs last decides its entry.
        ConcurrentHashMap<String, OrderSubsidyResponse> resultMap = new ConcurrentHashMap<>();

        // With no types the counter starts at zero and no callback would ever run, so finish at
        // once with the empty map, which leads to the unavailable view.
        if (vehicleTypes.isEmpty()) {
            handleLoaded(resultMap);
            return;
        }

        for (NearestVehiclesResponse.VehicleType type : vehicleTypes) {
            String key = type.getVehicleType();

            // The success path and the error path each decrement the counter exactly once, so
            // every request counts toward completion.
            consumerClient.checkSubsidyForOrder(type,
                    orderController.getOrderCreationContext(),
                    orderSubsidyResponse -> {
                        if(orderSubsidyResponse!=null && orderSubsidyResponse.isEligibleForService()){
                            resultMap.put(key, orderSubsidyResponse);

                        } else {
                            // ConcurrentHashMap holds no null values; a missing key means no subsidy
                            resultMap.remove(key);
                        }

                        // Only the reply that brings the counter to zero finishes loading; with
                        // three types that is the third reply, whichever path each one took.
                        if(touched.decrementAndGet()==0){
                            handleLoaded(resultMap);
                        }
                    },
                    errorResponse -> {
                        resultMap.remove(key);

                        if(touched.decrementAndGet()==0){
                            handleLoaded(resultMap);
                        }
                    });
        }
    }

    /**
     * Publishes the collected results to the order context, then fills the screen for the vehicle
     * type the user has chosen.
     */
    private void handleLoaded(ConcurrentHashMap<String, OrderSubsidyResponse> resultMap) {
        OrderCreationContext context =  orderController.getOrderCreationContext();
        // Clearing first means no entries from an earlier load survive alongside the new map.
        context.clearSubsidyMap();
        context.setSubsidyMap(resultMap);

        // No chosen vehicle type, or no eligible entry for it, gives null and so the unavailable
        // view.
        OrderSubsidyResponse response = context.getVehicleType()!=null? resultMap.get(context.getVehicleType().getVehicleType()):null;

        if(response!=null){
            tvFareTotal.setText(response.getDisplayFareTotalString());
            tvSubsidizedAmount.setText(response.getDisplayAccountDueString());
            tvTotalDue.setText(response.getDisplayCardDueString());

            // co-pay
            if(TextUtils.isEmpty(response.getDisplayCashDue())){
                // An empty cash-due value hides both the co-pay row and its hint.
                vCopayTableRow.setVisibility(View.GONE);
                tvCopayHint.setVisibility(View.GONE);

            } else {
                vCopayTableRow.setVisibility(View.VISIBLE);
                tvCopayHint.setVisibility(View.VISIBLE);

                tvCopay.setText(response.getDisplayCashDueString());
                // The resource string is a format pattern that receives the display cash-due text.
                tvCopayHint.setText(String.format(tvFareTotal.getContext().getString(R.string.subsidy_copay_hint_label), response.getDisplayCashDueString()));
            }

            tvFareHint.setText(String.format(tvFareTotal.getContext().getString(R.string.subsidy_fare_hint_label), response.getDisplayTotalDueString()));

            busyController.hideBusyDialog();

            containerActive.setVisibility(View.VISIBLE);
            containerNotActive.setVisibility(View.GONE);
            containerButtons.setVisibility(View.VISIBLE);

        } else {
            showNoSubsidyAvailable();
        }
    }

    /**
     * Uses the chosen type's formatted fare in the message when a fare estimate exists, and
     * otherwise falls back to a fixed message without a fare.
     */
    private void showNoSubsidyAvailable() {

        if(orderController.getOrderCreationContext().getVehicleType()!=null &&
                orderController.getOrderCreationContext().getVehicleType().getFareEstimate()!=null) {

            tvUnavailableHint.setText(String.format(tvFareTotal.getContext().getString(
                    R.string.subsidy_unavalible),
                    orderController.getOrderCreationContext().getVehicleType().getFareEstimate().getFormattedFare()));

        } else {
            tvUnavailableHint.setText(tvUnavailableHint.getContext().getString(R.string.subsidy_unavalible_no_fare));
        }

        busyController.hideBusyDialog();

        containerActive.setVisibility(View.GONE);
        containerNotActive.setVisibility(View.VISIBLE);
        containerButtons.setVisibility(View.VISIBLE);
    }


    /**
     * Both choices only forward to LocationSelectionFinishedController; this fragment keeps no
     * result of its own.
     */
    protected void clickContinue() {
        locationSelectionFinishedController.acceptSubsidy();
    }

    protected void clickCancel() {
        locationSelectionFinishedController.cancelSubsidy();
    }
}
