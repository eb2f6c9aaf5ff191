/*
 * Declares the @FragmentScoped subcomponent that injects SearchAppsFragment and binds its Factory into the
 * dagger.android factory map under SearchAppsFragment.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.allApps.SearchAppsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvideSearchAppsFragment {
  private FragmentBindingModule_ProvideSearchAppsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchAppsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchAppsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SearchAppsFragmentSubcomponent extends AndroidInjector<SearchAppsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchAppsFragment> {}
  }
}
