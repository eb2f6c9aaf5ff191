/*
 * Declares the @FragmentScoped subcomponent that injects AppsDrawerFragment and binds its Factory into the
 * dagger.android factory map under AppsDrawerFragment.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.homeScreen.AppsDrawerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvidesAppsDrawerFragment.AppsDrawerFragmentSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvidesAppsDrawerFragment {
  private FragmentBindingModule_ProvidesAppsDrawerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppsDrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppsDrawerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AppsDrawerFragmentSubcomponent extends AndroidInjector<AppsDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppsDrawerFragment> {}
  }
}
