/*
 * Declares the @ActivityScoped subcomponent that injects CustomizationActivity and binds its Factory into the
 * dagger.android factory map under CustomizationActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.Customization.CustomizationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideCustomisationActivity {
  private ActivityBindingModule_ProvideCustomisationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CustomizationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomizationActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface CustomizationActivitySubcomponent extends AndroidInjector<CustomizationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomizationActivity> {}
  }
}
