/*
 * Lets the user pick a pickup or destination place and then closes the screen. A three-page pager
 * shows nearby places with the current location above them, train stations, and airports. A
 * toolbar SearchView adds typed autocomplete suggestions and a submitted search list. Any chosen
 * list row or suggestion is resolved to an address through PlaceSearchController and passed to
 * submit. For a bare UK postcode picked from autocomplete, submit first asks for postcode
 * completions; otherwise it goes straight back. The host context must supply the navigation and
 * geo-client providers in onAttach. The nearby page loads when it is created, and the train and
 * airport pages load only when first selected.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrelio.arro.R;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.model.PostalCodeCompletionResponse;
import com.melrelio.arro.arrolib.adapter.NearbyResultAdapter;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.api.model.google.NearbyResult;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;
import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.view.SearchResultsListView;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PlaceSearchController;
import com.melrelio.arro.databinding.FragmentGooglePlaceSearchBinding;
import com.melrelio.arro.di.Injectable;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Registers itself as the pager's page listener so that selecting page 1 or 2 starts that page's
 * first load.
 */
public class GooglePlaceSearchFragment extends GreyToolbarFragment implements Injectable,
        ViewPager.OnPageChangeListener {
    public enum SearchType {
        PICKUP,
        DESTINATION,
    }

    /**
     * Static, so one value is shared by every instance in the process. It records the last
     * non-null type passed in through the arguments and fills in the arguments of a later instance
     * created without one.
     */
    private static SearchType lastSearchType;

    /**
     * Arguments key for the SearchType; submit reads it back and throws if it is missing.
     */
    private static final String EXTRAS_SEARCH_TYPE = "extras_search_type";

    // Postcode Regex Pattern
    private String UK_POST_CODE_PATTERN =
            "^([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|" +
                    "(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9]?[A-Za-z])))) [0-9][A-Za-z]{2})$";

    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    protected TextView tabNearby;
    protected TextView tabTrain;
    protected TextView tabAirport;
    /**
     * The three page lists are assigned in SearchPagerAdapter.instantiateItem, so each stays null
     * until the pager creates its page. searchResultsList is bound from the layout in initViews.
     */
    protected SearchResultsListView allResultsList;
    protected SearchResultsListView trainResultsList;
    protected SearchResultsListView airportResultsList;
    protected SearchResultsListView searchResultsList;
    protected TitleDetailImageView tdiCurrentLocation;
    protected SearchView searchView;
    protected MenuItem searchItem;

    /**
     * Both are cast from the host context in onAttach, so the host activity must implement both
     * interfaces or attaching throws ClassCastException.
     */
    protected NavigationController.NavigationControllerProvider navigationControllerProvider;
    protected ArroGeoClient.GeoClientProvider geoClientProvider;

    /**
     * Set by the members injector; these must be in place before the pager creates page 0, because
     * that starts the nearby search.
     */
    @Inject protected PlaceSearchController placeSearchController;
    @Inject protected BusyDialogController busyDialogController;
    @Inject protected MapController mapController;

    private FragmentGooglePlaceSearchBinding binding;

    /**
     * Guards against repeating a train or airport load; see loadTrainStations.
     */
    private boolean isTrainStationLoaded;
    private boolean isAirportLoaded;

    private Runnable searchRunnable;

    private Handler handler;

    @Override
    protected Toolbar getToolbar() {
        // The activity's main toolbar, looked up in onCreateView; null before the view is created.
        return toolbar;
    }
    private Toolbar toolbar;

    @Override
    protected int getToolbarTitleResId() {
        return R.string.empty;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    /**
     * A null searchType is allowed; onCreateView then writes lastSearchType into the arguments.
     */
    public static GooglePlaceSearchFragment newInstance(SearchType searchType) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRAS_SEARCH_TYPE, searchType);
        GooglePlaceSearchFragment gpsf = new GooglePlaceSearchFragment();
        gpsf.setArguments(args);
        return gpsf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
        geoClientProvider = (ArroGeoClient.GeoClientProvider) context;

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentGooglePlaceSearchBinding.inflate(inflater, container, false);

        initViews();
        // Example: an instance created with PICKUP sets lastSearchType to PICKUP. A later instance
        // created with null gets PICKUP written into its own arguments, so submit still finds a
        // type. If no instance has ever had a type, null is stored and submit throws.
        SearchType temp = (SearchType) getArguments().getSerializable(EXTRAS_SEARCH_TYPE);
        if (temp != null) {
            lastSearchType = temp;
        } else {
            getArguments().putSerializable(EXTRAS_SEARCH_TYPE, lastSearchType);
        }

        // Requires the hosting activity's layout to contain toolbar_main.
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        // With the list reset to null, onStart's nearby search returns early until the pager
        // creates page 0, which then starts the load itself. Clearing both flags makes a recreated
        // view load train and airport results again.
        allResultsList = null;
        isTrainStationLoaded = false;
        isAirportLoaded = false;

        // Keep the tab labels' enabled state in sync with the selected tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabNearby.setEnabled(position == 0);
                tabTrain.setEnabled(position == 1);
                tabAirport.setEnabled(position == 2);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabNearby.setEnabled(position == 0);
                tabTrain.setEnabled(position == 1);
                tabAirport.setEnabled(position == 2);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // With three pages and an offscreen limit of 2, the pager creates and keeps all three
        // pages, so every list field is set once the first layout pass runs, and scrolling never
        // destroys a page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new SearchPagerAdapter(getContext()));
        viewPager.addOnPageChangeListener(this);

        // Builds one tab per adapter page, so the three tabs track pager positions 0 to 2, the
        // positions the tab listener above maps to its labels.
        tabLayout.setupWithViewPager(viewPager);

        return binding.getRoot();
    }

    /**
     * Must run right after the binding is inflated and before onCreateView uses tabLayout or
     * viewPager.
     */
    private void initViews() {
        viewPager = binding.fragmentPlaceSearchViewPager;
        tabLayout = binding.fragmentPlaceSearchTabs;
        tabNearby = binding.fragmentPlaceSearchTabNearby;
        tabTrain = binding.fragmentPlaceSearchTabTrain;
        tabAirport = binding.fragmentPlaceSearchTabAirport;
        searchResultsList = binding.fragmentPlaceSearchTypeResultsList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the pages do not exist yet, so the call returns at once. On later
        // starts, such as coming back to the screen, it reloads the location and nearby results.
        startNearbySearch();
    }

    // Load the current location and the "Nearby" results page
    private void startNearbySearch() {
        if (allResultsList == null) return;

        allResultsList.setLoading(true);
        // Load current user location
        placeSearchController.loadCurrentLocation(new Callback<ArroAddressLatLng>() {
            @Override
            public void exec(ArroAddressLatLng arroAddressLatLng) {
                // The reply can arrive after the fragment has been detached; this check returns
                // early instead of touching detached views.
                if (!isAdded()) return;

                tdiCurrentLocation.detailText().setText(arroAddressLatLng.getAddress().toDisplayString());
                tdiCurrentLocation.setVisibility(View.VISIBLE);
            }
        }, genericError);

        // An empty term with type NEARBY asks for places around the user instead of a text match.
        placeSearchController.searchNearbyByTermAndType("", PlaceSearchController.PlaceSearchType.NEARBY,
                new Callback<List<? extends PlaceSearchResult>>() {
                    @Override
                    public void exec(List<? extends PlaceSearchResult> nearbyResults) {
                        if (!isAdded()) return;

                        allResultsList.setLoading(false);
                        // A null list clears the spinner and keeps whatever adapter the list
                        // already had.
                        if (nearbyResults != null) {
                            allResultsList.setAdapter(new NearbyResultAdapter(nearbyResults, resultClickListener));
                        }
                    }
                }, new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse errorResponse) {
                        DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                        allResultsList.setLoading(false);
                    }
                });
    }

    /**
     * Called from onPageSelected for page 1; uses trainResultsList, which exists once the pager
     * has created that page.
     */
    public void loadTrainStations() {
        // The flag is set before the request, so selecting the page again while it loads, or after
        // it has loaded, starts no second request. It is reset in onCreateView and on error.
        if (!isTrainStationLoaded) {
            isTrainStationLoaded = true;
            trainResultsList.setLoading(true);
            placeSearchController.searchNearbyByTermAndType("", PlaceSearchController.PlaceSearchType.TRAIN,
                    new Callback<List<? extends PlaceSearchResult>>() {
                        @Override
                        public void exec(List<? extends PlaceSearchResult> nearbyResults) {
                            if (!isAdded()) return;

                            trainResultsList.setLoading(false);
                            if (nearbyResults != null) {
                                trainResultsList.setAdapter(new NearbyResultAdapter(nearbyResults, resultClickListener));
                            }
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            isTrainStationLoaded = false;
                            DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                            trainResultsList.setLoading(false);
                        }
                    });
        }
    }

    /**
     * Works like loadTrainStations, but for page 2 and the airport list, and uses isAirportLoaded
     * the same way.
     */
    public void loadAirports() {
        if (!isAirportLoaded) {
            isAirportLoaded = true;
            airportResultsList.setLoading(true);
            placeSearchController.searchNearbyByTermAndType("", PlaceSearchController.PlaceSearchType.AIRPORT,
                    new Callback<List<? extends PlaceSearchResult>>() {
                        @Override
                        public void exec(List<? extends PlaceSearchResult> nearbyResults) {
                            if (!isAdded()) return;

                            airportResultsList.setLoading(false);
                            if (nearbyResults != null) {
                                airportResultsList.setAdapter(new NearbyResultAdapter(nearbyResults, resultClickListener));
                            }
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            // Clearing the flag on failure lets the next selection of page 2 try
                            // again.
                            isAirportLoaded = false;
                            DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                            airportResultsList.setLoading(false);
                        }
                    });
        }
    }

    /**
     * Replaces any menu with the search menu and shows the search field already open and
     * de-iconified. clearFocus after expanding keeps the keyboard closed until the user taps the
     * field.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem item = menu.findItem(R.id.action_search);

        searchView = (SearchView) MenuItemCompat.getActionView(item);
        // The query listener is attached only a few lines later, so clearing the query here
        // reaches neither searchListener method.
        searchView.setQuery("", true);
        searchView.setFocusable(true);
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        MenuItemCompat.expandActionView(item);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(searchListener);
        searchView.setQueryHint(getString(R.string.fragment_place_search_hint));
        searchView.setOnSuggestionListener(suggestionListener);

        searchItem = menu.getItem(0);
        if (searchItem != null) {
            // Returning false from the collapse callback vetoes the collapse; the screen is left
            // through onBackPressed instead.
            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return false;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    getActivity().onBackPressed();
                    return false;
                }
            });
        }
    }

    /**
     * The menu is built in onCreateOptionsMenu, so no toolbar click listener or menu resource is
     * supplied here.
     */
    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return null;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Page 0 loads in instantiateItem and onStart, so only pages 1 and 2 need loading on
        // selection.
        if (position == 1) {
            loadTrainStations();
        } else if (position == 2) {
            loadAirports();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    // Search Query Listener
    private SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            if (searchView != null) {
                searchView.clearFocus();
            }
            // The results list is made visible over the pager; nothing in this class hides it
            // again.
            searchResultsList.setLoading(true);
            searchResultsList.setVisibility(View.VISIBLE);
            placeSearchController.searchNearbyByTermAndType(query, PlaceSearchController.PlaceSearchType.NEARBY,
                    new Callback<List<? extends PlaceSearchResult>>() {
                        @Override
                        public void exec(List<? extends PlaceSearchResult> nearbyResults) {
                            if (!isAdded()) return;

                            searchResultsList.setLoading(false);
                            searchResultsList.setAdapter(new NearbyResultAdapter(nearbyResults, resultClickListener));
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            searchResultsList.setLoading(false);
                        }
                    });
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Example: "a" sends no request, while "ab" calls autocomplete. Returning true reports
            // the change as handled in both cases.
            if (TextUtils.isEmpty(newText) || newText.length() < 2) {
                return true;
            }
            // Every change at or past two characters sends a request. Replies go to
            // autocompleteCallback, and a failure removes the suggestion list.
            placeSearchController.autocomplete(newText, autocompleteCallback, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse e) {
                    if (searchView != null) {
                        searchView.setSuggestionsAdapter(null);
                    }
                }
            });
            return true;
        }
    };

    /**
     * Shared by the current-location and place-details lookups; it only shows the API error
     * dialog.
     */
    private Callback<ErrorResponse> genericError = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            DialogUtil.showApiErrorDialog(getContext(), errorResponse);
        }
    };

    /**
     * Maps the cursor's "primaryText" column to each row's text view. CursorAdapter needs an "_id"
     * column, and onSuggestionClick also reads "place_id", so toCursor must supply both.
     */
    private Callback<AutocompleteResult> autocompleteCallback = new Callback<AutocompleteResult>() {
        @Override
        public void exec(AutocompleteResult autocompleteResult) {
            if (isAdded() && autocompleteResult != null && autocompleteResult.getPredictions() != null && searchView != null) {
                SimpleCursorAdapter adapter = new SimpleCursorAdapter(getContext(),
                        R.layout.list_item_autocomplete_result,
                        autocompleteResult.toCursor(),
                        new String[] { "primaryText" },
                        new int[] { R.id.list_item_autocomplete_result_text },
                        0);
                searchView.setSuggestionsAdapter(adapter);
            }
        }
    };

    /**
     * A tapped suggestion is resolved to an address and submitted with fromAutocomplete true, the
     * only path that can take submit's postcode branch. onSuggestionSelect returning false keeps
     * SearchView's default handling.
     */
    private SearchView.OnSuggestionListener suggestionListener = new SearchView.OnSuggestionListener() {
        @Override
        public boolean onSuggestionSelect(int position) {
            return false;
        }

        @Override
        public boolean onSuggestionClick(int position) {
            if (searchView == null) return true;

            Cursor cursor = searchView.getSuggestionsAdapter().getCursor();
            cursor.moveToPosition(position);

            // getColumnIndex returns -1 for a missing column, and getString then throws, so the
            // column names must match the cursor built from AutocompleteResult.
            String primaryText = cursor.getString(cursor.getColumnIndex("primaryText"));
            String placeId = cursor.getString(cursor.getColumnIndex("place_id"));
            NearbyResult.Result result = new NearbyResult.Result(primaryText, placeId);
            Timber.d("%s%s", primaryText, placeId);

            placeSearchController.getPlaceDetailsFromAutocomplete(result, new Callback<ArroAddressLatLng>() {
                @Override
                public void exec(ArroAddressLatLng arroAddressLatLng) {
                    if (!isAdded() || arroAddressLatLng == null) return;

                    submit(arroAddressLatLng, true);
                }
            }, genericError);

            // Returning true stops SearchView's own click handling, so the query text is not
            // replaced by the suggestion.
            return true;
        }
    };

    // Handle result click on the fragment's result lists
    private NearbyResultAdapter.ResultClickListener resultClickListener = new NearbyResultAdapter.ResultClickListener() {
        @Override
        public void OnResultClick(PlaceSearchResult result) {
            placeSearchController.getPlaceDetailsFromAutocomplete(result, new Callback<ArroAddressLatLng>() {
                @Override
                public void exec(ArroAddressLatLng arroAddressLatLng) {
                    if (!isAdded() || arroAddressLatLng == null) return;

                    submit(arroAddressLatLng, false);
                }
            }, genericError);
        }
    };

    // Navigate back, first looking up UK postcode completions for bare postcode results
    private void submit(
            ArroAddressLatLng arroAddressLatLng,
            boolean fromAutocomplete) {
        // The search type must have been set in the arguments
        SearchType searchType = (SearchType) getArguments().getSerializable(EXTRAS_SEARCH_TYPE);
        // Thrown when neither newInstance nor lastSearchType gave this instance a type.
        if (searchType == null) {
            throw new IllegalStateException("Search type must be set");
        }

        // The postcode branch needs all five conditions. Example: an autocomplete pick with
        // country "GB", empty address1, postcode "AB1 2CD" and friendly name "AB1 2CD" requests
        // completions. The same pick with an address1 value, or any list click, goes straight
        // back.
        boolean isGB = arroAddressLatLng.getAddress().getCountry().equals("GB");
        boolean isAddress1Empty = TextUtils.isEmpty(arroAddressLatLng.getAddress().getAddress1());
        boolean isPostcodeEmpty = TextUtils.isEmpty(arroAddressLatLng.getAddress().getPostalCode());
        boolean isUKPostcode = false;
        if (!isPostcodeEmpty) {
            // Validate the given postcode against the UK Regex
            isUKPostcode = arroAddressLatLng.getAddress().getPostalCode().matches(UK_POST_CODE_PATTERN);
        }
        // Check if the postcode is the same as the friendly name, there are some incorrect postcode geocode
        // results that return the postcode as the friendly name
        boolean isFriendlyNameEmpty = TextUtils.isEmpty(arroAddressLatLng.getAddress().getFriendlyName());
        // Counts as equal only when the postcode also matched the UK pattern, so a mismatched or
        // empty postcode never takes this branch.
        boolean isPostcodeSameAsFriendlyName = isUKPostcode && TextUtils.equals(
                arroAddressLatLng.getAddress().getPostalCode(),
                arroAddressLatLng.getAddress().getFriendlyName());
        // These postcode results are invalid unless we can get the full address via another API call
        if (fromAutocomplete && isGB && isAddress1Empty && (isFriendlyNameEmpty || isPostcodeSameAsFriendlyName) && isUKPostcode) {
            // The busy dialog shown here is hidden in both the success and the error callback.
            busyDialogController.showBusyDialog();
            geoClientProvider.getArroGeoClient().getUkPostalCodeCompletions(
                    arroAddressLatLng.getAddress().getCountry(),
                    arroAddressLatLng.getAddress().getPostalCode(),
                    new Callback<PostalCodeCompletionResponse>() {
                        @Override
                        public void exec(PostalCodeCompletionResponse postalCodeCompletionResponse) {
                            if (isAdded()) {
                                busyDialogController.hideBusyDialog();
                                if (postalCodeCompletionResponse != null) {
                                    throw new UnsupportedOperationException("This fragment no longer supported");
                                } else {
                                    // An empty completion reply closes the screen just as the
                                    // non-postcode path does.
                                    getActivity().onBackPressed();
                                }
                            }
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            busyDialogController.hideBusyDialog();
                            DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                        }
                    });
        } else {
            // Addresses with a street line, from outside GB, or from list clicks close the screen
            // at once.
            getActivity().onBackPressed();
        }
    }

    /**
     * All three pages inflate the same layout; the position decides which list field gets that
     * page's result list.
     */
    private class SearchPagerAdapter extends PagerAdapter {
        private Context context;

        public SearchPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflate the search pager
            ViewGroup searchView = (ViewGroup) LayoutInflater.from(context).inflate(
                    R.layout.pager_place_search, container, false);
            if (position == 0) {
                // Nearby results, with the current location shown above them
                allResultsList= searchView.findViewById(R.id.place_search_result_list);
                searchView.findViewById(R.id.place_search_current_location_layout).setVisibility(View.VISIBLE);
                tdiCurrentLocation = searchView.findViewById(R.id.place_search_current_location_tdi);
                // INVISIBLE keeps the row's space in the layout until the location arrives, which
                // avoids a jump when it appears.
                tdiCurrentLocation.setVisibility(View.INVISIBLE);
                startNearbySearch();
            } else if (position == 1) {
                // Populate Train location
                trainResultsList = searchView.findViewById(R.id.place_search_result_list);
            } else if (position == 2) {
                // Populate Airport location
                airportResultsList = searchView.findViewById(R.id.place_search_result_list);
            }
            // The page view itself serves as the key object, which is why isViewFromObject
            // compares by identity.
            container.addView(searchView);
            return searchView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only removes the view; the list fields keep their references, although with the
            // offscreen limit used here pages are not destroyed.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
