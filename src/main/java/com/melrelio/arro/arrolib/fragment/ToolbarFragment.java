/*
 * Abstract base that configures a host-owned Toolbar from values its subclasses supply each time
 * the fragment resumes. onAttach requires the host to be a DrawerToggleProvider. onCreate enables
 * the options menu, so onCreateOptionsMenu inflates getMenuResId when it is positive. onResume
 * first runs initToolbar (title, text colour, menu reset, background, elevation, click listener),
 * then sets the drawer indicator from shouldShowDrawerToggle, then colours the toolbar text.
 * onPause removes the click listener from the toolbar that initToolbar stored.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.ToolbarUtil;
import com.melrelio.arro.fragment.BaseFragment;

public abstract class ToolbarFragment extends BaseFragment{

    private DrawerToggleProvider toggleProvider;
    /**
     * Holds the toolbar from the last initToolbar call, so onPause detaches the listener from that
     * same instance.
     */
    private Toolbar internalToolbar;


    protected abstract boolean hasToolbar();

    protected abstract Toolbar getToolbar();

    protected abstract int getToolbarBackgroundColorResId();

    protected abstract int getToolbarTitleResId();

    protected abstract int getToolbarElevation();

    protected abstract int getToolbarFontColorResId();

    protected abstract int getMenuResId();

    protected abstract Toolbar.OnMenuItemClickListener getMenuClickListener();

    protected abstract boolean shouldShowDrawerToggle();

    public interface DrawerToggleProvider {
        ActionBarDrawerToggle getDrawerToggle();
    }

    public void initToolbar() {
        internalToolbar = getToolbar();

        if (internalToolbar != null) {
            // Title
            if (getToolbarTitleResId() > 0) {
                internalToolbar.setTitle(getToolbarTitleResId());
            } else {
                internalToolbar.setTitle("");
            }

            internalToolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), getToolbarFontColorResId()));

            // Menu
            internalToolbar.getMenu().clear();
            // Clearing drops items left by a previous fragment; invalidating asks the activity to
            // rebuild its options menu, which leads back to onCreateOptionsMenu.
            getActivity().invalidateOptionsMenu();

            // Color
            ToolbarUtil.setToolbarAndStatusBar(getActivity(), internalToolbar, getToolbarBackgroundColorResId());
            internalToolbar.setElevation(getToolbarElevation());

            // Menu Click
            Toolbar.OnMenuItemClickListener listener = getMenuClickListener();
            // A null listener leaves the toolbar without one, because the previous fragment's
            // onPause already removed its own.
            if (listener != null) {
                internalToolbar.setOnMenuItemClickListener(listener);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            toggleProvider = (DrawerToggleProvider)context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(String.format("%s must implement interfaces", context.getClass().getSimpleName()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        // Clearing first prevents duplicate items on a rebuild; an id of -1 or 0 leaves the menu
        // empty.
        if (getMenuResId() > 0) {
            inflater.inflate(getMenuResId(), menu);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initToolbar();

        if (toggleProvider != null) {
            ActionBarDrawerToggle drawerToggle = toggleProvider.getDrawerToggle();
            // getDrawerToggle may return null, in which case the indicator is left unchanged.
            if (drawerToggle != null) {
                drawerToggle.setDrawerIndicatorEnabled(shouldShowDrawerToggle());
            }
        }

        ToolbarUtil.colorizeToolbarText(getActivity(), getToolbar(), toggleProvider, getToolbarFontColorResId());
    }

    @Override
    public void onPause() {
        super.onPause();

        if (internalToolbar != null) {
            // Stops a paused fragment from receiving taps; the next fragment's initToolbar
            // installs its own listener.
            internalToolbar.setOnMenuItemClickListener(null);    // Remove Toolbar Listener
        }

        // Runs on every pause, so subclasses need not hide the keyboard when they leave the
        // screen.
        KeyboardUtil.hideKeyboard(this);
    }

    /**
     * Public wrapper that lets outside code query the protected hasToolbar.
     */
    public boolean shouldShowToolbar(){ return hasToolbar(); }
}
