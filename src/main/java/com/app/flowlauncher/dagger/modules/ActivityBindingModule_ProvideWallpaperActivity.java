/*
 * Declares the @ActivityScoped subcomponent that injects WallpaperActivity and binds its Factory into the
 * dagger.android factory map under WallpaperActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.wallpaper.WallpaperActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvideWallpaperActivity {
  private ActivityBindingModule_ProvideWallpaperActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WallpaperActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WallpaperActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface WallpaperActivitySubcomponent extends AndroidInjector<WallpaperActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallpaperActivity> {}
  }
}
