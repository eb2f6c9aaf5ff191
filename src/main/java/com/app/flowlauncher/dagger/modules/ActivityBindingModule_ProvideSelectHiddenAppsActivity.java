/*
 * Declares the @ActivityScoped subcomponent that injects SelectHiddenAppsActivity and binds its Factory into the
 * dagger.android factory map under SelectHiddenAppsActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideSelectHiddenAppsActivity {
  private ActivityBindingModule_ProvideSelectHiddenAppsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectHiddenAppsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectHiddenAppsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SelectHiddenAppsActivitySubcomponent extends AndroidInjector<SelectHiddenAppsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectHiddenAppsActivity> {}
  }
}
