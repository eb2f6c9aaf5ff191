/*
 * Declares the @ActivityScoped subcomponent that injects TrialWorkingActivity and binds its Factory into the
 * dagger.android factory map under TrialWorkingActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.billing.TrialWorkingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesTrialWorkingActivity.TrialWorkingActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesTrialWorkingActivity {
  private ActivityBindingModule_ProvidesTrialWorkingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TrialWorkingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrialWorkingActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface TrialWorkingActivitySubcomponent extends AndroidInjector<TrialWorkingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrialWorkingActivity> {}
  }
}
