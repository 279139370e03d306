/*
 * A search panel that shows either recent trips or typed place results in one RecyclerView,
 * swapping its adapter on each load call. A placeholder view replaces the list when there is
 * nothing to show. init inflates the layout into this view and wires both adapters' item clicks to
 * the listener, which may be set later with setListener. Callers choose the mode by calling
 * loadRecentResults or loadTypedResults.
 */
package com.melrelio.arro.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.LocationSuggestionAdapter;
import com.melrelio.arro.adapter.RecentSuggestionAdapter;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;
import com.melrelio.arro.arrolib.util.ArrayUtils;
import com.melrelio.arro.databinding.ViewLocationSelectionSearchBinding;

import java.util.Collections;
import java.util.List;

public class LocationSelectionSearchView extends RelativeLayout {

    private ViewLocationSelectionSearchBinding binding;
    private RecyclerView recyclerView;

    private LinearLayout placeholder;
    private TextView placeholderText;

    LocationSuggestionAdapter adapter;
    RecentSuggestionAdapter recentAdapter;
    protected LocationSelectionSearchViewListener listener;

    public LocationSelectionSearchView(Context context) {
        super(context);
        init();
    }

    public LocationSelectionSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationSelectionSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(LocationSelectionSearchViewListener listener) {
        this.listener = listener;
    }

    /**
     * Called by each constructor; the binding is inflated with this view as parent and attached at
     * once. Item clicks are forwarded only when a listener is set, so taps before setListener are
     * dropped.
     */
    public void init() {
        binding = ViewLocationSelectionSearchBinding.inflate(LayoutInflater.from(getContext()), this, true);
        recyclerView = binding.recyclerView;
        placeholder = binding.placeholder;
        placeholderText = binding.placeholderText;

        adapter = new LocationSuggestionAdapter();
        adapter.setOnItemClickListener(result -> {
            if (listener != null) { listener.onResultClick(result); }
        });
        recentAdapter = new RecentSuggestionAdapter();
        recentAdapter.setOnItemClickListener(item -> {
            if (listener != null) { listener.onRecentClick(item); }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void clearResults() {
    }

    /**
     * Visibility is decided from the unfiltered list, so a non-empty input hides the placeholder
     * even if getUniqueTrips, given isPickup, shortens it. A null or empty input shows the
     * placeholder, whose text depends on isLoggedIn, and gives the adapter an empty list.
     */
    public void loadRecentResults(List<RecentTripResponse> items, boolean isPickup, boolean isLoggedIn) {
        recyclerView.setAdapter(recentAdapter);
        boolean hasResults = items != null && !items.isEmpty();
        List<RecentTripResponse> filteredItems = hasResults ?
                ArrayUtils.getUniqueTrips(items, isPickup)
                : Collections.emptyList();
        placeholderText.setText(
                isLoggedIn ?
                    R.string.choose_location_history_placeholder
                    : R.string.not_loggedin_choose_location_history_placeholder
        );
        placeholder.setVisibility(hasResults ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasResults ? View.VISIBLE : View.GONE);
        recentAdapter.setItems(hasResults ? filteredItems : Collections.emptyList(), isPickup);
    }

    /**
     * Same placeholder and visibility logic as the recent mode, but with one fixed placeholder
     * text and no filtering.
     */
    public void loadTypedResults(List<? extends PlaceSearchResult> items) {
        recyclerView.setAdapter(adapter);
        boolean hasResults = items != null && !items.isEmpty();
        placeholderText.setText(R.string.choose_location_placeholder);
        placeholder.setVisibility(hasResults ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasResults ? View.VISIBLE : View.GONE);
        adapter.setItems(hasResults ? items : Collections.emptyList());
    }


    /**
     * Receives taps from the typed list as a PlaceSearchResult and from the recent list as an
     * address.
     */
    public interface LocationSelectionSearchViewListener {
        void onResultClick(PlaceSearchResult suggestion);
        void onRecentClick(ArroAddressLatLng recent);
    }

}
