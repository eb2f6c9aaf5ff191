/*
 * Produces a UsageStatsManager for injection. get() pulls the Application from its provider on
 * every call and hands it, with the DataModule instance, to the static provideUsageStats, which
 * calls the module's own method.
 */
package com.app.flowlauncher.dagger.modules;

import android.app.Application;
import android.app.usage.UsageStatsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUsageStatsFactory implements Factory<UsageStatsManager> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideUsageStatsFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UsageStatsManager get() {
    return provideUsageStats(module, applicationProvider.get());
  }

  public static DataModule_ProvideUsageStatsFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideUsageStatsFactory(module, applicationProvider);
  }

  public static UsageStatsManager provideUsageStats(DataModule instance, Application application) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected, since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideUsageStats(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
