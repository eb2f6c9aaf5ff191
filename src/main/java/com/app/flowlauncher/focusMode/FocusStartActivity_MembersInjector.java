/*
 * Gives a FocusStartActivity its SharedPreferencesHelper: the Provider passed to create is kept,
 * and injectMembers fetches a value from it and writes it to the activity's field through the
 * static setter.
 */
package com.app.flowlauncher.focusMode;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusStartActivity_MembersInjector implements MembersInjector<FocusStartActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public FocusStartActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<FocusStartActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new FocusStartActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(FocusStartActivity instance) {
    // If the provider throws, the exception reaches the caller and the field keeps whatever value
    // it had before.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(FocusStartActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
