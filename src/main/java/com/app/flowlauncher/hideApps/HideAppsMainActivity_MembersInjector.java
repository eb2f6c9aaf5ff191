/*
 * Sets the sharedPreferencesHelper field of a HideAppsMainActivity through Dagger's
 * MembersInjector contract. injectMembers asks each provider once per call and passes the value to
 * the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.hideApps;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideAppsMainActivity_MembersInjector implements MembersInjector<HideAppsMainActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public HideAppsMainActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<HideAppsMainActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new HideAppsMainActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(HideAppsMainActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(HideAppsMainActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
