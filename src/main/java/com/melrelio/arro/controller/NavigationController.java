/*
 * Decides which screen the main activity shows. It maps each NavigationState to a newly built
 * fragment and swaps that fragment into the main content frame, while the one injected map
 * fragment stays in its own frame beneath. Callers go through moveToState, which ignores null or
 * repeated targets, builds the fragment (taking any argument from the given provider) and passes
 * it to moveToFragment. moveToFragment handles the drawer, action bar, transaction, analytics and
 * state bookkeeping. currentState and previousState are shared by every path: onBackPressed sends
 * most states to a fixed parent and a few back to previousState. initMap adds the map fragment,
 * and stop drops the activity, map and fragment manager references.
 */
package com.melrelio.arro.controller;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.SavedLocation;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.NavController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.controller.model.PhoneWithCountryCode;
import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment;
import com.melrelio.arro.arrolib.fragment.MessageFragment;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.ProfileImageCropFragment;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.util.ToolbarUtil;
import com.melrelio.arro.controller.model.PostalCodeForHouseLookup;
import com.melrelio.arro.controller.model.TripReceipt;
import com.melrelio.arro.fragment.ArroChangePasswordFragment;
import com.melrelio.arro.fragment.ArroTripHistoryFragment;
import com.melrelio.arro.fragment.EditSavedLocationFragment;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment;
import com.melrelio.arro.fragment.HouseNumberFragment;
import com.melrelio.arro.fragment.ManualPairFragment;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.fragment.MedallionFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PaymentAddCardFragment;
import com.melrelio.arro.fragment.PaymentAddPazeFragment;
import com.melrelio.arro.fragment.PaymentChooseFragment;
import com.melrelio.arro.fragment.PaymentChooseTipFragment;
import com.melrelio.arro.fragment.PaymentEditCardFragment;
import com.melrelio.arro.fragment.PaymentFragment;
import com.melrelio.arro.fragment.PaymentViewCardFragment;
import com.melrelio.arro.fragment.PazeFragment;
import com.melrelio.arro.fragment.PolicyFragment;
import com.melrelio.arro.fragment.PromoCodeChooseFragment;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.RateUsFragment;
import com.melrelio.arro.fragment.SavedLocationFragment;
import com.melrelio.arro.fragment.ScheduleRideFragment;
import com.melrelio.arro.fragment.ScheduledTripDetailsFragment;
import com.melrelio.arro.fragment.SettingsFragment;
import com.melrelio.arro.fragment.SubsidyFragment;
import com.melrelio.arro.fragment.TripCompleteFragment;
import com.melrelio.arro.fragment.TripDetailsFragment;
import com.melrelio.arro.fragment.WebviewFragment;
import com.melrelio.arro.fragment.payment_select.PaymentAddSelectFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import static com.melrelio.arro.controller.NavigationController.NavigationState.*;

/**
 * Implements both the generic NavController contract and the profile image navigation hooks, so
 * image crop, phone validation and profile moves all feed the same state machine.
 */
public class NavigationController implements NavController<NavigationController.NavigationState>,
        ProfileImageController.ImageNavigationController {
  public interface NavigationControllerProvider {
    NavigationController getNavigationController();
  }

  private ArroMainActivity arroMainActivity;
  /**
   * The screen shown before currentState; it is null until the first move completes and INIT right
   * after it. Back handling reads it for states that return to wherever they were opened from.
   */
  private NavigationState previousState;
  /**
   * Starts at INIT and changes only after a transaction commits, or through setCurrentState.
   */
  private NavigationState currentState;
  private FragmentManager fragmentManager;
  private LocationController locationController;
  private AnalyticsController analyticsController;
  /**
   * Always yields null; the one-argument moveToState passes it when the caller has no argument to
   * supply.
   */
  private final Provider<Void> emptyProvider = new Provider<Void>() {
    @Override
    public Void get() {
      return null;
    }
  };

  /**
   * The single map instance, kept for the controller's lifetime and reused on every return to MAP
   * instead of being rebuilt.
   */
  private MapFragment mapFragment;

  /**
   * Each value is one screen. moveToState decides which values build a fragment, and onBackPressed
   * decides where back leads from each one.
   */
  public enum NavigationState {
    INIT,
    PROFILE, PROFILE_EDIT, PROFILE_IMAGE_CROP, PROFILE_VALIDATE_PHONE,
    PAYMENT, PAYMENT_VIEW, PAYMENT_CHANGE_MANUAL_PAIR_CARD, PAYMENT_CHANGE_EHAIL_CARD,
    PAYMENT_CHANGE_DEFAULT_TIP, PAYMENT_CHANGE_TIP_MANUAL, PAYMENT_CHANGE_TIP_EHAIL,
    PAYMENT_NEW_CARD, PAYMENT_NEW_CARD_EHAIL, PAYMENT_ADD_PAZE, PAYMENT_NEW_CARD_PROMPT, PAYMENT_EDIT_CARD,
    PAYMENT_ADD_SELECT, PAYMENT_ADD_ACCOUNT,
    MAP, MANUAL_PAIR, MEDALLION, SEARCH, SEARCH_HOUSE_NUMBER,
    TRIP_HISTORY, SCHEDULED_HISTORY, TRIP_DETAIL, SCHEDULED_TRIP_DETAIL, TRIP_COMPLETE, SETTINGS,
    ABOUT_US, PRIVACY, TERMS, CHANGE_PASSWORD,
    LOCATIONS, SEARCH_SAVED_LOCATION, ADD_SAVED_LOCATION, EDIT_SAVED_LOCATION,
    RATE_OUR_APP, PROMOTIONS,
    PROMO_CODE_CHOOSE_EHAIL, PROMO_CODE_CHOOSE_MANUAL, SUBSIDY, EMAIL_NOTIFICATIONS,
    PAZE_CHECKOUT, MESSAGE, SCHEDULE_RIDE
  }

  /**
   * Built by NavigationController_Factory. The fragment manager is read from the activity once,
   * here, and kept until stop.
   */
  @Inject
  public NavigationController(ArroMainActivity activity, MapFragment mapFragment,
                              LocationController locationController, AnalyticsController analyticsController) {
    this.arroMainActivity = activity;
    fragmentManager = activity.getSupportFragmentManager();
    this.mapFragment = mapFragment;
    this.locationController = locationController;
    this.analyticsController = analyticsController;
    currentState = NavigationState.INIT;
  }

  /**
   * Adds the map fragment to its own frame, separate from main_content_frame where all other
   * screens are placed.
   */
  @Override
  public void initMap() {
    fragmentManager
    		.beginTransaction()
		    .add(R.id.map_content_frame, mapFragment)
		    .commit();
  }

  @Override
  public boolean onBackPressed() {
    Timber.d("BACK PRESSED currentState: %s", currentState);
    switch (currentState) {
      case MAP:
        return mapFragment.onBackPressed();

      case PROMO_CODE_CHOOSE_MANUAL:
        moveToState(NavigationState.MANUAL_PAIR);
        return true;

      case PROFILE_VALIDATE_PHONE:
        moveToState(NavigationState.PROFILE_EDIT);
        return true;

      case PROFILE_EDIT:
        moveToState(NavigationState.PROFILE);
        return true;

      case PAYMENT_VIEW:
      case PAYMENT_CHANGE_DEFAULT_TIP:
      case PAYMENT_NEW_CARD:
      case PAYMENT_ADD_SELECT:
      case PAYMENT_ADD_ACCOUNT:
      case PAYMENT_EDIT_CARD:
        moveToState(NavigationState.PAYMENT);
        return true;

      // These states return to where they came from. Leaving PAZE_CHECKOUT does not overwrite
      // previousState, so for example PAYMENT → PAYMENT_ADD_PAZE → PAZE_CHECKOUT →
      // PAYMENT_NEW_CARD_EHAIL leaves previousState at PAYMENT_ADD_PAZE, and back goes there.
      case PAYMENT_NEW_CARD_EHAIL:

      case PAYMENT_ADD_PAZE:
      case PAZE_CHECKOUT:
        // If previousState is null or equals the current state, moveToState does nothing, but true
        // is still returned.
        moveToState(previousState);
        return true;

      case PROFILE_IMAGE_CROP:
      case PAYMENT_CHANGE_TIP_EHAIL:
        moveToState(previousState);
        return true;

      case SCHEDULED_TRIP_DETAIL:
        moveToState(previousState);
        return true;

      case SCHEDULE_RIDE:

      case TRIP_COMPLETE:
      case MESSAGE:
      case SUBSIDY:
      case SCHEDULED_HISTORY:
      case TRIP_HISTORY:
      case RATE_OUR_APP:
      case PROMOTIONS:
      case PAYMENT_CHANGE_TIP_MANUAL:
        moveToState(NavigationState.MAP);
        return true;

      case PAYMENT_CHANGE_MANUAL_PAIR_CARD:
      case LOCATIONS:
      case MEDALLION:
        moveToState(NavigationState.MAP);
        return true;
      case PROMO_CODE_CHOOSE_EHAIL:
        moveToState(NavigationState.MAP);
        return true;

      case TRIP_DETAIL:
        moveToState(NavigationState.TRIP_HISTORY);
        return true;

      case CHANGE_PASSWORD:
      case ABOUT_US:
      case PRIVACY:
      case TERMS:
      case EMAIL_NOTIFICATIONS:
        moveToState(NavigationState.SETTINGS);
        return true;

      case ADD_SAVED_LOCATION:
      case EDIT_SAVED_LOCATION:
      case SEARCH_SAVED_LOCATION:
        moveToState(NavigationState.LOCATIONS);
        return true;

      case SEARCH_HOUSE_NUMBER:
        moveToState(NavigationState.SEARCH);
        return true;

      // Top-level screens, and screens opened straight from the map, fall back to MAP.
      case SEARCH:
      case PAYMENT_NEW_CARD_PROMPT:
      case SETTINGS:
      case PROFILE:
      case PAYMENT:
      case MANUAL_PAIR:
      case PAYMENT_CHANGE_EHAIL_CARD:
        moveToState(NavigationState.MAP);
        return true;
    }
    return false;
  }

  @Override
  public void moveToState(NavigationState newState) {
    moveToState(newState, emptyProvider);
  }

  @Override
  public void moveToImageCrop() {
    moveToState(NavigationState.PROFILE_IMAGE_CROP);
  }

  /**
   * The provider is expected to yield a PhoneWithCountryCode, which moveToState casts for
   * ChangePhoneVerifyFragment.
   */
  @Override
  public void moveToValidatePhone(Provider<?> provider) {
    moveToState(NavigationState.PROFILE_VALIDATE_PHONE, provider);
  }

  @Override
  public void moveToProfile() {
    moveToState(NavigationState.PROFILE);
  }

  @Override
  public void moveToState(NavigationState newState, Provider<?> provider) {
    // A null target, such as previousState before any move, is ignored.
    if (newState == null) {
      return;
    }
    // Asking for the screen already shown does nothing: no fragment is rebuilt and previousState
    // is kept.
    if (currentState == newState) {
      return;
    }

    // Every case except MAP builds a new fragment. The provider value is cast to the type that
    // fragment takes, so a provider that yields another type throws ClassCastException here.
    Fragment newFragment = null;
    switch (newState) {
      case SCHEDULE_RIDE:
        newFragment = new ScheduleRideFragment();
        break;
      case MESSAGE:
        newFragment = new MessageFragment();
        break;
      case PAYMENT_CHANGE_DEFAULT_TIP:
        newFragment = PaymentChooseTipFragment.newInstance(true, false);
        break;
      case PAYMENT_CHANGE_TIP_EHAIL:
        newFragment = PaymentChooseTipFragment.newInstance(false, false);
        break;
      case PAYMENT_CHANGE_TIP_MANUAL:
        newFragment = PaymentChooseTipFragment.newInstance(false, true);
        break;
      case PAYMENT_CHANGE_EHAIL_CARD:
        newFragment = PaymentChooseFragment.newInstance(false);
        break;
      case PAYMENT_CHANGE_MANUAL_PAIR_CARD:
        newFragment = PaymentChooseFragment.newInstance(true);
        break;
      case PAYMENT_NEW_CARD:
      case PAYMENT_NEW_CARD_EHAIL:
      case PAYMENT_NEW_CARD_PROMPT:
        // One fragment class serves all three card states; only PAYMENT_NEW_CARD_EHAIL passes
        // true.
        newFragment = PaymentAddCardFragment.newInstance(
            (newState == NavigationState.PAYMENT_NEW_CARD_EHAIL));
        break;
      case PAYMENT_ADD_PAZE:
        newFragment = new PaymentAddPazeFragment();
        break;
      case PAZE_CHECKOUT:
        newFragment = PazeFragment.newInstance((String) provider.get());
        break;
      case PAYMENT_VIEW:
        newFragment = PaymentViewCardFragment.newInstance((String) provider.get());
        break;
      case PAYMENT_EDIT_CARD:
        newFragment = PaymentEditCardFragment.newInstance((PaymentMethod) provider.get());
        break;
      case PAYMENT_ADD_SELECT:
        newFragment = new PaymentAddSelectFragment();
        break;
      case PAYMENT_ADD_ACCOUNT:
        newFragment = PaymentAccountFragment.newInstance((PaymentAccountType) provider.get());
        break;
      case PAYMENT:
        newFragment = new PaymentFragment();
        break;
      case MAP:
        newFragment = mapFragment; //use the current instance if we are returning to MAP
        break;
      case TRIP_HISTORY:
        newFragment = ArroTripHistoryFragment.newInstance(false);
        break;
      case SCHEDULED_HISTORY:
        newFragment = ArroTripHistoryFragment.newInstance(true);
        break;
      case TRIP_DETAIL:
        newFragment = TripDetailsFragment.newInstance((OrderHistory) provider.get());
        break;
      case SCHEDULED_TRIP_DETAIL:
        newFragment = ScheduledTripDetailsFragment.newInstance((String) provider.get());
        break;
      case PROFILE:
        newFragment = new ProfileViewFragment();
        break;
      case PROFILE_EDIT:
        newFragment = new ProfileEditFragment();
        break;
      case PROFILE_IMAGE_CROP:
        newFragment = new ProfileImageCropFragment();
        break;
      case PROFILE_VALIDATE_PHONE:
        newFragment = ChangePhoneVerifyFragment.newInstance((PhoneWithCountryCode) provider.get());
        break;
      case MEDALLION:
        newFragment = MedallionFragment.newInstance((String) provider.get());
        break;
      case SEARCH:
        newFragment = GooglePlaceSearchFragment.newInstance(
                (GooglePlaceSearchFragment.SearchType)provider.get());
        break;
      case TRIP_COMPLETE:
        newFragment = TripCompleteFragment.newInstance((TripReceipt) provider.get());
        break;
      case RATE_OUR_APP:
        newFragment = RateUsFragment.newInstance((String) provider.get());
        break;
      case SETTINGS:
        newFragment = new SettingsFragment();
        break;
      case CHANGE_PASSWORD:
        newFragment = new ArroChangePasswordFragment();
        break;
      case EMAIL_NOTIFICATIONS:
        // Takes no provider value; the policy type and flag are fixed here.
        newFragment = PolicyFragment.newInstance(PolicyController.PolicyType.COMMS, true);
        break;
      case ABOUT_US:
        // The three web screens differ only in their title resource; the string they load comes
        // from the provider.
        newFragment = WebviewFragment.newInstance((String) provider.get(), R.string.about);
        break;
      case PRIVACY:
        newFragment = WebviewFragment.newInstance((String) provider.get(), R.string.privacy_arro);
        break;
      case TERMS:
        newFragment = WebviewFragment.newInstance((String) provider.get(), R.string.tos_arro);
        break;
      case LOCATIONS:
        newFragment = new SavedLocationFragment();
        break;
      case EDIT_SAVED_LOCATION:
        newFragment = EditSavedLocationFragment.newInstance((SavedLocation) provider.get());
        break;
      case ADD_SAVED_LOCATION:
        // Adding uses the no-argument factory, while editing passes in the SavedLocation to
        // change.
        newFragment = EditSavedLocationFragment.newInstance();
        break;
      case SEARCH_HOUSE_NUMBER:
        newFragment = HouseNumberFragment.newInstance((PostalCodeForHouseLookup) provider.get());
        break;
      case MANUAL_PAIR:
        newFragment = new ManualPairFragment();
        break;
      case PROMO_CODE_CHOOSE_EHAIL:
        newFragment = PromoCodeChooseFragment.newInstance(false);
        break;
      case PROMO_CODE_CHOOSE_MANUAL:
        newFragment = PromoCodeChooseFragment.newInstance(true);
        break;
      case PROMOTIONS:
        newFragment = new PromoCodeFragment();
        break;
      case SUBSIDY:
        newFragment = new SubsidyFragment();
        break;
    }
    // States with no case, INIT and SEARCH_SAVED_LOCATION, leave newFragment null, so nothing
    // moves and both states stay as they were.
    if (newFragment != null) {
      moveToFragment(newFragment, newState);
    }
  }

  /**
   * Updates the drawer and action bar, commits the transaction once it holds the fragment change,
   * then sends analytics and updates the states. Once something has been shown, a null or paused
   * activity aborts the move with only a warning, and both states stay as they were.
   */
  private void moveToFragment(Fragment newFragment, NavigationState newState) {
    // Example: INIT→MAP runs with previousState null and MAP→PAYMENT with previousState INIT, so
    // neither is checked; from the third move on the check applies.
    if (previousState != NavigationState.INIT && previousState != null) {
      if (arroMainActivity == null || arroMainActivity.isPaused()) {
        Timber.w("Caught trying to move to state %s from %s but activity was paused",
            newState.toString(),
            previousState != null ? previousState.toString() : "NONE");
        return;
      }
    }
    Timber.d("MOVE TO FRAGMENT %s %s", newState, newFragment.getClass().getSimpleName());
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // The screen currently in the overlay frame, if any; a move to MAP removes it instead of
    // replacing it.
    Fragment oldFragment = fragmentManager.findFragmentById(R.id.main_content_frame);
    if (newState == NavigationState.PROFILE_IMAGE_CROP) {
      arroMainActivity.hideNavDrawer();
    }

    // The drawer hidden on entering the crop screen is shown again when leaving it, unless the
    // screen before the crop was PROFILE.
    if (currentState == NavigationState.PROFILE_IMAGE_CROP &&
        previousState != NavigationState.PROFILE) {
      arroMainActivity.showNavDrawer();
    }

    // The map stays in map_content_frame, so showing it means clearing the overlay frame,
    // resetting the toolbar colour and resuming the map fragment; newFragment, the map itself, is
    // not added.
    if (newState == NavigationState.MAP) {

      manageActionBar(newState);
      if (oldFragment != null) {
        fragmentTransaction.remove(oldFragment);
      }

      ToolbarUtil.setToolbarAndStatusBar(arroMainActivity, null, R.color.neutralFair);

      mapFragment.onSoftResume();
    } else {
      manageActionBar(newState);
      // Coming from MAP, the overlay frame is expected to be empty after the removal above, so add
      // is used; otherwise replace swaps out the current screen.
      if (currentState == NavigationState.MAP) {
        fragmentTransaction.add(R.id.main_content_frame, newFragment);
      } else {
        fragmentTransaction.replace(R.id.main_content_frame, newFragment);
      }
    }

    try {
      // These two states may commit after the activity has saved its state, accepting possible
      // loss; every other state throws in that case.
      if (newState.equals(NavigationState.PROFILE_IMAGE_CROP) || newState.equals(NavigationState.TRIP_COMPLETE) ) {
        fragmentTransaction.commitAllowingStateLoss();
      } else {
        fragmentTransaction.commit();
      }
    } catch (IllegalStateException e) {
      // Rethrown with both state names so the failing move can be identified; the states are not
      // updated.
      throw new IllegalStateException(
          String.format("Tried to move to state %s from %s but activity was paused",
              newState.toString(),
              previousState != null ? previousState.toString() : "NONE"),
          e);
    }

    // Sent only after a commit succeeds, using the enum constant name as the screen name.
    analyticsController.submitScreen(newState.toString());

    // Leaving PAZE_CHECKOUT keeps the earlier previousState, so the checkout screen never becomes
    // a back target from the screen after it.
    if (currentState != NavigationState.PAZE_CHECKOUT) {
      previousState = currentState;
    }
    currentState = newState;
  }

  /**
   * analyticsController is kept. Afterwards, a move with previousState past INIT stops at the
   * null-activity check with only a warning.
   */
  @Override
  public void stop() {
    arroMainActivity = null;
    mapFragment = null;
    fragmentManager = null;
    locationController = null;
  }

  public NavigationState getCurrentState() {
    return currentState;
  }

  /**
   * Changes only the recorded state: no fragment moves and previousState is untouched. This shifts
   * what onBackPressed and the repeated-target check in moveToState see.
   */
  public void setCurrentState(NavigationState state) {
    currentState = state;
  }

  /**
   * Hides the support action bar for the listed states and shows it for every other state; for
   * example, SETTINGS hides it while ABOUT_US shows it. A missing action bar is skipped, and the
   * list is rebuilt on each call.
   */
  public void manageActionBar(NavigationState tempState)
  {
    List<NavigationState> navigationStateArrayList = new ArrayList<>(Arrays.asList(
            MAP,
            PAZE_CHECKOUT,
            PAYMENT_CHANGE_MANUAL_PAIR_CARD,
            PAYMENT_CHANGE_EHAIL_CARD,
            PAYMENT_ADD_PAZE,
            PAYMENT_NEW_CARD,
            PAYMENT_NEW_CARD_EHAIL,
            PAYMENT_CHANGE_DEFAULT_TIP,
            PAYMENT_CHANGE_TIP_MANUAL,
            PAYMENT_CHANGE_TIP_EHAIL,
            PAYMENT,
            PAYMENT_EDIT_CARD,
            SETTINGS,
            EMAIL_NOTIFICATIONS,
            PROFILE,
            PROFILE_EDIT,
            MESSAGE,
            TRIP_HISTORY,
            SCHEDULED_HISTORY,
            PAYMENT_ADD_ACCOUNT,
            SUBSIDY,
            TRIP_DETAIL,
            PROFILE_VALIDATE_PHONE,
            SCHEDULE_RIDE,
            SCHEDULED_TRIP_DETAIL

    )
    );
    ActionBar tempActionbar = arroMainActivity.getSupportActionBar();

   if(navigationStateArrayList.contains(tempState)) {
      if (tempActionbar != null) {
        tempActionbar.hide();
      }
    } else {
    if (tempActionbar != null) {
      tempActionbar.show();
    }
  }}
}
