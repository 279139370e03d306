package com.melrelio.arro.di.components;

import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroTripHistoryFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_EditSavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_GooglePlaceSearchFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_HouseNumberFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_RateUsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduleRideFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduledTripDetailsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SubsidyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripCompleteFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripDetailsFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_ChooseTipFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment;
import com.melrelio.arro.fragment.ArroTripHistoryFragment;
import com.melrelio.arro.fragment.EditSavedLocationFragment;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment;
import com.melrelio.arro.fragment.HouseNumberFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PazeFragment;
import com.melrelio.arro.fragment.PromoCodeChooseFragment;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.RateUsFragment;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment;
import com.melrelio.arro.fragment.SavedLocationFragment;
import com.melrelio.arro.fragment.ScheduleRideFragment;
import com.melrelio.arro.fragment.ScheduledTripDetailsFragment;
import com.melrelio.arro.fragment.SubsidyFragment;
import com.melrelio.arro.fragment.TripCompleteFragment;
import com.melrelio.arro.fragment.TripDetailsFragment;
import dagger.internal.Preconditions;

/**
 * Every nested class below has a private constructor, so only code inside this class can create
 * the factories, builders and subcomponents that wire activities and fragments into the
 * application graph.
 */
public final class DaggerApplicationComponent {

  /**
   * Tied to a registration activity subcomponent rather than the main one, so a
   * RegistrationChooseTipFragment is injected with bindings from that activity graph plus the
   * application graph.
   */
  private static final class RegistrationChooseTipFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory {
    /**
     * Both parents are kept so the created subcomponent can reach bindings at each level. They are
     * final, so one factory serves any number of create calls without changing which parents it
     * hands on.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    /**
     * Neither parent is null-checked here; whatever the enclosing class passes in is stored as
     * given.
     */
    private RegistrationChooseTipFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent create(RegistrationChooseTipFragment instance) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, rather
      // than later during injection. The return value is ignored and the same reference is passed
      // on.
      Preconditions.checkNotNull(instance);
      // There is no caching. Every call builds a new subcomponent, so two fragment instances never
      // share one.
      return new RegistrationChooseTipFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same contract as the choose-tip factory, for RegistrationPaymentSetupFragment. It also hangs
   * off the registration activity parent, not the main activity one.
   */
  private static final class RegistrationPaymentSetupFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentSetupFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent create(RegistrationPaymentSetupFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationPaymentSetupFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Unlike the fragment factories, the activity subcomponent is made through a builder.
   * seedInstance must be called before build, and the builder holds mutable state between the two
   * calls.
   */
  private static final class RegistrationActivitySubcomponentBuilder extends RegistrationActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Stays null until seedInstance runs; build refuses to proceed while it is null.
     */
    private RegistrationActivity seedInstance;

    private RegistrationActivitySubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(RegistrationActivity instance) {
      // A null activity is rejected at once and never reaches build. A second call replaces the
      // earlier instance, so the last one wins.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RegistrationActivitySubcomponent build() {
      // Throws IllegalStateException naming RegistrationActivity if seedInstance was never called,
      // so the subcomponent is never built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationActivity.class);
      // Each build makes a new subcomponent. Calling build twice on one builder yields two
      // separate subcomponents sharing the same activity.
      return new RegistrationActivitySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  /**
   * From here on every factory takes a MainActivitySubcomponentImpl as parent, so these fragments
   * get main-activity bindings and none from the registration graph.
   */
  private static final class TripCompleteFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TripCompleteFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent create(TripCompleteFragment instance) {
      // Same null guard as the registration factories: a null TripCompleteFragment throws here,
      // before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new TripCompleteFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class SubsidyFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SubsidyFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent create(SubsidyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubsidyFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The class name differs in form from its neighbours, but the contract is the same. create takes
   * a PaymentAccountFragment, rejects null and returns a new subcomponent on each call.
   */
  private static final class MFBM_PAF_PaymentAccountFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MFBM_PAF_PaymentAccountFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent create(PaymentAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MFBM_PAF_PaymentAccountFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class ScheduleRideFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ScheduleRideFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent create(ScheduleRideFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleRideFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class ScheduledTripDetailsFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ScheduledTripDetailsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent create(ScheduledTripDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduledTripDetailsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class TripDetailsFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TripDetailsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent create(TripDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TripDetailsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class GooglePlaceSearchFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private GooglePlaceSearchFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent create(GooglePlaceSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GooglePlaceSearchFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * As with the payment-account factory above, only the class name differs in form. create takes a
   * PromoCodeFragment under the same rules.
   */
  private static final class MFBM_PCF_PromoCodeFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MFBM_PCF_PromoCodeFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent create(PromoCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MFBM_PCF_PromoCodeFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class SavedLocationFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SavedLocationFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent create(SavedLocationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SavedLocationFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class EditSavedLocationFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EditSavedLocationFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent create(EditSavedLocationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditSavedLocationFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class ArroTripHistoryFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ArroTripHistoryFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent create(ArroTripHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArroTripHistoryFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class HouseNumberFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private HouseNumberFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent create(HouseNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HouseNumberFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class PazeFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PazeFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent create(PazeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PazeFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class RateUsFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RateUsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent create(RateUsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RateUsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Has a factory and subcomponent type of its own, apart from the PromoCodeFragment ones, so the
   * two fragments never share a subcomponent instance.
   */
  private static final class PromoCodeChooseFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PromoCodeChooseFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent create(PromoCodeChooseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PromoCodeChooseFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }
}
