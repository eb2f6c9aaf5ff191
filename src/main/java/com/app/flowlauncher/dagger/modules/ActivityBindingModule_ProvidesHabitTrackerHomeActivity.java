/*
 * Declares the @ActivityScoped subcomponent that injects HabitTrackerHomeActivity and binds its Factory into the
 * dagger.android factory map under HabitTrackerHomeActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesHabitTrackerHomeActivity {
  private ActivityBindingModule_ProvidesHabitTrackerHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HabitTrackerHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HabitTrackerHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface HabitTrackerHomeActivitySubcomponent extends AndroidInjector<HabitTrackerHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HabitTrackerHomeActivity> {}
  }
}
