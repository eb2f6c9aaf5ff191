/*
 * Declares the @FragmentScoped subcomponent that injects HabitSettingsDialog and binds its Factory into the
 * dagger.android factory map under HabitSettingsDialog.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.habitTracker.HabitSettingsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvidesHabitSettingsDialog {
  private FragmentBindingModule_ProvidesHabitSettingsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(HabitSettingsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HabitSettingsDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface HabitSettingsDialogSubcomponent extends AndroidInjector<HabitSettingsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HabitSettingsDialog> {}
  }
}
