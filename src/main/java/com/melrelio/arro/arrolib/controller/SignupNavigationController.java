/*
 * Switches the sign-up screens by replacing the fragment in the signup frame for each
 * NavigationState, and leaves sign-up by starting the main activity in a new task. moveToState
 * ignores a move to the current state and builds a fragment for the target. It records the
 * previous and current state only after the transaction commits. States without a fragment, NONE
 * and MAP, end sign-up. onBackPressed reads these states to choose where back goes, and the action
 * bar is shown only on the TERMS and PRIVACY pages.
 */
package com.melrelio.arro.arrolib.controller;

import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.fragment.CodeConfirmationFragment;
import com.melrelio.arro.fragment.CreateAccountFragment;
import com.melrelio.arro.fragment.SignupFragment;
import com.melrelio.arro.fragment.SignupPhoneFragment;
import com.melrelio.arro.fragment.WebviewFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SignupNavigationController implements NavController<SignupNavigationController.NavigationState> {

    private FragmentManager fragmentManager;
    protected SignupActivity activity;
    /**
     * currentState starts as NONE and previousState as null. Both change only after a committed
     * fragment move, with previousState taking the old currentState.
     */
    protected NavigationState currentState;
    protected NavigationState previousState;
    private ActivityLifecycleController activityLifecycleController;

    @Inject
    public SignupNavigationController(final ActivityLifecycleController activityLifecycleController,
                                      final SignupActivity activity) {
        this.activityLifecycleController = activityLifecycleController;
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
        currentState = NavigationState.NONE;
    }

    @Override
    public void stop() {
    }

    /**
     * Returns true when it handled back. The form and web pages go back to the first sign-up
     * screen, the code screen returns to the state before it, and back on the first screen leaves
     * for the map. For example, if the code screen was shown first, previousState is NONE, which
     * has no fragment, so back starts the main activity.
     */
    @Override
    public boolean onBackPressed() {
        switch (currentState) {
            case PHONE_NUMBER:
            case CREATE_ACCOUNT:
            case PRIVACY:
            case TERMS:
                moveToState(NavigationState.SIGN_UP);
                return true;
            case CODE_CONFIRMATION:
                moveToState(previousState);
                return true;
            case SIGN_UP:
                moveToMap();
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void initMap() {
        // Not used here.
    }

    public NavigationState getCurrentState() {
        return currentState;
    }

    @Override
    public void moveToProfile() {
        // Not used here.
    }

    @Override
    public void moveToValidatePhone(final Provider<?> data) {
        // Not used here.
    }


    public enum NavigationState {
        SIGN_UP,
        PHONE_NUMBER,
        CODE_CONFIRMATION,
        CREATE_ACCOUNT,
        TERMS,
        PRIVACY,
        NONE,
        MAP
    }

    public interface SignupNavigationControllerProvider {
        SignupNavigationController getNavigationController();
    }

    /**
     * Returns null for NONE and MAP, which moveToState treats as leaving sign-up. TERMS and
     * PRIVACY need a non-null data provider whose value is the page address as a String, shown
     * under that page's title resource.
     */
    protected Fragment getFragmentForState(final NavigationState state, final Provider<?> data) {
        Fragment fragment = null;
        switch (state) {
            case SIGN_UP:
                fragment = new SignupFragment();
                break;
            case PHONE_NUMBER:
                fragment = new SignupPhoneFragment();
                break;
            case CODE_CONFIRMATION:
                fragment = new CodeConfirmationFragment();
                break;
            case CREATE_ACCOUNT:
                fragment = new CreateAccountFragment();
                break;
            case TERMS:
                fragment = WebviewFragment.newInstance((String) data.get(), R.string.tos_arro);
                break;
            case PRIVACY:
                fragment = WebviewFragment.newInstance((String) data.get(), R.string.privacy_arro);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public final void moveToState(NavigationState state) {
        moveToState(state, null);
    }

    @Override
    public final void moveToState(NavigationState state, final Provider<?> data) {
        // Repeated requests for the screen already shown are ignored, so it is not rebuilt.
        if (currentState == state) {
            return;
        }
        Fragment fragment = getFragmentForState(state, data);
        if (fragment == null) {
            moveToMap();
        } else {
            moveToFragment(fragment, state);
        }
    }

    private void moveToFragment(final Fragment fragment, final NavigationState state) {
        Timber.d("MOVE TO FRAGMENT %s %S", state, fragment.getClass().getSimpleName());
        // After the first committed move, a move is dropped unless the lifecycle controller
        // reports the app in the background or the sign-up activity visible. The first move always
        // passes because previousState is still null.
        if (previousState != null
                && !(activityLifecycleController.isBackground() || activityLifecycleController.isSignupActivityVisible())) {
            Timber.w("Caught trying to move to state %s from %s but activity was paused",
                    state.toString(), currentState != null ? currentState.toString() : "NONE");
            return;
        }
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.signup_frame, fragment);
        try {
            // A move that arrives after the activity saved its state, in the background, must not
            // lose its screen, so it is committed allowing state loss.
            if (fragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        } catch (final IllegalStateException e) {
            // Rethrows with the requested and current states so the failure names the move that
            // was attempted.
            final String message = String.format("Tried to move to state %s from %s but activity was paused",
                    state.toString(), currentState != null ? currentState.toString() : "NONE");
            throw new IllegalStateException(message, e);
        }
        // The state fields update only after a commit, so a dropped or failed move leaves what
        // onBackPressed sees unchanged.
        manageActionBar(state);
        previousState = currentState;
        currentState = state;
    }

    /**
     * Shows the action bar for TERMS and PRIVACY and hides it for every other state; with no
     * action bar, nothing changes.
     */
    public void manageActionBar(NavigationState state) {
        final List<NavigationState> visibleStates = new ArrayList<>(Arrays.asList(NavigationState.TERMS, NavigationState.PRIVACY));
        final ActionBar actionBar = activity.getSupportActionBar();
        if (visibleStates.contains(state)) {
            if (actionBar != null) {
                actionBar.show();
            }
        } else {
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    // Move to the main map screen that is the success conclusion of the sign-up process.
    // This will destroy this activity, and start the Map activity
    protected final void moveToMap() {
        final Intent intent = new Intent(activity, ArroMainActivity.class);
        // Together these flags start the main activity in a cleared task, so back from the map
        // cannot return here; finish then ends this activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
