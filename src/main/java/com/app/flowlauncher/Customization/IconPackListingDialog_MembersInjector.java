/*
 * Sets the sharedPreferencesHelper field of a IconPackListingDialog through Dagger's
 * MembersInjector contract. injectMembers asks each provider once per call and passes the value to
 * the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.Customization;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconPackListingDialog_MembersInjector implements MembersInjector<IconPackListingDialog> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public IconPackListingDialog_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<IconPackListingDialog> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new IconPackListingDialog_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(IconPackListingDialog instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(IconPackListingDialog instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
