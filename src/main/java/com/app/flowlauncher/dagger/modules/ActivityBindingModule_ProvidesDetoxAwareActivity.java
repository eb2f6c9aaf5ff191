/*
 * Declares the @ActivityScoped subcomponent that injects DetoxAwareActivity and binds its Factory into the
 * dagger.android factory map under DetoxAwareActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesDetoxAwareActivity.DetoxAwareActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesDetoxAwareActivity {
  private ActivityBindingModule_ProvidesDetoxAwareActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetoxAwareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetoxAwareActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface DetoxAwareActivitySubcomponent extends AndroidInjector<DetoxAwareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetoxAwareActivity> {}
  }
}
