/*
 * Declares the @ActivityScoped subcomponent that injects SettingsActivityV2 and binds its Factory into the
 * dagger.android factory map under SettingsActivityV2.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.settings.SettingsActivityV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesSettingsActivityV2.SettingsActivityV2Subcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesSettingsActivityV2 {
  private ActivityBindingModule_ProvidesSettingsActivityV2() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivityV2Subcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SettingsActivityV2Subcomponent extends AndroidInjector<SettingsActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivityV2> {}
  }
}
