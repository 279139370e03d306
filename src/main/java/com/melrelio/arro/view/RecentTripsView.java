/*
 * Shows recent trips in a horizontal list, or a placeholder message when there are none. init
 * inflates the layout, and initViews creates the adapter and layout manager once. setViews then
 * switches between the list and the placeholder each time new data arrives. Item taps go from the
 * adapter's click listener to the optional RecentTripsViewListener and are ignored while none is
 * set.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.RecentTripsAdapter;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.arrolib.util.ArrayUtils;
import com.melrelio.arro.databinding.ViewRecentTripsBinding;

import java.util.Collections;
import java.util.List;

public class RecentTripsView extends RelativeLayout {

    private RecentTripsViewListener listener;

    ViewRecentTripsBinding binding;

    /**
     * Created once and kept; setViews hands it new items rather than replacing it.
     */
    private RecentTripsAdapter adapter;

    protected RecyclerView recyclerView;

    protected LinearLayout placeholder;

    protected TextView placeholderTitle;

    protected TextView placeholderDescription;

    public RecentTripsView(Context context){
        super(context);
        init();
    }

    public RecentTripsView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public RecentTripsView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewRecentTripsBinding.inflate(inflater, this, true);
        initViews();
    }

    private void initViews() {
        placeholder = binding.placeholder;
        placeholderTitle = binding.placeholderTitle;
        placeholderDescription = binding.placeholderDescription;
        recyclerView = binding.recyclerView;

        adapter = new RecentTripsAdapter();
        recyclerView.setAdapter(adapter);
        // Horizontal with reverseLayout false, so items run left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The lambda reads the listener field at tap time, so setListener may be called before or
        // after init.
        adapter.setOnItemClickListener(tripResponse -> {
            if(listener != null) {
                listener.onTripClicked(tripResponse);
            }
        });
    }

    /**
     * Null and empty lists are handled alike: placeholder shown, list hidden. Otherwise the trips
     * pass through ArrayUtils.getUniqueTrips, with false as its second argument, before reaching
     * the adapter. isLoggedIn only chooses the placeholder's title and description strings.
     */
    public void setViews(List<RecentTripResponse> tripResponses, boolean isLoggedIn) {
        boolean shouldShowPlaceholder = tripResponses == null || tripResponses.isEmpty();
        List<RecentTripResponse> uniqueTrips = shouldShowPlaceholder ? Collections.emptyList()
                : ArrayUtils.getUniqueTrips(tripResponses, false);
        // In the placeholder branch the adapter is not updated, so it keeps its previous items
        // while hidden.
        if(shouldShowPlaceholder) {
            placeholder.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);

            placeholderTitle.setText(isLoggedIn ? R.string.logged_in_recent_title : R.string.not_logged_in_recent_title);
            placeholderDescription.setText(isLoggedIn ? R.string.logged_in_recent_description : R.string.not_logged_in_recent_description);
        }
        else {
            adapter.setItems(uniqueTrips);
            placeholder.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public void setListener(RecentTripsViewListener recentTripsViewListener) {
        this.listener = recentTripsViewListener;
    }

    public interface RecentTripsViewListener {
        void onTripClicked(RecentTripResponse tripResponse);

    }
}
