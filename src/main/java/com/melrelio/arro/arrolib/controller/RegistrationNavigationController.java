package com.melrelio.arro.arrolib.controller;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.fragment.ForgotPasswordEmailFragment;
import com.melrelio.arro.arrolib.fragment.ProfileImageCropFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationResetPasswordFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileConfirmFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSignInFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSignUpFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSignUpMethodFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSignUpOtherAccountLoginFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyForgotPasswordFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyFragment;
import com.melrelio.arro.arrolib.util.Provider;

import timber.log.Timber;

/**
 * Controls screen transitions within the registration flow.
 */
public abstract class RegistrationNavigationController implements ProfileImageController.ImageNavigationController, NavController<RegistrationNavigationController.RegNavState> {

    /**
     * Marker type so subclasses can add states; the base class only acts on BaseRegNavState
     * values.
     */
    public interface RegNavState {
    }

    public enum BaseRegNavState implements RegNavState {
        NONE,
        SIGN_IN,
        SIGN_UP,
        SIGN_UP_METHOD,
        SIGN_UP_SHARED,
        SIGN_UP_FACEBOOK,
        SHARED_PROFILE_CONFIRM,
        SHARED_PROFILE_EDIT,
        PHONE_NUMBER,
        VALIDATE_PHONE,
        FORGOT_PASSWORD,
        VALIDATE_PASSWORD,
        RESET_PASSWORD,
        CROP_IMAGE,
        MAIN
    }

    public interface RegistrationNavigationControllerProvider {
        RegistrationNavigationController getNavigationController();
    }

    private FragmentManager fragmentManager;
    private ActivityLifecycleController activityLifecycleController;
    protected Activity registrationActivity;
    protected RegNavState currentState;
    protected RegNavState previousState;

    public RegistrationNavigationController(ActivityLifecycleController activityLifecycleController, Activity registrationActivity) {
        this.activityLifecycleController = activityLifecycleController;
        this.registrationActivity = registrationActivity;
        // registrationActivity must be an AppCompatActivity, or this cast throws in the
        // constructor.
        this.fragmentManager = ((AppCompatActivity) registrationActivity).getSupportFragmentManager();
        // Starts at NONE with no previous state; moveToFragment treats a null previousState as the
        // first transition.
        currentState = BaseRegNavState.NONE;
    }

    @Override
    public boolean onBackPressed() {
        // States added by subclasses are not handled here, and false leaves the back press to the
        // caller.
        if (!(currentState instanceof BaseRegNavState)) return false;
        switch ((BaseRegNavState) currentState) {

            // if we're in a click-through UI (one that will go back and forth between a few states)
            case FORGOT_PASSWORD:
            case PHONE_NUMBER:
            case SHARED_PROFILE_CONFIRM:
            case SHARED_PROFILE_EDIT:
                // return false if there is no previous
                if (previousState == null) return false;
                // return false if the previous state is not sign up/sign in
                if (previousState != BaseRegNavState.SIGN_IN && previousState != BaseRegNavState.SIGN_UP)
                    return false;
                // go back to the previous state
                moveToState(previousState);
                // moveToState then records this click-through screen as previousState.
                return true;
            // Every sign-up variant backs out to SIGN_IN, whatever screen came before.
            case SIGN_UP:
            case SIGN_UP_SHARED:
            case SIGN_UP_FACEBOOK:
            case SIGN_UP_METHOD:
                moveToState(BaseRegNavState.SIGN_IN);
                return true;
            case CROP_IMAGE:
                // back button from crop image should go back to the shared profile edit
                moveToState(BaseRegNavState.SHARED_PROFILE_EDIT);
                return true;

            // back button from validate phone should go to entering phone number again
            case VALIDATE_PHONE:
                moveToState(BaseRegNavState.PHONE_NUMBER);
                return true;

            // back button from validate password should go to forgot password
            case VALIDATE_PASSWORD:
                moveToState(BaseRegNavState.FORGOT_PASSWORD);
                return true;
        }
        return false;
    }

    // subclasses override this to add fragments for their own states
    protected Fragment getFragmentForState(RegNavState nextState) {
        // Delegates with no data, so an override of the two-argument version covers both.
        return getFragmentForState(nextState, null);
    }

    // subclasses override this to add fragments for their own states; null means move to the map
    protected Fragment getFragmentForState(RegNavState nextState, Provider<?> data) {
        Fragment f = null;
        // Any state without a case, such as NONE or MAIN, leaves f null, which moveToState turns
        // into moveToMap.
        switch ((BaseRegNavState) nextState) {
            case SIGN_IN:
                f = new RegistrationSignInFragment();
                break;
            case SIGN_UP:
                f = RegistrationSignUpFragment.newInstanceForEmailSignUp();
                break;
            case SIGN_UP_METHOD:
                f = new RegistrationSignUpMethodFragment();
                break;
            case SIGN_UP_SHARED:
                f = new RegistrationSignUpOtherAccountLoginFragment();
                break;
            case SIGN_UP_FACEBOOK:
                f = RegistrationSignUpFragment.newInstanceForFacebookSignUp();
                break;
            case CROP_IMAGE:
                f = new ProfileImageCropFragment();
                break;
            case SHARED_PROFILE_EDIT:
                // Without data, the edit screen starts without a profile.
                if (data != null)
                    f = RegistrationSharedProfileEditFragment.newInstance((ArroProfile) data.get());
                else
                    f = new RegistrationSharedProfileEditFragment();
                break;
            case SHARED_PROFILE_CONFIRM:
                // Requires data holding an ArroProfile; both callers in RegistrationController
                // pass one.
                f = RegistrationSharedProfileConfirmFragment.newInstance((ArroProfile) data.get());
                break;
            case FORGOT_PASSWORD:
                f = new ForgotPasswordEmailFragment();
                break;
            case PHONE_NUMBER:
                f = new RegistrationPhoneFragment();
                break;
            case VALIDATE_PHONE:
                f = new RegistrationVerifyFragment();
                break;
            case VALIDATE_PASSWORD:
                f = new RegistrationVerifyForgotPasswordFragment();
                break;
            case RESET_PASSWORD:
                f = new RegistrationResetPasswordFragment();
                break;
        }
        return f;
    }

    // called when a state has no fragment
    protected abstract void moveToMap();

    @Override
    public void moveToImageCrop() {
        // Back from this screen returns to SHARED_PROFILE_EDIT with no data, so the edit fragment
        // starts without a profile.
        moveToState(RegistrationNavigationController.BaseRegNavState.CROP_IMAGE);
    }

    @Override
    public final void moveToState(RegNavState nextState) {
        moveToState(nextState, null);
    }

    @Override
    public final void moveToState(RegNavState nextState, Provider<?> data) {
        // A move to the current state is ignored: no fragment is rebuilt and previousState stays
        // unchanged. Identity comparison is enough for enum constants.
        if (currentState == nextState) return;
        Fragment f = getFragmentForState(nextState, data);
        if (f == null) {
            moveToMap();
        } else {
            moveToFragment(f, nextState);
        }
    }

    private void moveToFragment(Fragment f, RegNavState state) {
        Timber.d("MOVE TO FRAGMENT %s %S", state, f.getClass().getSimpleName());
        // After the first transition, a move made while the app is in the foreground but the
        // registration activity is not visible is dropped, and both states stay unchanged.
        if (previousState != null &&
                !activityLifecycleController.isBackground() &&
                (!activityLifecycleController.isRegistrationActivityVisible())) {
            Timber.w("Caught trying to move to state %s from %s but activity was paused", state.toString(), previousState.toString());
            return;
        }
        // States are updated only after a successful commit, so a dropped or failed move leaves
        // them as they were.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragmentManager.findFragmentById(R.id.registration_frame);
        ft.replace(R.id.registration_frame, f);
        try {
            // commit throws IllegalStateException after the activity has saved its state.
            // CROP_IMAGE, and a move that arrives after the state is saved, in the background,
            // avoid that with commitAllowingStateLoss; a failure rethrows with the states in the
            // message.
            if (state.equals(BaseRegNavState.CROP_IMAGE) || fragmentManager.isStateSaved())
                ft.commitAllowingStateLoss(); // for image crop, we don't care if we lose state
            else
                ft.commit();

        } catch (IllegalStateException e) {
            String currentStateDescriptor = previousState == null ? "NONE" : previousState.toString();
            throw new IllegalStateException(String.format("Tried to move to state %s from %s but activity was paused", state.toString(), currentStateDescriptor), e);
        }

        // assign current to previous and new to current
        previousState = currentState;
        currentState = state;
    }

}
