/*
 * Sets the widgetsService, sharedPreferencesHelper and application fields of a WidgetDetailsDialog
 * through Dagger's MembersInjector contract. injectMembers asks each provider once per call and
 * passes the value to the static setter, which can also be called directly with a value already in
 * hand.
 */
package com.app.flowlauncher.widgets;

import android.app.Application;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and each
 * call gets whatever the providers hand out at that moment.
 */
public final class WidgetDetailsDialog_MembersInjector implements MembersInjector<WidgetDetailsDialog> {
  private final Provider<WidgetsService> widgetsServiceProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  public WidgetDetailsDialog_MembersInjector(
      Provider<WidgetsService> widgetsServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor: it stores the three providers without calling any of
   * them.
   */
  public static MembersInjector<WidgetDetailsDialog> create(
      Provider<WidgetsService> widgetsServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new WidgetDetailsDialog_MembersInjector(widgetsServiceProvider, sharedPreferencesHelperProvider, applicationProvider);
  }

  /**
   * Fields are set in a fixed order: widgetsService, then sharedPreferencesHelper, then
   * application. Injecting the same dialog twice overwrites all three.
   */
  @Override
  public void injectMembers(WidgetDetailsDialog instance) {
    injectWidgetsService(instance, widgetsServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectWidgetsService(WidgetDetailsDialog instance,
      WidgetsService widgetsService) {
    // Plain field assignment, so widgetsService cannot be private in WidgetDetailsDialog. The
    // value is stored as given, null included.
    instance.widgetsService = widgetsService;
  }

  public static void injectSharedPreferencesHelper(WidgetDetailsDialog instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // Written directly with no check, like the other two setters.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectApplication(WidgetDetailsDialog instance,
      Application application) {
    // Stores whatever Application the provider or caller passes; nothing here compares it with the
    // dialog's own context.
    instance.application = application;
  }
}
