/*
 * Dagger module that exposes the SignupActivity itself wherever its graph asks for a Context.
 */
package com.melrelio.arro.di.modules;

import android.content.Context;

import com.melrelio.arro.activity.SignupActivity;

import dagger.Provides;

@dagger.Module
public abstract class SignupActivityModule {
  @Provides
  static Context context(SignupActivity activity) {
    return activity;
  }
}
