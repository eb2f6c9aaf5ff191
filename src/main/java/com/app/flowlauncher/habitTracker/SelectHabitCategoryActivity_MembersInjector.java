/*
 * Sets the viewModelFactory field of a SelectHabitCategoryActivity through Dagger's
 * MembersInjector contract. injectMembers asks each provider once per call and passes the value to
 * the static setter, which can also be called directly with a value already in hand.
 */
package com.app.flowlauncher.habitTracker;

import com.app.flowlauncher.dagger.modules.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHabitCategoryActivity_MembersInjector implements MembersInjector<SelectHabitCategoryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectHabitCategoryActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectHabitCategoryActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectHabitCategoryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectHabitCategoryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectHabitCategoryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
