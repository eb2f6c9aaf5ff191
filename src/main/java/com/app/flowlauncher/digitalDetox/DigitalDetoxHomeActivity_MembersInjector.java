/*
 * Sets the sharedPreferencesHelper field of a DigitalDetoxHomeActivity: create or the constructor
 * keeps the Provider, and injectMembers resolves it and hands the result to the static setter.
 */
package com.app.flowlauncher.digitalDetox;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalDetoxHomeActivity_MembersInjector implements MembersInjector<DigitalDetoxHomeActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public DigitalDetoxHomeActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<DigitalDetoxHomeActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new DigitalDetoxHomeActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(DigitalDetoxHomeActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  /**
   * Static, so a caller already holding a helper can set the field without building an injector.
   * The write is unchecked, so a null argument leaves the field null.
   */
  public static void injectSharedPreferencesHelper(DigitalDetoxHomeActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
