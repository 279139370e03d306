package com.melrelio.arro.di.components;

import com.melrelio.arro.arrolib.fragment.MessageFragment;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment_MembersInjector;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroTripHistoryFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_EditSavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_HouseNumberFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MessageFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseTipFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PolicyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileEditFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_RateUsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SettingsFragment;
import com.melrelio.arro.fragment.ArroTripHistoryFragment;
import com.melrelio.arro.fragment.ArroTripHistoryFragment_MembersInjector;
import com.melrelio.arro.fragment.ChooseTipFragment_MembersInjector;
import com.melrelio.arro.fragment.EditSavedLocationFragment;
import com.melrelio.arro.fragment.EditSavedLocationFragment_MembersInjector;
import com.melrelio.arro.fragment.HouseNumberFragment;
import com.melrelio.arro.fragment.HouseNumberFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentChooseTipFragment;
import com.melrelio.arro.fragment.PaymentChooseTipFragment_MembersInjector;
import com.melrelio.arro.fragment.PazeFragment;
import com.melrelio.arro.fragment.PazeFragment_MembersInjector;
import com.melrelio.arro.fragment.PolicyFragment;
import com.melrelio.arro.fragment.PolicyFragment_MembersInjector;
import com.melrelio.arro.fragment.PromoCodeChooseFragment;
import com.melrelio.arro.fragment.PromoCodeChooseFragment_MembersInjector;
import com.melrelio.arro.fragment.RateUsFragment;
import com.melrelio.arro.fragment.RateUsFragment_MembersInjector;
import com.melrelio.arro.fragment.SavedLocationFragment;
import com.melrelio.arro.fragment.SavedLocationFragment_MembersInjector;
import com.melrelio.arro.fragment.SettingsFragment;
import com.melrelio.arro.fragment.SettingsFragment_MembersInjector;

/**
 * Holds one nested subcomponent per fragment type. Each reads its dependencies from two parents:
 * the application component for app-wide controllers and the main activity subcomponent for
 * controllers tied to that activity. A fragment needing an activity-level controller can therefore
 * only be injected under a MainActivitySubcomponentImpl.
 */
public final class DaggerApplicationComponent {

  /**
   * Subcomponent for MessageFragment, created with both parents like the others in this class.
   */
  private static final class MessageFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent {
    private final MessageFragmentSubcomponentImpl messageFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Its fields are filled only when inject is called, so
     * building the subcomponent alone leaves the fragment untouched.
     */
    private MessageFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MessageFragment messageFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    /**
     * Entry point of the subcomponent interface. The helper's return value is not needed here.
     */
    @Override
    public void inject(MessageFragment messageFragment) {
      injectMessageFragment(messageFragment);
    }
  }

  private static final class ProfileEditFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent {
    private final ProfileEditFragmentSubcomponentImpl profileEditFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProfileEditFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ProfileEditFragment profileEditFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment(profileEditFragment);
    }

    /**
     * Each get() asks the application component's provider at inject time. Whether the same
     * instance comes back across fragments depends on that provider's scope, not on this method.
     */
    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ProfileEditFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }


  private static final class PolicyFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent {
    private final PolicyFragmentSubcomponentImpl policyFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PolicyFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PolicyFragment policyFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(PolicyFragment policyFragment) {
      injectPolicyFragment(policyFragment);
    }

    /**
     * Mixes parents: the policy controller comes from the main activity subcomponent, while the
     * profile, order and busy dialog controllers come from the application component. Moving this
     * fragment out from under the activity subcomponent would cut it off from
     * policyControllerProvider.
     */
    private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
      PolicyFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      PolicyFragment_MembersInjector.injectPolicyController(instance, mainActivitySubcomponentImpl.policyControllerProvider.get());
      PolicyFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      PolicyFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  private static final class PaymentChooseTipFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent {
    private final PaymentChooseTipFragmentSubcomponentImpl paymentChooseTipFragmentSubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentChooseTipFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentChooseTipFragment paymentChooseTipFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(PaymentChooseTipFragment paymentChooseTipFragment) {
      injectPaymentChooseTipFragment(paymentChooseTipFragment);
    }

    /**
     * Two injectors run on the same instance. The ChooseTipFragment injector runs first and the
     * PaymentChooseTipFragment injector runs second.
     */
    private PaymentChooseTipFragment injectPaymentChooseTipFragment(
        PaymentChooseTipFragment instance) {
      // Both injectors set an order controller and a profile controller. Where they write the same
      // field, the later call decides the final value, so keep this order if the two ever receive
      // different objects.
      ChooseTipFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      // The profile controller here comes from arroProfileControllerProvider, not from the
      // profileControllerProvider used by the profile, policy and settings fragments.
      ChooseTipFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectNavigationController(instance, mainActivitySubcomponentImpl.navigationControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectMapController(instance, mainActivitySubcomponentImpl.mapControllerProvider.get());
      // This is the second get() on orderControllerProvider in this method. If that provider is
      // unscoped, the two injectors can each hold a different order controller.
      PaymentChooseTipFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SettingsFragment settingsFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * The policy controller comes from the main activity subcomponent. The other four, including
     * the market controller from provideMarketControllerProvider, come from the application
     * component.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      SettingsFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      SettingsFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      SettingsFragment_MembersInjector.injectPolicyController(instance, mainActivitySubcomponentImpl.policyControllerProvider.get());
      SettingsFragment_MembersInjector.injectMarketController(instance, applicationComponentImpl.provideMarketControllerProvider.get());
      return instance;
    }
  }

  private static final class PromoCodeChooseFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent {
    private final PromoCodeChooseFragmentSubcomponentImpl promoCodeChooseFragmentSubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PromoCodeChooseFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PromoCodeChooseFragment promoCodeChooseFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(PromoCodeChooseFragment promoCodeChooseFragment) {
      injectPromoCodeChooseFragment(promoCodeChooseFragment);
    }

    /**
     * All three dependencies come from the application component, so this fragment needs nothing
     * bound to the activity.
     */
    private PromoCodeChooseFragment injectPromoCodeChooseFragment(PromoCodeChooseFragment instance) {
      PromoCodeChooseFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PromoCodeChooseFragment_MembersInjector.injectPromoController(instance, applicationComponentImpl.promoControllerProvider.get());
      PromoCodeChooseFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      return instance;
    }
  }

  private static final class PazeFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent {
    private final PazeFragmentSubcomponentImpl pazeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PazeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PazeFragment pazeFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(PazeFragment pazeFragment) {
      injectPazeFragment(pazeFragment);
    }

    /**
     * Its only dependency comes from the main activity subcomponent. Injection therefore depends
     * on that activity's subcomponent being the parent.
     */
    private PazeFragment injectPazeFragment(PazeFragment instance) {
      PazeFragment_MembersInjector.injectPazeController(instance, mainActivitySubcomponentImpl.pazeControllerProvider.get());
      return instance;
    }
  }

  private static final class RateUsFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent {
    private final RateUsFragmentSubcomponentImpl rateUsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RateUsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RateUsFragment rateUsFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(RateUsFragment rateUsFragment) {
      injectRateUsFragment(rateUsFragment);
    }

    /**
     * Both controllers come from the application component. The trip controller is the same
     * provider that feeds ArroTripHistoryFragment.
     */
    private RateUsFragment injectRateUsFragment(RateUsFragment instance) {
      RateUsFragment_MembersInjector.injectRateUsController(instance, applicationComponentImpl.rateUsControllerProvider.get());
      RateUsFragment_MembersInjector.injectTripController(instance, applicationComponentImpl.tripControllerProvider.get());
      return instance;
    }
  }

  private static final class HouseNumberFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent {
    private final HouseNumberFragmentSubcomponentImpl houseNumberFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private HouseNumberFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        HouseNumberFragment houseNumberFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(HouseNumberFragment houseNumberFragment) {
      injectHouseNumberFragment(houseNumberFragment);
    }

    /**
     * Both dependencies come from the main activity subcomponent. The location selection provider
     * is shared with ArroTripHistoryFragment, so the two fragments see one instance only if that
     * provider is scoped to the activity.
     */
    private HouseNumberFragment injectHouseNumberFragment(HouseNumberFragment instance) {
      HouseNumberFragment_MembersInjector.injectPlaceSearchController(instance, mainActivitySubcomponentImpl.providePlaceSearchControllerProvider.get());
      HouseNumberFragment_MembersInjector.injectLocationSelectionController(instance, mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      return instance;
    }
  }

  private static final class ArroTripHistoryFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent {
    private final ArroTripHistoryFragmentSubcomponentImpl arroTripHistoryFragmentSubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ArroTripHistoryFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ArroTripHistoryFragment arroTripHistoryFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ArroTripHistoryFragment arroTripHistoryFragment) {
      injectArroTripHistoryFragment(arroTripHistoryFragment);
    }

    private ArroTripHistoryFragment injectArroTripHistoryFragment(
        ArroTripHistoryFragment instance) {
      // Five dependencies come from the application component and one, the location selection
      // controller, from the main activity subcomponent. Each get() runs once per inject call, so
      // injecting the same fragment again fetches all six anew.
      ArroTripHistoryFragment_MembersInjector.injectTripController(instance, applicationComponentImpl.tripControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectConsumerClient(instance, applicationComponentImpl.consumerClientProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectLocationSelectionController(instance, mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      return instance;
    }
  }

  private static final class EditSavedLocationFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent {
    private final EditSavedLocationFragmentSubcomponentImpl
        editSavedLocationFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EditSavedLocationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        EditSavedLocationFragment editSavedLocationFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(EditSavedLocationFragment editSavedLocationFragment) {
      injectEditSavedLocationFragment(editSavedLocationFragment);
    }

    /**
     * The saved location controller comes from the same activity-level provider used by
     * SavedLocationFragment. Whether the list and edit screens share one instance depends on that
     * provider's scope.
     */
    private EditSavedLocationFragment injectEditSavedLocationFragment(
        EditSavedLocationFragment instance) {
      EditSavedLocationFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      EditSavedLocationFragment_MembersInjector.injectSavedLocationController(instance, mainActivitySubcomponentImpl.savedLocationControllerProvider.get());
      return instance;
    }
  }

  private static final class SavedLocationFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SavedLocationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SavedLocationFragment savedLocationFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SavedLocationFragment savedLocationFragment) {
      injectSavedLocationFragment(savedLocationFragment);
    }

    /**
     * Same two dependencies as EditSavedLocationFragment, injected in the opposite order. Each
     * call sets its own member from its own provider.
     */
    private SavedLocationFragment injectSavedLocationFragment(SavedLocationFragment instance) {
      SavedLocationFragment_MembersInjector.injectSavedLocationController(instance, mainActivitySubcomponentImpl.savedLocationControllerProvider.get());
      SavedLocationFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }
}
