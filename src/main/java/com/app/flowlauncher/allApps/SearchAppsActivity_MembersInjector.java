/*
 * Sets the sharedPreferencesHelper field of a SearchAppsActivity from a Provider. create builds
 * the injector once, and every injectMembers call fetches a helper from the provider and hands it
 * to the static setter.
 */
package com.app.flowlauncher.allApps;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAppsActivity_MembersInjector implements MembersInjector<SearchAppsActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public SearchAppsActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<SearchAppsActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new SearchAppsActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SearchAppsActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the activity's field must be reachable from
   * this package, and a null helper is stored as is.
   */
  public static void injectSharedPreferencesHelper(SearchAppsActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
