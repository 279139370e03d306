/*
 * Change-password screen that, once the inherited flow reports success, sends the host activity's
 * navigation controller to the map state.
 */
package com.melrelio.arro.fragment;

import android.content.Context;

import com.melrelio.arro.arrolib.fragment.ChangePasswordFragment;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.di.Injectable;

public class ArroChangePasswordFragment extends ChangePasswordFragment implements Injectable{
    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationControllerProvider; otherwise attaching fails
        // with a ClassCastException that names the host class.
        try {
            navigationControllerProvider = (NavigationController.NavigationControllerProvider)context;
        } catch (ClassCastException e){
            throw new ClassCastException(String.format("%s must implement interfaces", context.getClass().getSimpleName()));
        }
    }

    @Override
    protected void onChangePasswordSuccess() {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.MAP);
    }

}
