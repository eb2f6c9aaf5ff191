/*
 * Fills four fields of a HomeScreenFragment, the UsageStatsManager, HomeGestureListener,
 * HomeEventWidgetProvider and SharedPreferencesHelper, each from its own Provider held since
 * construction. injectMembers walks them in that fixed order, calling get() and passing the result
 * to the matching static setter. The setters are plain field writes and can be used on their own
 * with values already in hand.
 */
package com.app.flowlauncher.homeScreen;

import android.app.usage.UsageStatsManager;

import com.app.flowlauncher.Customization.HomeGestureListener;
import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  private final Provider<UsageStatsManager> mUsageStatsManagerProvider;

  private final Provider<HomeGestureListener> homeGestureListenerProvider;

  /**
   * This field lacks the Provider suffix the others have, but it is still a Provider, and its
   * get() yields a HomeEventWidgetProvider.
   */
  private final Provider<HomeEventWidgetProvider> homeEventWidgetProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public HomeScreenFragment_MembersInjector(
      Provider<UsageStatsManager> mUsageStatsManagerProvider,
      Provider<HomeGestureListener> homeGestureListenerProvider,
      Provider<HomeEventWidgetProvider> homeEventWidgetProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.mUsageStatsManagerProvider = mUsageStatsManagerProvider;
    this.homeGestureListenerProvider = homeGestureListenerProvider;
    this.homeEventWidgetProvider = homeEventWidgetProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<HomeScreenFragment> create(
      Provider<UsageStatsManager> mUsageStatsManagerProvider,
      Provider<HomeGestureListener> homeGestureListenerProvider,
      Provider<HomeEventWidgetProvider> homeEventWidgetProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    // Arguments are passed by position in the constructor's order, and the differing generic types
    // make a swap a compile error.
    return new HomeScreenFragment_MembersInjector(mUsageStatsManagerProvider, homeGestureListenerProvider, homeEventWidgetProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // Each get() runs at injection time, so a failure in a later provider leaves the earlier
    // fields already set and the rest untouched.
    injectMUsageStatsManager(instance, mUsageStatsManagerProvider.get());
    injectHomeGestureListener(instance, homeGestureListenerProvider.get());
    injectHomeEventWidgetProvider(instance, homeEventWidgetProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectMUsageStatsManager(HomeScreenFragment instance,
      UsageStatsManager mUsageStatsManager) {
    instance.mUsageStatsManager = mUsageStatsManager;
  }

  public static void injectHomeGestureListener(HomeScreenFragment instance,
      HomeGestureListener homeGestureListener) {
    instance.homeGestureListener = homeGestureListener;
  }

  public static void injectHomeEventWidgetProvider(HomeScreenFragment instance,
      HomeEventWidgetProvider homeEventWidgetProvider) {
    // The parameter shares its name with the Provider field, but here it is the resolved value
    // written to the fragment.
    instance.homeEventWidgetProvider = homeEventWidgetProvider;
  }

  public static void injectSharedPreferencesHelper(HomeScreenFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
