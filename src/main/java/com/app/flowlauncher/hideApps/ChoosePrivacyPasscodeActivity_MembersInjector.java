/*
 * Sets the sharedPreferencesHelper field of a ChoosePrivacyPasscodeActivity through Dagger's
 * MembersInjector contract. injectMembers asks each provider once per call and passes the value to
 * the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.hideApps;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePrivacyPasscodeActivity_MembersInjector implements MembersInjector<ChoosePrivacyPasscodeActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ChoosePrivacyPasscodeActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ChoosePrivacyPasscodeActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ChoosePrivacyPasscodeActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ChoosePrivacyPasscodeActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(ChoosePrivacyPasscodeActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
