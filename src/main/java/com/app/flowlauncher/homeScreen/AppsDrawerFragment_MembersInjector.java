/*
 * Injects two fields into an AppsDrawerFragment, its SharedPreferencesHelper and its
 * UsageStatsManager, from providers kept since construction. injectMembers resolves and sets them
 * one after the other, each through its own static setter, and those setters also serve callers
 * that want to set a single field.
 */
package com.app.flowlauncher.homeScreen;

import android.app.usage.UsageStatsManager;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsDrawerFragment_MembersInjector implements MembersInjector<AppsDrawerFragment> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<UsageStatsManager> mUsageStatsManagerProvider;

  public AppsDrawerFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<UsageStatsManager> mUsageStatsManagerProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mUsageStatsManagerProvider = mUsageStatsManagerProvider;
  }

  public static MembersInjector<AppsDrawerFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<UsageStatsManager> mUsageStatsManagerProvider) {
    return new AppsDrawerFragment_MembersInjector(sharedPreferencesHelperProvider, mUsageStatsManagerProvider);
  }

  @Override
  public void injectMembers(AppsDrawerFragment instance) {
    // The helper is resolved and set before the usage stats manager is fetched. If the second
    // provider throws, the fragment is left with the helper set and mUsageStatsManager unchanged.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMUsageStatsManager(instance, mUsageStatsManagerProvider.get());
  }

  public static void injectSharedPreferencesHelper(AppsDrawerFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectMUsageStatsManager(AppsDrawerFragment instance,
      UsageStatsManager mUsageStatsManager) {
    // An unchecked write, so a null from the provider is stored as is.
    instance.mUsageStatsManager = mUsageStatsManager;
  }
}
