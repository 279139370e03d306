/*
 * Lets PaymentAddPazeFragment receive its dependencies: its class maps to the factory of a
 * subcomponent that injects a single fragment instance.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentAddPazeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PaymentAddPazeFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentAddPazeFragment {
    /**
     * Never instantiated. Dagger only reads the annotations, and a module holding only abstract
     * bindings needs no instance.
     */
    private MainFragmentBuildersModule_PaymentAddPazeFragment() {}

    /**
     * The map is looked up by the fragment's exact runtime class, so a subclass would need an
     * entry of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentAddPazeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentAddPazeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentAddPazeFragmentSubcomponent extends AndroidInjector<PaymentAddPazeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentAddPazeFragment> {}
    }
}
