/*
 * Declares the @ActivityScoped subcomponent that injects FavoritesActivity and binds its Factory into the
 * dagger.android factory map under FavoritesActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.favorites.FavoritesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideFavoritesActivity {
  private ActivityBindingModule_ProvideFavoritesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FavoritesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesActivity> {}
  }
}
