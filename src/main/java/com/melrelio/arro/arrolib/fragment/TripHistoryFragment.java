/*
 * Shows a paged, pull-to-refresh list of past orders, and leaves fetching, caching and the choice
 * of adapter to subclasses. Each page request goes through loadTrips, which asks the subclass for
 * ITEMS_PER_PAGE rows starting at the adapter's current item count. The result lands in
 * tripsLoaded or failure, which clear the loading flags and toggle the empty view. The scroll
 * listener asks for the next page, and allLoaded stops further requests once an empty page or an
 * error arrives, until a refresh or a new view resets it. On pause the rows go to the subclass
 * cache and the top row's position is saved in static fields; on resume a cached list, when
 * present, is shown and the scroll restored instead of fetching page zero.
 */
package com.melrelio.arro.arrolib.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.adapter.LoadableHistoryAdapter;
import com.melrelio.arro.arrolib.adapter.OrderHistoryAdapter;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.ReloadingScrollListener;

import java.util.List;

public abstract class TripHistoryFragment extends AquaToolbarFragment
        implements SwipeRefreshLayout.OnRefreshListener, OrderHistoryAdapter.OrderHistoryListener {

    private static final String EXTRAS_TRIP_HISTORY = "extras_trip_history";

    /**
     * Static, so the saved position outlives this instance and is shared by every subclass
     * instance in the process. Both stay null until a pause finds a laid-out row.
     */
    private static Integer scrollPosition;
    private static Integer scrollOffset;

    protected RecyclerView recyclerTripHistory;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected TextView tvEmptyTrips;

    private final int ITEMS_PER_PAGE = 10;
    private LoadableHistoryAdapter orderHistoryAdapter;
    /**
     * Set once a fetch returns no rows or fails. While it is true, loadTrips does nothing, so only
     * onRefresh or a new view brings paging back.
     */
    private boolean allLoaded;
    private Toolbar toolbar;
    /**
     * Runs for network pages and also for the cached list in onResume. A null or empty list ends
     * paging instead of adding rows; otherwise the rows are appended and the scroll listener is
     * released to load again.
     */
    private final Callback<List<OrderHistory>> tripsLoaded = new Callback<List<OrderHistory>>() {
        @Override
        public void exec(List<OrderHistory> orderHistoryList) {
            swipeRefreshLayout.setRefreshing(false);
            if (orderHistoryAdapter != null) {
                orderHistoryAdapter.setCanLoad(false);
            }
            if (orderHistoryList == null || orderHistoryList.isEmpty()) {
                //we are done loading
                allLoaded = true;
            } else {
                orderHistoryAdapter.addItems(orderHistoryList);
                scrollListener.setLoading(false);
            }
            checkAndShowEmpty();
        }
    };
    /**
     * Treats any error as the end of the list, so no more pages are requested until a refresh, and
     * then shows the API error dialog.
     */
    private final Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            swipeRefreshLayout.setRefreshing(false);
            if (orderHistoryAdapter != null) {
                orderHistoryAdapter.setCanLoad(false);
            }
            scrollListener.setLoading(false);
            allLoaded = true;
            checkAndShowEmpty();
            DialogUtil.showApiErrorDialog(getContext(), errorResponse);
        }
    };
    private final ReloadingScrollListener scrollListener = new ReloadingScrollListener() {
        @Override
        public void onLoadMore(int currentPage) {
            if (orderHistoryAdapter != null) {
                // The offset is the number of rows already shown: with two pages of 10 loaded, the
                // next request asks for 10 rows at offset 20.
                int offset = orderHistoryAdapter.getItemCount();
                loadTrips(offset);
            }
        }
    };

    /**
     * Gives every instance an argument bundle, so resetRecycler has a bundle to remove
     * EXTRAS_TRIP_HISTORY from.
     */
    public TripHistoryFragment() {
        this.setArguments(new Bundle());
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_trip_history_title;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_history, container, false);

        recyclerTripHistory = view.findViewById(R.id.fragment_trip_history_trip_list);
        swipeRefreshLayout = view.findViewById(R.id.fragment_trip_history_swipe_refresh);
        tvEmptyTrips = view.findViewById(R.id.fragment_trip_history_empty_history);

        // The toolbar is in the host activity's layout, not in this fragment's view, so it is
        // looked up there and handed out by getToolbar.
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        allLoaded = false;

        // The adapter is created here but attached to the list only in onResume.
        orderHistoryAdapter = getHistoryAdapter();

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.arroAqua));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        scrollListener.setLinearLayoutManager(linearLayoutManager);

        recyclerTripHistory.setLayoutManager(linearLayoutManager);
        recyclerTripHistory.addOnScrollListener(scrollListener);
        recyclerTripHistory.addItemDecoration(
                new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new adapter from the subclass replaces the one from onCreateView, so rows come only
        // from the cache or a new first page.
        orderHistoryAdapter = getHistoryAdapter();

        final List<OrderHistory> cachedTrips = loadCachedTrips();
        // A non-null cache skips the network. An empty cached list still goes through tripsLoaded
        // and sets allLoaded, so no page is requested until a refresh.
        if (cachedTrips != null) {
            tripsLoaded.exec(cachedTrips);

            restoreScroll();
        } else {
            loadTrips(0);
        }
        // On the cache path the rows are added before the adapter is attached; on the network path
        // they arrive later through tripsLoaded.
        recyclerTripHistory.setAdapter(orderHistoryAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();

        if(orderHistoryAdapter != null){
            saveCachedTrips(orderHistoryAdapter.getItems());
        }

        // Child 0 is the topmost laid-out row. Its adapter position and its top edge relative to
        // the list, zero or negative when partly scrolled off, are what restoreScroll uses.
        final View v = recyclerTripHistory.getChildAt(0);
        if(v != null){
            scrollPosition =
                    recyclerTripHistory.getChildAdapterPosition(v);
            scrollOffset = v.getTop();
        }
    }

    /**
     * Scrolls the saved row to the top, then after 500 ms on the main thread shifts by the negated
     * saved top. Example: a saved top of -40 gives scrollBy(0, 40), which moves the content up 40
     * pixels so the row is again cut off by 40.
     */
    private void restoreScroll() {
        if(scrollPosition != null && scrollOffset != null){
            recyclerTripHistory.scrollToPosition(scrollPosition);

            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    if(recyclerTripHistory != null){
                        recyclerTripHistory.scrollBy(0,-scrollOffset);
                    }
                }
            }, 500);
        }
    }

    /**
     * Runs on pull-to-refresh. allLoaded must be cleared before loadTrips, or the guard there
     * would drop the request for offset zero.
     */
    private void resetRecycler() {
        orderHistoryAdapter = getHistoryAdapter();
        recyclerTripHistory.setAdapter(orderHistoryAdapter);
        scrollListener.reset();
        allLoaded = false;
        loadTrips(0);
        if (getArguments() != null) {
            getArguments().remove(EXTRAS_TRIP_HISTORY);
        }
    }

    /**
     * Both loading flags are set before the subclass is called, so a callback that arrives at
     * once, even during this call, clears them and is not overwritten afterwards.
     */
    private void loadTrips(int offset) {
        if (!allLoaded) {
            if (orderHistoryAdapter != null) {
                orderHistoryAdapter.setCanLoad(true);
            }
            scrollListener.setLoading(true);
            loadTrips(ITEMS_PER_PAGE, offset, tripsLoaded, failure);
        }
    }

    /**
     * Returns early until the views and the adapter exist, which is the case from onCreateView on.
     */
    private void checkAndShowEmpty() {
        if (tvEmptyTrips == null || recyclerTripHistory == null || orderHistoryAdapter == null) {
            return;
        }

        if (orderHistoryAdapter.getItemCount() == 0) {
            tvEmptyTrips.setVisibility(View.VISIBLE);
            recyclerTripHistory.setVisibility(View.GONE);
        } else {
            tvEmptyTrips.setVisibility(View.GONE);
            recyclerTripHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        resetRecycler();
    }

    /**
     * Called in onCreateView, onResume and on refresh; each result replaces the adapter field.
     */
    protected abstract LoadableHistoryAdapter getHistoryAdapter();

    /**
     * Fetches up to limit rows starting at offset; the callbacks passed here clear the loading
     * state and then show the rows or the error.
     */
    protected abstract void loadTrips(int limit, int offset, Callback<List<OrderHistory>> onLoaded,
            Callback<ErrorResponse> onFailure);

    /**
     * Null means there is no cache and page zero is fetched; a non-null list, even an empty one,
     * is shown as it is.
     */
    protected abstract List<OrderHistory> loadCachedTrips();

    /**
     * Receives the adapter's rows on every pause.
     */
    protected abstract void saveCachedTrips(List<OrderHistory> tripsToCache);
}
