/*
 * Base fragment that, once its view exists, finds a toolbar-like view and keeps that view's top
 * padding equal to the status bar height. The lookup tries the fragment's own toolbar, then its
 * map action container, then the activity's main toolbar, and stops silently if none exists.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.melrelio.arro.R;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bails out when the view or activity is gone, since the lookups below need both.
        if (getView() == null || getActivity() == null) return;
        View toolbar = getView().findViewById(R.id.toolbar);
        if (toolbar == null) {
            toolbar = getView().findViewById(R.id.map_action_container);
            if (toolbar == null) {
                toolbar = getActivity().findViewById(R.id.toolbar_main);
            }
        }

        applyStatusBarPaddingToToolbar(toolbar);
    }

    private void applyStatusBarPaddingToToolbar(View view) {
        if (view == null) return;
        // The listener replaces the top padding rather than adding to it, so repeated inset passes
        // do not stack; left, right and bottom padding are kept.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Apply the insets as padding to the view.
            int paddingY = systemBars.top;
            // Only apply to vertical top padding
            view.setPadding(
                    view.getPaddingLeft(),
                    paddingY,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
            // Return the original insets unconsumed
            return insets;
        });
        // Request insets now that the listener is set
        ViewCompat.requestApplyInsets(view);
    }

}
