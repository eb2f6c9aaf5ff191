/*
 * Declares the @ActivityScoped subcomponent that injects EnterPrivacyPasscode and binds its Factory into the
 * dagger.android factory map under EnterPrivacyPasscode.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideEnterPrivacyPasscode {
  private ActivityBindingModule_ProvideEnterPrivacyPasscode() {}

  @Binds
  @IntoMap
  @ClassKey(EnterPrivacyPasscode.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterPrivacyPasscodeSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface EnterPrivacyPasscodeSubcomponent extends AndroidInjector<EnterPrivacyPasscode> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterPrivacyPasscode> {}
  }
}
