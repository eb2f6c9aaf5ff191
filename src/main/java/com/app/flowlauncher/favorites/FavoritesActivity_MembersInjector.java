/*
 * Sets the sharedPreferencesHelper field of a FavoritesActivity through Dagger's MembersInjector
 * contract. injectMembers asks each provider once per call and passes the value to the static
 * setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.favorites;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public FavoritesActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new FavoritesActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(FavoritesActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
