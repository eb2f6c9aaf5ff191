/*
 * Produces HabitViewModel instances. It keeps providers for the Application and a HabitRepository,
 * and each get() resolves both, in that order, and forwards them to newInstance, which runs the
 * constructor.
 */
package com.app.flowlauncher.habitTracker;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HabitViewModel_Factory implements Factory<HabitViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HabitRepository> habitsRepositoryProvider;

  public HabitViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HabitRepository> habitsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.habitsRepositoryProvider = habitsRepositoryProvider;
  }

  @Override
  public HabitViewModel get() {
    // Nothing is cached, so two get() calls give two view models, which may share one repository
    // if its provider returns a shared instance.
    return newInstance(applicationProvider.get(), habitsRepositoryProvider.get());
  }

  public static HabitViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HabitRepository> habitsRepositoryProvider) {
    return new HabitViewModel_Factory(applicationProvider, habitsRepositoryProvider);
  }

  public static HabitViewModel newInstance(Application application,
      HabitRepository habitsRepository) {
    return new HabitViewModel(application, habitsRepository);
  }
}
