/*
 * Declares the @ActivityScoped subcomponent that injects WidgetExplanationActivity and binds its Factory into the
 * dagger.android factory map under WidgetExplanationActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.WidgetExplanationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesWidgetExplanationActivity {
  private ActivityBindingModule_ProvidesWidgetExplanationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetExplanationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetExplanationActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface WidgetExplanationActivitySubcomponent extends AndroidInjector<WidgetExplanationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetExplanationActivity> {}
  }
}
