/*
 * Injects a SharedPreferencesHelper into a DetoxSplashActivity under Dagger's MembersInjector
 * contract, storing the provider once and resolving it on every injectMembers call.
 */
package com.app.flowlauncher.digitalDetox;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetoxSplashActivity_MembersInjector implements MembersInjector<DetoxSplashActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public DetoxSplashActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<DetoxSplashActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new DetoxSplashActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(DetoxSplashActivity instance) {
    // get() runs on each call, so injecting twice may hand the activity a different helper unless
    // the provider returns a shared one.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(DetoxSplashActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // Overwrites any earlier value in the field.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
