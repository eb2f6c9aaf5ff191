/*
 * Sets the two injected fields of a WallpaperActivityV2, its SharedPreferencesHelper and its
 * ViewModelFactory, through Dagger's MembersInjector. The injector holds one provider per field.
 * injectMembers calls each provider once and passes the results to the static setters. The setters
 * write the fields directly, so those fields must be accessible from this package.
 */
package com.app.flowlauncher.wallpaper;

import com.app.flowlauncher.SharedPreferencesHelper;
import com.app.flowlauncher.dagger.modules.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperActivityV2_MembersInjector implements MembersInjector<WallpaperActivityV2> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WallpaperActivityV2_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WallpaperActivityV2> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WallpaperActivityV2_MembersInjector(sharedPreferencesHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WallpaperActivityV2 instance) {
    // The helper is set before the factory, but neither setter reads the other field, so the
    // result does not depend on this order.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPreferencesHelper(WallpaperActivityV2 instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * This setter is static, so code that already holds a built factory can set the field without a
   * provider; the same goes for the helper setter above.
   */
  public static void injectViewModelFactory(WallpaperActivityV2 instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
