/*
 * Produces the HabitTrackerDatabase. get() pulls the Application from its provider and hands it,
 * with the RoomDatabaseModule instance, to the static provideHabitTrackerDatabase, which calls the
 * module's own method. The component wraps this factory in DoubleCheck, as the binding is
 * @Singleton.
 */
package com.app.flowlauncher.habitTracker;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory implements Factory<HabitTrackerDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Application> applicationProvider;

  public RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory(RoomDatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HabitTrackerDatabase get() {
    return provideHabitTrackerDatabase(module, applicationProvider.get());
  }

  public static RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory create(
      RoomDatabaseModule module, Provider<Application> applicationProvider) {
    return new RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory(module, applicationProvider);
  }

  public static HabitTrackerDatabase provideHabitTrackerDatabase(RoomDatabaseModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideHabitTrackerDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
