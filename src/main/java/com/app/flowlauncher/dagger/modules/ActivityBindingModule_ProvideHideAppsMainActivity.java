/*
 * Declares the @ActivityScoped subcomponent that injects HideAppsMainActivity and binds its Factory into the
 * dagger.android factory map under HideAppsMainActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.hideApps.HideAppsMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideHideAppsMainActivity {
  private ActivityBindingModule_ProvideHideAppsMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HideAppsMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HideAppsMainActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface HideAppsMainActivitySubcomponent extends AndroidInjector<HideAppsMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HideAppsMainActivity> {}
  }
}
