/*
 * Declares the @ActivityScoped subcomponent that injects SecurityQuestionActivity and binds its Factory into the
 * dagger.android factory map under SecurityQuestionActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.hideApps.SecurityQuestionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideSecurityQuestionActivity {
  private ActivityBindingModule_ProvideSecurityQuestionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SecurityQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityQuestionActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SecurityQuestionActivitySubcomponent extends AndroidInjector<SecurityQuestionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityQuestionActivity> {}
  }
}
