/*
 * Declares the @ActivityScoped subcomponent that injects UsageLimitActivity and binds its Factory
 * into the dagger.android factory map under UsageLimitActivity.class. That map entry is what
 * dispatches the activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.digitalDetox.UsageLimitActivity;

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
            ActivityBindingModule_ProvidesUsageLimitActivity.UsageLimitActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesUsageLimitActivity {
  private ActivityBindingModule_ProvidesUsageLimitActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UsageLimitActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UsageLimitActivitySubcomponent.Factory builder);

  // @ActivityScoped bindings requested through this subcomponent are created once per injected
  // UsageLimitActivity instance.
  @Subcomponent
  @ActivityScoped
  public interface UsageLimitActivitySubcomponent extends AndroidInjector<UsageLimitActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UsageLimitActivity> {}
  }
}
