/*
 * Declares the @FragmentScoped subcomponent that injects IconPackListingDialog and binds its Factory into the
 * dagger.android factory map under IconPackListingDialog.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.Customization.IconPackListingDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvidesIconPackListingDialog {
  private FragmentBindingModule_ProvidesIconPackListingDialog() {}

  @Binds
  @IntoMap
  @ClassKey(IconPackListingDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconPackListingDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface IconPackListingDialogSubcomponent extends AndroidInjector<IconPackListingDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IconPackListingDialog> {}
  }
}
