/*
 * Fills the sharedPreferencesHelper field of a DetoxAwareActivity from a Dagger Provider that is
 * kept from construction on. Each injectMembers call asks the provider for a value and passes it
 * to the static setter.
 */
package com.app.flowlauncher.digitalDetox;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetoxAwareActivity_MembersInjector implements MembersInjector<DetoxAwareActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public DetoxAwareActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<DetoxAwareActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new DetoxAwareActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(DetoxAwareActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(DetoxAwareActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // A direct field write with no null check. The activity's field must be visible in this
    // package, and it ends up holding whatever was passed, null included.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
