/*
 * Builds HabitRepository objects from a HabitDao and a SharedPreferencesHelper. The factory keeps
 * one provider for each; get asks both in constructor order and passes the results to
 * newInstance, which calls the constructor. Nothing is cached, so every get yields a new
 * repository.
 */
package com.app.flowlauncher.habitTracker;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HabitRepository_Factory implements Factory<HabitRepository> {
  private final Provider<HabitDao> habitDaoProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public HabitRepository_Factory(Provider<HabitDao> habitDaoProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.habitDaoProvider = habitDaoProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public HabitRepository get() {
    return newInstance(habitDaoProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static HabitRepository_Factory create(Provider<HabitDao> habitDaoProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new HabitRepository_Factory(habitDaoProvider, sharedPreferencesHelperProvider);
  }

  public static HabitRepository newInstance(HabitDao habitDao,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new HabitRepository(habitDao, sharedPreferencesHelper);
  }
}
