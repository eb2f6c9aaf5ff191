/*
 * Gives FocusStartActivity an @ActivityScoped subcomponent and places that subcomponent's Factory
 * in the dagger.android map keyed by FocusStartActivity.class. When the activity is injected, that
 * map entry is looked up and used to build the subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.focusMode.FocusStartActivity;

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
            ActivityBindingModule_ProvidesFocusStartActivity.FocusStartActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesFocusStartActivity {
  private ActivityBindingModule_ProvidesFocusStartActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FocusStartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FocusStartActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface FocusStartActivitySubcomponent extends AndroidInjector<FocusStartActivity> {
    /**
     * The factory takes the activity instance and returns the subcomponent; no other inputs are
     * needed to build it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FocusStartActivity> {}
  }
}
