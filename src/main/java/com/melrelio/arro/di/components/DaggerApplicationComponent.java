/*
 * Builds the app's dependency graph in three levels. One application component owns the long-lived
 * clients and controllers. Below it are subcomponents for the main, registration, splash and
 * signup activities, and one small subcomponent per fragment type. builder(), application(...) and
 * build() create ApplicationComponentImpl, whose initialize wires every provider in dependency
 * order; ArroApplication is then injected with a DispatchingAndroidInjector keyed by activity
 * class. When an activity is injected, its builder is seeded with the activity and builds a
 * subcomponent, which offers per-fragment factories through its own dispatching map. Fragment
 * subcomponents keep both parents and read their scoped providers, so each DoubleCheck-backed
 * object is shared by everyone using that component.
 */
package com.melrelio.arro.di.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.ArroApplication_MembersInjector;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.ArroMainActivity_MembersInjector;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.activity.RegistrationActivity_MembersInjector;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.activity.SignupActivity_MembersInjector;
import com.melrelio.arro.activity.SplashActivity;
import com.melrelio.arro.activity.SplashActivity_MembersInjector;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.CallClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.ConsumerClient_Factory;
import com.melrelio.arro.api.ConsumerImageClient;
import com.melrelio.arro.api.ConsumerImageClient_Factory;
import com.melrelio.arro.api.PaymentClient;
import com.melrelio.arro.api.PazeClient;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.ActivityLifecycleController_Factory;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.activity.MainActivity_MembersInjector;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.api.MarketClient;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.controller.NetworkErrorController_Factory;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.PermissionController_Factory;
import com.melrelio.arro.arrolib.controller.PersistentBusyDialogController;
import com.melrelio.arro.arrolib.controller.PersistentBusyDialogController_Factory;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupController_Factory;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController_Factory;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController_Factory;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.TokenController_Factory;
import com.melrelio.arro.arrolib.fragment.ChangePasswordFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment;
import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.MessageFragment;
import com.melrelio.arro.arrolib.fragment.MessageFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyForgotPasswordFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyFragment;
import com.melrelio.arro.arrolib.fragment.VerifyFragment_MembersInjector;
import com.melrelio.arro.arrolib.util.TokenInterceptor;
import com.melrelio.arro.arrolib.util.TokenInterceptor_Factory;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.AnalyticsController;
import com.melrelio.arro.controller.AnalyticsController_Factory;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.ArroMarketController_Factory;
import com.melrelio.arro.controller.ArroPasswordResetController;
import com.melrelio.arro.controller.ArroPasswordResetController_Factory;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroProfileController_Factory;
import com.melrelio.arro.controller.ArroRegistrationController;
import com.melrelio.arro.controller.ArroRegistrationController_Factory;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController_Factory;
import com.melrelio.arro.controller.AvailabilityController;
import com.melrelio.arro.controller.AvailabilityController_Factory;
import com.melrelio.arro.controller.AwsSqsController;
import com.melrelio.arro.controller.AwsSqsController_Factory;
import com.melrelio.arro.controller.CancelScheduledDialogController;
import com.melrelio.arro.controller.CancelScheduledDialogController_Factory;
import com.melrelio.arro.controller.CancelTripDialogController;
import com.melrelio.arro.controller.CancelTripDialogController_Factory;
import com.melrelio.arro.controller.CheckinConfirmController;
import com.melrelio.arro.controller.CheckinConfirmController_Factory;
import com.melrelio.arro.controller.ConfirmationController;
import com.melrelio.arro.controller.ConfirmationController_Factory;
import com.melrelio.arro.controller.ConfirmationMarkerController;
import com.melrelio.arro.controller.ConfirmationMarkerController_Factory;
import com.melrelio.arro.controller.ConfirmationSearchController;
import com.melrelio.arro.controller.ConfirmationSearchController_Factory;
import com.melrelio.arro.controller.ConsumerGoogleLocationController;
import com.melrelio.arro.controller.ConsumerGoogleLocationController_Factory;
import com.melrelio.arro.controller.ContactSupportButtonController;
import com.melrelio.arro.controller.ContactSupportButtonController_Factory;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.CyberSourceController_Factory;
import com.melrelio.arro.controller.DataCollectorController;
import com.melrelio.arro.controller.DataCollectorController_Factory;
import com.melrelio.arro.controller.DriverMessageController;
import com.melrelio.arro.controller.DriverMessageController_Factory;
import com.melrelio.arro.controller.FareController;
import com.melrelio.arro.controller.FareController_Factory;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.LocationSelectionController_Factory;
import com.melrelio.arro.controller.LocationSelectionFinishedController;
import com.melrelio.arro.controller.LocationSelectionFinishedController_Factory;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.MainProfileImageController_Factory;
import com.melrelio.arro.controller.ManualPairController;
import com.melrelio.arro.controller.ManualPairController_Factory;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.MapController_Factory;
import com.melrelio.arro.controller.MarkerController;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.MessageController_Factory;
import com.melrelio.arro.controller.MessageParser;
import com.melrelio.arro.controller.MessageParser_Factory;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.NavigationController_Factory;
import com.melrelio.arro.controller.NotificationController;
import com.melrelio.arro.controller.NotificationController_Factory;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.OrderController_Factory;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PaymentController_Factory;
import com.melrelio.arro.controller.PazeController;
import com.melrelio.arro.controller.PazeController_Factory;
import com.melrelio.arro.controller.PlaceSearchController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.PolicyController_Factory;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.controller.PromoController_Factory;
import com.melrelio.arro.controller.PromoViewController;
import com.melrelio.arro.controller.PromoViewController_Factory;
import com.melrelio.arro.controller.PubnubMessageController;
import com.melrelio.arro.controller.PubnubMessageController_Factory;
import com.melrelio.arro.controller.RateUsController;
import com.melrelio.arro.controller.RateUsController_Factory;
import com.melrelio.arro.controller.RegistrationProfileImageController;
import com.melrelio.arro.controller.RegistrationProfileImageController_Factory;
import com.melrelio.arro.controller.RequestingOrderController;
import com.melrelio.arro.controller.RequestingOrderController_Factory;
import com.melrelio.arro.controller.RequestingVehicleAnimationController;
import com.melrelio.arro.controller.RequestingVehicleAnimationController_Factory;
import com.melrelio.arro.controller.SavedLocationController;
import com.melrelio.arro.controller.SavedLocationController_Factory;
import com.melrelio.arro.controller.ScheduledMarkerController;
import com.melrelio.arro.controller.ScheduledMarkerController_Factory;
import com.melrelio.arro.controller.TelemetryController;
import com.melrelio.arro.controller.TelemetryController_Factory;
import com.melrelio.arro.controller.TripCompletedDialogController;
import com.melrelio.arro.controller.TripCompletedDialogController_Factory;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.controller.TripController_Factory;
import com.melrelio.arro.controller.TripProgressController;
import com.melrelio.arro.controller.TripProgressController_Factory;
import com.melrelio.arro.controller.UpfrontPricingDialogController;
import com.melrelio.arro.controller.UpfrontPricingDialogController_Factory;
import com.melrelio.arro.controller.model.CameraController;
import com.melrelio.arro.controller.model.CameraController_Factory;
import com.melrelio.arro.controller.model.LocationSelectionSearchController;
import com.melrelio.arro.controller.model.LocationSelectionSearchController_Factory;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroChangePasswordFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroTripHistoryFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ChangePhoneVerifyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_EditSavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_GooglePlaceSearchFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_HouseNumberFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ManualPairFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MapFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MessageFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddPazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseTipFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentEditCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentViewCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PolicyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileEditFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileViewFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_RateUsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduleRideFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduledTripDetailsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SettingsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SubsidyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripCompleteFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripDetailsFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_ChooseTipFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PromoCodeFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPhoneFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationVerifyFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_CreateAccountFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_PhoneConfirmationFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_SignupFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_SignupPhoneFragment;
import com.melrelio.arro.di.modules.ApplicationModule;
import com.melrelio.arro.di.modules.ApplicationModule_ArroAuthClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ArroCallClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ArroGeoClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ArroPaymentClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_BusyDialogControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_GeocodeClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_GoogleGeocodeClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_InvalidHandlerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_MarketClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_PazeClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_PicassoFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProfileClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProfileControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideAuthGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideAuthRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideBadgerGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideBaseConfigurationFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideCallRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideClientHeaderInterceptorFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideConfigurationFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideConsumerGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideConsumerRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGeoRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGoogleGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGooglePlaceClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGooglePlaceRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGoogleRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideLocationControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideLoggerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideMarketControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvidePaymentRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvidePazeAuthRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvidePazeRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideSharedPreferencesFactory;
import com.melrelio.arro.di.modules.MainActivityModule_ContextFactory;
import com.melrelio.arro.di.modules.MainActivityModule_ProvideMarkerControllerFactory;
import com.melrelio.arro.di.modules.MainActivityModule_ProvidePlaceSearchControllerFactory;
import com.melrelio.arro.fragment.ArroChangePasswordFragment;
import com.melrelio.arro.fragment.ArroTripHistoryFragment;
import com.melrelio.arro.fragment.ArroTripHistoryFragment_MembersInjector;
import com.melrelio.arro.fragment.ChooseTipFragment_MembersInjector;
import com.melrelio.arro.fragment.CodeConfirmationFragment;
import com.melrelio.arro.fragment.CodeConfirmationFragment_MembersInjector;
import com.melrelio.arro.fragment.CreateAccountFragment;
import com.melrelio.arro.fragment.CreateAccountFragment_MembersInjector;
import com.melrelio.arro.fragment.EditSavedLocationFragment;
import com.melrelio.arro.fragment.EditSavedLocationFragment_MembersInjector;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment_MembersInjector;
import com.melrelio.arro.fragment.HouseNumberFragment;
import com.melrelio.arro.fragment.HouseNumberFragment_MembersInjector;
import com.melrelio.arro.fragment.ManualPairFragment;
import com.melrelio.arro.fragment.ManualPairFragment_MembersInjector;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.fragment.MapFragment_Factory;
import com.melrelio.arro.fragment.MapFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentAddCardFragment;
import com.melrelio.arro.fragment.PaymentAddCardFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentAddPazeFragment;
import com.melrelio.arro.fragment.PaymentAddPazeFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentChooseFragment;
import com.melrelio.arro.fragment.PaymentChooseFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentChooseTipFragment;
import com.melrelio.arro.fragment.PaymentChooseTipFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentEditCardFragment;
import com.melrelio.arro.fragment.PaymentEditCardFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentFragment;
import com.melrelio.arro.fragment.PaymentFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentViewCardFragment;
import com.melrelio.arro.fragment.PaymentViewCardFragment_MembersInjector;
import com.melrelio.arro.fragment.PazeFragment;
import com.melrelio.arro.fragment.PazeFragment_MembersInjector;
import com.melrelio.arro.fragment.PolicyFragment;
import com.melrelio.arro.fragment.PolicyFragment_MembersInjector;
import com.melrelio.arro.fragment.PromoCodeChooseFragment;
import com.melrelio.arro.fragment.PromoCodeChooseFragment_MembersInjector;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.PromoCodeFragment_MembersInjector;
import com.melrelio.arro.fragment.RateUsFragment;
import com.melrelio.arro.fragment.RateUsFragment_MembersInjector;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment_MembersInjector;
import com.melrelio.arro.fragment.RegistrationPaymentFragment;
import com.melrelio.arro.fragment.RegistrationPaymentFragment_MembersInjector;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment_MembersInjector;
import com.melrelio.arro.fragment.SavedLocationFragment;
import com.melrelio.arro.fragment.SavedLocationFragment_MembersInjector;
import com.melrelio.arro.fragment.ScheduleRideFragment;
import com.melrelio.arro.fragment.ScheduleRideFragment_MembersInjector;
import com.melrelio.arro.fragment.ScheduledTripDetailsFragment;
import com.melrelio.arro.fragment.ScheduledTripDetailsFragment_MembersInjector;
import com.melrelio.arro.fragment.SettingsFragment;
import com.melrelio.arro.fragment.SettingsFragment_MembersInjector;
import com.melrelio.arro.fragment.SignupFragment;
import com.melrelio.arro.fragment.SignupFragment_MembersInjector;
import com.melrelio.arro.fragment.SignupPhoneFragment;
import com.melrelio.arro.fragment.SignupPhoneFragment_MembersInjector;
import com.melrelio.arro.fragment.SubsidyFragment;
import com.melrelio.arro.fragment.SubsidyFragment_MembersInjector;
import com.melrelio.arro.fragment.TripCompleteFragment;
import com.melrelio.arro.fragment.TripCompleteFragment_MembersInjector;
import com.melrelio.arro.fragment.TripDetailsFragment;
import com.melrelio.arro.fragment.TripDetailsFragment_MembersInjector;
import com.melrelio.arro.fragment.payment_select.BasePaymentAddSelectFragment_MembersInjector;
import com.melrelio.arro.fragment.payment_select.PaymentAddSelectFragment;
import com.melrelio.arro.fragment.payment_select.RegistrationPaymentAddSelectFragment;
import com.melrelio.arro.util.ArroTokenInvalidHandler;
import com.melrelio.arro.util.ArroTokenInvalidHandler_Factory;
import com.melrelio.arro.util.DisplayUncaughtExceptionHandler;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * The unchecked suppression covers the generic Provider fields and factory calls that the compiler
 * cannot check.
 *
 * Holds the subcomponent implementations for registration fragments and the main activity. Every
 * fragment subcomponent reads its dependencies from the ApplicationComponentImpl passed in at
 * construction, so those fragments share the application-level bindings.
 *
 * The Class DaggerApplicationComponent.
 *
 * Outer holder for the component graph; the nested activity subcomponent reaches application-wide
 * bindings through applicationComponentImpl.
 *
 * Subcomponent implementations that inject the main activity and its fragments.
 *
 * Holds one nested subcomponent per fragment type. Each reads its dependencies from two parents:
 * the application component for app-wide controllers and the main activity subcomponent for
 * controllers tied to that activity. A fragment needing an activity-level controller can therefore
 * only be injected under a MainActivitySubcomponentImpl.
 *
 * Holds the per-fragment injectors. Each one copies dependencies from the application-level
 * providers, and some also from the activity-level providers, into a fragment's fields. Each
 * fragment type is reached only through its own subcomponent interface.
 *
 * Every nested class below has a private constructor, so only code inside this class can create
 * the factories, builders and subcomponents that wire activities and fragments into the
 * application graph.
 *
 * This class holds the concrete factories and the builder that wire ArroMainActivity and its
 * fragments. Every member is private and nested, so outside code reaches them only through the
 * interfaces they implement.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ALL"
})
public final class DaggerApplicationComponent {
  // No instance of the outer class is ever needed. All state lives in the nested
  // ApplicationComponentImpl, and the static builder() is the only way outside code obtains a
  // graph.
  private DaggerApplicationComponent() {
  }

  // Each call returns a new, empty Builder. Building two of them gives two unrelated graphs, each
  // with its own DoubleCheck singletons such as its own OkHttpClient and OrderController. Nothing
  // here caches a component across calls, so the caller must keep the one it builds.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the Application, before the component is constructed. The
  // ApplicationModule cannot be set: build() always makes a fresh one, so module-provided bindings
  // cannot be replaced through this builder.
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Null until application(...) runs; build() checks it and will not construct the component
     * while it is still null.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument throws NullPointerException here, so the error shows at the setter rather
      // than later in build(). Calling the setter again replaces the stored value, and only the
      // last one reaches the component.
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so the setter and build() can be chained in one expression.
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException naming Application.class when application(...) was never
      // called. That is the only requirement this builder enforces.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The module created here goes to initialize, and every ApplicationModule factory captures
      // it. So all module-provided bindings of this graph come from one module object, and there
      // is a new module per built component.
      return new ApplicationComponentImpl(new ApplicationModule(), application);
    }
  }

  /**
   * Holds one Provider per binding. Every scoped provider here lives as long as this component,
   * so each wrapped object is built at most once per component instance.
   *
   * Holds the application-wide providers that every activity and fragment subcomponent below
   * reaches through its applicationComponentImpl reference.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Same object as this, kept in its own field so code elsewhere in the component can refer to
     * it by name.
     *
     * Self-reference passed to the subcomponent builders so each activity subcomponent reads
     * the scoped providers of this same component.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Kept as a plain field beside applicationProvider because displayUncaughtExceptionHandler
     * passes the Application straight to the handler's constructor rather than through a provider.
     */
    private final Application application;

    /**
     * Wraps the exact Application given to the builder; every get() returns that same object. Most
     * factories below that need an Android context take this provider.
     */
    private Provider<Application> applicationProvider;

    /**
     * The central consumer REST client. It sits on the dependency loop with the profile
     * controller, which is why arroProfileControllerProvider is a DelegateFactory during
     * initialize. Profile, market, payment, order, trip and many fragment injections read this one
     * provider.
     */
    private Provider<ConsumerClient> consumerClientProvider;

    private Provider<PazeClient> pazeClientProvider;

    private Provider<ConsumerImageClient> consumerImageClientProvider;

    private Provider<ArroGeoClient> arroGeoClientProvider;

    private Provider<CallClient> arroCallClientProvider;

    private Provider<PaymentClient> arroPaymentClientProvider;

    private Provider<GooglePlaceClient> provideGooglePlaceClientProvider;

    /**
     * Paze flows use two distinct Retrofit instances, this one and providePazeRetrofitProvider,
     * and PazeClient receives both. Like the other Retrofit providers, both are built from the
     * configuration, the shared OkHttpClient and the consumer Gson.
     */
    private Provider<Retrofit> providePazeAuthRetrofitProvider;

    /**
     * Payment, call, geo and consumer Retrofit instances each get their own scoped provider. All
     * use the consumer Gson and the one OkHttpClient, so they differ only in what the module
     * builds from the configuration.
     */
    private Provider<Retrofit> providePaymentRetrofitProvider;

    private Provider<Retrofit> provideCallRetrofitProvider;

    private Provider<Retrofit> provideGeoRetrofitProvider;

    private Provider<Retrofit> provideConsumerRetrofitProvider;

    /**
     * The auth Retrofit is the only one built with the auth Gson instead of the consumer Gson; the
     * auth client receives both.
     */
    private Provider<Retrofit> provideAuthRetrofitProvider;

    private Provider<Retrofit> providePazeRetrofitProvider;

    /**
     * Four separate Gson providers exist: consumer, Google, auth and badger. Each is scoped, so
     * all users of one share a single instance, but the four never share instances with each
     * other.
     */
    private Provider<Gson> provideConsumerGsonProvider;

    private Provider<Gson> provideGoogleGsonProvider;

    private Provider<Gson> provideAuthGsonProvider;

    private Provider<Gson> provideBadgerGsonProvider;

    /**
     * Google geocode and Google place calls each have their own Retrofit. Both use the Google Gson
     * and the shared client, and neither reads the app configuration.
     */
    private Provider<Retrofit> provideGoogleRetrofitProvider;

    private Provider<Retrofit> provideGooglePlaceRetrofitProvider;

    /**
     * Built from the base configuration and the auth Gson. The same instance is passed to the
     * OkHttpClient and to Picasso, so API calls and image loading share one interceptor object.
     */
    private Provider<TokenInterceptor> tokenInterceptorProvider;

    /**
     * The header interceptor needs the configuration and LocationController. It is installed in
     * the OkHttpClient and in Picasso next to the token interceptor.
     */
    private Provider<Interceptor> provideClientHeaderInterceptorProvider;

    /**
     * Root configuration object, read from SharedPreferences. provideBaseConfigurationProvider is
     * derived from it, so both configuration types trace back to this single ArroAppConfiguration
     * provider.
     */
    private Provider<ArroAppConfiguration> provideConfigurationProvider;

    /**
     * One OkHttpClient for the whole component. Every Retrofit provider and ConsumerImageClient
     * take this provider, so they all share its two interceptors.
     */
    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Timber.Tree> provideLoggerProvider;

    private Provider<GeocodeClient> geocodeClientProvider;

    private Provider<GoogleGeocodeClient> googleGeocodeClientProvider;

    private Provider<AuthClient> arroAuthClientProvider;

    /**
     * The module builds the LocationController binding from ConsumerGoogleLocationController. Code
     * that asks for LocationController and code that asks for the concrete class read different
     * providers with one common source.
     */
    private Provider<LocationController> provideLocationControllerProvider;

    private Provider<AvailabilityController> availabilityControllerProvider;

    /**
     * AppConfiguration binding derived from the ArroAppConfiguration provider. The token
     * interceptor, the token controller, the profile image controllers and the uncaught exception
     * handler take this base type.
     */
    private Provider<AppConfiguration> provideBaseConfigurationProvider;

    /**
     * TokenInvalidHandler binding made from ArroTokenInvalidHandler. NetworkErrorController,
     * ConfirmationController, MapController and ArroMainActivity all receive this one scoped
     * instance.
     */
    private Provider<TokenInvalidHandler> invalidHandlerProvider;

    private Provider<TokenController> tokenControllerProvider;

    /**
     * First assigned a DelegateFactory and given its real DoubleCheck delegate later, because
     * ArroProfileController sits on a loop through ConsumerClient and the token-invalid handler.
     * Factories created between those two points hold the delegate object, not the final provider.
     */
    private Provider<ArroProfileController> arroProfileControllerProvider;

    private Provider<ArroMarketController> arroMarketControllerProvider;

    private Provider<PaymentController> paymentControllerProvider;

    private Provider<PromoController> promoControllerProvider;

    /**
     * Also a DelegateFactory during initialize, because OrderController and ArroMarketController
     * depend on each other. One side has to be wired before the other exists.
     */
    private Provider<OrderController> orderControllerProvider;

    /**
     * MarketController binding made by the module from ArroMarketController. PromoController,
     * FareController, CyberSourceController and several fragments use this provider rather than
     * the concrete one.
     */
    private Provider<MarketController> provideMarketControllerProvider;

    private Provider<MarketClient> marketClientProvider;

    private Provider<MessageParser> messageParserProvider;

    private Provider<RateUsController> rateUsControllerProvider;

    private Provider<TelemetryController> telemetryControllerProvider;

    private Provider<ArroTokenInvalidHandler> arroTokenInvalidHandlerProvider;

    private Provider<ActivityLifecycleController> activityLifecycleControllerProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<AwsSqsController> awsSqsControllerProvider;

    /**
     * ProfileController binding made by the module from arroProfileControllerProvider. Fragments
     * from the arrolib package get this type, while the tip, payment-choose and registration setup
     * fragments get ArroProfileController directly.
     */
    private Provider<ProfileController> profileControllerProvider;

    private Provider<ProfileClient> profileClientProvider;

    /**
     * BusyDialogController binding made from PersistentBusyDialogController. Being scoped, every
     * activity and fragment here that injects a busy dialog controller shares one object.
     */
    private Provider<BusyDialogController> busyDialogControllerProvider;

    private Provider<PersistentBusyDialogController> persistentBusyDialogControllerProvider;

    private Provider<NetworkErrorController> networkErrorControllerProvider;

    /**
     * SharedPreferences from the module; the configuration reads it, so it is the first scoped
     * provider created.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<NotificationController> notificationControllerProvider;

    private Provider<DriverMessageController> driverMessageControllerProvider;

    private Provider<PermissionController> permissionControllerProvider;

    private Provider<DataCollectorController> dataCollectorControllerProvider;

    private Provider<ConsumerGoogleLocationController> consumerGoogleLocationControllerProvider;

    private Provider<MessageController> messageControllerProvider;

    private Provider<PubnubMessageController> pubnubMessageControllerProvider;

    private Provider<TripController> tripControllerProvider;

    private Provider<CyberSourceController> cyberSourceControllerProvider;

    private Provider<FareController> fareControllerProvider;

    private Provider<AnalyticsController> analyticsControllerProvider;

    /**
     * These four are plain anonymous providers, not DoubleCheck, so every get() makes a new
     * subcomponent builder. That is how each activity instance gets its own subcomponent and its
     * own activity-level singletons.
     */
    private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<RegistrationActivitySubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    private Provider<SignupActivitySubcomponent.Builder> signupActivitySubcomponentBuilderProvider;

    /**
     * Provider fields stay null until initialize finishes, so nothing may call get() on this
     * component before the constructor returns. build() ensures that by handing out only the
     * finished object.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        Application applicationParam) {
      // Stored before initialize runs so the field is set whenever any code in the component reads
      // it.
      this.application = applicationParam;
      // All wiring happens here. The module and the Application go in as parameters and are not
      // kept as separate fields beyond application.
      initialize(applicationModuleParam, applicationParam);
    }

    /**
     * Not scoped: each call makes a new handler. Its four get() calls create the base
     * configuration, ArroProfileController, OrderController and LocationController on first use,
     * so calling this early forces much of the graph into existence.
     */
    private DisplayUncaughtExceptionHandler displayUncaughtExceptionHandler() {
      return new DisplayUncaughtExceptionHandler(
          application,
          provideBaseConfigurationProvider.get(),
          arroProfileControllerProvider.get(),
          orderControllerProvider.get(),
          provideLocationControllerProvider.get());
    }

    /**
     * Keys are the four activity classes. Values are the builder providers cast through raw
     * Provider to fit the wildcard value type. ImmutableMap.of throws IllegalArgumentException on
     * a duplicate key, so listing an activity twice fails when this method runs.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ArroMainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider, RegistrationActivity.class, (Provider) registrationActivitySubcomponentBuilderProvider, SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider, SignupActivity.class, (Provider) signupActivitySubcomponentBuilderProvider);
    }

    /**
     * Makes a new DispatchingAndroidInjector per call from the class-keyed map and an empty
     * string-keyed map. Lookup therefore works only by the injected object's class.
     * SplashActivity's subcomponent also uses this method, so only the four activity classes
     * resolve there.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns every provider field. Order matters: each create(...) stores the provider object the
     * field holds at that moment, so a field must be set before any later line passes it. A
     * still-null field would be stored silently and fail with NullPointerException on first get().
     * Two loops are closed with DelegateFactory: ArroProfileController and OrderController.
     */
    private void initialize(ApplicationModule applicationModuleParam,
        Application applicationParam) {
      // Every later provider that needs the Application takes this one. InstanceFactory.create
      // rejects null, though the builder has already guaranteed a non-null value.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // SharedPreferences must exist before the configuration provider, because the configuration
      // factory takes it as input.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, applicationProvider));
      // Every client, Retrofit and several controllers take this provider, so it has to be
      // assigned before nearly everything below.
      this.provideConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigurationFactory.create(applicationModuleParam, provideSharedPreferencesProvider));
      // PermissionController needs only the Application. It comes this early because the Google
      // location controller a few lines down depends on it.
      this.permissionControllerProvider = DoubleCheck.provider(PermissionController_Factory.create(applicationProvider));
      // The logger's only input is the module; ArroApplication is its sole consumer in this
      // component.
      this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModuleParam));
      // Depends on provideConfigurationProvider from two lines up. The token interceptor on the
      // next lines needs this base type.
      this.provideBaseConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideBaseConfigurationFactory.create(applicationModuleParam, provideConfigurationProvider));
      this.provideAuthGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthGsonFactory.create(applicationModuleParam));
      // Needs both the base configuration and the auth Gson assigned just before, so neither may
      // move below this line.
      this.tokenInterceptorProvider = DoubleCheck.provider(TokenInterceptor_Factory.create(provideBaseConfigurationProvider, provideAuthGsonProvider));
      // Built from the Application and PermissionController. The module turns it into the
      // LocationController binding on the next line.
      this.consumerGoogleLocationControllerProvider = DoubleCheck.provider(ConsumerGoogleLocationController_Factory.create(applicationProvider, permissionControllerProvider));
      // The header interceptor and many controllers need LocationController, so it is resolved
      // before the network stack is built.
      this.provideLocationControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationControllerFactory.create(applicationModuleParam, consumerGoogleLocationControllerProvider));
      // Depends on configuration and LocationController, so it cannot come earlier than either.
      this.provideClientHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideClientHeaderInterceptorFactory.create(applicationModuleParam, applicationProvider, provideConfigurationProvider, provideLocationControllerProvider));
      // Picasso gets the same token and header interceptor instances as the OkHttpClient on the
      // following lines, since both are scoped.
      this.picassoProvider = DoubleCheck.provider(ApplicationModule_PicassoFactory.create(applicationModuleParam, applicationProvider, tokenInterceptorProvider, provideClientHeaderInterceptorProvider));
      this.provideConsumerGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideConsumerGsonFactory.create(applicationModuleParam));
      // The shared OkHttpClient takes the header and token interceptors. Every Retrofit provider
      // below depends on it, so this must come before them.
      this.provideClientProvider = DoubleCheck.provider(ApplicationModule_ProvideClientFactory.create(applicationModuleParam, applicationProvider, provideClientHeaderInterceptorProvider, tokenInterceptorProvider));
      // The consumer Retrofit feeds ConsumerClient, which in turn closes the profile loop further
      // down.
      this.provideConsumerRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideConsumerRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
      // Pubnub messaging needs only the Application and configuration. The token-invalid handler
      // and MessageController both take it.
      this.pubnubMessageControllerProvider = DoubleCheck.provider(PubnubMessageController_Factory.create(applicationProvider, provideConfigurationProvider));
      // Placeholder for the loop: ArroProfileController needs ConsumerClient, which needs
      // NetworkErrorController, then the token-invalid handler, then ProfileController, which is
      // made from ArroProfileController. Lines up to setDelegate may pass this placeholder but
      // must not call get() on it.
      this.arroProfileControllerProvider = new DelegateFactory<>();
      // Receives the DelegateFactory, not the final provider. That works because nothing asks this
      // provider for a value until the delegate is set.
      this.profileControllerProvider = DoubleCheck.provider(ApplicationModule_ProfileControllerFactory.create(applicationModuleParam, arroProfileControllerProvider));
      // The activity lifecycle controller needs only the Application. The token-invalid handler,
      // NotificationController and the activity navigation controllers use it.
      this.activityLifecycleControllerProvider = DoubleCheck.provider(ActivityLifecycleController_Factory.create(applicationProvider));
      // The token-invalid handler takes pubnub messaging, ProfileController and the lifecycle
      // controller. ProfileController must exist, even backed by a placeholder, before this line.
      this.arroTokenInvalidHandlerProvider = DoubleCheck.provider(ArroTokenInvalidHandler_Factory.create(applicationProvider, provideConfigurationProvider, pubnubMessageControllerProvider, profileControllerProvider, activityLifecycleControllerProvider));
      // The TokenInvalidHandler view of the Arro handler; NetworkErrorController on the next line
      // takes it.
      this.invalidHandlerProvider = DoubleCheck.provider(ApplicationModule_InvalidHandlerFactory.create(applicationModuleParam, arroTokenInvalidHandlerProvider));
      // NetworkErrorController wraps the token-invalid handler, and ConsumerClient on the next
      // line takes it; that is the step that forms the profile loop.
      this.networkErrorControllerProvider = DoubleCheck.provider(NetworkErrorController_Factory.create(applicationProvider, invalidHandlerProvider));
      // ConsumerClient combines the consumer Gson, Retrofit, configuration and
      // NetworkErrorController. Once it exists, the real ArroProfileController can be wired.
      this.consumerClientProvider = DoubleCheck.provider(ConsumerClient_Factory.create(provideConsumerGsonProvider, provideConsumerRetrofitProvider, provideConfigurationProvider, networkErrorControllerProvider));
      // Closes the ArroProfileController loop; from now on get() on the delegate forwards to this
      // DoubleCheck. Dagger's setDelegate throws IllegalStateException if a delegate is already
      // set, so this runs exactly once per component.
      DelegateFactory.setDelegate(arroProfileControllerProvider, DoubleCheck.provider(ArroProfileController_Factory.create(provideConfigurationProvider, consumerClientProvider, applicationProvider)));
      // Auth Retrofit built from the configuration, the shared client and the auth Gson.
      this.provideAuthRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideAuthGsonProvider));
      // The auth client gets its own Retrofit and Gson plus the same NetworkErrorController that
      // ConsumerClient uses.
      this.arroAuthClientProvider = DoubleCheck.provider(ApplicationModule_ArroAuthClientFactory.create(applicationModuleParam, provideConfigurationProvider, provideAuthRetrofitProvider, provideAuthGsonProvider, networkErrorControllerProvider));
      // TokenController takes ProfileController, which now resolves through the delegate set
      // above.
      this.tokenControllerProvider = DoubleCheck.provider(TokenController_Factory.create(provideBaseConfigurationProvider, arroAuthClientProvider, profileControllerProvider));
      this.providePaymentRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvidePaymentRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
      // The payment client follows the same shape as the auth and geo clients: configuration, its
      // own Retrofit, the consumer Gson and NetworkErrorController.
      this.arroPaymentClientProvider = DoubleCheck.provider(ApplicationModule_ArroPaymentClientFactory.create(applicationModuleParam, provideConfigurationProvider, providePaymentRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
      // PaymentController combines the profile controller, the consumer and payment clients, and
      // TokenController. It reads arroProfileControllerProvider, the delegate-backed field.
      this.paymentControllerProvider = DoubleCheck.provider(PaymentController_Factory.create(arroProfileControllerProvider, consumerClientProvider, arroPaymentClientProvider, tokenControllerProvider));
      // The message parser needs only the consumer Gson, so it is created before
      // MessageController.
      this.messageParserProvider = DoubleCheck.provider(MessageParser_Factory.create(provideConsumerGsonProvider));
      this.awsSqsControllerProvider = DoubleCheck.provider(AwsSqsController_Factory.create(consumerClientProvider));
      // MessageController gathers the configuration, parser, pubnub controller, SQS controller and
      // ConsumerClient, all assigned on earlier lines.
      this.messageControllerProvider = DoubleCheck.provider(MessageController_Factory.create(provideConfigurationProvider, messageParserProvider, pubnubMessageControllerProvider, awsSqsControllerProvider, consumerClientProvider));
      // The notification controller needs the Application and the lifecycle controller;
      // OrderController takes it.
      this.notificationControllerProvider = DoubleCheck.provider(NotificationController_Factory.create(applicationProvider, activityLifecycleControllerProvider));
      // MarketClient made by the module from ConsumerClient; ArroMarketController on the following
      // lines needs it.
      this.marketClientProvider = DoubleCheck.provider(ApplicationModule_MarketClientFactory.create(applicationModuleParam, consumerClientProvider));
      // Second loop: ArroMarketController needs OrderController, and OrderController needs
      // ArroMarketController plus PromoController and FareController, which both need the market
      // controller. The placeholder lets the market side be wired first.
      this.orderControllerProvider = new DelegateFactory<>();
      // Takes the OrderController placeholder. Nothing calls get() on it before setDelegate below.
      this.arroMarketControllerProvider = DoubleCheck.provider(ArroMarketController_Factory.create(applicationProvider, marketClientProvider, provideLocationControllerProvider, orderControllerProvider));
      // The MarketController binding for promo, fare and CyberSource code, made from the concrete
      // market controller.
      this.provideMarketControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideMarketControllerFactory.create(applicationModuleParam, arroMarketControllerProvider));
      // PromoController depends on the market binding and ConsumerClient; OrderController needs
      // it, so it precedes setDelegate.
      this.promoControllerProvider = DoubleCheck.provider(PromoController_Factory.create(provideMarketControllerProvider, consumerClientProvider));
      // The image client uses the shared OkHttpClient directly instead of a Retrofit instance.
      this.consumerImageClientProvider = DoubleCheck.provider(ConsumerImageClient_Factory.create(provideClientProvider, provideConfigurationProvider));
      // TripController takes the image client from the line above plus ConsumerClient and
      // TokenController.
      this.tripControllerProvider = DoubleCheck.provider(TripController_Factory.create(applicationProvider, provideConfigurationProvider, consumerClientProvider, consumerImageClientProvider, tokenControllerProvider));
      // FareController needs the market and location controllers; it is the last input
      // OrderController waits for.
      this.fareControllerProvider = DoubleCheck.provider(FareController_Factory.create(consumerClientProvider, tokenControllerProvider, provideMarketControllerProvider, provideLocationControllerProvider));
      // Closes the OrderController loop with a twelve-input factory. Every dependency it lists,
      // including the market, promo, trip and fare controllers, was assigned above, so no further
      // placeholder is needed.
      DelegateFactory.setDelegate(orderControllerProvider, DoubleCheck.provider(OrderController_Factory.create(provideConfigurationProvider, consumerClientProvider, arroProfileControllerProvider, tokenControllerProvider, paymentControllerProvider, messageControllerProvider, notificationControllerProvider, provideLocationControllerProvider, arroMarketControllerProvider, promoControllerProvider, tripControllerProvider, fareControllerProvider)));
      // Each get() returns a new builder bound to this component. The builder holds no activity
      // until seedInstance is called.
      this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
        @Override
        public MainActivitySubcomponent.Builder get() {
          return new MainActivitySubcomponentBuilder(applicationComponentImpl);
        }
      };
      // Same pattern for RegistrationActivity: a new builder per request, all sharing this
      // application component.
      this.registrationActivitySubcomponentBuilderProvider = new Provider<RegistrationActivitySubcomponent.Builder>() {
        @Override
        public RegistrationActivitySubcomponent.Builder get() {
          return new RegistrationActivitySubcomponentBuilder(applicationComponentImpl);
        }
      };
      // SplashActivity builder provider; its subcomponent adds no providers, so the builder only
      // carries the activity to build().
      this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
        @Override
        public SplashActivitySubcomponent.Builder get() {
          return new SplashActivitySubcomponentBuilder(applicationComponentImpl);
        }
      };
      // SignupActivity builder provider; like the other three it is unscoped, so two signup
      // activities get two separate subcomponents.
      this.signupActivitySubcomponentBuilderProvider = new Provider<SignupActivitySubcomponent.Builder>() {
        @Override
        public SignupActivitySubcomponent.Builder get() {
          return new SignupActivitySubcomponentBuilder(applicationComponentImpl);
        }
      };
      // Providers from here on lie outside both loops. They may follow the builder providers
      // because a builder reads this component's fields only when an activity subcomponent
      // initializes, which happens after this method returns.
      this.persistentBusyDialogControllerProvider = DoubleCheck.provider(PersistentBusyDialogController_Factory.create(applicationProvider));
      // BusyDialogController is exposed from the persistent variant assigned on the previous line.
      this.busyDialogControllerProvider = DoubleCheck.provider(ApplicationModule_BusyDialogControllerFactory.create(applicationModuleParam, persistentBusyDialogControllerProvider));
      // ProfileClient made from ConsumerClient; the data collector and both profile image
      // controllers take it.
      this.profileClientProvider = DoubleCheck.provider(ApplicationModule_ProfileClientFactory.create(applicationModuleParam, consumerClientProvider));
      // Depends on ProfileClient from the line above, on PermissionController and on
      // TokenController.
      this.dataCollectorControllerProvider = DoubleCheck.provider(DataCollectorController_Factory.create(profileClientProvider, permissionControllerProvider, tokenControllerProvider));
      this.provideGoogleGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleGsonFactory.create(applicationModuleParam));
      this.provideGoogleRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleRetrofitFactory.create(applicationModuleParam, provideClientProvider, provideGoogleGsonProvider));
      // The Google geocode client uses the Google Gson and Retrofit plus the shared
      // NetworkErrorController. GeocodeClient on the next line is derived from it, so both
      // bindings come from this single instance.
      this.googleGeocodeClientProvider = DoubleCheck.provider(ApplicationModule_GoogleGeocodeClientFactory.create(applicationModuleParam, applicationProvider, provideGoogleRetrofitProvider, provideGoogleGsonProvider, networkErrorControllerProvider));
      this.geocodeClientProvider = DoubleCheck.provider(ApplicationModule_GeocodeClientFactory.create(applicationModuleParam, googleGeocodeClientProvider));
      // Geo API Retrofit and client. AvailabilityController below needs them.
      this.provideGeoRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideGeoRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
      this.arroGeoClientProvider = DoubleCheck.provider(ApplicationModule_ArroGeoClientFactory.create(applicationModuleParam, provideConfigurationProvider, provideGeoRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
      // Availability reads the market and order providers. orderControllerProvider already has its
      // delegate, so no loop arises here.
      this.availabilityControllerProvider = DoubleCheck.provider(AvailabilityController_Factory.create(consumerClientProvider, arroGeoClientProvider, arroMarketControllerProvider, orderControllerProvider, provideLocationControllerProvider, tokenControllerProvider));
      this.provideBadgerGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideBadgerGsonFactory.create(applicationModuleParam));
      // Telemetry is the only consumer of the badger Gson defined just above. It also reads order,
      // profile and location state.
      this.telemetryControllerProvider = DoubleCheck.provider(TelemetryController_Factory.create(provideLocationControllerProvider, orderControllerProvider, arroProfileControllerProvider, provideBadgerGsonProvider, provideConfigurationProvider));
      this.provideGooglePlaceRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideGooglePlaceRetrofitFactory.create(applicationModuleParam, provideClientProvider, provideGoogleGsonProvider));
      // The place client and its Retrofit reuse the Google Gson rather than the consumer one. The
      // main activity's place search controller needs this client.
      this.provideGooglePlaceClientProvider = DoubleCheck.provider(ApplicationModule_ProvideGooglePlaceClientFactory.create(applicationModuleParam, applicationProvider, provideGooglePlaceRetrofitProvider, networkErrorControllerProvider));
      // RateUsController needs only ConsumerClient and configuration.
      this.rateUsControllerProvider = DoubleCheck.provider(RateUsController_Factory.create(consumerClientProvider, provideConfigurationProvider));
      // CyberSourceController takes the Application, configuration, the market binding and
      // ProfileController. Most payment fragments receive this instance.
      this.cyberSourceControllerProvider = DoubleCheck.provider(CyberSourceController_Factory.create(applicationProvider, provideConfigurationProvider, provideMarketControllerProvider, profileControllerProvider));
      this.providePazeRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvidePazeRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
      this.providePazeAuthRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvidePazeAuthRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
      // PazeClient takes two Retrofit instances, the general one and the auth one, both built over
      // the shared OkHttpClient.
      this.pazeClientProvider = DoubleCheck.provider(ApplicationModule_PazeClientFactory.create(applicationModuleParam, provideConfigurationProvider, providePazeRetrofitProvider, providePazeAuthRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
      this.provideCallRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideCallRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
      this.arroCallClientProvider = DoubleCheck.provider(ApplicationModule_ArroCallClientFactory.create(applicationModuleParam, provideConfigurationProvider, provideCallRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
      // DriverMessageController needs the call client from the line above plus ConsumerClient and
      // ArroProfileController.
      this.driverMessageControllerProvider = DoubleCheck.provider(DriverMessageController_Factory.create(arroCallClientProvider, consumerClientProvider, arroProfileControllerProvider));
      // Analytics uses the Application and ProfileController. Registration navigation, main
      // navigation and splash injection read this provider.
      this.analyticsControllerProvider = DoubleCheck.provider(AnalyticsController_Factory.create(applicationProvider, profileControllerProvider));
    }

    /**
     * Entry point used on the application object; the work is done by the private method below.
     */
    @Override
    public void inject(ArroApplication app) {
      injectArroApplication(app);
    }

    /**
     * Fills ArroApplication's fields in order. The Picasso get() builds both interceptors if they
     * are still missing, and the crash handler is a new object per call.
     */
    private ArroApplication injectArroApplication(ArroApplication instance) {
      ArroApplication_MembersInjector.injectAppConfiguration(instance, provideConfigurationProvider.get());
      ArroApplication_MembersInjector.injectPermissionController(instance, permissionControllerProvider.get());
      ArroApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ArroApplication_MembersInjector.injectApplicationPicasso(instance, picassoProvider.get());
      // The handler is built right here, which pulls configuration, profile, order and location
      // controllers into existence during application injection.
      ArroApplication_MembersInjector.injectDisplayUncaughtExceptionHandler(instance, displayUncaughtExceptionHandler());
      // Built from the four-entry activity map, so ArroApplication can route injection only to
      // those four activity classes.
      ArroApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Graph for one SignupActivity, with four fragment factories and four activity-scoped
  // controllers. Its fragments read SignupController from here, so one signup activity and all its
  // fragments share a single controller instance.
  private static final class SignupActivitySubcomponentImpl implements SignupActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Handed to the fragment factories so each fragment subcomponent can read this activity's
     * scoped providers.
     */
    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl = this;

    /**
     * Each of these four providers returns a factory that builds one fragment subcomponent per
     * fragment instance.
     */
    private Provider<SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.Factory> signupFragmentSubcomponentFactoryProvider;

    private Provider<SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.Factory> signupPhoneFragmentSubcomponentFactoryProvider;

    private Provider<SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.Factory> codeConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    /**
     * Holds the SignupActivity this subcomponent was built for. The navigation, signup and
     * notification controllers all receive it.
     */
    private Provider<SignupActivity> seedInstanceProvider;

    /**
     * Activity-scoped navigation controller; SignupController takes it and the activity injects
     * it.
     */
    private Provider<SignupNavigationController> signupNavigationControllerProvider;

    /**
     * PolicyController for this signup activity only; the main activity subcomponent creates a
     * separate one.
     */
    private Provider<PolicyController> policyControllerProvider;

    /**
     * Shared by SignupActivity and all four signup fragments within one activity instance.
     */
    private Provider<SignupController> signupControllerProvider;

    /**
     * Built only from the activity. The activity and CodeConfirmationFragment both receive this
     * same instance.
     */
    private Provider<SignupNotificationsController> signupNotificationsControllerProvider;

    /**
     * Keeps the parent and runs initialize. After that, the activity argument is reachable only
     * through seedInstanceProvider.
     */
    private SignupActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivity signupActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      // Every provider field is set before the constructor returns, so injection called later
      // finds them ready.
      initialize(signupActivityParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Eight entries: the four activity builders from the application component and this
      // activity's four fragment factories. The expected size is only a capacity hint, and a
      // duplicate key would still throw IllegalArgumentException at build().
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(ArroMainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentBuilderProvider).put(RegistrationActivity.class, (Provider) applicationComponentImpl.registrationActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) applicationComponentImpl.splashActivitySubcomponentBuilderProvider).put(SignupActivity.class, (Provider) applicationComponentImpl.signupActivitySubcomponentBuilderProvider).put(SignupFragment.class, (Provider) signupFragmentSubcomponentFactoryProvider).put(SignupPhoneFragment.class, (Provider) signupPhoneFragmentSubcomponentFactoryProvider).put(CodeConfirmationFragment.class, (Provider) codeConfirmationFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, (Provider) createAccountFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector per call, built on this activity's map, so fragments attached to
      // SignupActivity resolve to the signup fragment factories.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The factory providers capture only final fields, so their place in this method does not
     * matter. The controller providers must follow seedInstanceProvider and each other: navigation
     * and policy before SignupController.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final SignupActivity signupActivityParam) {
      // Unscoped: every get() gives a new factory carrying both parents, and each factory builds
      // one subcomponent per fragment.
      this.signupFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.Factory get(
            ) {
          return new SignupFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      this.signupPhoneFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.Factory get(
            ) {
          return new SignupPhoneFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      this.codeConfirmationFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.Factory get(
            ) {
          return new CodeConfirmationFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      this.createAccountFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get(
            ) {
          return new CreateAccountFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      // InstanceFactory rejects null; the builder has already ensured the activity is non-null.
      this.seedInstanceProvider = InstanceFactory.create(signupActivityParam);
      // Navigation depends on the application-level lifecycle controller and on this activity.
      this.signupNavigationControllerProvider = DoubleCheck.provider(SignupNavigationController_Factory.create(applicationComponentImpl.activityLifecycleControllerProvider, seedInstanceProvider));
      // A PolicyController built only from ArroProfileController and scoped to this signup
      // activity.
      this.policyControllerProvider = DoubleCheck.provider(PolicyController_Factory.create(applicationComponentImpl.arroProfileControllerProvider));
      // SignupController takes eleven inputs. The activity, the navigation controller and the
      // policy controller come from this subcomponent; the other eight come from the application
      // component.
      this.signupControllerProvider = DoubleCheck.provider(SignupController_Factory.create(seedInstanceProvider, applicationComponentImpl.provideBaseConfigurationProvider, signupNavigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.profileControllerProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.messageControllerProvider, policyControllerProvider, applicationComponentImpl.provideMarketControllerProvider, applicationComponentImpl.paymentControllerProvider));
      // The notifications controller depends only on the activity.
      this.signupNotificationsControllerProvider = DoubleCheck.provider(SignupNotificationsController_Factory.create(seedInstanceProvider));
    }

    /**
     * Public entry point called with the activity; the work is in the private method below.
     */
    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    /**
     * Sets the activity's fields. The application-level values are the same singletons every other
     * activity receives.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      SignupActivity_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      SignupActivity_MembersInjector.injectNavigationController(instance, signupNavigationControllerProvider.get());
      SignupActivity_MembersInjector.injectSignupController(instance, signupControllerProvider.get());
      SignupActivity_MembersInjector.injectSignupNotificationsController(instance, signupNotificationsControllerProvider.get());
      SignupActivity_MembersInjector.injectAppConfiguration(instance, applicationComponentImpl.provideConfigurationProvider.get());
      SignupActivity_MembersInjector.injectGeocodeClient(instance, applicationComponentImpl.geocodeClientProvider.get());
      // Built last, from this subcomponent's own map. The four signup fragments can be injected
      // only through this injector.
      SignupActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Graph for one RegistrationActivity: ten fragment factories, plus navigation, registration,
  // password-reset and profile-image controllers scoped to this activity. Its fragment
  // subcomponents read only application-level providers.
  private static final class RegistrationActivitySubcomponentImpl implements RegistrationActivitySubcomponent {
    private Provider<RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory> registrationPhoneFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory> registrationPaymentFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory> registrationPaymentSetupFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory> registrationChooseTipFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory> paymentAccountFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory> promoCodeFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory> registrationPaymentAddSelectFragmentSubcomponentFactoryProvider;

    /**
     * Activity-scoped. The registration, password-reset and profile-image controllers all take
     * this provider, so they share one navigation controller per activity.
     */
    private Provider<ArroRegistrationNavigationController> arroRegistrationNavigationControllerProvider;

    private Provider<ArroPasswordResetController> arroPasswordResetControllerProvider;

    /**
     * The main registration flow controller; only the activity receives it.
     */
    private Provider<ArroRegistrationController> arroRegistrationControllerProvider;

    /**
     * Passed to every fragment factory created in initialize, so each factory keeps a reference to
     * this particular registration activity graph.
     */
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Holds the RegistrationActivity; the navigation and registration controllers take it as
     * input.
     */
    private Provider<RegistrationActivity> seedInstanceProvider;

    /**
     * Profile image handling during registration. It uses this activity's navigation controller
     * rather than the main activity's.
     */
    private Provider<RegistrationProfileImageController> registrationProfileImageControllerProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.Factory> registrationVerifyFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.Factory> registrationSharedProfileEditFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory> registrationVerifyForgotPasswordFragmentSubcomponentFactoryProvider;

    /**
     * Stores the parent and wires every provider before returning.
     */
    private RegistrationActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivity registrationActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(registrationActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Fourteen entries: four activity builders and ten registration fragment factories.
      // PaymentAccountFragment and PromoCodeFragment also appear in the main activity map with
      // other factories; each activity builds its own map, so the keys do not collide.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(ArroMainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentBuilderProvider)
      .put(RegistrationActivity.class, (Provider) applicationComponentImpl.registrationActivitySubcomponentBuilderProvider)
      .put(SplashActivity.class, (Provider) applicationComponentImpl.splashActivitySubcomponentBuilderProvider)
      .put(SignupActivity.class, (Provider) applicationComponentImpl.signupActivitySubcomponentBuilderProvider)
      .put(RegistrationPaymentSetupFragment.class, (Provider) registrationPaymentSetupFragmentSubcomponentFactoryProvider)
      .put(RegistrationChooseTipFragment.class, (Provider) registrationChooseTipFragmentSubcomponentFactoryProvider)
      .put(PaymentAccountFragment.class, (Provider) paymentAccountFragmentSubcomponentFactoryProvider)
      .put(RegistrationPaymentAddSelectFragment.class, (Provider) registrationPaymentAddSelectFragmentSubcomponentFactoryProvider)
      .put(RegistrationVerifyFragment.class, (Provider) registrationVerifyFragmentSubcomponentFactoryProvider)
      .put(RegistrationSharedProfileEditFragment.class, (Provider) registrationSharedProfileEditFragmentSubcomponentFactoryProvider)
      .put(RegistrationPhoneFragment.class, (Provider) registrationPhoneFragmentSubcomponentFactoryProvider)
      .put(RegistrationPaymentFragment.class, (Provider) registrationPaymentFragmentSubcomponentFactoryProvider)
      .put(PromoCodeFragment.class, (Provider) promoCodeFragmentSubcomponentFactoryProvider)
      .put(RegistrationVerifyForgotPasswordFragment.class, (Provider) registrationVerifyForgotPasswordFragmentSubcomponentFactoryProvider)
      .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Rebuilt on each call from the map above, with an empty string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The seed comes first and navigation next, since the three controllers after it take the
     * navigation provider. The fragment factory providers capture only final fields and can follow
     * in any order.
     */
    private void initialize(final RegistrationActivity registrationActivityParam) {
      this.seedInstanceProvider = InstanceFactory.create(registrationActivityParam);
      // Navigation takes the lifecycle controller, this activity and the analytics controller.
      this.arroRegistrationNavigationControllerProvider = DoubleCheck.provider(ArroRegistrationNavigationController_Factory.create(applicationComponentImpl.activityLifecycleControllerProvider, seedInstanceProvider, applicationComponentImpl.analyticsControllerProvider));
      // Nine inputs, mixing application-level clients and controllers with this activity and its
      // navigation controller.
      this.arroRegistrationControllerProvider = DoubleCheck.provider(ArroRegistrationController_Factory.create(seedInstanceProvider, applicationComponentImpl.provideConfigurationProvider, applicationComponentImpl.arroAuthClientProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.arroProfileControllerProvider, applicationComponentImpl.tokenControllerProvider, arroRegistrationNavigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider));
      // Password reset shares the auth client, ConsumerClient, TokenController and busy dialog
      // with registration, plus this activity's navigation.
      this.arroPasswordResetControllerProvider = DoubleCheck.provider(ArroPasswordResetController_Factory.create(applicationComponentImpl.arroAuthClientProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.busyDialogControllerProvider, arroRegistrationNavigationControllerProvider));
      // Seven inputs. This is the only registration controller that takes PermissionController and
      // ProfileClient.
      this.registrationProfileImageControllerProvider = DoubleCheck.provider(RegistrationProfileImageController_Factory.create(applicationComponentImpl.applicationProvider, applicationComponentImpl.provideBaseConfigurationProvider, applicationComponentImpl.permissionControllerProvider, applicationComponentImpl.profileControllerProvider, arroRegistrationNavigationControllerProvider, applicationComponentImpl.profileClientProvider, applicationComponentImpl.busyDialogControllerProvider));
      // Each of these ten providers returns a new factory per get() that carries this
      // subcomponent. They differ only in which fragment subcomponent their factory builds.
      this.registrationPaymentSetupFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory get() {
          return new RegistrationPaymentSetupFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationChooseTipFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory get() {
          return new RegistrationChooseTipFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.paymentAccountFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory get() {
          // Builds PaymentAccountFragment subcomponents for this activity. The main activity uses
          // another factory class for the same fragment type.
          return new RFBM_PAF_PaymentAccountFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationPaymentAddSelectFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory get() {
          return new RegistrationPaymentAddSelectFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationVerifyFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.Factory get() {
          return new RegistrationVerifyFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationSharedProfileEditFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.Factory get() {
          return new RegistrationSharedProfileEditFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationPhoneFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory get() {
          return new RegistrationPhoneFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationPaymentFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory get() {
          return new RegistrationPaymentFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.promoCodeFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory get() {
          // Registration-side PromoCodeFragment factory; the main activity maps the same fragment
          // class to its own factory class.
          return new RFBM_PCF_PromoCodeFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationVerifyForgotPasswordFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory get() {
          return new RegistrationVerifyForgotPasswordFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    /**
     * Profile controller, busy dialog, configuration and geocode client come from the application
     * component. Navigation, registration, password-reset and profile-image controllers come from
     * this activity.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      RegistrationActivity_MembersInjector.injectProfileController(instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      RegistrationActivity_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      RegistrationActivity_MembersInjector.injectNavigationController(instance, arroRegistrationNavigationControllerProvider.get());
      RegistrationActivity_MembersInjector.injectRegistrationController(instance, arroRegistrationControllerProvider.get());
      RegistrationActivity_MembersInjector.injectAppConfiguration(instance, (ArroAppConfiguration) applicationComponentImpl.provideConfigurationProvider.get());
      RegistrationActivity_MembersInjector.injectPasswordResetController(instance, arroPasswordResetControllerProvider.get());
      RegistrationActivity_MembersInjector.injectGeocodeClient(instance, (GeocodeClient) applicationComponentImpl.geocodeClientProvider.get());
      RegistrationActivity_MembersInjector.injectProfileImageController(instance, registrationProfileImageControllerProvider.get());
      // Built from the fourteen-entry map, so only registration fragments and the four activities
      // resolve through it.
      RegistrationActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Splash graph with no providers of its own. It only forwards application-level singletons into
  // SplashActivity.
  private static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    /**
     * The activity argument is not stored; nothing in this subcomponent is built from it.
     */
    private SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SplashActivity splashActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Eight controllers and the configuration, all from the application component. The
     * OrderController get() here builds it, with its twelve inputs, if nothing has done so yet.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPermissionController(instance, applicationComponentImpl.permissionControllerProvider.get());
      SplashActivity_MembersInjector.injectTokenController(instance, applicationComponentImpl.tokenControllerProvider.get());
      SplashActivity_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      SplashActivity_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      SplashActivity_MembersInjector.injectMarketController(instance, applicationComponentImpl.arroMarketControllerProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsController(instance, applicationComponentImpl.analyticsControllerProvider.get());
      SplashActivity_MembersInjector.injectAppConfiguration(instance, applicationComponentImpl.provideConfigurationProvider.get());
      SplashActivity_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      // Uses the application component's injector, whose map holds only the four activity classes.
      // No fragment factory is available to SplashActivity.
      SplashActivity_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Subcomponent for one CreateAccountFragment. Its one dependency comes from the signup activity,
  // not from the application component.
  private static final class CreateAccountFragmentSubcomponentImpl implements SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl = this;

    private CreateAccountFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        CreateAccountFragment createAccountFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // The same SignupController instance as the activity and the other signup fragments, because
      // that provider is scoped to SignupActivitySubcomponentImpl.
      CreateAccountFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for CodeConfirmationFragment; both of its fields come from the signup activity's
  // scoped providers.
  private static final class CodeConfirmationFragmentSubcomponentImpl implements SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final CodeConfirmationFragmentSubcomponentImpl codeConfirmationFragmentSubcomponentImpl = this;

    private CodeConfirmationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        CodeConfirmationFragment codeConfirmationFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(CodeConfirmationFragment fragment) {
      injectCodeConfirmationFragment(fragment);
    }

    private CodeConfirmationFragment injectCodeConfirmationFragment(CodeConfirmationFragment instance) {
      // Controllers are fetched at inject time, so a fragment injected after its activity gets
      // objects the activity's injection already created.
      CodeConfirmationFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      // Same notifications controller the SignupActivity received.
      CodeConfirmationFragment_MembersInjector.injectSignupNotificationsController(instance, signupActivitySubcomponentImpl.signupNotificationsControllerProvider.get());
      return instance;
    }
  }

  // Mixes parents: ProfileController from the application component, SignupController from the
  // signup activity.
  private static final class SignupPhoneFragmentSubcomponentImpl implements SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final SignupPhoneFragmentSubcomponentImpl signupPhoneFragmentSubcomponentImpl = this;

    private SignupPhoneFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        SignupPhoneFragment signupPhoneFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(SignupPhoneFragment fragment) {
      injectSignupPhoneFragment(fragment);
    }

    private SignupPhoneFragment injectSignupPhoneFragment(SignupPhoneFragment instance) {
      // ProfileController here is the module binding, not ArroProfileController.
      SignupPhoneFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      SignupPhoneFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for SignupFragment; its two fields come from the same two sources as
  // SignupPhoneFragment's.
  private static final class SignupFragmentSubcomponentImpl implements SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final SignupFragmentSubcomponentImpl signupFragmentSubcomponentImpl = this;

    private SignupFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        SignupFragment signupFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(SignupFragment fragment) {
      injectSignupFragment(fragment);
    }

    private SignupFragment injectSignupFragment(SignupFragment instance) {
      // Fields are filled in injector order: profile first, then signup controller.
      SignupFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      SignupFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      return instance;
    }
  }

  // Built per fragment by its factory; it needs only ProfileController.
  private static final class RegistrationVerifyForgotPasswordFragmentSubcomponentImpl implements RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent {
    private final RegistrationVerifyForgotPasswordFragmentSubcomponentImpl registrationVerifyForgotPasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationVerifyForgotPasswordFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationVerifyForgotPasswordFragment registrationVerifyForgotPasswordFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationVerifyForgotPasswordFragment fragment) {
      injectRegistrationVerifyForgotPasswordFragment(fragment);
    }

    private RegistrationVerifyForgotPasswordFragment injectRegistrationVerifyForgotPasswordFragment(RegistrationVerifyForgotPasswordFragment instance) {
      // VerifyFragment_MembersInjector is also used for RegistrationVerifyFragment, so both
      // fragment types fill this field through one injector.
      VerifyFragment_MembersInjector.injectProfileController(instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      return instance;
    }
  }

  // Registration-side subcomponent for PromoCodeFragment. The main activity has its own for the
  // same fragment type, and both inject the same application-scoped PromoController and busy
  // dialog.
  private static final class RFBM_PCF_PromoCodeFragmentSubcomponentImpl implements RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent {
    private final RFBM_PCF_PromoCodeFragmentSubcomponentImpl rFBM_PCF_PromoCodeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RFBM_PCF_PromoCodeFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        PromoCodeFragment promoCodeFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(PromoCodeFragment fragment) {
      injectPromoCodeFragment(fragment);
    }

    private PromoCodeFragment injectPromoCodeFragment(PromoCodeFragment instance) {
      // PromoController is application-scoped, so a promo entered here is seen by the same
      // controller main-activity fragments use.
      PromoCodeFragment_MembersInjector.injectPromoController(instance, (PromoController) applicationComponentImpl.promoControllerProvider.get());
      PromoCodeFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegistrationPaymentFragment; it needs only CyberSourceController.
  private static final class RegistrationPaymentFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent {
    private final RegistrationPaymentFragmentSubcomponentImpl
        registrationPaymentFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPaymentFragment unusedRegistrationPaymentFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationPaymentFragment fragment) {
      injectRegistrationPaymentFragment(fragment);
    }

    private RegistrationPaymentFragment injectRegistrationPaymentFragment(
        RegistrationPaymentFragment instance) {
      // Same CyberSourceController instance that other payment fragments get, since it is
      // application-scoped.
      RegistrationPaymentFragment_MembersInjector.injectCybersourceController(
          instance, (CyberSourceController) applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegistrationPhoneFragment; its single field is filled from ProfileController.
  private static final class RegistrationPhoneFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent {
    private final RegistrationPhoneFragmentSubcomponentImpl
        registrationPhoneFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPhoneFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPhoneFragment unusedRegistrationPhoneFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationPhoneFragment fragment) {
      injectRegistrationPhoneFragment(fragment);
    }

    private RegistrationPhoneFragment injectRegistrationPhoneFragment(
        RegistrationPhoneFragment instance) {
      RegistrationPhoneFragment_MembersInjector.injectProfileController(
          instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegistrationSharedProfileEditFragment; it takes profile and busy dialog
  // controllers from the application component.
  private static final class RegistrationSharedProfileEditFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent {
    private final RegistrationSharedProfileEditFragmentSubcomponentImpl
        registrationSharedProfileEditFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationSharedProfileEditFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationSharedProfileEditFragment unusedRegistrationSharedProfileEditFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationSharedProfileEditFragment fragment) {
      injectRegistrationSharedProfileEditFragment(fragment);
    }

    private RegistrationSharedProfileEditFragment injectRegistrationSharedProfileEditFragment(
        RegistrationSharedProfileEditFragment instance) {
      RegistrationSharedProfileEditFragment_MembersInjector.injectProfileController(
          instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      RegistrationSharedProfileEditFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegistrationVerifyFragment, filled through the shared verify-fragment
  // injector.
  private static final class RegistrationVerifyFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent {
    private final RegistrationVerifyFragmentSubcomponentImpl
        registrationVerifyFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationVerifyFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationVerifyFragment unusedRegistrationVerifyFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationVerifyFragment fragment) {
      injectRegistrationVerifyFragment(fragment);
    }

    private RegistrationVerifyFragment injectRegistrationVerifyFragment(
        RegistrationVerifyFragment instance) {
      VerifyFragment_MembersInjector.injectProfileController(
          instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      return instance;
    }
  }

  // Fields are set through BasePaymentAddSelectFragment_MembersInjector, the injector the main
  // activity's PaymentAddSelectFragment also uses, so both fragment types receive the same three
  // fields.
  private static final class RegistrationPaymentAddSelectFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent {
    private final RegistrationPaymentAddSelectFragmentSubcomponentImpl
        registrationPaymentAddSelectFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentAddSelectFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPaymentAddSelectFragment unusedRegistrationPaymentAddSelectFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationPaymentAddSelectFragment fragment) {
      injectRegistrationPaymentAddSelectFragment(fragment);
    }

    private RegistrationPaymentAddSelectFragment injectRegistrationPaymentAddSelectFragment(
        RegistrationPaymentAddSelectFragment instance) {
      BasePaymentAddSelectFragment_MembersInjector.injectPaymentController(
          instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectCybersourceController(
          instance, (CyberSourceController) applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  // Registration's PaymentAccountFragment subcomponent: busy dialog and payment controller, both
  // application-level.
  private static final class RFBM_PAF_PaymentAccountFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent {
    private final RFBM_PAF_PaymentAccountFragmentSubcomponentImpl
        rFBM_PAF_PaymentAccountFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RFBM_PAF_PaymentAccountFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        PaymentAccountFragment unusedPaymentAccountFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(PaymentAccountFragment fragment) {
      injectPaymentAccountFragment(fragment);
    }

    private PaymentAccountFragment injectPaymentAccountFragment(PaymentAccountFragment instance) {
      PaymentAccountFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAccountFragment_MembersInjector.injectPaymentController(
          instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegistrationChooseTipFragment. Its fields are filled in two layers:
  // ChooseTipFragment's injector first, then RegistrationChooseTipFragment's.
  private static final class RegistrationChooseTipFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent {
    private final RegistrationChooseTipFragmentSubcomponentImpl
        registrationChooseTipFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationChooseTipFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationChooseTipFragment unusedRegistrationChooseTipFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationChooseTipFragment fragment) {
      injectRegistrationChooseTipFragment(fragment);
    }

    private RegistrationChooseTipFragment injectRegistrationChooseTipFragment(
        RegistrationChooseTipFragment instance) {
      ChooseTipFragment_MembersInjector.injectOrderController(
          instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      // The base-layer profile field and the subclass field set two calls later both get the same
      // ArroProfileController, because the provider is DoubleCheck-scoped.
      ChooseTipFragment_MembersInjector.injectProfileController(
          instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      // Subclass-layer fields follow the base-class ones, so the subclass injector writes its
      // values after ChooseTipFragment's.
      RegistrationChooseTipFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      RegistrationChooseTipFragment_MembersInjector.injectProfileController(
          instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegistrationPaymentSetupFragment, with six application-level dependencies.
  private static final class RegistrationPaymentSetupFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent {
    private final RegistrationPaymentSetupFragmentSubcomponentImpl
        registrationPaymentSetupFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentSetupFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPaymentSetupFragment unusedRegistrationPaymentSetupFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationPaymentSetupFragment fragment) {
      injectRegistrationPaymentSetupFragment(fragment);
    }

    private RegistrationPaymentSetupFragment injectRegistrationPaymentSetupFragment(
        RegistrationPaymentSetupFragment instance) {
      // Six fields in order: payment, profile, busy dialog, promo, CyberSource and configuration.
      // Each get() returns that provider's single instance.
      RegistrationPaymentSetupFragment_MembersInjector.injectPaymentController(
          instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectProfileController(
          instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectPromoController(
          instance, (PromoController) applicationComponentImpl.promoControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectCybersourceController(
          instance, (CyberSourceController) applicationComponentImpl.cyberSourceControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectAppConfiguration(
          instance, (ArroAppConfiguration) applicationComponentImpl.provideConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * All provider fields here are non-final and have no initializers. Each stays null until
   * assigned, so calling get() on one before assignment throws NullPointerException.
   *
   * The Class MainActivitySubcomponentImpl.
   *
   * Dependency graph for one ArroMainActivity. Every DoubleCheck-wrapped provider here yields one
   * instance for the life of this subcomponent, so controllers that ask for the same dependency
   * share it. A new subcomponent for a new activity starts with fresh instances, while the
   * applicationComponentImpl providers stay shared across activities.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Activity-scoped dialog controller. Only ScheduledTripDetailsFragment receives it, built from
     * order, busy dialog and navigation.
     */
    private Provider<CancelScheduledDialogController> cancelScheduledDialogControllerProvider;

    private Provider<CancelTripDialogController> cancelTripDialogControllerProvider;

    private Provider<ConfirmationMarkerController> confirmationMarkerControllerProvider;

    private Provider<ConfirmationSearchController> confirmationSearchControllerProvider;

    private Provider<LocationSelectionFinishedController>
        locationSelectionFinishedControllerProvider;

    private Provider<LocationSelectionController> locationSelectionControllerProvider;

    private Provider<ContactSupportButtonController> contactSupportButtonControllerProvider;

    /**
     * Starts as a DelegateFactory and receives its real provider only after the map fragment and
     * map controller exist.
     */
    private Provider<NavigationController> navigationControllerProvider;

    private Provider<MainProfileImageController> mainProfileImageControllerProvider;

    /**
     * Camera control from order and location state; TripProgressController and MapController share
     * this instance.
     */
    private Provider<CameraController> cameraControllerProvider;

    private Provider<ConfirmationController> confirmationControllerProvider;

    private Provider<LocationSelectionSearchController> locationSelectionSearchControllerProvider;

    private Provider<ManualPairController> manualPairControllerProvider;

    /**
     * MapController collects most other activity-level controllers. GooglePlaceSearchFragment and
     * PaymentChooseTipFragment receive its instance; MapFragment receives the provider itself.
     */
    private Provider<MapController> mapControllerProvider;

    private Provider<CheckinConfirmController> checkinConfirmControllerProvider;

    /**
     * Context made by the module from this activity. The marker and manual-pair controllers use
     * it.
     */
    private Provider<Context> contextProvider;

    /**
     * Unscoped: each get() builds a new MapFragment through MapFragment_Factory rather than
     * returning a shared one. NavigationController receives this provider.
     */
    private Provider<MapFragment> mapFragmentProvider;

    /**
     * Each of these fields provides a Factory rather than a subcomponent, so every fragment
     * instance can get its own subcomponent built from the factory when it is injected.
     *
     * The payment add paze fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory>
        paymentAddPazeFragmentSubcomponentFactoryProvider;

    /**
     * The payment add card fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory>
        paymentAddCardFragmentSubcomponentFactoryProvider;

    /**
     * The payment account fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory>
        paymentAccountFragmentSubcomponentFactoryProvider;

    /**
     * The arro change password fragment subcomponent factory provider.
     *
     * Provider fields stay null until initialize runs; reading one before that gives a
     * NullPointerException rather than an instance.
     */
    private Provider<MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory>
        arroChangePasswordFragmentSubcomponentFactoryProvider;

    /**
     * The message fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory>
        messageFragmentSubcomponentFactoryProvider;

    /**
     * The manual pair fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory>
        manualPairFragmentSubcomponentFactoryProvider;

    /**
     * The edit saved location fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory>
        editSavedLocationFragmentSubcomponentFactoryProvider;

    /**
     * The change phone verify fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory>
        changePhoneVerifyFragmentSubcomponentFactoryProvider;

    /**
     * The house number fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory>
        houseNumberFragmentSubcomponentFactoryProvider;

    /**
     * The arro trip history fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory>
        arroTripHistoryFragmentSubcomponentFactoryProvider;

    /**
     * The google place search fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory>
        googlePlaceSearchFragmentSubcomponentFactoryProvider;

    /**
     * The map fragment subcomponent factory sits here alongside mapFragmentProvider, which
     * supplies a MapFragment itself rather than a factory.
     *
     * The map fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    /**
     * The seed instance provider.
     */
    private Provider<ArroMainActivity> seedInstanceProvider;

    /**
     * The payment fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

    /**
     * The payment view card fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory> paymentViewCardFragmentSubcomponentFactoryProvider;

    /**
     * The requesting order controller provider.
     */
    private Provider<RequestingOrderController> requestingOrderControllerProvider;

    /**
     * The Paze controller provider.
     */
    private Provider<PazeController> pazeControllerProvider;

    /**
     * The payment edit card fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory> paymentEditCardFragmentSubcomponentFactoryProvider;

    /**
     * The payment choose fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory> paymentChooseFragmentSubcomponentFactoryProvider;

    /**
     * The payment add select fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory> paymentAddSelectFragmentSubcomponentFactoryProvider;

    /**
     * The marker controller provider.
     */
    private Provider<MarkerController> provideMarkerControllerProvider;

    /**
     * The profile view fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.Factory> profileViewFragmentSubcomponentFactoryProvider;

    /**
     * The profile edit fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.Factory> profileEditFragmentSubcomponentFactoryProvider;

    /**
     * The policy fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.Factory> policyFragmentSubcomponentFactoryProvider;

    /**
     * The payment choose tip fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory> paymentChooseTipFragmentSubcomponentFactoryProvider;

    /**
     * The settings fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * The promo code choose fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.Factory> promoCodeChooseFragmentSubcomponentFactoryProvider;

    /**
     * The rate us fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.Factory> rateUsFragmentSubcomponentFactoryProvider;

    /**
     * The paze fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory> pazeFragmentSubcomponentFactoryProvider;

    /**
     * The saved location fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.Factory> savedLocationFragmentSubcomponentFactoryProvider;

    /**
     * The saved location controller provider.
     */
    private Provider<SavedLocationController> savedLocationControllerProvider;

    /**
     * The promo code fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory> promoCodeFragmentSubcomponentFactoryProvider;

    /**
     * The place search controller provider.
     */
    private Provider<PlaceSearchController> providePlaceSearchControllerProvider;

    /**
     * The trip details fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.Factory> tripDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The scheduled trip details fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.Factory> scheduledTripDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The schedule ride fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.Factory> scheduleRideFragmentSubcomponentFactoryProvider;

    /**
     * The scheduled marker controller provider.
     */
    private Provider<ScheduledMarkerController> scheduledMarkerControllerProvider;

    /**
     * The trip progress controller provider.
     */
    private Provider<TripProgressController> tripProgressControllerProvider;

    /**
     * The subsidy fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.Factory> subsidyFragmentSubcomponentFactoryProvider;

    /**
     * The trip complete fragment subcomponent factory provider.
     */
    private Provider<MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.Factory> tripCompleteFragmentSubcomponentFactoryProvider;

    /**
     * The policy controller provider.
     */
    private Provider<PolicyController> policyControllerProvider;

    /**
     * The promo view controller provider.
     */
    private Provider<PromoViewController> promoViewControllerProvider;

    /**
     * The requesting vehicle animation controller provider.
     */
    private Provider<RequestingVehicleAnimationController> requestingVehicleAnimationControllerProvider;

    /**
     * The upfront pricing dialog controller provider.
     */
    private Provider<UpfrontPricingDialogController> upfrontPricingDialogControllerProvider;

    /**
     * The trip completed dialog controller provider.
     */
    private Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider;

    /**
     * This subcomponent instance.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * The enclosing application component.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Instantiates a new main activity subcomponent impl.
     *
     * @param applicationComponentImpl the application component
     * @param activity the arro main activity
     */
    private MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ArroMainActivity activity) {
      // Kept so every provider in initialize can reach the application-level singletons.
      this.applicationComponentImpl = applicationComponentImpl;
      // All provider fields are set here, before any inject call can run.
      initialize(activity);
    }

    /**
     * Map of class of and provider of android injector factory of.
     *
     * @return the map
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Thirty-six entries: four activity builders plus the thirty-two fragment factories of this
      // activity. The expected size matches that count. A duplicated key would throw
      // IllegalArgumentException at build().
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(ArroMainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentBuilderProvider).put(RegistrationActivity.class, (Provider) applicationComponentImpl.registrationActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) applicationComponentImpl.splashActivitySubcomponentBuilderProvider).put(SignupActivity.class, (Provider) applicationComponentImpl.signupActivitySubcomponentBuilderProvider).put(MapFragment.class, (Provider) this.mapFragmentSubcomponentFactoryProvider).put(PaymentFragment.class, (Provider) this.paymentFragmentSubcomponentFactoryProvider).put(PaymentViewCardFragment.class, (Provider) this.paymentViewCardFragmentSubcomponentFactoryProvider).put(PaymentAddCardFragment.class, (Provider) this.paymentAddCardFragmentSubcomponentFactoryProvider).put(PaymentEditCardFragment.class, (Provider) this.paymentEditCardFragmentSubcomponentFactoryProvider).put(PaymentChooseFragment.class, (Provider) this.paymentChooseFragmentSubcomponentFactoryProvider).put(PaymentAddPazeFragment.class, (Provider) this.paymentAddPazeFragmentSubcomponentFactoryProvider).put(PaymentAddSelectFragment.class, (Provider) this.paymentAddSelectFragmentSubcomponentFactoryProvider).put(ManualPairFragment.class, (Provider) this.manualPairFragmentSubcomponentFactoryProvider).put(ArroChangePasswordFragment.class, (Provider) this.arroChangePasswordFragmentSubcomponentFactoryProvider).put(ChangePhoneVerifyFragment.class, (Provider) this.changePhoneVerifyFragmentSubcomponentFactoryProvider).put(ProfileViewFragment.class, (Provider) this.profileViewFragmentSubcomponentFactoryProvider).put(MessageFragment.class, (Provider) this.messageFragmentSubcomponentFactoryProvider).put(ProfileEditFragment.class, (Provider) this.profileEditFragmentSubcomponentFactoryProvider).put(PolicyFragment.class, (Provider) this.policyFragmentSubcomponentFactoryProvider).put(PaymentChooseTipFragment.class, (Provider) this.paymentChooseTipFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) this.settingsFragmentSubcomponentFactoryProvider).put(PromoCodeChooseFragment.class, (Provider) this.promoCodeChooseFragmentSubcomponentFactoryProvider).put(RateUsFragment.class, (Provider) this.rateUsFragmentSubcomponentFactoryProvider).put(PazeFragment.class, (Provider) this.pazeFragmentSubcomponentFactoryProvider).put(HouseNumberFragment.class, (Provider) this.houseNumberFragmentSubcomponentFactoryProvider).put(ArroTripHistoryFragment.class, (Provider) this.arroTripHistoryFragmentSubcomponentFactoryProvider).put(EditSavedLocationFragment.class, (Provider) this.editSavedLocationFragmentSubcomponentFactoryProvider).put(SavedLocationFragment.class, (Provider) this.savedLocationFragmentSubcomponentFactoryProvider).put(PromoCodeFragment.class, (Provider) this.promoCodeFragmentSubcomponentFactoryProvider).put(GooglePlaceSearchFragment.class, (Provider) this.googlePlaceSearchFragmentSubcomponentFactoryProvider).put(TripDetailsFragment.class, (Provider) this.tripDetailsFragmentSubcomponentFactoryProvider).put(ScheduledTripDetailsFragment.class, (Provider) this.scheduledTripDetailsFragmentSubcomponentFactoryProvider).put(ScheduleRideFragment.class, (Provider) this.scheduleRideFragmentSubcomponentFactoryProvider).put(PaymentAccountFragment.class, (Provider) this.paymentAccountFragmentSubcomponentFactoryProvider).put(SubsidyFragment.class, (Provider) this.subsidyFragmentSubcomponentFactoryProvider).put(TripCompleteFragment.class, (Provider) this.tripCompleteFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Dispatching android injector of object.
     *
     * @return the dispatching android injector
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector per call, built on the thirty-six-entry map with an empty string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only one loop needs breaking here: NavigationController needs MapFragment, which needs
     * MapController, which needs NavigationController. Every controller that takes
     * navigationControllerProvider before setDelegate stores the placeholder and must not call
     * get() before initialize ends.
     */
    private void initialize(ArroMainActivity activity) {
      // Must come first; the context, marker, confirmation, check-in and navigation controllers
      // take it.
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // Placeholder until its delegate is set below, once the map fragment it depends on exists.
      this.navigationControllerProvider = new DelegateFactory<>();
      // The context comes from the seeded activity, so seedInstanceProvider must already be
      // assigned.
      this.contextProvider = DoubleCheck.provider(MainActivityModule_ContextFactory.create(seedInstanceProvider));
      // Built from the activity alone; the marker controller on the following lines takes it.
      this.requestingVehicleAnimationControllerProvider = DoubleCheck.provider(RequestingVehicleAnimationController_Factory.create(seedInstanceProvider));
      // Place search built from four application-level providers. The marker, location search,
      // confirmation search, confirmation marker and scheduled marker controllers share its single
      // instance.
      this.providePlaceSearchControllerProvider = DoubleCheck.provider(MainActivityModule_ProvidePlaceSearchControllerFactory.create(applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.provideGooglePlaceClientProvider, applicationComponentImpl.googleGeocodeClientProvider, applicationComponentImpl.consumerClientProvider));
      // The marker controller needs the activity context, the vehicle animation and place search,
      // which is why those three are assigned just before it.
      this.provideMarkerControllerProvider = DoubleCheck.provider(MainActivityModule_ProvideMarkerControllerFactory.create(contextProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.arroMarketControllerProvider, requestingVehicleAnimationControllerProvider, providePlaceSearchControllerProvider));
      // Camera depends only on application-level order and location controllers.
      this.cameraControllerProvider = DoubleCheck.provider(CameraController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.provideLocationControllerProvider));
      // Takes the navigation placeholder. Nothing is built now; the instance is made on the first
      // get().
      this.promoViewControllerProvider = DoubleCheck.provider(PromoViewController_Factory.create(applicationComponentImpl.promoControllerProvider, applicationComponentImpl.orderControllerProvider, navigationControllerProvider));
      // Location search takes place search, the geo client, the navigation placeholder, busy
      // dialog, location and token controllers.
      this.locationSelectionSearchControllerProvider = DoubleCheck.provider(LocationSelectionSearchController_Factory.create(providePlaceSearchControllerProvider, applicationComponentImpl.arroGeoClientProvider, navigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.tokenControllerProvider));
      // Ten inputs, nine of them application-level; the navigation placeholder is the
      // activity-level one.
      this.locationSelectionFinishedControllerProvider = DoubleCheck.provider(LocationSelectionFinishedController_Factory.create(applicationComponentImpl.profileControllerProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.geocodeClientProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.arroMarketControllerProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.busyDialogControllerProvider, navigationControllerProvider));
      // Manual pair uses the activity context and the navigation placeholder plus five
      // application-level controllers.
      this.manualPairControllerProvider = DoubleCheck.provider(ManualPairController_Factory.create(contextProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.cyberSourceControllerProvider, navigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.provideLocationControllerProvider));
      // LocationSelectionController needs the location search, selection-finished and manual-pair
      // controllers from the three preceding lines, the navigation placeholder, and eleven
      // application-level inputs.
      this.locationSelectionControllerProvider = DoubleCheck.provider(LocationSelectionController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.paymentControllerProvider, navigationControllerProvider, applicationComponentImpl.availabilityControllerProvider, applicationComponentImpl.arroMarketControllerProvider, applicationComponentImpl.consumerGoogleLocationControllerProvider, locationSelectionSearchControllerProvider, applicationComponentImpl.profileControllerProvider, locationSelectionFinishedControllerProvider, applicationComponentImpl.busyDialogControllerProvider, manualPairControllerProvider, applicationComponentImpl.googleGeocodeClientProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.tripControllerProvider));
      // Confirmation search wraps the shared place search controller only.
      this.confirmationSearchControllerProvider = DoubleCheck.provider(ConfirmationSearchController_Factory.create(providePlaceSearchControllerProvider));
      // Confirmation markers use the activity and place search.
      this.confirmationMarkerControllerProvider = DoubleCheck.provider(ConfirmationMarkerController_Factory.create(seedInstanceProvider, providePlaceSearchControllerProvider));
      // Upfront pricing depends on configuration and OrderController.
      this.upfrontPricingDialogControllerProvider = DoubleCheck.provider(UpfrontPricingDialogController_Factory.create(applicationComponentImpl.provideConfigurationProvider, applicationComponentImpl.orderControllerProvider));
      // PazeController takes the Paze client and the navigation placeholder.
      // ConfirmationController, PazeFragment and PaymentChooseFragment share this one instance per
      // activity.
      this.pazeControllerProvider = DoubleCheck.provider(PazeController_Factory.create(applicationComponentImpl.pazeClientProvider, navigationControllerProvider));
      // Fifteen inputs: the search, marker, upfront-pricing and Paze controllers assigned just
      // above, the navigation placeholder, the activity itself, and nine application-level
      // providers.
      this.confirmationControllerProvider = DoubleCheck.provider(ConfirmationController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.availabilityControllerProvider, navigationControllerProvider, applicationComponentImpl.cyberSourceControllerProvider, confirmationSearchControllerProvider, applicationComponentImpl.provideConfigurationProvider, confirmationMarkerControllerProvider, seedInstanceProvider, upfrontPricingDialogControllerProvider, pazeControllerProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.invalidHandlerProvider));
      // CancelTripDialogController needs only OrderController; the next two assignments both take
      // it.
      this.cancelTripDialogControllerProvider = DoubleCheck.provider(CancelTripDialogController_Factory.create(applicationComponentImpl.orderControllerProvider));
      // Shares CancelTripDialogController with TripProgressController; both read the provider
      // assigned just above.
      this.requestingOrderControllerProvider = DoubleCheck.provider(RequestingOrderController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.paymentControllerProvider, cancelTripDialogControllerProvider));
      // Trip progress needs the driver message controller, the cancel-trip dialog and the camera
      // controller, all assigned before it.
      this.tripProgressControllerProvider = DoubleCheck.provider(TripProgressController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.driverMessageControllerProvider, navigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, cancelTripDialogControllerProvider, cameraControllerProvider));
      // The support button reads payment and order state.
      this.contactSupportButtonControllerProvider = DoubleCheck.provider(ContactSupportButtonController_Factory.create(applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.orderControllerProvider));
      // Check-in confirmation takes the activity and OrderController.
      this.checkinConfirmControllerProvider = DoubleCheck.provider(CheckinConfirmController_Factory.create(seedInstanceProvider, applicationComponentImpl.orderControllerProvider));
      // The trip-completed dialog controller is built from trip, order and busy dialog
      // controllers. ArroMainActivity receives it directly.
      this.tripCompletedDialogControllerProvider = DoubleCheck.provider(TripCompletedDialogController_Factory.create(applicationComponentImpl.tripControllerProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.busyDialogControllerProvider));
      // Twenty-two inputs. Every activity-level controller it names must already be assigned,
      // which is why it comes after all of them and just before the map fragment and the
      // navigation delegate.
      this.mapControllerProvider = DoubleCheck.provider(MapController_Factory.create(applicationComponentImpl.geocodeClientProvider, applicationComponentImpl.consumerGoogleLocationControllerProvider, applicationComponentImpl.availabilityControllerProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.messageControllerProvider, navigationControllerProvider, applicationComponentImpl.telemetryControllerProvider, provideMarkerControllerProvider, cameraControllerProvider, applicationComponentImpl.rateUsControllerProvider, promoViewControllerProvider, locationSelectionControllerProvider, confirmationControllerProvider, requestingOrderControllerProvider, tripProgressControllerProvider, applicationComponentImpl.arroMarketControllerProvider, contactSupportButtonControllerProvider, checkinConfirmControllerProvider, applicationComponentImpl.paymentControllerProvider, tripCompletedDialogControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.invalidHandlerProvider));
      // MapFragment_Factory receives the MapController provider rather than an instance, and this
      // provider is left unscoped.
      this.mapFragmentProvider = MapFragment_Factory.create(mapControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.profileControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.paymentControllerProvider);
      // Closes the loop: NavigationController takes the activity, the map fragment provider,
      // LocationController and analytics. From now on get() on navigationControllerProvider yields
      // this DoubleCheck's single instance.
      DelegateFactory.setDelegate(navigationControllerProvider, DoubleCheck.provider(NavigationController_Factory.create(seedInstanceProvider, mapFragmentProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.analyticsControllerProvider)));
      // The same seven inputs as RegistrationProfileImageController, with this activity's
      // navigation controller in place of the registration one.
      this.mainProfileImageControllerProvider = DoubleCheck.provider(MainProfileImageController_Factory.create(applicationComponentImpl.applicationProvider, applicationComponentImpl.provideBaseConfigurationProvider, applicationComponentImpl.permissionControllerProvider, applicationComponentImpl.profileControllerProvider, navigationControllerProvider, applicationComponentImpl.profileClientProvider, applicationComponentImpl.busyDialogControllerProvider));
      // A separate PolicyController for each main activity; the signup subcomponent builds its
      // own.
      this.policyControllerProvider = DoubleCheck.provider(PolicyController_Factory.create(applicationComponentImpl.arroProfileControllerProvider));
      // Each of these thirty-two factory providers is unscoped and returns a new factory carrying
      // this subcomponent. The fragment subcomponent that factory builds then reads this
      // activity's controllers.
      mapFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory get() {
          return new PaymentFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentViewCardFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory get() {
          return new PaymentViewCardFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAddCardFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory get() {
          return new PaymentAddCardFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentEditCardFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory get() {
          return new PaymentEditCardFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentChooseFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory get() {
          return new PaymentChooseFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAddPazeFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory get() {
          return new PaymentAddPazeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAddSelectFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory get() {
          return new PaymentAddSelectFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      manualPairFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory get() {
          return new ManualPairFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      arroChangePasswordFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory get() {
          return new ArroChangePasswordFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      changePhoneVerifyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory get() {
          return new ChangePhoneVerifyFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      profileViewFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.Factory get() {
          return new ProfileViewFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      messageFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory get() {
          return new MessageFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      profileEditFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.Factory get() {
          return new ProfileEditFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      policyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.Factory get() {
          return new PolicyFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentChooseTipFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory get() {
          return new PaymentChooseTipFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      promoCodeChooseFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.Factory get() {
          return new PromoCodeChooseFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      rateUsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.Factory get() {
          return new RateUsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      pazeFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory get() {
          return new PazeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      houseNumberFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory get() {
          return new HouseNumberFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      arroTripHistoryFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory get() {
          return new ArroTripHistoryFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      editSavedLocationFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory get() {
          return new EditSavedLocationFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      savedLocationFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.Factory get() {
          return new SavedLocationFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      promoCodeFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory get() {
          // Main-activity factory for PromoCodeFragment; the registration activity maps the same
          // fragment class to another factory class.
          return new MFBM_PCF_PromoCodeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      googlePlaceSearchFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory get() {
          return new GooglePlaceSearchFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      tripDetailsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.Factory get() {
          return new TripDetailsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      scheduledTripDetailsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.Factory get() {
          return new ScheduledTripDetailsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      scheduleRideFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.Factory get() {
          return new ScheduleRideFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAccountFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory get() {
          // Main-activity factory for PaymentAccountFragment, separate from the registration
          // activity's factory for that fragment.
          return new MFBM_PAF_PaymentAccountFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      subsidyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.Factory get() {
          return new SubsidyFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      tripCompleteFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.Factory get() {
          return new TripCompleteFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // These three come after the factory providers. That is fine because fragment subcomponents
      // read provider fields only when inject runs, after initialize has finished.
      this.savedLocationControllerProvider = DoubleCheck.provider(SavedLocationController_Factory.create(applicationComponentImpl.consumerClientProvider));
      // Needs the navigation provider, which by now has its delegate.
      this.cancelScheduledDialogControllerProvider = DoubleCheck.provider(CancelScheduledDialogController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.busyDialogControllerProvider, navigationControllerProvider));
      // Scheduled markers use the activity and the shared place search controller, like
      // confirmation markers.
      this.scheduledMarkerControllerProvider = DoubleCheck.provider(ScheduledMarkerController_Factory.create(seedInstanceProvider, providePlaceSearchControllerProvider));
    }

    /**
     * Called with the activity; the work is in the private method below.
     */
    @Override
    public void inject(ArroMainActivity activity) {
      injectArroMainActivity(activity);
    }

    /**
     * The base-class injector, MainActivity_MembersInjector, runs first, then ArroMainActivity's.
     * LocationController and BusyDialogController are passed to both layers, and each pair is the
     * same object because the providers are scoped.
     */
    private ArroMainActivity injectArroMainActivity(ArroMainActivity instance) {
      MainActivity_MembersInjector.injectProfileController(instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      MainActivity_MembersInjector.injectLocationController(instance, (LocationController) applicationComponentImpl.provideLocationControllerProvider.get());
      MainActivity_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      MainActivity_MembersInjector.injectPermissionController(instance, (PermissionController) applicationComponentImpl.permissionControllerProvider.get());
      MainActivity_MembersInjector.injectDataCollectorController(instance, (DataCollectorController) applicationComponentImpl.dataCollectorControllerProvider.get());
      ArroMainActivity_MembersInjector.injectLocationController(instance, (LocationController) applicationComponentImpl.provideLocationControllerProvider.get());
      // The profile image controller is activity-scoped, so ProfileViewFragment in this activity
      // gets the same instance.
      ArroMainActivity_MembersInjector.injectProfileImageController(instance, mainProfileImageControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTripController(instance, (TripController) applicationComponentImpl.tripControllerProvider.get());
      ArroMainActivity_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTripCompletedDialogController(instance, tripCompletedDialogControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTokenInvalidHandler(instance, (TokenInvalidHandler) applicationComponentImpl.invalidHandlerProvider.get());
      // Resolves through the delegate set during initialize, so it returns the activity's single
      // NavigationController.
      ArroMainActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
      ArroMainActivity_MembersInjector.injectGeocodeClient(instance, (GoogleGeocodeClient) applicationComponentImpl.googleGeocodeClientProvider.get());
      ArroMainActivity_MembersInjector.injectNotificationController(instance, (NotificationController) applicationComponentImpl.notificationControllerProvider.get());
      ArroMainActivity_MembersInjector.injectArroGeoClient(instance, (ArroGeoClient) applicationComponentImpl.arroGeoClientProvider.get());
      ArroMainActivity_MembersInjector.injectPolicyController(instance, policyControllerProvider.get());
      ArroMainActivity_MembersInjector.injectTokenController(instance, (TokenController) applicationComponentImpl.tokenControllerProvider.get());
      // Injector built from the thirty-six-entry map, so every fragment listed there can later be
      // injected within this activity.
      ArroMainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ArroMainActivity_MembersInjector.injectMessageController(instance, (MessageController) applicationComponentImpl.messageControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for TripCompleteFragment. All three dependencies are application-level: order,
  // busy dialog and trip controllers.
  private static final class TripCompleteFragmentSubcomponentImpl implements MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent {
    private final TripCompleteFragmentSubcomponentImpl tripCompleteFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored; injection uses only the two parents.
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
     * Each get() returns an application-scoped instance, so the fragment sees the same order and
     * trip controllers as the activity.
     */
    private TripCompleteFragment injectTripCompleteFragment(TripCompleteFragment instance) {
      TripCompleteFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      TripCompleteFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      TripCompleteFragment_MembersInjector.injectTripController(instance, (TripController) applicationComponentImpl.tripControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for SubsidyFragment. It mixes parents: the selection-finished controller comes
  // from this activity, the rest from the application component.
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

    private SubsidyFragment injectSubsidyFragment(SubsidyFragment instance) {
      SubsidyFragment_MembersInjector.injectConsumerClient(instance, (ConsumerClient) applicationComponentImpl.consumerClientProvider.get());
      // The same LocationSelectionFinishedController that LocationSelectionController received in
      // initialize, because it is activity-scoped.
      SubsidyFragment_MembersInjector.injectLocationSelectionFinishedController(instance, (LocationSelectionFinishedController) mainActivitySubcomponentImpl.locationSelectionFinishedControllerProvider.get());
      SubsidyFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      SubsidyFragment_MembersInjector.injectBusyController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Main-activity subcomponent for PaymentAccountFragment. It fills the same two fields as the
  // registration one, from the same application-level providers.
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

    private PaymentAccountFragment injectPaymentAccountFragment(PaymentAccountFragment instance) {
      PaymentAccountFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAccountFragment_MembersInjector.injectPaymentController(instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ScheduleRideFragment; one field comes from this activity, two from the
  // application component.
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
      // ConfirmationController is activity-scoped, so this fragment works with the same
      // confirmation controller MapController was built with.
      ScheduleRideFragment_MembersInjector.injectConfirmationController(instance, (ConfirmationController) mainActivitySubcomponentImpl.confirmationControllerProvider.get());
      ScheduleRideFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ScheduledTripDetailsFragment: seven fields, three of them from this
  // activity's scoped providers.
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
      // LocationSelectionController and the cancel-scheduled and scheduled-marker controllers on
      // the next two lines are the activity-level inputs.
      ScheduledTripDetailsFragment_MembersInjector.injectLocationSelectionController(instance, (LocationSelectionController) mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      ScheduledTripDetailsFragment_MembersInjector.injectCancelScheduledDialogController(instance, (CancelScheduledDialogController) mainActivitySubcomponentImpl.cancelScheduledDialogControllerProvider.get());
      ScheduledTripDetailsFragment_MembersInjector.injectScheduledMarkerController(instance, (ScheduledMarkerController) mainActivitySubcomponentImpl.scheduledMarkerControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for TripDetailsFragment; only LocationSelectionController comes from the
  // activity.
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

    private TripDetailsFragment injectTripDetailsFragment(TripDetailsFragment instance) {
      TripDetailsFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectTripController(instance, (TripController) applicationComponentImpl.tripControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectOrderController(instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectLocationSelectionController(instance, (LocationSelectionController) mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for GooglePlaceSearchFragment. Place search and map controllers come from the
  // activity, the busy dialog from the application.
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
      GooglePlaceSearchFragment_MembersInjector.injectPlaceSearchController(instance, (PlaceSearchController) mainActivitySubcomponentImpl.providePlaceSearchControllerProvider.get());
      // Builds MapController on first use if no earlier injection has done so.
      GooglePlaceSearchFragment_MembersInjector.injectMapController(instance, (MapController) mainActivitySubcomponentImpl.mapControllerProvider.get());
      GooglePlaceSearchFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Main-activity subcomponent for PromoCodeFragment, injecting the same two application-level
  // fields as the registration version.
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

    private PromoCodeFragment injectPromoCodeFragment(PromoCodeFragment instance) {
      PromoCodeFragment_MembersInjector.injectPromoController(instance, (PromoController) applicationComponentImpl.promoControllerProvider.get());
      PromoCodeFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for SavedLocationFragment. It uses the activity-scoped SavedLocationController,
  // shared with EditSavedLocationFragment in the same activity.
  private static final class SavedLocationFragmentSubcomponentImpl implements MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent {
    private final SavedLocationFragmentSubcomponentImpl savedLocationFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SavedLocationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SavedLocationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SavedLocationFragment fragment) {
      injectSavedLocationFragment(fragment);
    }

    private SavedLocationFragment injectSavedLocationFragment(SavedLocationFragment instance) {
      SavedLocationFragment_MembersInjector.injectSavedLocationController(instance, mainActivitySubcomponentImpl.savedLocationControllerProvider.get());
      SavedLocationFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MessageFragment, created with both parents like the others in this class.
   * A message fragment needs nothing from activity-level providers, so its injection reads only
   * application-level ones.
   */
  private static final class MessageFragmentSubcomponentImpl implements
      MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent {
    private final MessageFragmentSubcomponentImpl messageFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MessageFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MessageFragment messageFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(MessageFragment messageFragment) {
      injectMessageFragment(messageFragment);
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectConsumerClient(instance, applicationComponentImpl.consumerClientProvider.get());
      MessageFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ProfileEditFragment; both of its fields are application-level.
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

    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      // ProfileController here is the module binding made from ArroProfileController.
      ProfileEditFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ProfileEditFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PolicyFragment. PolicyController comes from this activity; profile, order and
  // busy dialog controllers come from the application.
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

    private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
      PolicyFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      // The per-activity PolicyController, also given to ArroMainActivity and SettingsFragment.
      PolicyFragment_MembersInjector.injectPolicyController(instance, mainActivitySubcomponentImpl.policyControllerProvider.get());
      PolicyFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      PolicyFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PaymentChooseTipFragment, whose fields are declared by two injectors.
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

    private PaymentChooseTipFragment injectPaymentChooseTipFragment(
        PaymentChooseTipFragment instance) {
      // ChooseTipFragment's injector runs first. PaymentChooseTipFragment's injector then sets its
      // own profile and order fields to the same scoped instances.
      ChooseTipFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      ChooseTipFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      // Navigation and map controllers are this activity's, so the fragment drives the same map
      // and navigation as the activity.
      PaymentChooseTipFragment_MembersInjector.injectNavigationController(instance, mainActivitySubcomponentImpl.navigationControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectMapController(instance, mainActivitySubcomponentImpl.mapControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      PaymentChooseTipFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for SettingsFragment: four application-level fields and the activity's
  // PolicyController.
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

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      SettingsFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      SettingsFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      SettingsFragment_MembersInjector.injectPolicyController(instance, mainActivitySubcomponentImpl.policyControllerProvider.get());
      // This is the module's MarketController binding, not the concrete ArroMarketController.
      SettingsFragment_MembersInjector.injectMarketController(instance, applicationComponentImpl.provideMarketControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PromoCodeChooseFragment, filled entirely from application-level providers.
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

    private PromoCodeChooseFragment injectPromoCodeChooseFragment(PromoCodeChooseFragment instance) {
      PromoCodeChooseFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PromoCodeChooseFragment_MembersInjector.injectPromoController(instance, applicationComponentImpl.promoControllerProvider.get());
      PromoCodeChooseFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PazeFragment. It needs only the activity-scoped PazeController, the same one
  // ConfirmationController and PaymentChooseFragment use in this activity.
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

    private PazeFragment injectPazeFragment(PazeFragment instance) {
      PazeFragment_MembersInjector.injectPazeController(instance, mainActivitySubcomponentImpl.pazeControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for RateUsFragment, using the application's rate-us and trip controllers.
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

    private RateUsFragment injectRateUsFragment(RateUsFragment instance) {
      RateUsFragment_MembersInjector.injectRateUsController(instance, applicationComponentImpl.rateUsControllerProvider.get());
      RateUsFragment_MembersInjector.injectTripController(instance, applicationComponentImpl.tripControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for HouseNumberFragment; both of its dependencies come from the activity.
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

    private HouseNumberFragment injectHouseNumberFragment(HouseNumberFragment instance) {
      // Place search and location selection are the same instances the activity's other
      // controllers were wired with.
      HouseNumberFragment_MembersInjector.injectPlaceSearchController(instance, mainActivitySubcomponentImpl.providePlaceSearchControllerProvider.get());
      HouseNumberFragment_MembersInjector.injectLocationSelectionController(instance, mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ArroTripHistoryFragment: five application-level fields and the activity's
  // LocationSelectionController.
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
      ArroTripHistoryFragment_MembersInjector.injectTripController(instance, applicationComponentImpl.tripControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectConsumerClient(instance, applicationComponentImpl.consumerClientProvider.get());
      ArroTripHistoryFragment_MembersInjector.injectLocationSelectionController(instance, mainActivitySubcomponentImpl.locationSelectionControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for EditSavedLocationFragment; its saved-location controller is the
  // activity-scoped one.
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

    private EditSavedLocationFragment injectEditSavedLocationFragment(
        EditSavedLocationFragment instance) {
      EditSavedLocationFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      EditSavedLocationFragment_MembersInjector.injectSavedLocationController(instance, mainActivitySubcomponentImpl.savedLocationControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ProfileViewFragment; only the profile image controller comes from the
  // activity.
  private static final class ProfileViewFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent {
    private final ProfileViewFragmentSubcomponentImpl profileViewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProfileViewFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ProfileViewFragment profileViewFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ProfileViewFragment fragment) {
      injectProfileViewFragment(fragment);
    }

    private ProfileViewFragment injectProfileViewFragment(ProfileViewFragment instance) {
      ProfileViewFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ProfileViewFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      // MainProfileImageController is activity-scoped; its navigation input is this activity's
      // NavigationController.
      ProfileViewFragment_MembersInjector.injectProfileImageController(instance, mainActivitySubcomponentImpl.mainProfileImageControllerProvider.get());
      ProfileViewFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ChangePhoneVerifyFragment, with profile and busy dialog controllers from the
  // application.
  private static final class ChangePhoneVerifyFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent {
    private final ChangePhoneVerifyFragmentSubcomponentImpl changePhoneVerifyFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChangePhoneVerifyFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ChangePhoneVerifyFragment changePhoneVerifyFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ChangePhoneVerifyFragment fragment) {
      injectChangePhoneVerifyFragment(fragment);
    }

    private ChangePhoneVerifyFragment injectChangePhoneVerifyFragment(ChangePhoneVerifyFragment instance) {
      ChangePhoneVerifyFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ChangePhoneVerifyFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ArroChangePasswordFragment. Its fields are filled through
  // ChangePasswordFragment_MembersInjector, the base class injector.
  private static final class ArroChangePasswordFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent {
    private final ArroChangePasswordFragmentSubcomponentImpl arroChangePasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ArroChangePasswordFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ArroChangePasswordFragment arroChangePasswordFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ArroChangePasswordFragment fragment) {
      injectArroChangePasswordFragment(fragment);
    }

    private ArroChangePasswordFragment injectArroChangePasswordFragment(ArroChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ChangePasswordFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ManualPairFragment. It takes seven application-level fields; the activity's
  // ManualPairController is not injected here.
  private static final class ManualPairFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent {
    private final ManualPairFragmentSubcomponentImpl manualPairFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ManualPairFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ManualPairFragment manualPairFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ManualPairFragment fragment) {
      injectManualPairFragment(fragment);
    }

    private ManualPairFragment injectManualPairFragment(ManualPairFragment instance) {
      ManualPairFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ManualPairFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      ManualPairFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      ManualPairFragment_MembersInjector.injectLocationController(instance, applicationComponentImpl.provideLocationControllerProvider.get());
      ManualPairFragment_MembersInjector.injectPromoController(instance, applicationComponentImpl.promoControllerProvider.get());
      ManualPairFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      ManualPairFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for the main activity's PaymentAddSelectFragment, filled through the base
  // injector shared with registration.
  private static final class PaymentAddSelectFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent {
    private final PaymentAddSelectFragmentSubcomponentImpl paymentAddSelectFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddSelectFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentAddSelectFragment paymentAddSelectFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentAddSelectFragment fragment) {
      injectPaymentAddSelectFragment(fragment);
    }

    private PaymentAddSelectFragment injectPaymentAddSelectFragment(PaymentAddSelectFragment instance) {
      BasePaymentAddSelectFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PaymentAddPazeFragment: busy dialog, payment, profile and CyberSource
  // controllers.
  private static final class PaymentAddPazeFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent {
    private final PaymentAddPazeFragmentSubcomponentImpl paymentAddPazeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddPazeFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentAddPazeFragment paymentAddPazeFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentAddPazeFragment fragment) {
      injectPaymentAddPazeFragment(fragment);
    }

    private PaymentAddPazeFragment injectPaymentAddPazeFragment(PaymentAddPazeFragment instance) {
      PaymentAddPazeFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAddPazeFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentAddPazeFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      PaymentAddPazeFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PaymentChooseFragment; PazeController is its one activity-level field.
  private static final class PaymentChooseFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent {
    private final PaymentChooseFragmentSubcomponentImpl paymentChooseFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentChooseFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentChooseFragment paymentChooseFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentChooseFragment fragment) {
      injectPaymentChooseFragment(fragment);
    }

    private PaymentChooseFragment injectPaymentChooseFragment(PaymentChooseFragment instance) {
      PaymentChooseFragment_MembersInjector.injectMarketController(instance, applicationComponentImpl.provideMarketControllerProvider.get());
      PaymentChooseFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentChooseFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      PaymentChooseFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      // The same PazeController instance that ConfirmationController holds in this activity.
      PaymentChooseFragment_MembersInjector.injectPazeController(instance, mainActivitySubcomponentImpl.pazeControllerProvider.get());
      PaymentChooseFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PaymentEditCardFragment, with three application-level fields.
  private static final class PaymentEditCardFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent {
    private final PaymentEditCardFragmentSubcomponentImpl paymentEditCardFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentEditCardFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentEditCardFragment paymentEditCardFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentEditCardFragment fragment) {
      injectPaymentEditCardFragment(fragment);
    }

    private PaymentEditCardFragment injectPaymentEditCardFragment(PaymentEditCardFragment instance) {
      PaymentEditCardFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentEditCardFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentEditCardFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PaymentAddCardFragment, with five application-level fields.
  private static final class PaymentAddCardFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent {
    private final PaymentAddCardFragmentSubcomponentImpl paymentAddCardFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddCardFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentAddCardFragment paymentAddCardFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentAddCardFragment fragment) {
      injectPaymentAddCardFragment(fragment);
    }

    private PaymentAddCardFragment injectPaymentAddCardFragment(PaymentAddCardFragment instance) {
      PaymentAddCardFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PaymentViewCardFragment, with the same three fields as the edit-card
  // fragment.
  private static final class PaymentViewCardFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent {
    private final PaymentViewCardFragmentSubcomponentImpl paymentViewCardFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentViewCardFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentViewCardFragment paymentViewCardFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentViewCardFragment fragment) {
      injectPaymentViewCardFragment(fragment);
    }

    private PaymentViewCardFragment injectPaymentViewCardFragment(PaymentViewCardFragment instance) {
      PaymentViewCardFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentViewCardFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentViewCardFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for MapFragment; the map controller is the one activity-level dependency.
  private static final class MapFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent {
    private final MapFragmentSubcomponentImpl mapFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MapFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MapFragment mapFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      // Passes the provider, not an instance, so MapFragment can fetch the activity-scoped
      // MapController when it needs it; every get() returns the same controller.
      MapFragment_MembersInjector.injectMapControllerProvider(instance, mainActivitySubcomponentImpl.mapControllerProvider);
      MapFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      MapFragment_MembersInjector.injectLocationController(instance, applicationComponentImpl.provideLocationControllerProvider.get());
      MapFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      MapFragment_MembersInjector.injectTokenController(instance, applicationComponentImpl.tokenControllerProvider.get());
      MapFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      return instance;
    }
  }

  // Subcomponent for PaymentFragment, with six application-level fields.
  private static final class PaymentFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent {
    private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentFragment paymentFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectMarketController(instance, applicationComponentImpl.provideMarketControllerProvider.get());
      PaymentFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      PaymentFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      PaymentFragment_MembersInjector.injectPromoController(instance, applicationComponentImpl.promoControllerProvider.get());
      PaymentFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  // Factory for RegistrationChooseTipFragment subcomponents. It holds both parents so every
  // subcomponent it creates reads the same application and registration activity.
  private static final class RegistrationChooseTipFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationChooseTipFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent create(RegistrationChooseTipFragment instance) {
      // The result is ignored. The call only throws NullPointerException on a null fragment before
      // any subcomponent is made.
      Preconditions.checkNotNull(instance);
      // Each call builds a new subcomponent, so each fragment instance gets its own, while the
      // objects injected are still the parents' scoped ones.
      return new RegistrationChooseTipFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for RegistrationPaymentSetupFragment subcomponents, tied to one registration activity.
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
      // A new subcomponent per fragment; dagger.android calls inject on it right after create.
      return new RegistrationPaymentSetupFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for RegistrationPhoneFragment subcomponents.
  private static final class RegistrationPhoneFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPhoneFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent create(RegistrationPhoneFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationPhoneFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for RegistrationPaymentFragment subcomponents; a null fragment is rejected before
  // construction.
  private static final class RegistrationPaymentFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent create(RegistrationPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationPaymentFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for RegistrationVerifyFragment subcomponents.
  private static final class RegistrationVerifyFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationVerifyFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent create(RegistrationVerifyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationVerifyFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for RegistrationVerifyForgotPasswordFragment subcomponents, carrying the application
  // component and this registration activity.
  private static final class RegistrationVerifyForgotPasswordFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationVerifyForgotPasswordFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent create(RegistrationVerifyForgotPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationVerifyForgotPasswordFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for RegistrationSharedProfileEditFragment subcomponents.
  private static final class RegistrationSharedProfileEditFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationSharedProfileEditFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent create(RegistrationSharedProfileEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationSharedProfileEditFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for RegistrationPaymentAddSelectFragment subcomponents.
  private static final class RegistrationPaymentAddSelectFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentAddSelectFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent create(RegistrationPaymentAddSelectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationPaymentAddSelectFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for the registration activity's PaymentAccountFragment subcomponents; the main
  // activity uses MFBM_PAF_PaymentAccountFragmentSubcomponentFactory for the same fragment class.
  private static final class RFBM_PAF_PaymentAccountFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RFBM_PAF_PaymentAccountFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent create(PaymentAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RFBM_PAF_PaymentAccountFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Factory for the registration activity's PromoCodeFragment subcomponents.
  private static final class RFBM_PCF_PromoCodeFragmentSubcomponentFactory
      implements RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RFBM_PCF_PromoCodeFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent create(PromoCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RFBM_PCF_PromoCodeFragmentSubcomponentImpl(applicationComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  // Builder the registration entry in the dispatching map yields. dagger.android's create calls
  // seedInstance and then build(), in that order.
  private static final class RegistrationActivitySubcomponentBuilder extends RegistrationActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RegistrationActivity seedInstance;

    private RegistrationActivitySubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(RegistrationActivity instance) {
      // Rejects null at once; a second call replaces the stored activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RegistrationActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so a subcomponent is never
      // built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationActivity.class);
      return new RegistrationActivitySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  // Builder for SplashActivity subcomponents; the seeded activity is checked but not otherwise
  // used by the subcomponent.
  private static final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashActivity seedInstance;

    private SplashActivitySubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashActivitySubcomponent build() {
      // Same requirement check as the other activity builders, even though the splash subcomponent
      // keeps no reference to the activity.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  // Builder for SignupActivity subcomponents. Each build() returns a fresh graph with its own
  // SignupController.
  private static final class SignupActivitySubcomponentBuilder extends SignupActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SignupActivity seedInstance;

    private SignupActivitySubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(SignupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SignupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SignupActivity.class);
      // A new SignupActivitySubcomponentImpl per build(), wired at construction.
      return new SignupActivitySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  // Factory for SignupFragment subcomponents. It holds the signup activity so fragments reach its
  // scoped SignupController.
  private static final class SignupFragmentSubcomponentFactory
      implements SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private SignupFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;
    }

    @Override
    public SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent create(SignupFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each call gives a new subcomponent bound to the same signup activity graph.
      return new SignupFragmentSubcomponentImpl(applicationComponentImpl, signupActivitySubcomponentImpl, instance);
    }
  }

  // Factory for SignupPhoneFragment subcomponents.
  private static final class SignupPhoneFragmentSubcomponentFactory
      implements SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private SignupPhoneFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;
    }

    @Override
    public SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent create(SignupPhoneFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SignupPhoneFragmentSubcomponentImpl(applicationComponentImpl, signupActivitySubcomponentImpl, instance);
    }
  }

  // Factory for CodeConfirmationFragment subcomponents, bound to one signup activity.
  private static final class CodeConfirmationFragmentSubcomponentFactory
      implements SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private CodeConfirmationFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;
    }

    @Override
    public SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent create(CodeConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CodeConfirmationFragmentSubcomponentImpl(applicationComponentImpl, signupActivitySubcomponentImpl, instance);
    }
  }

  // Factory for CreateAccountFragment subcomponents.
  private static final class CreateAccountFragmentSubcomponentFactory
      implements SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private CreateAccountFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;
    }

    @Override
    public SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent create(CreateAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateAccountFragmentSubcomponentImpl(applicationComponentImpl, signupActivitySubcomponentImpl, instance);
    }
  }

  // Factory for TripCompleteFragment subcomponents in the main activity.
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
      // Fails fast on a null fragment; the fragment itself is not used after this check.
      Preconditions.checkNotNull(instance);
      return new TripCompleteFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  // Factory for SubsidyFragment subcomponents; carrying the main activity is what gives them the
  // activity's selection-finished controller.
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

  // Factory for the main activity's PaymentAccountFragment subcomponents.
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

  // Factory for ScheduleRideFragment subcomponents.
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

  // Factory for ScheduledTripDetailsFragment subcomponents; these read three activity-scoped
  // controllers.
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

  // Factory for TripDetailsFragment subcomponents.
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

  // Factory for GooglePlaceSearchFragment subcomponents, whose injection reads the activity's
  // place search and map controllers.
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

  // Factory for the main activity's PromoCodeFragment subcomponents.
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

  // Factory for SavedLocationFragment subcomponents.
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

  // Factory for EditSavedLocationFragment subcomponents.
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

  // Factory for ArroTripHistoryFragment subcomponents.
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

  // Factory for HouseNumberFragment subcomponents.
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

  // Factory for PazeFragment subcomponents.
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

  // Factory for RateUsFragment subcomponents.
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

  // Factory for PromoCodeChooseFragment subcomponents.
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

  // Factory for SettingsFragment subcomponents.
  private static final class SettingsFragmentSubcomponentFactory implements MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      // A null fragment throws NullPointerException here; otherwise a new subcomponent is returned
      // on every call.
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PaymentChooseTipFragment subcomponents.
  private static final class PaymentChooseTipFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentChooseTipFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent create(
        PaymentChooseTipFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentChooseTipFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PolicyFragment subcomponents.
  private static final class PolicyFragmentSubcomponentFactory implements MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PolicyFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent create(
        PolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PolicyFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ProfileEditFragment subcomponents.
  private static final class ProfileEditFragmentSubcomponentFactory implements MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProfileEditFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent create(
        ProfileEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileEditFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MessageFragment, like ProfileEditFragment, ProfileViewFragment and ChangePhoneVerifyFragment,
   * comes from the com.melrelio.arro.arrolib.fragment package. It is still bound through the same
   * activity subcomponent as the fragments in com.melrelio.arro.fragment. Moving any of these classes
   * changes only the import, not the shape of its factory.
   */
  private static final class MessageFragmentSubcomponentFactory implements MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MessageFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent create(
        MessageFragment fragment) {
      // Rejects a null fragment before creating the subcomponent, the same check every factory
      // here performs.
      Preconditions.checkNotNull(fragment);
      return new MessageFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ProfileViewFragment subcomponents.
  private static final class ProfileViewFragmentSubcomponentFactory implements MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProfileViewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent create(
        ProfileViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileViewFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ChangePhoneVerifyFragment subcomponents.
  private static final class ChangePhoneVerifyFragmentSubcomponentFactory implements MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChangePhoneVerifyFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent create(
        ChangePhoneVerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePhoneVerifyFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ArroChangePasswordFragment subcomponents.
  private static final class ArroChangePasswordFragmentSubcomponentFactory implements MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ArroChangePasswordFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent create(
        ArroChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArroChangePasswordFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ManualPairFragment subcomponents.
  private static final class ManualPairFragmentSubcomponentFactory implements MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ManualPairFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent create(
        ManualPairFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManualPairFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the main activity's PaymentAddSelectFragment subcomponents.
  private static final class PaymentAddSelectFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddSelectFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent create(
        PaymentAddSelectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentAddSelectFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PaymentAddPazeFragment subcomponents.
  private static final class PaymentAddPazeFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddPazeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent create(
        PaymentAddPazeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentAddPazeFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PaymentChooseFragment subcomponents.
  private static final class PaymentChooseFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentChooseFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent create(
        PaymentChooseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentChooseFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PaymentEditCardFragment subcomponents.
  private static final class PaymentEditCardFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentEditCardFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent create(
        PaymentEditCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentEditCardFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PaymentAddCardFragment subcomponents.
  private static final class PaymentAddCardFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddCardFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent create(
        PaymentAddCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentAddCardFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PaymentViewCardFragment subcomponents.
  private static final class PaymentViewCardFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentViewCardFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent create(
        PaymentViewCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentViewCardFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PaymentFragment subcomponents.
  private static final class PaymentFragmentSubcomponentFactory implements MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent create(
        PaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for MapFragment subcomponents. These hand MapFragment the activity's MapController
  // provider.
  private static final class MapFragmentSubcomponentFactory implements MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MapFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // One subcomponent per MapFragment instance, all sharing the same activity-level
      // MapController.
      return new MapFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Builder yielded by the main activity's entry in the dispatching map. Each ArroMainActivity
  // instance gets a new builder and so a new subcomponent with fresh activity-level controllers.
  private static final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ArroMainActivity seedInstance;

    private MainActivitySubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ArroMainActivity activity) {
      // A null activity fails here; a repeated call overwrites the previous activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public MainActivitySubcomponent build() {
      // Throws IllegalStateException if no activity was seeded, since every activity-level
      // controller needs it.
      Preconditions.checkBuilderRequirement(seedInstance, ArroMainActivity.class);
      // Construction runs initialize, so the returned subcomponent is fully wired before inject is
      // called on it.
      return new MainActivitySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }
}
