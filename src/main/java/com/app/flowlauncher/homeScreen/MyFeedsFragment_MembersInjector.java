/*
 * Injects six dependencies into a MyFeedsFragment: a HomeGestureListener, a UsageStatsManager, a
 * WidgetsService, a ViewModelFactory, the Application and a SharedPreferencesHelper. Each comes
 * from its own Provider stored at construction. injectMembers resolves them one at a time in that
 * order and writes each through a static setter, which callers can also use alone. The fields are
 * written directly, so they must be non-private members visible within this package.
 */
package com.app.flowlauncher.homeScreen;

import android.app.Application;
import android.app.usage.UsageStatsManager;

import com.app.flowlauncher.Customization.HomeGestureListener;
import com.app.flowlauncher.SharedPreferencesHelper;
import com.app.flowlauncher.dagger.modules.ViewModelFactory;
import com.app.flowlauncher.widgets.WidgetsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedsFragment_MembersInjector implements MembersInjector<MyFeedsFragment> {
  /**
   * The value this yields goes into the fragment's gestureListener field.
   */
  private final Provider<HomeGestureListener> gestureListenerProvider;

  private final Provider<UsageStatsManager> mUsageStatsManagerProvider;

  private final Provider<WidgetsService> widgetsServiceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public MyFeedsFragment_MembersInjector(Provider<HomeGestureListener> gestureListenerProvider,
      Provider<UsageStatsManager> mUsageStatsManagerProvider,
      Provider<WidgetsService> widgetsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.gestureListenerProvider = gestureListenerProvider;
    this.mUsageStatsManagerProvider = mUsageStatsManagerProvider;
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<MyFeedsFragment> create(
      Provider<HomeGestureListener> gestureListenerProvider,
      Provider<UsageStatsManager> mUsageStatsManagerProvider,
      Provider<WidgetsService> widgetsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    // All six providers go to the constructor by position. Each has a distinct generic type, so a
    // misplaced argument fails to compile.
    return new MyFeedsFragment_MembersInjector(gestureListenerProvider, mUsageStatsManagerProvider, widgetsServiceProvider, viewModelFactoryProvider, applicationProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(MyFeedsFragment instance) {
    // The sequence is fixed: if any get() throws, fields set by earlier lines stay set and later
    // ones keep their old values.
    injectGestureListener(instance, gestureListenerProvider.get());
    injectMUsageStatsManager(instance, mUsageStatsManagerProvider.get());
    injectWidgetsService(instance, widgetsServiceProvider.get());
    // No view model is created here; only the factory object is stored on the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectGestureListener(MyFeedsFragment instance,
      HomeGestureListener gestureListener) {
    instance.gestureListener = gestureListener;
  }

  public static void injectMUsageStatsManager(MyFeedsFragment instance,
      UsageStatsManager mUsageStatsManager) {
    instance.mUsageStatsManager = mUsageStatsManager;
  }

  public static void injectWidgetsService(MyFeedsFragment instance,
      WidgetsService widgetsService) {
    instance.widgetsService = widgetsService;
  }

  public static void injectViewModelFactory(MyFeedsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the Application passed in as is, with no check for null.
   */
  public static void injectApplication(MyFeedsFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectSharedPreferencesHelper(MyFeedsFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // This field is set last, so it holds its new value only once all five earlier providers have
    // returned.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
