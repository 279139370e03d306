/*
 * Lists the user's scheduled trips in a RecyclerView, with an empty-state placeholder and a
 * plan-trip button. setTripHistoryController must come first: it stores the controller, wires the
 * button and sets the layout manager. onResume then takes the adapter from the controller, starts
 * loading and attaches the adapter. loadTrips hides both the list and the placeholder and turns
 * loading on through the controller. The controller answers through tripsLoaded or failure, which
 * turn loading off and use the adapter's item count to show either the list or the placeholder.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.ScheduledTripsAdapter;
import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduledTripsListView extends LinearLayout {
    /**
     * Holds the last loaded trips. Each load or failure replaces it rather than appending, and
     * after any callback it is non-null.
     */
    List<ScheduledHistory> savedHistory = new ArrayList<>();
    protected ScheduledTripsListController tripHistoryListController;
    protected RecyclerView recyclerScheduledTrips;
    protected LinearLayout tvEmptyTrips;
    protected Button submitBtn;
    private ScheduledTripsAdapter adapter;

    public interface ScheduledTripsListController {
        ScheduledTripsAdapter getScheduledTripsAdapter();
        void loadScheduledTrips(final Callback<List<ScheduledHistory>> callbackSuccess, final Callback<ErrorResponse> callbackFailure);
        void setLoading(Boolean visible);
        void planTrip();
    }

    private final Callback<List<ScheduledHistory>> tripsLoaded = new Callback<List<ScheduledHistory>>() {
        @Override
        public void exec(List<ScheduledHistory> savedHistoryList) {

            if (savedHistoryList != null) {
                savedHistory = savedHistoryList;
            } else {
                savedHistory = new ArrayList<>();
            }

            // refreshView(false) turns loading off but also hides both views, so checkAndShowEmpty
            // must follow to show one of them again.
            refreshView(false);

            // The adapter receives the list as delivered, not savedHistory. The visibility
            // decision that follows reads the adapter's count.
            adapter.addItems(savedHistoryList);

            checkAndShowEmpty();
        }
    };

    private final Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse res) {
            // The adapter is left untouched on failure, so items it already holds still decide
            // whether the list or the placeholder shows.
            savedHistory = new ArrayList<>();
            refreshView(false);
            checkAndShowEmpty();
            DialogUtil.showApiErrorDialog(getContext(), res);
        }
    };

    public ScheduledTripsListView(Context context) {
        super(context);
        init();
    }

    public ScheduledTripsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScheduledTripsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_scheduled_trips, this);

        recyclerScheduledTrips = findViewById(R.id.view_scheduled_trips_list);
        tvEmptyTrips = findViewById(R.id.placeholder);
        submitBtn = findViewById(R.id.submit_btn);

    }

    /**
     * This must run before onResume and loadTrips, which use the controller without a null check.
     */
    public void setTripHistoryController(ScheduledTripsListController controller) {
        tripHistoryListController = controller;

        submitBtn.setOnClickListener(v -> {
            this.tripHistoryListController.planTrip();
        });

        adapter = this.tripHistoryListController.getScheduledTripsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());

        recyclerScheduledTrips.setLayoutManager(layoutManager);
    }

    public void onResume() {
        // The adapter is fetched again on each resume so the controller may hand out a new
        // instance. The field is set before loadTrips, so the callbacks fill and count this same
        // adapter.
        adapter = this.tripHistoryListController.getScheduledTripsAdapter();
        loadTrips();
        recyclerScheduledTrips.setAdapter(adapter);

    }

    public void refreshView(Boolean isLoading) {
        // The null check lets this run before a controller is set. Both views are hidden either
        // way until checkAndShowEmpty runs.
        if (tripHistoryListController != null) {
            tripHistoryListController.setLoading(isLoading);
        }
        recyclerScheduledTrips.setVisibility(View.GONE);
        tvEmptyTrips.setVisibility(View.GONE);
    }

    public void loadTrips() {
        refreshView(true);
        tripHistoryListController.loadScheduledTrips(tripsLoaded, failure);
    }

    private void checkAndShowEmpty() {
        // If a view or the adapter is missing, for example before any controller supplied an
        // adapter, visibility is left as it is.
        if (tvEmptyTrips == null || recyclerScheduledTrips == null || adapter == null) return;
        if (adapter.getItemCount() == 0) {
            tvEmptyTrips.setVisibility(VISIBLE);
            recyclerScheduledTrips.setVisibility(GONE);
        } else {
            tvEmptyTrips.setVisibility(GONE);
            recyclerScheduledTrips.setVisibility(VISIBLE);
        }
    }
}
