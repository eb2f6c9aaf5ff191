/*
 * Sets the sharedPreferencesHelper field of a ConfirmYourPasscodeActivity through Dagger's
 * MembersInjector contract. injectMembers asks each provider once per call and passes the value to
 * the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.hideApps;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmYourPasscodeActivity_MembersInjector implements MembersInjector<ConfirmYourPasscodeActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ConfirmYourPasscodeActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ConfirmYourPasscodeActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ConfirmYourPasscodeActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmYourPasscodeActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(ConfirmYourPasscodeActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
