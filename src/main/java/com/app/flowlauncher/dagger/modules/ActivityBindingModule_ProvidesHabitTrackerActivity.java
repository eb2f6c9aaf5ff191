/*
 * Declares the @ActivityScoped subcomponent that injects HabitTrackerActivity and binds its Factory into the
 * dagger.android factory map under HabitTrackerActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.HabitTrackerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesHabitTrackerActivity {
  private ActivityBindingModule_ProvidesHabitTrackerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HabitTrackerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HabitTrackerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface HabitTrackerActivitySubcomponent extends AndroidInjector<HabitTrackerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HabitTrackerActivity> {}
  }
}
