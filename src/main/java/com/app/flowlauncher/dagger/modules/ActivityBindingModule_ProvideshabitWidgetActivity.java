/*
 * Declares the @ActivityScoped subcomponent that injects ChooseHabitForWidgetActivity and binds its Factory into the
 * dagger.android factory map under ChooseHabitForWidgetActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideshabitWidgetActivity {
  private ActivityBindingModule_ProvideshabitWidgetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseHabitForWidgetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseHabitForWidgetActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface ChooseHabitForWidgetActivitySubcomponent extends AndroidInjector<ChooseHabitForWidgetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseHabitForWidgetActivity> {}
  }
}
