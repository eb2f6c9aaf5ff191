/*
 * Declares the @ActivityScoped subcomponent that injects ConfirmYourPasscodeActivity and binds its Factory into the
 * dagger.android factory map under ConfirmYourPasscodeActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.hideApps.ConfirmYourPasscodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideConfirmYourPasscodeActivity {
  private ActivityBindingModule_ProvideConfirmYourPasscodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmYourPasscodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmYourPasscodeActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface ConfirmYourPasscodeActivitySubcomponent extends AndroidInjector<ConfirmYourPasscodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmYourPasscodeActivity> {}
  }
}
