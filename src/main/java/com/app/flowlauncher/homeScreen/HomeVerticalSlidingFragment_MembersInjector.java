/*
 * Sets the sharedPreferencesHelper field of a HomeVerticalSlidingFragment: the Provider is kept
 * from create or the constructor, and every injectMembers call resolves it anew and writes the
 * result through the static setter.
 */
package com.app.flowlauncher.homeScreen;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeVerticalSlidingFragment_MembersInjector implements MembersInjector<HomeVerticalSlidingFragment> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public HomeVerticalSlidingFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<HomeVerticalSlidingFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new HomeVerticalSlidingFragment_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeVerticalSlidingFragment instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(HomeVerticalSlidingFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // Replaces any value already in the field. Nothing is checked, so a null argument is stored as
    // is.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
