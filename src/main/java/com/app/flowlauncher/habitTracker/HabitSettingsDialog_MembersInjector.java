/*
 * Sets the viewModelFactory field of a HabitSettingsDialog through Dagger's MembersInjector
 * contract. injectMembers asks each provider once per call and passes the value to the static
 * setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.habitTracker;

import com.app.flowlauncher.dagger.modules.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HabitSettingsDialog_MembersInjector implements MembersInjector<HabitSettingsDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HabitSettingsDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HabitSettingsDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HabitSettingsDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HabitSettingsDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HabitSettingsDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
