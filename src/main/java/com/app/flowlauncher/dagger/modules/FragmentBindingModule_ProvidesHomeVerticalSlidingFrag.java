/*
 * Declares the @FragmentScoped subcomponent that injects HomeVerticalSlidingFragment and binds its Factory into the
 * dagger.android factory map under HomeVerticalSlidingFragment.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.homeScreen.HomeVerticalSlidingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvidesHomeVerticalSlidingFrag.HomeVerticalSlidingFragmentSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvidesHomeVerticalSlidingFrag {
  private FragmentBindingModule_ProvidesHomeVerticalSlidingFrag() {}

  @Binds
  @IntoMap
  @ClassKey(HomeVerticalSlidingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeVerticalSlidingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface HomeVerticalSlidingFragmentSubcomponent extends AndroidInjector<HomeVerticalSlidingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeVerticalSlidingFragment> {}
  }
}
