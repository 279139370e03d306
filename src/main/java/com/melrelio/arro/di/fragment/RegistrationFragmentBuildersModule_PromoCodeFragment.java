/*
 * Registers a member injector for PromoCodeFragment by binding its subcomponent factory into the
 * class-keyed map of injector factories.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PromoCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_PromoCodeFragment {
  private RegistrationFragmentBuildersModule_PromoCodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PromoCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromoCodeFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built through Factory.create for every fragment instance that is
   * injected, and that subcomponent then injects it.
   */
  @Subcomponent
  public interface PromoCodeFragmentSubcomponent extends AndroidInjector<PromoCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoCodeFragment> {}
  }
}
