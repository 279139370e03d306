/*
 * Lists four fragments for Dagger's Android extension. Each ContributesAndroidInjector method
 * makes its return type injectable through its own subcomponent and class-keyed factory entry.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.CodeConfirmationFragment;
import com.melrelio.arro.fragment.CreateAccountFragment;
import com.melrelio.arro.fragment.SignupFragment;
import com.melrelio.arro.fragment.SignupPhoneFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SignupFragmentBuildersModule {

    @ContributesAndroidInjector
    abstract SignupFragment signupFragment();

    @ContributesAndroidInjector
    abstract SignupPhoneFragment signupPhoneFragment();

    @ContributesAndroidInjector
    abstract CreateAccountFragment createAccountFragment();

    /**
     * The method name differs from the fragment name, but only the return type,
     * CodeConfirmationFragment, sets the key.
     */
    @ContributesAndroidInjector
    abstract CodeConfirmationFragment phoneConfirmationFragment();

}
