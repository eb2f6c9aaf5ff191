/*
 * Sets the viewModelFactory field of a HabitTrackerWidgets through Dagger's MembersInjector
 * contract. injectMembers asks each provider once per call and passes the value to the static
 * setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.habitTracker;

import com.app.flowlauncher.dagger.modules.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HabitTrackerWidgets_MembersInjector implements MembersInjector<HabitTrackerWidgets> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HabitTrackerWidgets_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HabitTrackerWidgets> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HabitTrackerWidgets_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HabitTrackerWidgets instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HabitTrackerWidgets instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
