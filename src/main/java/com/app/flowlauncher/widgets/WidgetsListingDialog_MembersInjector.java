/*
 * Sets the widgetsService and sharedPreferencesHelper fields of a WidgetsListingDialog through
 * Dagger's MembersInjector contract. injectMembers asks each provider once per call and passes the
 * value to the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.widgets;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetsListingDialog_MembersInjector implements MembersInjector<WidgetsListingDialog> {
  private final Provider<WidgetsService> widgetsServiceProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public WidgetsListingDialog_MembersInjector(
      Provider<WidgetsService> widgetsServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<WidgetsListingDialog> create(
      Provider<WidgetsService> widgetsServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new WidgetsListingDialog_MembersInjector(widgetsServiceProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(WidgetsListingDialog instance) {
    injectWidgetsService(instance, widgetsServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectWidgetsService(WidgetsListingDialog instance,
      WidgetsService widgetsService) {
    instance.widgetsService = widgetsService;
  }

  public static void injectSharedPreferencesHelper(WidgetsListingDialog instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
