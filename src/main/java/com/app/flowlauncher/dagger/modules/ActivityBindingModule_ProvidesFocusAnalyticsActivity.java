/*
 * Lets dagger.android inject FocusAnalyticsActivity through its own @ActivityScoped subcomponent.
 * The subcomponent's Factory is bound into the class-keyed map of AndroidInjector factories, and
 * that factory is used when an activity of this class asks to be injected.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.focusMode.FocusAnalyticsActivity;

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
            ActivityBindingModule_ProvidesFocusAnalyticsActivity.FocusAnalyticsActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesFocusAnalyticsActivity {
  private ActivityBindingModule_ProvidesFocusAnalyticsActivity() {}

  // @Binds needs no body: the Factory argument is returned as the AndroidInjector.Factory<?>.
  // @ClassKey makes FocusAnalyticsActivity.class its map key, so a second entry with the same key
  // would be a duplicate-binding error.
  @Binds
  @IntoMap
  @ClassKey(FocusAnalyticsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FocusAnalyticsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface FocusAnalyticsActivitySubcomponent extends AndroidInjector<FocusAnalyticsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FocusAnalyticsActivity> {}
  }
}
