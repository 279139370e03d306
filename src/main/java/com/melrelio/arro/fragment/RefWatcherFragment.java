/*
 * A Fragment whose onDestroy only calls the base class, adding no behaviour.
 */
package com.melrelio.arro.fragment;

import androidx.fragment.app.Fragment;

public class RefWatcherFragment extends Fragment {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
