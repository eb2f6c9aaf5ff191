/*
 * Declares the @ActivityScoped subcomponent that injects ChoosePrivacyPasscodeActivity and binds its Factory into the
 * dagger.android factory map under ChoosePrivacyPasscodeActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity {
  private ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChoosePrivacyPasscodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePrivacyPasscodeActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface ChoosePrivacyPasscodeActivitySubcomponent extends AndroidInjector<ChoosePrivacyPasscodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoosePrivacyPasscodeActivity> {}
  }
}
