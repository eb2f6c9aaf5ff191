/*
 * Registers an @ActivityScoped subcomponent for DetoxSplashActivity with dagger.android. The
 * @Binds @IntoMap method puts the subcomponent's Factory into the map of injector factories, keyed
 * by the activity class. That factory later builds the subcomponent that injects one activity
 * instance.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.digitalDetox.DetoxSplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds activities to the type hierarchy through implementations of {@link AndroidInjector}.
 */

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesDetoxSplashActivity.DetoxSplashActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesDetoxSplashActivity {
  // Private so the module is never instantiated; Dagger only reads its annotations and abstract
  // methods.
  private ActivityBindingModule_ProvidesDetoxSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetoxSplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetoxSplashActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface DetoxSplashActivitySubcomponent extends AndroidInjector<DetoxSplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetoxSplashActivity> {}
  }
}
