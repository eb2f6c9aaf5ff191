/*
 * Wires PauseProfileActivity into dagger.android by declaring an @ActivityScoped subcomponent for
 * it. The subcomponent's Factory is bound into the factory map under PauseProfileActivity.class,
 * so injection of that activity goes through this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.digitalDetox.PauseProfileActivity;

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
            ActivityBindingModule_ProvidesPauseProfileActivity.PauseProfileActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesPauseProfileActivity {
  private ActivityBindingModule_ProvidesPauseProfileActivity() {}

  // The map key comes only from @ClassKey, so the key has to match the activity class the
  // subcomponent injects. Here both are PauseProfileActivity.
  @Binds
  @IntoMap
  @ClassKey(PauseProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PauseProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface PauseProfileActivitySubcomponent extends AndroidInjector<PauseProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PauseProfileActivity> {}
  }
}
