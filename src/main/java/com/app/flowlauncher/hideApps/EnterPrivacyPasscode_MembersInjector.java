/*
 * Sets the sharedPreferencesHelper field of a EnterPrivacyPasscode through Dagger's
 * MembersInjector contract. injectMembers asks each provider once per call and passes the value to
 * the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.hideApps;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPrivacyPasscode_MembersInjector implements MembersInjector<EnterPrivacyPasscode> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public EnterPrivacyPasscode_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<EnterPrivacyPasscode> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new EnterPrivacyPasscode_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(EnterPrivacyPasscode instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(EnterPrivacyPasscode instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
