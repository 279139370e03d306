/*
 * Shows the fare breakdown of a finished trip in a dialog. The receipt travels through fragment
 * arguments: newInstance stores it, onCreate reads it back, and onCreateView inflates the layout
 * and hands it to setViews. setViews copies the receipt's fee maps, splits every map with several
 * entries, pulls out the first "Tip" amount for its own row and passes the other maps to
 * TripFeeAdapter. Each row (fare, fee list, tip, total) is hidden together with its separator when
 * its value is missing. onStart sizes the window to the screen width minus 16dp on each side.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.adapter.TripFeeAdapter;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.controller.model.TripReceipt;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TripCompletedBreakdownDialog extends DialogFragment {

    private static final String EXTRAS_BREAKDOWN_RECEIPT = "extras_breakdown_receipt";
    /**
     * Stays null when the fragment has no arguments, yet setViews reads it without a check, so the
     * dialog must be created through newInstance.
     */
    private TripReceipt tripReceipt;

    /**
     * The receipt goes into the arguments Bundle rather than a field, because Android restores
     * arguments when it rebuilds the fragment.
     */
    public static TripCompletedBreakdownDialog newInstance(TripReceipt tripReceipt) {
        TripCompletedBreakdownDialog fragment = new TripCompletedBreakdownDialog();

        Bundle args = new Bundle();
        args.putParcelable(EXTRAS_BREAKDOWN_RECEIPT, tripReceipt);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            tripReceipt = getArguments().getParcelable(EXTRAS_BREAKDOWN_RECEIPT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.trip_completed_breakdown_dialog, container, false);

        Button okBtn = v.findViewById(R.id.ok_btn);

        okBtn.setOnClickListener(view -> {
            dismiss();
        });

        setViews(v);

        return v;
    }

    private void setViews(View view) {


        // Get views
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayout tripCostContainer = view.findViewById(R.id.trip_container);
        TextView tripCostValue = view.findViewById(R.id.trip_fee);
        LinearLayout tipContainer = view.findViewById(R.id.tip_container);
        TextView tipCostValue = view.findViewById(R.id.tip_fee);
        LinearLayout totalContainer = view.findViewById(R.id.total_container);
        TextView totalCostValue = view.findViewById(R.id.total_fee);

        View separatorBottomTrip = view.findViewById(R.id.separator_1);
        View separatorBottomTip = view.findViewById(R.id.separator_2);
        View separatorBottomTotal = view.findViewById(R.id.separator_3);

        // Currency.getInstance throws when the code is not a valid ISO 4217 currency code. The
        // resulting Currency formats every cent amount below.
        Currency currency = Currency.getInstance(tripReceipt.getCurrencyCode());

        List<Map<String, Integer>> fees;


        // Copying the list lets split items be appended without changing the receipt's list. The
        // maps inside are copied too, so removals do not reach the receipt's maps.
        if (tripReceipt.getFees() != null)
            fees = tripReceipt.getFees().stream()
                    .<Map<String, Integer>>map(LinkedHashMap::new)
                    .collect(Collectors.toCollection(ArrayList::new));
        else
            fees = new ArrayList<>();

        // Split-off items are gathered here and appended only after the loop, because adding to
        // fees while iterating it would throw ConcurrentModificationException.
        List<Map<String, Integer>> modifiedListOfFees = new ArrayList<>();

        for (Map<String, Integer> fee : fees) {
            // For example, {"Booking":200,"Tip":300} becomes {"Booking":200} in place, and
            // {"Tip":300} is appended to the end of fees. Appended items are never split again,
            // since the loop has already finished.
            if (fee.size() > 1) {
                Iterator<Map.Entry<String, Integer>> iterator = fee.entrySet().iterator();

                // Keep the first entry in the original fee, move the rest into a separate item
                iterator.next();

                Map<String, Integer> modifiedItem = new LinkedHashMap<>();

                while (iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = iterator.next();
                    String key = entry.getKey();
                    Integer value = entry.getValue();
                    modifiedItem.put(key, value);
                    // This removes the entry from the copied map only. "First" is stable because
                    // the copies are LinkedHashMaps, which keep insertion order.
                    iterator.remove();
                }

                modifiedListOfFees.add(modifiedItem);
            }
        }
        fees.addAll(modifiedListOfFees);

        // Only the first map holding a "Tip" key counts. A null result hides the tip row and its
        // separator.
        Integer tip = fees.stream().
                filter(feeItem -> feeItem.containsKey("Tip"))
                .map(feeItem -> {
                    return feeItem.get("Tip");
                }).findFirst().orElse(null);

        // Any map containing "Tip" is dropped as a whole, including any other keys still in it.
        List<Map<String, Integer>> listOfFees = fees.stream()
                .filter(fee -> !fee.containsKey("Tip")) // Исключаем записи, содержащие "Tip"
                .collect(Collectors.toList());

        // The fare is held in integer cents and formatted with the receipt's currency, unlike the
        // total below.
        if (tripReceipt.getRate1FareAmountCents() != null) {
            tripCostValue.setText(ConversionUtils.integerCentsToCurrencyString(tripReceipt.getRate1FareAmountCents(), currency));
            tripCostContainer.setVisibility(View.VISIBLE);
            separatorBottomTrip.setVisibility(View.VISIBLE);
        } else {
            tripCostContainer.setVisibility(View.GONE);
            separatorBottomTrip.setVisibility(View.GONE);
        }



        // The adapter and layout manager are attached only when there is at least one fee to show.
        if ( ! listOfFees.isEmpty()) {
            TripFeeAdapter viewAdapter = new TripFeeAdapter(listOfFees, currency);
            recyclerView.setAdapter(viewAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            recyclerView.setVisibility(View.GONE);
        }

        if (tip != null) {
            tipCostValue.setText(ConversionUtils.integerCentsToCurrencyString(tip, currency));
            tipContainer.setVisibility(View.VISIBLE);
            separatorBottomTip.setVisibility(View.VISIBLE);
        } else {
            tipContainer.setVisibility(View.GONE);
            separatorBottomTip.setVisibility(View.GONE);
        }

        // getTripCost is already a display string, so it is set as is, without the cents
        // conversion.
        if (tripReceipt.getTripCost() != null) {
            totalCostValue.setText(tripReceipt.getTripCost());
            totalContainer.setVisibility(View.VISIBLE);
            separatorBottomTotal.setVisibility(View.VISIBLE);
        } else {
            totalContainer.setVisibility(View.GONE);
            separatorBottomTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg);

            // Set horizontal margins by making the dialog narrower than the screen
            int horizontalMargin =  (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()); // 16dp margins
            // For example, a screen 1080 px wide at density 2.625 gives a 16dp margin of 42 px, so
            // the window is 1080 - 84 = 996 px wide.
            int deviceWidth = getResources().getDisplayMetrics().widthPixels;

            window.setLayout(
                    deviceWidth - (2 * horizontalMargin), // Subtract margins from the device width
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }


}
