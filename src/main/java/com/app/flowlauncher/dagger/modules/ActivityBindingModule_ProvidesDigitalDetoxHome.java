/*
 * Declares the @ActivityScoped subcomponent that injects DigitalDetoxHomeActivity and binds its Factory into the
 * dagger.android factory map under DigitalDetoxHomeActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesDigitalDetoxHome.DigitalDetoxHomeActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesDigitalDetoxHome {
  private ActivityBindingModule_ProvidesDigitalDetoxHome() {}

  @Binds
  @IntoMap
  @ClassKey(DigitalDetoxHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DigitalDetoxHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface DigitalDetoxHomeActivitySubcomponent extends AndroidInjector<DigitalDetoxHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DigitalDetoxHomeActivity> {}
  }
}
