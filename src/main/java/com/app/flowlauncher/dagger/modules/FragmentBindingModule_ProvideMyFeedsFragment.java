/*
 * Declares the @FragmentScoped subcomponent that injects MyFeedsFragment and binds its Factory into the
 * dagger.android factory map under MyFeedsFragment.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.homeScreen.MyFeedsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvideMyFeedsFragment {
  private FragmentBindingModule_ProvideMyFeedsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyFeedsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFeedsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface MyFeedsFragmentSubcomponent extends AndroidInjector<MyFeedsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFeedsFragment> {}
  }
}
