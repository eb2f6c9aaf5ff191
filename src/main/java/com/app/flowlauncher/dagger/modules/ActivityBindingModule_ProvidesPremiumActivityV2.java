/*
 * Declares the @ActivityScoped subcomponent that injects PremiumActivityV2 and binds its Factory into the
 * dagger.android factory map under PremiumActivityV2.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.billing.PremiumActivityV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesPremiumActivityV2.PremiumActivityV2Subcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesPremiumActivityV2 {
  private ActivityBindingModule_ProvidesPremiumActivityV2() {}

  @Binds
  @IntoMap
  @ClassKey(PremiumActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumActivityV2Subcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface PremiumActivityV2Subcomponent extends AndroidInjector<PremiumActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremiumActivityV2> {}
  }
}
