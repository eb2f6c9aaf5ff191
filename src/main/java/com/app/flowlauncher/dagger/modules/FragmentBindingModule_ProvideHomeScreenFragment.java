/*
 * Declares the @FragmentScoped subcomponent that injects HomeScreenFragment and binds its Factory into the
 * dagger.android factory map under HomeScreenFragment.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.homeScreen.HomeScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvideHomeScreenFragment {
  private FragmentBindingModule_ProvideHomeScreenFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {}
  }
}
