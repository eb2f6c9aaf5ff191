/*
 * Produces a HabitDao. get() resolves the database from its provider and hands it, with the
 * RoomDatabaseModule instance, to the static provideHabitDao, which asks the module for the
 * database's DAO. The binding is unscoped, so every call goes back to the module.
 */
package com.app.flowlauncher.habitTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvideHabitDaoFactory implements Factory<HabitDao> {
  private final RoomDatabaseModule module;

  private final Provider<HabitTrackerDatabase> databaseProvider;

  public RoomDatabaseModule_ProvideHabitDaoFactory(RoomDatabaseModule module,
      Provider<HabitTrackerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HabitDao get() {
    return provideHabitDao(module, databaseProvider.get());
  }

  public static RoomDatabaseModule_ProvideHabitDaoFactory create(RoomDatabaseModule module,
      Provider<HabitTrackerDatabase> databaseProvider) {
    return new RoomDatabaseModule_ProvideHabitDaoFactory(module, databaseProvider);
  }

  public static HabitDao provideHabitDao(RoomDatabaseModule instance,
      HabitTrackerDatabase database) {
    return Preconditions.checkNotNull(instance.provideHabitDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
