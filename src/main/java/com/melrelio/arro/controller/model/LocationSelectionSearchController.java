/*
 * Connects a location search view to place search and geocoding services, and passes each chosen
 * address on to the location selection controller. attach stores the view and selection controller
 * and registers the click listener, and detach clears them again. While attached, typed text is
 * sent to autocomplete or nearby search, and the results are loaded back into the view. A clicked
 * result is resolved to an ArroAddressLatLng and passed to submit. For a UK result that has only a
 * postcode, submit starts a house-number lookup; for any other result it hands the address to the
 * selection controller. Every asynchronous callback checks searchView first, because a reply can
 * arrive after detach has set it to null.
 */
package com.melrelio.arro.controller.model;

import android.app.Activity;
import android.text.TextUtils;

import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.model.PostalCodeCompletionResponse;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.LocationSelectionSearchView;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PlaceSearchController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Logic for the location selection search view
 */
public class LocationSelectionSearchController {
    /**
     * Used in submit with String.matches, which succeeds only when the whole postal code string
     * matches this pattern.
     */
    private String UK_POST_CODE_PATTERN = "^([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9]?[A-Za-z])))) [0-9][A-Za-z]{2})$";

    /**
     * Sources of autocomplete results, nearby search results and place details; every search in
     * this class goes through it.
     */
    private PlaceSearchController placeSearchController;
    /**
     * Set by attach and cleared by detach; null whenever no view is attached, which is why each
     * callback checks it.
     */
    private LocationSelectionSearchView searchView;
    /**
     * Receives the final address in submit; set and cleared together with searchView.
     */
    private LocationSelectionController locationSelectionController;
    private BusyDialogController busyDialogController;
    private ArroGeoClient arroGeoClient;
    private NavigationController navigationController;
    private final LocationController locationController;
    private TokenController tokenController;

    /**
     * Only stores the collaborators; no view or selection controller exists until attach is
     * called, so results before then are dropped.
     */
    @Inject
    public LocationSelectionSearchController(PlaceSearchController placeSearchController,
                                             ArroGeoClient arroGeoClient,
                                             NavigationController navigationController,
                                             BusyDialogController busyDialogController,
                                             LocationController locationController,
                                             TokenController tokenController) {
        this.placeSearchController = placeSearchController;
        this.arroGeoClient = arroGeoClient;
        this.navigationController = navigationController;
        this.busyDialogController = busyDialogController;
        this.locationController = locationController;
        this.tokenController = tokenController;
    }

    /**
     * Attach a view to the controller
     */
    public void attach(LocationSelectionController controller, LocationSelectionSearchView view) {
        // The listener is registered only when the view is non-null, so attaching a null view
        // leaves nothing that can call submit.
        this.searchView = view;
        this.locationSelectionController = controller;
        if (searchView != null) {
            searchView.setListener(listener);
        }

    }

    /**
     * Detach a view from the controller
     */
    public void detach() {
        // Removing the listener before dropping the reference stops further clicks from reaching
        // submit after detach.
        this.locationSelectionController = null;
        if (searchView != null) {
            searchView.setListener(null);
        }
        this.searchView = null;
    }

    /**
     * Called when the selection state has been changed
     */
    public void onChangeSelectionState() {
        if (searchView != null) {
            this.searchView.clearResults();
        }
    }

    /**
     * Called when the search text is updated for an nearby search
     */
    public void onSearchText(String searchText) {
        // The request is sent even when no view is attached; both callbacks drop their result if
        // searchView is null by then.
        placeSearchController.searchNearbyByTermAndType(searchText,
                                                        PlaceSearchController.PlaceSearchType.NEARBY,
                                                        new Callback<List<? extends PlaceSearchResult>>() {
            @Override
            public void exec(List<? extends PlaceSearchResult> results) {
                // A reply that arrives after detach is discarded rather than loaded into a view
                // that is gone.
                if (searchView == null) {
                    return;
                }
                searchView.loadTypedResults(results);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse data) {
                if (searchView != null) {
                    DialogUtil.showApiErrorDialog(searchView.getContext(), data);
                }
            }
        });
    }

    /**
     * Called when recent results are loaded
     */
    public void onRecentLoaded(List<RecentTripResponse> recentTrips, boolean hasMore) {
        if (searchView == null) {
            return;
        }
        // The third argument is the current result of tokenController.checkAuth(), evaluated each
        // time recent trips are loaded.
        this.searchView.loadRecentResults(recentTrips, hasMore, tokenController.checkAuth());
    }

    /**
     * Called when the user types something in the auto complete. Results will be fetched
     */
    public void onAutocompleteTextTyped(String autompleteText) {
        if (searchView == null) {
            return;
        }

        // TextUtils.isEmpty is true for both null and "", so clearing the field empties the typed
        // results and sends no request.
        if (TextUtils.isEmpty(autompleteText)) {
            searchView.loadTypedResults(null);
            return;
        }

        placeSearchController.autocomplete(autompleteText,
                new Callback<AutocompleteResult>() {
                    @Override
                    public void exec(AutocompleteResult data) {
                        // A null result is ignored and leaves the previous typed results on
                        // screen.
                        if (data == null) {
                            return;
                        }

                        // Wraps each prediction as an AutocompletePlaceResult and keeps the
                        // service's order; no predictions gives an empty list, which still
                        // replaces the shown results.
                        List<PlaceSearchResult> places = new ArrayList<>();
                        for (AutocompleteResult.Prediction prediction: data.getPredictions()) {
                            places.add(new AutocompletePlaceResult(prediction));
                        }

                        // The view may have been detached while the autocomplete request was in
                        // flight.
                        if (searchView != null) {
                            searchView.loadTypedResults(places);
                        }
                    }
                }, new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse data) {
                        if (searchView != null) {
                            DialogUtil.showApiErrorDialog(searchView.getContext(), data);
                        }
                    }
                });
    }

    /**
     * Called when an item in the list search result area was chosen
     */
    private final LocationSelectionSearchView.LocationSelectionSearchViewListener listener = new LocationSelectionSearchView.LocationSelectionSearchViewListener() {

        @Override
        public void onResultClick(PlaceSearchResult placeSearchResult) {
            // Clicked results first need place details; a null detail result is ignored, so
            // nothing is submitted.
            placeSearchController.getPlaceDetailsFromAutocomplete(placeSearchResult, new Callback<ArroAddressLatLng>() {
                @Override
                public void exec(ArroAddressLatLng data) {
                    if (data != null) {
                        submit(data);
                    }
                }
            }, new Callback<ErrorResponse>() {
                // Errors from the details lookup show no dialog and leave the view as it was.
                @Override
                public void exec(ErrorResponse errorResponse) {
                }
            });
        }

        @Override
        public void onRecentClick(final ArroAddressLatLng data) {
            // Recent entries already hold a resolved address, so they skip the details lookup.
            submit(data);
        }
    };

    /**
     * Submit the placesearch result
     */
    private void submit(final ArroAddressLatLng result) {
        // Handle case of UK postcodes
        boolean isUk = result.getAddress().getCountry().equals("GB");
        boolean hasNoAddressLine = TextUtils.isEmpty(result.getAddress().getAddress1());
        boolean hasPostalCode = !TextUtils.isEmpty(result.getAddress().getPostalCode());
        // Example: for a postal code that matches the pattern in full, hasValidPostCode is true; a
        // null or empty code never reaches matches because hasPostalCode is false.
        boolean hasValidPostCode = hasPostalCode && result.getAddress().getPostalCode().matches(UK_POST_CODE_PATTERN);
        boolean hasNoFriendlyName = TextUtils.isEmpty(result.getAddress().getFriendlyName());
        boolean hasMatchingFriendlyName = false;

        // A friendly name that equals the postcode is treated like having no friendly name;
        // TextUtils.equals also returns true when both values are null.
        if (hasValidPostCode && TextUtils.equals(result.getAddress().getPostalCode(), result.getAddress().getFriendlyName())) {
            hasMatchingFriendlyName = true;
        }

        // All four conditions must hold. For example, country "GB", an empty address1, an empty
        // friendly name and a matching postcode lead to the house-number lookup. Any non-empty
        // address1 skips the lookup and goes straight to setSearchResults.
        if (isUk && hasNoAddressLine && (hasNoFriendlyName || hasMatchingFriendlyName) && hasValidPostCode) {
            // Forward to postal code load
            busyDialogController.showBusyDialog();
            // The busy dialog is shown before the request; the success path hides it only while
            // the view is attached, and the error path always hides it.
            this.arroGeoClient.getUkPostalCodeCompletions(result.getAddress().getCountry(),
                    result.getAddress().getPostalCode(), new Callback<PostalCodeCompletionResponse>() {
                        @Override
                        public void exec(final PostalCodeCompletionResponse data) {
                            // A null response means no completions; the host Activity, taken from
                            // the view's context, is sent back instead of moving to the
                            // house-number step.
                            if (searchView != null) {
                                busyDialogController.hideBusyDialog();
                                if (data != null) {
                                    // The Provider builds PostalCodeForHouseLookup from the
                                    // captured response only when the navigation controller calls
                                    // get.
                                    navigationController.moveToState(NavigationController.NavigationState.SEARCH_HOUSE_NUMBER, new Provider<PostalCodeForHouseLookup>() {
                                        @Override
                                        public PostalCodeForHouseLookup get() {
                                            return new PostalCodeForHouseLookup(data.getStreetAddress(),
                                                    data.getCity(), data.getPostalCode());
                                        }
                                    });
                                } else {
                                    // No results, finish page to continue
                                    ((Activity) searchView.getContext()).onBackPressed();
                                }
                            }
                        }
                    }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    // The dialog is hidden before the view check, so the error path clears it even
                    // after detach.
                    busyDialogController.hideBusyDialog();
                    if (searchView != null) {
                        DialogUtil.showApiErrorDialog(searchView.getContext(), errorResponse);
                    }
                }
            });

            // Returning here keeps a postcode-only result from also being passed to
            // setSearchResults before the lookup completes.
            return;
        }

        // Continue with displaying location
        if (searchView == null) { return; }

        // The address reaches the selection controller only when both the view and the controller
        // are still attached.
        if (this.locationSelectionController != null) {
            this.locationSelectionController.setSearchResults(result);
        }
    }

    /**
     * Clear the current results
     */
    public void clearResults() {
        // Has the same effect as onChangeSelectionState; it does nothing when no view is attached.
        if (searchView != null) {
            searchView.clearResults();
        }
    }
}
