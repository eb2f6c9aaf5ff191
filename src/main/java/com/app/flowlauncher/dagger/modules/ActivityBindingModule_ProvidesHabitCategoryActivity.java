/*
 * Declares the @ActivityScoped subcomponent that injects SelectHabitCategoryActivity and binds its Factory into the
 * dagger.android factory map under SelectHabitCategoryActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesHabitCategoryActivity {
  private ActivityBindingModule_ProvidesHabitCategoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectHabitCategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectHabitCategoryActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SelectHabitCategoryActivitySubcomponent extends AndroidInjector<SelectHabitCategoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectHabitCategoryActivity> {}
  }
}
