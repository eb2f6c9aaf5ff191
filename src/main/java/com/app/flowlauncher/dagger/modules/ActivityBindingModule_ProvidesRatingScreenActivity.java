/*
 * Declares the @ActivityScoped subcomponent that injects RatingScreen and binds its Factory into the
 * dagger.android factory map under RatingScreen.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.billing.RatingScreen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesRatingScreenActivity.RatingScreenSubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesRatingScreenActivity {
  private ActivityBindingModule_ProvidesRatingScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RatingScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingScreenSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface RatingScreenSubcomponent extends AndroidInjector<RatingScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingScreen> {}
  }
}
