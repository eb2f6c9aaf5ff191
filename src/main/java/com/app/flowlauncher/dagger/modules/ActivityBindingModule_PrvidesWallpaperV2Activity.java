/*
 * Declares the @ActivityScoped subcomponent that injects WallpaperActivityV2 and binds its Factory into the
 * dagger.android factory map under WallpaperActivityV2.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.wallpaper.WallpaperActivityV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_PrvidesWallpaperV2Activity.WallpaperActivityV2Subcomponent.class
    })
public abstract class ActivityBindingModule_PrvidesWallpaperV2Activity {
  private ActivityBindingModule_PrvidesWallpaperV2Activity() {}

  @Binds
  @IntoMap
  @ClassKey(WallpaperActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WallpaperActivityV2Subcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface WallpaperActivityV2Subcomponent extends AndroidInjector<WallpaperActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallpaperActivityV2> {}
  }
}
