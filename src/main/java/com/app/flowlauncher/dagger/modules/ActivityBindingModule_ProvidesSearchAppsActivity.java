/*
 * Declares the @ActivityScoped subcomponent that injects SearchAppsActivity and binds its Factory into the
 * dagger.android factory map under SearchAppsActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.allApps.SearchAppsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesSearchAppsActivity.SearchAppsActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesSearchAppsActivity {
  private ActivityBindingModule_ProvidesSearchAppsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchAppsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchAppsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SearchAppsActivitySubcomponent extends AndroidInjector<SearchAppsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchAppsActivity> {}
  }
}
