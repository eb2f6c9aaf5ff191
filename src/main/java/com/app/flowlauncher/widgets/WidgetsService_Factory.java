/*
 * Builds WidgetsService objects from the SharedPreferencesHelper and the Application. get resolves
 * both providers in constructor order and hands them to newInstance. The factory itself caches
 * nothing; the component wraps it in DoubleCheck because the class is @Singleton.
 */
package com.app.flowlauncher.widgets;

import android.app.Application;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetsService_Factory implements Factory<WidgetsService> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  public WidgetsService_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WidgetsService get() {
    return newInstance(sharedPreferencesHelperProvider.get(), applicationProvider.get());
  }

  public static WidgetsService_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new WidgetsService_Factory(sharedPreferencesHelperProvider, applicationProvider);
  }

  public static WidgetsService newInstance(SharedPreferencesHelper sharedPreferencesHelper,
      Application application) {
    return new WidgetsService(sharedPreferencesHelper, application);
  }
}
