/*
 * Shows a paged, pull-to-refresh list of past orders, fetched ten at a time through a
 * host-supplied controller, with a placeholder shown when the adapter is empty. The host must call
 * setTripHistoryController before onResume; onResume then either replays the controller's cached
 * items through the same success callback or requests the first page. Scrolling asks for the next
 * page at the adapter's current item count, and a swipe attaches the controller's adapter again
 * and restarts from offset zero. onPause hands the items back for caching and records the first
 * visible row and its pixel offset for the next resume.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.adapter.OrderHistoryAdapter;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.ReloadingScrollListener;

import java.util.List;

public class TripHistoryListView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerTripHistory;
    protected LinearLayout tvEmptyTrips;

    private final int ITEMS_PER_PAGE = 10;

    /**
     * Static, so the saved position is shared by every instance and outlives this view; both stay
     * null until an onPause finds a visible child.
     */
    private static Integer scrollPosition;
    private static Integer scrollOffset;

    private OrderHistoryAdapter orderHistoryAdapter;
    protected TripHistoryListController tripHistoryListController;
    /**
     * Once true, loadTrips sends nothing until setTripHistoryController or resetRecycler clears
     * it.
     */
    private boolean allLoaded;

    public TripHistoryListView(Context context) {
        super(context);
        init();
    }

    public TripHistoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TripHistoryListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_history, this);

        recyclerTripHistory = findViewById(R.id.view_trip_history_trip_list);
        swipeRefreshLayout = findViewById(R.id.view_trip_history_swipe_refresh);
        tvEmptyTrips = findViewById(R.id.placeholder);
    }

    /**
     * Handles both network pages and the cached list replayed by onResume. A null or empty list is
     * taken as the end of the data; otherwise the items are appended and the scroll listener is
     * freed to request again.
     */
    private final Callback<List<OrderHistory>> tripsLoaded = new Callback<List<OrderHistory>>() {
        @Override
        public void exec(List<OrderHistory> points) {
            swipeRefreshLayout.setRefreshing(false);
            if (orderHistoryAdapter != null)
                orderHistoryAdapter.setCanLoad(false);
            // stop paging if trip set is exhausted
            if (points == null || points.isEmpty())
                allLoaded = true;
            else {
                orderHistoryAdapter.addItems(points);
                scrollListener.setLoading(false);
            }
            checkAndShowEmpty();
        }
    };

    /**
     * A failure also ends paging, so scrolling does not retry; only a swipe refresh, via
     * resetRecycler, clears allLoaded and asks again.
     */
    private final Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse error) {
            swipeRefreshLayout.setRefreshing(false);
            if (orderHistoryAdapter != null)
                orderHistoryAdapter.setCanLoad(false);
            scrollListener.setLoading(false);
            allLoaded = true;
            checkAndShowEmpty();
            DialogUtil.showApiErrorDialog(getContext(), error);
        }
    };

    private final ReloadingScrollListener scrollListener = new ReloadingScrollListener() {
        @Override
        public void onLoadMore(int currentPage) {
            if (orderHistoryAdapter != null) {
                // The next offset is the number of rows already held, so after two full pages of
                // 10 the request asks for offset 20.
                int start = orderHistoryAdapter.getItemCount();
                loadTrips(start);
            }
        }
    };

    /**
     * Clears allLoaded and binds the refresh and scroll listeners to one layout manager shared by
     * the list and the paging logic.
     */
    public void setTripHistoryController(TripHistoryListController tripHistoryListController) {
        this.tripHistoryListController = tripHistoryListController;

        allLoaded = false;
        orderHistoryAdapter = tripHistoryListController.getHistoryAdapter();

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.arroAqua));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        scrollListener.setLinearLayoutManager(linearLayoutManager);
        recyclerTripHistory.setLayoutManager(linearLayoutManager);
        recyclerTripHistory.addOnScrollListener(scrollListener);
    }

    public void onResume() {
        orderHistoryAdapter = tripHistoryListController.getHistoryAdapter();
        List<OrderHistory> cachedSets = tripHistoryListController.loadCachedTrips();
        if (cachedSets != null){
            // A non-null cache, even an empty one, skips the network; an empty cache sets
            // allLoaded and shows the placeholder.
            tripsLoaded.exec(cachedSets);
            restoreScroll();
        } else {
            loadTrips(0);
        }
        recyclerTripHistory.setAdapter(orderHistoryAdapter);
    }

    public void onPause() {
        if (orderHistoryAdapter != null)
            tripHistoryListController.saveCachedTrips(orderHistoryAdapter.getItems());
        View view = recyclerTripHistory.getChildAt(0);
        if (view != null) {
            int pos = recyclerTripHistory.getChildAdapterPosition(view);
            int top = view.getTop(); // get the amount we've scrolled off the top of this view, as a negative number
            scrollPosition = pos;
            scrollOffset = top;
        }
    }

    private void restoreScroll(){
        if (scrollOffset != null && scrollPosition != null) {
            // Bring the saved row to the top first; the delayed scrollBy then applies the pixel
            // offset.
            recyclerTripHistory.scrollToPosition(scrollPosition);
            // apply the saved pixel offset after a delay, once the list has been laid out
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerTripHistory != null)
                        recyclerTripHistory.scrollBy(0, -scrollOffset);
                }
            }, 500);
        }
    }

    /**
     * The scroll listener is reset and allLoaded cleared before loadTrips, since loadTrips sends
     * nothing while allLoaded is set.
     */
    private void resetRecycler() {
        orderHistoryAdapter = tripHistoryListController.getHistoryAdapter();
        recyclerTripHistory.setAdapter(orderHistoryAdapter);
        scrollListener.reset();
        allLoaded = false;
        loadTrips(0);
    }

    private void loadTrips(int offset) {
        if (!allLoaded) {
            if (orderHistoryAdapter != null)
                orderHistoryAdapter.setCanLoad(true);
            // Marks a request in flight so the scroll listener does not ask for the same page
            // again before a callback clears it.
            scrollListener.setLoading(true);
            tripHistoryListController.loadTrips(ITEMS_PER_PAGE, offset, tripsLoaded, failure);
        }
    }

    private void checkAndShowEmpty() {
        // Skips the toggle while any view or the adapter is missing, for example before a
        // controller is set.
        if (tvEmptyTrips == null || recyclerTripHistory == null || orderHistoryAdapter == null) {
            return;
        }
        if (orderHistoryAdapter.getItemCount() == 0) {
            tvEmptyTrips.setVisibility(VISIBLE);
            recyclerTripHistory.setVisibility(GONE);
        } else {
            tvEmptyTrips.setVisibility(GONE);
            recyclerTripHistory.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        resetRecycler();
    }

    /**
     * Supplies the adapter, performs the paged fetch and reports back through the given callbacks,
     * and keeps the item list between onPause and onResume.
     */
    public interface TripHistoryListController {
        void loadTrips(int limit, int offset, Callback<List<OrderHistory>> tripsLoaded,
                              Callback<ErrorResponse> failure);
        OrderHistoryAdapter getHistoryAdapter();
        List<OrderHistory> loadCachedTrips();
        void saveCachedTrips(List<OrderHistory> items);
    }
}
