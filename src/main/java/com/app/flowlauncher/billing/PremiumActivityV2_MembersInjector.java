/*
 * Supplies a PremiumActivityV2 with its sharedPreferencesHelper. The injector keeps a Provider,
 * and injectMembers calls get() on it each time before passing the result to the static setter
 * below.
 */
package com.app.flowlauncher.billing;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumActivityV2_MembersInjector implements MembersInjector<PremiumActivityV2> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public PremiumActivityV2_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<PremiumActivityV2> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PremiumActivityV2_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PremiumActivityV2 instance) {
    // get() runs again on every call, so the activity receives whatever instance the provider's
    // scope yields, whether shared or fresh.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(PremiumActivityV2 instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
