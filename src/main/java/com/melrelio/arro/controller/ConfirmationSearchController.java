/*
 * Sets up the confirmation search panel inside the map fragment as a bottom sheet the user cannot
 * drag. It starts collapsed with zero peek height, so it stays out of view until showSearchView
 * expands it. attachMap must run first; before that, showSearchView does nothing. Choosing a
 * search result or a recent address collapses the sheet again.
 */
package com.melrelio.arro.controller;

import android.view.View;

import androidx.annotation.NonNull;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.util.DragControlViewPagerBottomSheetBehavior;

import javax.inject.Inject;

public class ConfirmationSearchController {

    private LocationSelectionSearchView searchView;
    private DragControlViewPagerBottomSheetBehavior bottomSheetBehavior;
    private final PlaceSearchController placeSearchController;

    @Inject
    public ConfirmationSearchController(PlaceSearchController placeSearchController) {
        this.placeSearchController = placeSearchController;
    }

    /**
     * Requires the fragment's view to exist and to contain the search view. The view's
     * bottom-sheet behaviour must also be the drag-control subtype, or the lookup or the cast
     * fails.
     */
    public void attachMap(MapFragment mapFragment) {
        View view = mapFragment.getView();
        searchView = view.findViewById(R.id.fragment_map_confirmation_search);
        bottomSheetBehavior = (DragControlViewPagerBottomSheetBehavior)
                ViewPagerBottomSheetBehavior.from(searchView);

        bottomSheetBehavior.setAllowDragging(false);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(0);
        searchView.setVisibility(View.VISIBLE);

        searchView.setListener(listener);
    }

    public void showSearchView() {
        if(bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Both callbacks are empty, so sheet state changes and sliding have no side effects here.
     */
    private final ViewPagerBottomSheetBehavior.BottomSheetCallback bottomSheetCallback
            = new ViewPagerBottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    private final LocationSelectionSearchView.LocationSelectionSearchViewListener listener
            = new LocationSelectionSearchView.LocationSelectionSearchViewListener() {


        @Override
        public void onResultClick(PlaceSearchResult result) {
            // searchView and bottomSheetBehavior are assigned together in attachMap, so checking
            // one also guards the other.
            if(searchView != null)
                bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        }

        @Override
        public void onRecentClick(ArroAddressLatLng recent) {
            if(searchView != null)
                bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        }
    };

    private void loadTrain() {
    }

    private void loadAirport() {
    }

    private void loadNearby() {
    }
}
