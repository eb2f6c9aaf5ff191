/*
 * Sets the habitDao and sharedPreferencesHelper fields of a ChooseHabitForWidgetActivity through
 * Dagger's MembersInjector contract. injectMembers asks each provider once per call and passes the
 * value to the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.habitTracker;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHabitForWidgetActivity_MembersInjector implements MembersInjector<ChooseHabitForWidgetActivity> {
  private final Provider<HabitDao> habitDaoProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ChooseHabitForWidgetActivity_MembersInjector(
      Provider<HabitDao> habitDaoProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.habitDaoProvider = habitDaoProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ChooseHabitForWidgetActivity> create(
      Provider<HabitDao> habitDaoProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ChooseHabitForWidgetActivity_MembersInjector(habitDaoProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ChooseHabitForWidgetActivity instance) {
    injectHabitDao(instance, habitDaoProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectHabitDao(ChooseHabitForWidgetActivity instance,
      HabitDao habitDao) {
    instance.habitDao = habitDao;
  }

  public static void injectSharedPreferencesHelper(ChooseHabitForWidgetActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
