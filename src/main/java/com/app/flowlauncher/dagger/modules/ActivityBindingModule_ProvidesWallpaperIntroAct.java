/*
 * Declares the @ActivityScoped subcomponent that injects WallpaperIntroActivity and binds its Factory into the
 * dagger.android factory map under WallpaperIntroActivity.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesWallpaperIntroAct.WallpaperIntroActivitySubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesWallpaperIntroAct {
  private ActivityBindingModule_ProvidesWallpaperIntroAct() {}

  @Binds
  @IntoMap
  @ClassKey(WallpaperIntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WallpaperIntroActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface WallpaperIntroActivitySubcomponent extends AndroidInjector<WallpaperIntroActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallpaperIntroActivity> {}
  }
}
