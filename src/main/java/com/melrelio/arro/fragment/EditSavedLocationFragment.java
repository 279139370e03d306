/*
 * Shows a screen for editing one saved location, which arrives as a parcelable argument, with a
 * name field, address and city labels, a delete label and a tappable location area. onAttach casts
 * the host to a navigation controller provider, onCreateView reads the argument and wires the
 * click listeners, and the toolbar save item runs name validation. Delete and location taps act
 * only when a location was passed in. A successful delete navigates to the locations state, while
 * a failure closes the busy dialog and shows a toast.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.SavedLocation;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.SavedLocationController;
import com.melrelio.arro.databinding.FragmentEditSavedLocationBinding;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

/**
 * Fragment for editing a saved location
 */

public class EditSavedLocationFragment extends GreyToolbarFragment implements Injectable, Toolbar.OnMenuItemClickListener {
    private static final String EXTRAS_AUTOCOMPLETE = "extras_autocomplete";
    /**
     * Argument key written by the one-argument factory and read back in onCreateView.
     */
    private static final String EXTRAS_SAVED_LOCATION = "extras_saved_location";

    private FragmentEditSavedLocationBinding binding;

    @Inject
    protected SavedLocationController savedLocationController;

    @Inject
    protected BusyDialogController busyDialogController;

    EditText editName;
    TextView labelDeleteLocation;
    TextView labelAddress;
    TextView labelCity;
    TextView errorName;
    Toolbar toolbar;

    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    /**
     * Null when the fragment comes from the no-argument factory, in which case delete and location
     * taps do nothing.
     */
    private SavedLocation savedLocation;

    /**
     * Failure handler for controller calls: it closes the busy dialog opened before the call in
     * every case, and shows a toast only when an error response is present.
     */
    private Callback<ErrorResponse> errorResponseCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            busyDialogController.hideBusyDialog();

            if (errorResponse != null) {
                Toast.makeText(getContext(), errorResponse.getMessageForDisplay(getContext()), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_edit_saved_location;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_save;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    /**
     * The fragment itself handles toolbar menu clicks, routing them to onMenuItemClick.
     */
    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    /**
     * Factory method for creating a new EditSavedLocationFragment
     *
     * @return EditSavedLocationFragment
     */
    public static EditSavedLocationFragment newInstance() {
        // An empty bundle keeps getArguments non-null but carries no location, so savedLocation
        // stays null.
        Bundle bundle = new Bundle();

        EditSavedLocationFragment fragment = new EditSavedLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory method for creating a new EditSavedLocationFragment with saved location
     *
     * @return EditSavedLocationFragment
     */
    public static EditSavedLocationFragment newInstance(SavedLocation savedLocation) {
        Bundle bundle = new Bundle();
        // Stored under the key that onCreateView reads back with getParcelable.
        bundle.putParcelable(EXTRAS_SAVED_LOCATION, savedLocation);

        EditSavedLocationFragment fragment = new EditSavedLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host context does not implement
        // NavigationControllerProvider; the provider is needed later for navigation after a delete
        // and on a location tap.
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditSavedLocationBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            // getParcelable returns null when the key is absent, as with the empty-argument
            // factory.
            savedLocation = getArguments().getParcelable(EXTRAS_SAVED_LOCATION);
        }


        // Must run after inflation, because initViews reads its views from binding.
        initViews();

        // The toolbar belongs to the host activity's layout rather than this fragment's;
        // getToolbar returns this field, so it is null until this line runs.
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        return binding.getRoot();
    }

    private void initViews() {
        labelAddress = binding.labelSavedLocAddress;
        labelCity = binding.labelSavedLocCity;
        editName = binding.editSavedLocName;
        errorName = binding.labelErrorName;
        labelDeleteLocation = binding.labelDeleteLocation;
        labelDeleteLocation.setOnClickListener(this::clickDelete);
        binding.locationLayout.setOnClickListener(this::clickLocation);

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the save action is consumed; returning false leaves any other item to other
        // handlers.
        if (item.getItemId() == R.id.action_save) {
            submit();
            return true;
        }

        return false;
    }

    protected void clickDelete(View view) {
        if (savedLocation != null) {
            // The busy dialog opens before the request; on failure errorResponseCallback hides it.
            busyDialogController.showBusyDialog();
            savedLocationController.deleteLocation(savedLocation, new Callback<Void>() {
                @Override
                public void exec(Void aVoid) {
                    // On success a loading busy dialog is shown and the screen moves back to the
                    // locations state.
                    busyDialogController.showBusyDialog(BusyDialogController.Type.LOADING, 1);
                    navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.LOCATIONS);
                }
            }, errorResponseCallback);
        }
    }

    protected void clickLocation(View view) {
        if (savedLocation != null) {
            // The target state gets the location through a provider that reads the field at call
            // time, so it sees whatever savedLocation holds when get is invoked.
            navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.SEARCH_SAVED_LOCATION, new Provider<SavedLocation>() {
                @Override
                public SavedLocation get() {
                    return savedLocation;
                }
            });
        }
    }

    private void submit() {
        // An empty name shows the error label with the empty-field message; otherwise the label is
        // hidden, so a corrected name clears an earlier error.
        if (ValidationUtils.isEmpty(editName)) {
            errorName.setText(R.string.error_empty_field);
            errorName.setVisibility(View.VISIBLE);
        } else {
            errorName.setVisibility(View.GONE);
        }
    }
}
