/*
 * Grey-toolbar fragment that hides the drawer toggle and supplies no title, toolbar or menu of its
 * own, leaving view creation entirely to GreyToolbarFragment.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;

public class EditBillingPaymentFragment extends GreyToolbarFragment {

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getToolbarTitleResId() {
        // Zero, here and in getMenuResId, is not a valid Android resource ID, so no resource is
        // named.
        return 0;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return null;
    }
}
