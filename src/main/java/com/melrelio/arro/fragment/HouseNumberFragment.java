/*
 * Asks for a house number to finish an address whose street, city and postal code come in through
 * the fragment arguments, then resolves the whole address to coordinates. The address is shown in
 * a title/detail view and the keyboard opens on the input. The toolbar menu action builds a text
 * query and hands it to the injected place search controller. On success the result goes to the
 * location selection controller and navigation moves to the map state; on error an API error
 * dialog appears. The host activity must implement the navigation provider interface and contain
 * the main toolbar view.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PlaceSearchController;
import com.melrelio.arro.controller.model.PostalCodeForHouseLookup;
import com.melrelio.arro.databinding.FragmentHouseNumberBinding;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

public class HouseNumberFragment extends GreyToolbarFragment implements Injectable, Toolbar.OnMenuItemClickListener {

    /**
     * Bundle key under which newInstance stores the lookup arguments and both onCreateView and
     * onMenuItemClick read them back.
     */
    private static final String EXTRAS_ARGS = "extras_house_args";

    private FragmentHouseNumberBinding binding;

    protected LabelInputErrorView lieHouseNumber;
    protected TitleDetailImageView tdiPostalCode;
    protected Toolbar toolbar;

    @Inject
    protected PlaceSearchController placeSearchController;

    @Inject
    protected LocationSelectionController locationSelectionController;

    /**
     * Set in onAttach by casting the host context, so a host that does not implement the provider
     * fails there with a ClassCastException.
     */
    protected NavigationController.NavigationControllerProvider navigationControllerProvider;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_house_number_title;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_done;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    /**
     * Use this factory to create the fragment, because onCreateView reads the arguments it stores
     * and throws when the lookup object is missing.
     */
    public static HouseNumberFragment newInstance(PostalCodeForHouseLookup houseArgs) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRAS_ARGS, houseArgs);

        HouseNumberFragment fragment = new HouseNumberFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews, which pulls the two views out of it.
        binding = FragmentHouseNumberBinding.inflate(inflater, container, false);

        initViews();

        // Taken from the activity layout rather than this fragment's view, and returned by
        // getToolbar.
        toolbar = getActivity().findViewById(R.id.toolbar_main);

        PostalCodeForHouseLookup args = getArguments().getParcelable(EXTRAS_ARGS);
        if (args == null) {
            throw new IllegalStateException("Postal code lookup results must be supplied");
        }

        tdiPostalCode.titleText().setText(args.getStreet());
        // The detail line is city then postal code, for example "Springfield, 12345".
        tdiPostalCode.detailText().setText(String.format("%s, %s", args.getCity(), args.getPostalCode()));

        KeyboardUtil.showKeyboard(this, lieHouseNumber.input());

        return binding.getRoot();
    }

    private void initViews() {
        lieHouseNumber = binding.fragmentHouseNumberLie;
        tdiPostalCode = binding.fragmentHouseNumberPostalTdi;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PostalCodeForHouseLookup args = getArguments().getParcelable(EXTRAS_ARGS);
        if (args != null) {
            // With house number "12", street "Main Street", city "Springfield" and postal code
            // "12345" the query is "12 Main Street Springfield, 12345".
            String addressQuery = String.format(
                "%s %s %s, %s",
                lieHouseNumber.getInput(),
                args.getStreet(),
                args.getCity(),
                args.getPostalCode());
            placeSearchController.getLatLngFromHouseNumber(
                    addressQuery,
                    new Callback<ArroAddressLatLng>() {
                        @Override
                        public void exec(ArroAddressLatLng item) {
                            // A null result stores nothing but still moves navigation to the map.
                            if (item != null) {
                                locationSelectionController.setSearchResults(item);
                            }
                            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse item) {
                            // The error path shows only the dialog and does not navigate, so the
                            // user stays on this screen.
                            DialogUtil.showApiErrorDialog(getContext(), item);
                        }
                    });
        }

        // False is returned for every menu item, whether or not a search was started.
        return false;
    }

}
