/*
 * Declares the @ActivityScoped subcomponent that injects EnterHabitNameActivity and binds its Factory into the
 * dagger.android factory map under EnterHabitNameActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.EnterHabitNameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesEnterHabitNameActivity {
  private ActivityBindingModule_ProvidesEnterHabitNameActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EnterHabitNameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterHabitNameActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface EnterHabitNameActivitySubcomponent extends AndroidInjector<EnterHabitNameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterHabitNameActivity> {}
  }
}
