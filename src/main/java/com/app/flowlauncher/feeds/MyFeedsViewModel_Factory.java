/*
 * Builds MyFeedsViewModel instances for Dagger. The factory keeps providers for the
 * SharedPreferencesHelper and the Application, and each get() resolves both and passes them to
 * newInstance, which calls the constructor. No instance is cached here, so every get() yields a
 * new view model.
 */
package com.app.flowlauncher.feeds;

import android.app.Application;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFeedsViewModel_Factory implements Factory<MyFeedsViewModel> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  public MyFeedsViewModel_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyFeedsViewModel get() {
    return newInstance(sharedPreferencesHelperProvider.get(), applicationProvider.get());
  }

  public static MyFeedsViewModel_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new MyFeedsViewModel_Factory(sharedPreferencesHelperProvider, applicationProvider);
  }

  /**
   * The argument order matches the constructor, helper first and then Application. A caller that
   * already has both values can use this without any providers.
   */
  public static MyFeedsViewModel newInstance(SharedPreferencesHelper sharedPreferencesHelper,
      Application application) {
    return new MyFeedsViewModel(sharedPreferencesHelper, application);
  }
}
