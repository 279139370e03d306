package com.melrelio.arro.di.components;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment;
import com.melrelio.arro.arrolib.fragment.MessageFragment;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroChangePasswordFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ChangePhoneVerifyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ManualPairFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MapFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MessageFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddPazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseTipFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentEditCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentViewCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PolicyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileEditFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileViewFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SettingsFragment;
import com.melrelio.arro.fragment.ArroChangePasswordFragment;
import com.melrelio.arro.fragment.ManualPairFragment;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.fragment.PaymentAddCardFragment;
import com.melrelio.arro.fragment.PaymentAddPazeFragment;
import com.melrelio.arro.fragment.PaymentChooseFragment;
import com.melrelio.arro.fragment.PaymentChooseTipFragment;
import com.melrelio.arro.fragment.PaymentEditCardFragment;
import com.melrelio.arro.fragment.PaymentFragment;
import com.melrelio.arro.fragment.PaymentViewCardFragment;
import com.melrelio.arro.fragment.PolicyFragment;
import com.melrelio.arro.fragment.SettingsFragment;
import com.melrelio.arro.fragment.payment_select.PaymentAddSelectFragment;
import dagger.internal.Preconditions;

/**
 * This class holds the concrete factories and the builder that wire ArroMainActivity and its
 * fragments. Every member is private and nested, so outside code reaches them only through the
 * interfaces they implement.
 */
public final class DaggerApplicationComponent {

  /**
   * Every fragment factory below follows one pattern. It keeps the application component and
   * activity subcomponent it was made with, and hands both to every fragment subcomponent it
   * creates. All fragment subcomponents from one factory therefore share one activity
   * subcomponent, and a factory is never moved to another activity.
   */
  private static final class SettingsFragmentSubcomponentFactory implements MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both parents are stored in final fields, so they cannot change once the factory exists.
     * Neither one is checked for null here.
     */
    private SettingsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      // A null fragment is rejected with NullPointerException before any subcomponent is built, so
      // the failure points at the caller. The same check opens every create method in this class.
      Preconditions.checkNotNull(fragment);
      // Nothing is cached. Each call builds a fresh subcomponent bound to the given fragment, even
      // when the same fragment is passed twice.
      return new SettingsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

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
      Preconditions.checkNotNull(fragment);
      return new MessageFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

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

  /**
   * PaymentAddSelectFragment lives in the payment_select subpackage. Its constructor is split
   * across more lines but takes the same two parents as the other factories.
   */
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

  private static final class MapFragmentSubcomponentFactory implements MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MapFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * The parameter type fixes which fragment class this factory accepts. A subclass of
     * MapFragment is still accepted, while passing any other fragment type will not compile.
     */
    @Override
    public MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This builds the per-activity subcomponent. It holds only the application component at first
   * and gets the activity later through seedInstance, so the required order is seedInstance, then
   * build.
   */
  private static final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This field is not final because it is filled after construction. It stays null until
     * seedInstance runs, and build() checks for exactly that state.
     */
    private ArroMainActivity seedInstance;

    /**
     * The constructor is private, so only code inside DaggerApplicationComponent can make a
     * builder. That ties every builder to an existing ApplicationComponentImpl.
     */
    private MainActivitySubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ArroMainActivity activity) {
      // A null activity fails here with NullPointerException, at the call that supplied it, rather
      // than later in build(). A second call replaces the earlier activity, and only the last one
      // reaches build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * The return type is the MainActivitySubcomponent interface, so callers never depend on
     * MainActivitySubcomponentImpl directly.
     */
    @Override
    public MainActivitySubcomponent build() {
      // build() is the only place the activity is required. If seedInstance was never called,
      // checkBuilderRequirement throws IllegalStateException naming ArroMainActivity, so a
      // MainActivitySubcomponentImpl is never created without an activity.
      Preconditions.checkBuilderRequirement(seedInstance, ArroMainActivity.class);
      // Each build() call returns a new subcomponent. Calling it twice on one builder gives two
      // subcomponents that share the same activity and application component.
      return new MainActivitySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

}
