/*
 * Lists the user's saved locations in a ListView that falls back to an empty-state label. A busy
 * dialog covers the load, and both the success and error callbacks hide it. The add button moves
 * the host navigation controller to the search state. Tapping a row moves it to the edit state,
 * passing the tapped location through a provider.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.SavedLocationAdapter;
import com.melrelio.arro.api.model.SavedLocation;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.SavedLocationController;
import com.melrelio.arro.databinding.FragmentSavedLocationsBinding;
import com.melrelio.arro.di.Injectable;

import java.util.List;

import javax.inject.Inject;

public class SavedLocationFragment extends AquaToolbarFragment implements Injectable, AdapterView.OnItemClickListener {
    /**
     * Taken from the host activity in onCreateView, so getToolbar returns null before then.
     */
    Toolbar toolbar;
    @Inject
    protected SavedLocationController savedLocationController;
    @Inject
    protected BusyDialogController busyDialogController;
    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    private FragmentSavedLocationsBinding binding;
    ListView listSavedLocations;
    TextView labelEmptySavedLocations;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_saved_locations;
    }


    @Override
    protected boolean shouldShowDrawerToggle() {
        return true;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the navigation provider, or this cast throws
        // ClassCastException; every move in this fragment uses it.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSavedLocationsBinding.inflate(inflater, container, false);

        initViews();
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        // The empty-state label is attached to the list, and the ListView switches to it when its
        // adapter has no items.
        listSavedLocations.setEmptyView(labelEmptySavedLocations);
        listSavedLocations.setOnItemClickListener(this);

        busyDialogController.showBusyDialog();
        savedLocationController.getSavedLocations(new Callback<List<SavedLocation>>() {
            @Override
            public void exec(List<SavedLocation> savedLocations) {
                busyDialogController.hideBusyDialog();
                // A new adapter is built from the loaded list each time this callback runs.
                listSavedLocations.setAdapter(new SavedLocationAdapter(getContext(), savedLocations));
            }
        }, errorResponseCallback);
        return binding.getRoot();
    }

    private void initViews() {
        listSavedLocations = binding.listSavedLocations;
        labelEmptySavedLocations = binding.labelEmptySavedLocations;
        binding.btnAddSavedLocation.setOnClickListener(this::clickAdd);
    }

    public void clickAdd(View view) {
        navigationControllerProvider.getNavigationController().
                moveToState(NavigationController.NavigationState.SEARCH_SAVED_LOCATION);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The cast assumes the adapter holds SavedLocation items, which SavedLocationAdapter is
        // given in onCreateView.
        final SavedLocation loc = (SavedLocation) parent.getItemAtPosition(position);
        // The location is captured as a final local, so the provider returns the row that was
        // tapped even if the list changes afterwards.
        navigationControllerProvider.getNavigationController().moveToState(
                NavigationController.NavigationState.EDIT_SAVED_LOCATION, new Provider<SavedLocation>() {
                    @Override
                    public SavedLocation get() {
                        return loc;
                    }
                });
    }
    private Callback<ErrorResponse> errorResponseCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            // Errors only hide the busy dialog; no adapter is set and no message is shown.
            busyDialogController.hideBusyDialog();
        }
    };
}
