/*
 * Sets the sharedPreferencesHelper field of a SettingsActivityV2 through Dagger's MembersInjector
 * contract. create wraps a provider. injectMembers pulls a helper from it on each call and passes
 * it to the static setter, which can also be called directly with an existing helper.
 */
package com.app.flowlauncher.settings;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityV2_MembersInjector implements MembersInjector<SettingsActivityV2> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public SettingsActivityV2_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<SettingsActivityV2> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new SettingsActivityV2_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SettingsActivityV2 instance) {
    // The provider is asked once per injection, so whether two activities share a helper depends
    // on how that provider is scoped.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(SettingsActivityV2 instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
