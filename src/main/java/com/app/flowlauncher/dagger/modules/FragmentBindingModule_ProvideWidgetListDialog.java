/*
 * Declares the @FragmentScoped subcomponent that injects WidgetsListingDialog and binds its Factory into the
 * dagger.android factory map under WidgetsListingDialog.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.widgets.WidgetsListingDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvideWidgetListDialog {
  private FragmentBindingModule_ProvideWidgetListDialog() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetsListingDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetsListingDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface WidgetsListingDialogSubcomponent extends AndroidInjector<WidgetsListingDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetsListingDialog> {}
  }
}
