/*
 * Declares the @FragmentScoped subcomponent that injects WidgetDetailsDialog and binds its Factory into the
 * dagger.android factory map under WidgetDetailsDialog.class. That map entry is what dispatches the
 * fragment to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.FragmentScoped;
import com.app.flowlauncher.widgets.WidgetDetailsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent.class
    })
public abstract class FragmentBindingModule_ProvidesWidgetDetailsDialog {
  private FragmentBindingModule_ProvidesWidgetDetailsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetDetailsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetDetailsDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface WidgetDetailsDialogSubcomponent extends AndroidInjector<WidgetDetailsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetDetailsDialog> {}
  }
}
