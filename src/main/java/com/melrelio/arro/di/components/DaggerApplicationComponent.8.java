package com.melrelio.arro.di.components;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.ArroMainActivity_MembersInjector;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.activity.MainActivity_MembersInjector;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.CancelScheduledDialogController;
import com.melrelio.arro.controller.ConfirmationController;
import com.melrelio.arro.controller.DataCollectorController;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.LocationSelectionFinishedController;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.NotificationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PlaceSearchController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.controller.ScheduledMarkerController;
import com.melrelio.arro.controller.TripCompletedDialogController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_GooglePlaceSearchFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduleRideFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduledTripDetailsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SubsidyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripCompleteFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripDetailsFragment;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment_MembersInjector;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.PromoCodeFragment_MembersInjector;
import com.melrelio.arro.fragment.SavedLocationFragment;
import com.melrelio.arro.fragment.ScheduleRideFragment;
import com.melrelio.arro.fragment.ScheduleRideFragment_MembersInjector;
import com.melrelio.arro.fragment.ScheduledTripDetailsFragment;
import com.melrelio.arro.fragment.ScheduledTripDetailsFragment_MembersInjector;
import com.melrelio.arro.fragment.SubsidyFragment;
import com.melrelio.arro.fragment.SubsidyFragment_MembersInjector;
import com.melrelio.arro.fragment.TripCompleteFragment;
import com.melrelio.arro.fragment.TripCompleteFragment_MembersInjector;
import com.melrelio.arro.fragment.TripDetailsFragment;
import com.melrelio.arro.fragment.TripDetailsFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Subcomponent implementations that inject the main activity and its fragments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent {

  // Injects ArroMainActivity. The four providers held here belong to this activity subcomponent,
  // not to the application component, so their bindings live and die with it. Fragment
  // subcomponents read further activity-level providers through their reference to this class.
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<MainProfileImageController> mainProfileImageControllerProvider;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<PolicyController> policyControllerProvider;

    private Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public void inject(ArroMainActivity activity) {
      injectArroMainActivity(activity);
    }

    /**
     * Superclass members (MainActivity_MembersInjector) are set before the ArroMainActivity ones,
     * matching the order of the class hierarchy. Where both classes declare a field of the same
     * type, the subclass call runs last and sets its own field without undoing the superclass one.
     */
    private ArroMainActivity injectArroMainActivity(ArroMainActivity instance) {
      // Every value is fetched at injection time through Provider.get(). Whether a call returns a
      // new or shared instance depends on how the binding is scoped, not on this method.
      MainActivity_MembersInjector.injectProfileController(instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      MainActivity_MembersInjector.injectLocationController(instance, (LocationController) applicationComponentImpl.provideLocationControllerProvider.get());
      MainActivity_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      MainActivity_MembersInjector.injectPermissionController(instance, (PermissionController) applicationComponentImpl.permissionControllerProvider.get());
      MainActivity_MembersInjector.injectDataCollectorController(instance, (DataCollectorController) applicationComponentImpl.dataCollectorControllerProvider.get());
      // LocationController is requested a second time here rather than reused from the call above.
      // Each get() resolves separately, so these two fields hold one shared instance only if that
      // binding is scoped.
      ArroMainActivity_MembersInjector.injectLocationController(instance, (LocationController) applicationComponentImpl.provideLocationControllerProvider.get());
      // This comes from the activity-level provider, not applicationComponentImpl, so no cast is
      // needed. The application-level providers are raw types, which is why every other get() here
      // is cast.
      ArroMainActivity_MembersInjector.injectProfileImageController(instance, mainProfileImageControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTripController(instance, (TripController) applicationComponentImpl.tripControllerProvider.get());
      // BusyDialogController is likewise fetched twice, once for each class level; the same
      // scoping caveat applies.
      ArroMainActivity_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTripCompletedDialogController(instance, tripCompletedDialogControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTokenInvalidHandler(instance, (TokenInvalidHandler) applicationComponentImpl.invalidHandlerProvider.get());
      ArroMainActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
      ArroMainActivity_MembersInjector.injectGeocodeClient(instance, (GoogleGeocodeClient) applicationComponentImpl.googleGeocodeClientProvider.get());
      ArroMainActivity_MembersInjector.injectNotificationController(instance, (NotificationController) applicationComponentImpl.notificationControllerProvider.get());
      ArroMainActivity_MembersInjector.injectArroGeoClient(instance, (ArroGeoClient) applicationComponentImpl.arroGeoClientProvider.get());
      ArroMainActivity_MembersInjector.injectPolicyController(instance, policyControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTokenController(instance, (TokenController) applicationComponentImpl.tokenControllerProvider.get());
      // This dispatching injector is what lets the fragments hosted by this activity reach the
      // fragment subcomponents below. Without it, those fragments have no path to injection.
      ArroMainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ArroMainActivity_MembersInjector.injectMessageController(instance, (MessageController) applicationComponentImpl.messageControllerProvider.get());
      return instance;
    }
  }

  // Injects TripCompleteFragment. It keeps both parent components so a binding can come from
  // either application scope or activity scope.
  private static final class TripCompleteFragmentSubcomponentImpl implements MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent {
    private final TripCompleteFragmentSubcomponentImpl tripCompleteFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted to match the factory signature, but it is not stored.
     * Injection uses the instance later passed to inject.
     */
    private TripCompleteFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TripCompleteFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(TripCompleteFragment fragment) {
      injectTripCompleteFragment(fragment);
    }

    /**
     * Each value is read straight from an application-level provider, so nothing here depends on
     * the hosting activity's subcomponent.
     */
    private TripCompleteFragment injectTripCompleteFragment(TripCompleteFragment instance) {
      TripCompleteFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      TripCompleteFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      TripCompleteFragment_MembersInjector.injectTripController(instance, (TripController) applicationComponentImpl.tripControllerProvider.get());
      return instance;
    }
  }

  // Injects SubsidyFragment. This subcomponent mixes application-scoped and activity-scoped
  // bindings.
  private static final class SubsidyFragmentSubcomponentImpl implements MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent {
    private final SubsidyFragmentSubcomponentImpl subsidyFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SubsidyFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SubsidyFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SubsidyFragment fragment) {
      injectSubsidyFragment(fragment);
    }

    /**
     * The consumer client, order and busy controllers come from the application component. Only
     * the location-selection controller is tied to the activity.
     */
    private SubsidyFragment injectSubsidyFragment(SubsidyFragment instance) {
      SubsidyFragment_MembersInjector.injectConsumerClient(instance, (ConsumerClient) applicationComponentImpl.consumerClientProvider.get());
      // LocationSelectionFinishedController comes from the activity subcomponent, so every
      // fragment of the same activity draws from that activity's provider. It is not drawn from
      // one shared across the application.
      SubsidyFragment_MembersInjector.injectLocationSelectionFinishedController(instance, (LocationSelectionFinishedController) mainActivitySubcomponentImpl.locationSelectionFinishedControllerProvider.get());
      SubsidyFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      SubsidyFragment_MembersInjector.injectBusyController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Injects PaymentAccountFragment. It needs only application-level bindings; the activity
  // reference is kept but never read here.
  private static final class MFBM_PAF_PaymentAccountFragmentSubcomponentImpl implements MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent {
    private final MFBM_PAF_PaymentAccountFragmentSubcomponentImpl mFBM_PAF_PaymentAccountFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MFBM_PAF_PaymentAccountFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PaymentAccountFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(PaymentAccountFragment fragment) {
      injectPaymentAccountFragment(fragment);
    }

    /**
     * Both values are cast because the application-level providers are raw.
     */
    private PaymentAccountFragment injectPaymentAccountFragment(PaymentAccountFragment instance) {
      PaymentAccountFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAccountFragment_MembersInjector.injectPaymentController(instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      return instance;
    }
  }

  // Injects ScheduleRideFragment.
  private static final class ScheduleRideFragmentSubcomponentImpl implements MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent {
    private final ScheduleRideFragmentSubcomponentImpl scheduleRideFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ScheduleRideFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ScheduleRideFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ScheduleRideFragment fragment) {
      injectScheduleRideFragment(fragment);
    }

    private ScheduleRideFragment injectScheduleRideFragment(ScheduleRideFragment instance) {
      ScheduleRideFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      // ConfirmationController is the only activity-level dependency of this fragment. Moving its
      // binding to the application component would change which provider supplies it.
      ScheduleRideFragment_MembersInjector.injectConfirmationController(instance, (ConfirmationController) mainActivitySubcomponentImpl.confirmationControllerProvider.get());
      ScheduleRideFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Injects ScheduledTripDetailsFragment. It draws the most bindings from the activity
  // subcomponent of all the fragment subcomponents in this file.
  private static final class ScheduledTripDetailsFragmentSubcomponentImpl implements MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent {
    private final ScheduledTripDetailsFragmentSubcomponentImpl scheduledTripDetailsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ScheduledTripDetailsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ScheduledTripDetailsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ScheduledTripDetailsFragment fragment) {
      injectScheduledTripDetailsFragment(fragment);
    }

    private ScheduledTripDetailsFragment injectScheduledTripDetailsFragment(ScheduledTripDetailsFragment instance) {
      ScheduledTripDetailsFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      ScheduledTripDetailsFragment_MembersInjector.injectTripController(instance, (TripController) applicationComponentImpl.tripControllerProvider.get());
      ScheduledTripDetailsFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      ScheduledTripDetailsFragment_MembersInjector.injectPaymentController(instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      // The last three controllers here all come from the activity subcomponent. The first four
      // come from application-level providers.
      ScheduledTripDetailsFragment_MembersInjector.injectLocationSelectionController(instance, (LocationSelectionController) mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      ScheduledTripDetailsFragment_MembersInjector.injectCancelScheduledDialogController(instance, (CancelScheduledDialogController) mainActivitySubcomponentImpl.cancelScheduledDialogControllerProvider.get());
      ScheduledTripDetailsFragment_MembersInjector.injectScheduledMarkerController(instance, (ScheduledMarkerController) mainActivitySubcomponentImpl.scheduledMarkerControllerProvider.get());
      return instance;
    }
  }

  // Injects TripDetailsFragment.
  private static final class TripDetailsFragmentSubcomponentImpl implements MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent {
    private final TripDetailsFragmentSubcomponentImpl tripDetailsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TripDetailsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TripDetailsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(TripDetailsFragment fragment) {
      injectTripDetailsFragment(fragment);
    }

    /**
     * LocationSelectionController is read from the same activity provider that
     * ScheduledTripDetailsFragment uses. The two fragments therefore share whatever instance
     * policy that provider has.
     */
    private TripDetailsFragment injectTripDetailsFragment(TripDetailsFragment instance) {
      TripDetailsFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectTripController(instance, (TripController) applicationComponentImpl.tripControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectLocationSelectionController(instance, (LocationSelectionController) mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      return instance;
    }
  }

  // Injects GooglePlaceSearchFragment.
  private static final class GooglePlaceSearchFragmentSubcomponentImpl implements MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent {
    private final GooglePlaceSearchFragmentSubcomponentImpl googlePlaceSearchFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private GooglePlaceSearchFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, GooglePlaceSearchFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(GooglePlaceSearchFragment fragment) {
      injectGooglePlaceSearchFragment(fragment);
    }

    private GooglePlaceSearchFragment injectGooglePlaceSearchFragment(GooglePlaceSearchFragment instance) {
      // The place-search and map controllers both come from the activity subcomponent. Only the
      // busy dialog controller is application-level.
      GooglePlaceSearchFragment_MembersInjector.injectPlaceSearchController(instance, (PlaceSearchController) mainActivitySubcomponentImpl.providePlaceSearchControllerProvider.get());
      GooglePlaceSearchFragment_MembersInjector.injectMapController(instance, (MapController) mainActivitySubcomponentImpl.mapControllerProvider.get());
      GooglePlaceSearchFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Injects PromoCodeFragment. It needs only application-level bindings.
  private static final class MFBM_PCF_PromoCodeFragmentSubcomponentImpl implements MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent {
    private final MFBM_PCF_PromoCodeFragmentSubcomponentImpl mFBM_PCF_PromoCodeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MFBM_PCF_PromoCodeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PromoCodeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(PromoCodeFragment fragment) {
      injectPromoCodeFragment(fragment);
    }

    /**
     * The promo controller is injected before the busy dialog controller. Each call sets its own
     * field, so the order carries no dependency between them.
     */
    private PromoCodeFragment injectPromoCodeFragment(PromoCodeFragment instance) {
      PromoCodeFragment_MembersInjector.injectPromoController(instance, (PromoController) applicationComponentImpl.promoControllerProvider.get());
      PromoCodeFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Injects SavedLocationFragment. Like the others, it keeps references to both enclosing
  // components.
  private static final class SavedLocationFragmentSubcomponentImpl implements MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent {
    private final SavedLocationFragmentSubcomponentImpl savedLocationFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SavedLocationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SavedLocationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Delegates to a private helper, following the same pattern as every other subcomponent in
     * this file.
     */
    @Override
    public void inject(SavedLocationFragment fragment) {
      injectSavedLocationFragment(fragment);
    }

  }
}
