/*
 * Declares the @ActivityScoped subcomponent that injects HabitTrackerWidgets and binds its Factory into the
 * dagger.android factory map under HabitTrackerWidgets.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesHabitTrackerWidgets {
  private ActivityBindingModule_ProvidesHabitTrackerWidgets() {}

  @Binds
  @IntoMap
  @ClassKey(HabitTrackerWidgets.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HabitTrackerWidgetsSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface HabitTrackerWidgetsSubcomponent extends AndroidInjector<HabitTrackerWidgets> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HabitTrackerWidgets> {}
  }
}
