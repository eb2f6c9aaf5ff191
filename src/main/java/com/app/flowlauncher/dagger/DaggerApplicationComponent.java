/*
 * Builds the object graph for the Flow application and fills the fields of each listed activity,
 * fragment and dialog when asked. A Builder takes the Application, creates the two modules and
 * calls the constructor, which wires every provider in initialize before anything can be injected.
 * inject(Flow) hands the application a dispatching injector built from a 43-entry map of screen
 * class to subcomponent factory. Later, each screen's class selects its factory, and the
 * subcomponent it creates fills that screen's fields from the component's shared providers. The
 * database, weather objects, view-model factory and widget service are memoized per component
 * instance, while preference helpers and usage-stats managers are fetched again at each injection.
 */
package com.app.flowlauncher.dagger;

import android.app.Application;
import android.app.usage.UsageStatsManager;

import androidx.lifecycle.ViewModel;

import com.app.flowlauncher.Customization.CustomizationActivity;
import com.app.flowlauncher.Customization.CustomizationActivity_MembersInjector;
import com.app.flowlauncher.Customization.HomeGestureListener;
import com.app.flowlauncher.Customization.IconPackListingDialog;
import com.app.flowlauncher.Customization.IconPackListingDialog_MembersInjector;
import com.app.flowlauncher.Flow;
import com.app.flowlauncher.PremiumActivity;
import com.app.flowlauncher.SharedPreferencesHelper;
import com.app.flowlauncher.allApps.SearchAppsActivity;
import com.app.flowlauncher.allApps.SearchAppsActivity_MembersInjector;
import com.app.flowlauncher.allApps.SearchAppsFragment;
import com.app.flowlauncher.billing.PremiumActivityV2;
import com.app.flowlauncher.billing.PremiumActivityV2_MembersInjector;
import com.app.flowlauncher.billing.RatingScreen;
import com.app.flowlauncher.billing.TrialWorkingActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideConfirmYourPasscodeActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideCustomisationActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideEnterPrivacyPasscode;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideFavoritesActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideHideAppsMainActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideHomeActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidePremiumActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideSecurityQuestionActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideSelectHiddenAppsActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideSettingsActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideWallpaperActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesDetoxAwareActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesDetoxSplashActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesDigitalDetoxHome;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesEnterHabitNameActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesFocusAnalyticsActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesFocusStartActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitCategoryActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerCards;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerHomeActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerWidgets;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesPauseProfileActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesPremiumActivityV2;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesRatingScreenActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesSearchAppsActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesSettingsActivityV2;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesTrialWorkingActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesUsageLimitActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesWallpaperIntroAct;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesWidgetExplanationActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideshabitWidgetActivity;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_PrvidesWallpaperV2Activity;
import com.app.flowlauncher.dagger.modules.DataModule;
import com.app.flowlauncher.dagger.modules.DataModule_ProvideSharedPreferencesFactory;
import com.app.flowlauncher.dagger.modules.DataModule_ProvideUsageStatsFactory;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideHomeScreenFragment;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideMyFeedsFragment;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideSearchAppsFragment;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideWidgetListDialog;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesAppsDrawerFragment;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesHabitSettingsDialog;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesHomeVerticalSlidingFrag;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesIconPackListingDialog;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesWidgetDetailsDialog;
import com.app.flowlauncher.dagger.modules.ViewModelFactory;
import com.app.flowlauncher.dagger.modules.ViewModelFactory_Factory;
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity;
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity_MembersInjector;
import com.app.flowlauncher.digitalDetox.DetoxSplashActivity;
import com.app.flowlauncher.digitalDetox.DetoxSplashActivity_MembersInjector;
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity;
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity_MembersInjector;
import com.app.flowlauncher.digitalDetox.PauseProfileActivity;
import com.app.flowlauncher.digitalDetox.UsageLimitActivity;
import com.app.flowlauncher.favorites.FavoritesActivity;
import com.app.flowlauncher.favorites.FavoritesActivity_MembersInjector;
import com.app.flowlauncher.feeds.MyFeedsViewModel;
import com.app.flowlauncher.feeds.MyFeedsViewModel_Factory;
import com.app.flowlauncher.focusMode.FocusAnalyticsActivity;
import com.app.flowlauncher.focusMode.FocusStartActivity;
import com.app.flowlauncher.focusMode.FocusStartActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity;
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.EnterHabitNameActivity;
import com.app.flowlauncher.habitTracker.HabitDao;
import com.app.flowlauncher.habitTracker.HabitRepository;
import com.app.flowlauncher.habitTracker.HabitRepository_Factory;
import com.app.flowlauncher.habitTracker.HabitSettingsDialog;
import com.app.flowlauncher.habitTracker.HabitSettingsDialog_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitTrackerActivity;
import com.app.flowlauncher.habitTracker.HabitTrackerActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitTrackerCards;
import com.app.flowlauncher.habitTracker.HabitTrackerDatabase;
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity;
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets;
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitViewModel;
import com.app.flowlauncher.habitTracker.HabitViewModel_Factory;
import com.app.flowlauncher.habitTracker.RoomDatabaseModule;
import com.app.flowlauncher.habitTracker.RoomDatabaseModule_ProvideHabitDaoFactory;
import com.app.flowlauncher.habitTracker.RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory;
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity;
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.WidgetExplanationActivity;
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity;
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity_MembersInjector;
import com.app.flowlauncher.hideApps.ConfirmYourPasscodeActivity;
import com.app.flowlauncher.hideApps.ConfirmYourPasscodeActivity_MembersInjector;
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode;
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode_MembersInjector;
import com.app.flowlauncher.hideApps.HideAppsMainActivity;
import com.app.flowlauncher.hideApps.HideAppsMainActivity_MembersInjector;
import com.app.flowlauncher.hideApps.SecurityQuestionActivity;
import com.app.flowlauncher.hideApps.SecurityQuestionActivity_MembersInjector;
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity;
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity_MembersInjector;
import com.app.flowlauncher.homeScreen.AppsDrawerFragment;
import com.app.flowlauncher.homeScreen.AppsDrawerFragment_MembersInjector;
import com.app.flowlauncher.homeScreen.HomeActivity;
import com.app.flowlauncher.homeScreen.HomeActivity_MembersInjector;
import com.app.flowlauncher.homeScreen.HomeEventWidgetProvider;
import com.app.flowlauncher.homeScreen.HomeScreenFragment;
import com.app.flowlauncher.homeScreen.HomeScreenFragment_MembersInjector;
import com.app.flowlauncher.homeScreen.HomeVerticalSlidingFragment;
import com.app.flowlauncher.homeScreen.HomeVerticalSlidingFragment_MembersInjector;
import com.app.flowlauncher.homeScreen.MyFeedsFragment;
import com.app.flowlauncher.homeScreen.MyFeedsFragment_MembersInjector;
import com.app.flowlauncher.settings.SettingsActivity;
import com.app.flowlauncher.settings.SettingsActivityV2;
import com.app.flowlauncher.settings.SettingsActivityV2_MembersInjector;
import com.app.flowlauncher.wallpaper.WallpaperActivity;
import com.app.flowlauncher.wallpaper.WallpaperActivityV2;
import com.app.flowlauncher.wallpaper.WallpaperActivityV2_MembersInjector;
import com.app.flowlauncher.wallpaper.WallpaperActivity_MembersInjector;
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity;
import com.app.flowlauncher.weather.LocationProvider;
import com.app.flowlauncher.weather.LocationProvider_Factory;
import com.app.flowlauncher.weather.WeatherApiService;
import com.app.flowlauncher.weather.WeatherApiService_Factory;
import com.app.flowlauncher.weather.WeatherRepository;
import com.app.flowlauncher.weather.WeatherRepository_Factory;
import com.app.flowlauncher.weather.WeatherViewModel;
import com.app.flowlauncher.weather.WeatherViewModel_Factory;
import com.app.flowlauncher.widgets.WidgetDetailsDialog;
import com.app.flowlauncher.widgets.WidgetDetailsDialog_MembersInjector;
import com.app.flowlauncher.widgets.WidgetsListingDialog;
import com.app.flowlauncher.widgets.WidgetsListingDialog_MembersInjector;
import com.app.flowlauncher.widgets.WidgetsService;
import com.app.flowlauncher.widgets.WidgetsService_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per binding plus the Application and the two module instances. Every provider
 * field is written once, inside initialize during construction, and is afterwards only read. The
 * inner classes read these fields through the enclosing instance, and they do so only from get()
 * or inject calls made after construction has finished.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the Application handed to the Builder, so every get() returns that same object and every
   * binding that depends on it sees one instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the DataModule method again. Only the provider
   * graph (view models, repository, weather repository, widget service) reads this field; screens
   * get their helper from getSharedPreferencesHelper instead.
   */
  private Provider<SharedPreferencesHelper> provideSharedPreferencesProvider;

  /**
   * Builds a MyFeedsViewModel from the preferences and application providers on each get(). It is
   * reached only through the view-model map, never injected directly.
   */
  private Provider<MyFeedsViewModel> myFeedsViewModelProvider;

  /**
   * Not memoized, so each HabitViewModel receives its own repository. All those repositories still
   * reach the single memoized database through the DAO provider.
   */
  private Provider<HabitRepository> habitRepositoryProvider;

  /**
   * Unscoped. Each get() builds a HabitViewModel from the application provider and a fresh
   * repository.
   */
  private Provider<HabitViewModel> habitViewModelProvider;

  /**
   * Memoized by DoubleCheck: the first get() constructs the service and every later get() on this
   * component returns that same object.
   */
  private Provider<WeatherApiService> weatherApiServiceProvider;

  /**
   * Memoized, built from the application provider. It is only handed to the weather repository.
   */
  private Provider<LocationProvider> locationProvider;

  /**
   * Memoized, so every WeatherViewModel built by this component shares one repository, which in
   * turn holds the one API service and the one location provider.
   */
  private Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Unscoped. Each get() builds a new WeatherViewModel, but all of them receive the shared
   * repository.
   */
  private Provider<WeatherViewModel> weatherViewModelProvider;

  /**
   * Memoized ViewModelFactory built over the three-entry map held in
   * mapOfClassOfAndProviderOfViewModelProvider. Every screen that takes a view-model factory
   * receives this same object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Memoized, so the database is obtained from the module once per component. It is assigned
   * inline inside the DAO provider expression in initialize, which is why no separate statement
   * sets it.
   */
  private Provider<HabitTrackerDatabase> provideHabitTrackerDatabaseProvider;

  /**
   * Not memoized: each get() asks the module for a DAO built from the single memoized database.
   */
  private Provider<HabitDao> provideHabitDaoProvider;

  /**
   * From here through the fragment fields, each field holds an anonymous provider whose get()
   * returns a new subcomponent factory. getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf keys
   * these providers by the class of the screen they serve.
   */
  private Provider<ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent.Factory> wallpaperActivitySubcomponentFactoryProvider;

  /**
   * Reached when HomeActivity is injected. Its subcomponent reads the memoized widget service, so
   * the home screen shares that service with the feed fragment and the widget dialogs.
   */
  private Provider<ActivityBindingModule_ProvideHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent.Factory> customizationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidePremiumActivity.PremiumActivitySubcomponent.Factory> premiumActivitySubcomponentFactoryProvider;

  /**
   * The hide-apps flow uses the next several providers, up to the selected-apps screen. Each of
   * their subcomponents injects only a preferences helper.
   */
  private Provider<ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent.Factory> choosePrivacyPasscodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent.Factory> confirmYourPasscodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent.Factory> enterPrivacyPasscodeSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory> securityQuestionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent.Factory> hideAppsMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent.Factory> selectHiddenAppsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

  /**
   * The habit-tracker providers through the widget explanation screen are the ones whose screens
   * mostly need the shared ViewModelFactory. The one exception is ChooseHabitForWidgetActivity,
   * which takes a DAO directly.
   */
  private Provider<ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent.Factory> habitTrackerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent.Factory> habitTrackerCardsSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent.Factory> habitTrackerWidgetsSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent.Factory> habitTrackerHomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent.Factory> enterHabitNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent.Factory> selectHabitCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent.Factory> chooseHabitForWidgetActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent.Factory> widgetExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesSearchAppsActivity.SearchAppsActivitySubcomponent.Factory> searchAppsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesSettingsActivityV2.SettingsActivityV2Subcomponent.Factory> settingsActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesPremiumActivityV2.PremiumActivityV2Subcomponent.Factory> premiumActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesWallpaperIntroAct.WallpaperIntroActivitySubcomponent.Factory> wallpaperIntroActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PrvidesWallpaperV2Activity.WallpaperActivityV2Subcomponent.Factory> wallpaperActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesTrialWorkingActivity.TrialWorkingActivitySubcomponent.Factory> trialWorkingActivitySubcomponentFactoryProvider;

  /**
   * The detox and focus providers follow. Of these, only the splash, detox home, detox-aware and
   * focus start screens have fields to fill.
   */
  private Provider<ActivityBindingModule_ProvidesDetoxSplashActivity.DetoxSplashActivitySubcomponent.Factory> detoxSplashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesDigitalDetoxHome.DigitalDetoxHomeActivitySubcomponent.Factory> digitalDetoxHomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesDetoxAwareActivity.DetoxAwareActivitySubcomponent.Factory> detoxAwareActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesRatingScreenActivity.RatingScreenSubcomponent.Factory> ratingScreenSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesUsageLimitActivity.UsageLimitActivitySubcomponent.Factory> usageLimitActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesPauseProfileActivity.PauseProfileActivitySubcomponent.Factory> pauseProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesFocusStartActivity.FocusStartActivitySubcomponent.Factory> focusStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProvidesFocusAnalyticsActivity.FocusAnalyticsActivitySubcomponent.Factory> focusAnalyticsActivitySubcomponentFactoryProvider;

  /**
   * Fragment and dialog factory providers follow. They sit in the same dispatch map as the
   * activity ones, keyed by the fragment class.
   */
  private Provider<FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory> homeScreenFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent.Factory> searchAppsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent.Factory> myFeedsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent.Factory> widgetsListingDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent.Factory> widgetDetailsDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent.Factory> iconPackListingDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent.Factory> habitSettingsDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvidesHomeVerticalSlidingFrag.HomeVerticalSlidingFragmentSubcomponent.Factory> homeVerticalSlidingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProvidesAppsDrawerFragment.AppsDrawerFragmentSubcomponent.Factory> appsDrawerFragmentSubcomponentFactoryProvider;

  /**
   * Memoized widget service built from the preferences and application providers. HomeActivity,
   * MyFeedsFragment and both widget dialogs receive this same object.
   */
  private Provider<WidgetsService> widgetsServiceProvider;

  /**
   * Map from view-model class to its provider with three keys: MyFeedsViewModel, HabitViewModel
   * and WeatherViewModel. It is assigned inline while viewModelFactoryProvider is built in
   * initialize.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The same Application the Builder received. It is passed straight to module calls and to
   * hand-built objects such as HomeGestureListener, bypassing applicationProvider.
   */
  private final Application application;

  /**
   * Module instance created in Builder.build(). getSharedPreferencesHelper and
   * getUsageStatsManager call its methods with application at every injection.
   */
  private final DataModule dataModule;

  /**
   * Module instance created in Builder.build(). It supplies the database through the memoized
   * provider and each DAO through getHabitDao or provideHabitDaoProvider.
   */
  private final RoomDatabaseModule roomDatabaseModule;

  /**
   * Private: callers must go through builder(), whose build() guarantees a non-null Application
   * and freshly created modules.
   */
  private DaggerApplicationComponent(DataModule dataModuleParam,
      RoomDatabaseModule roomDatabaseModuleParam, Application applicationParam) {
    this.application = applicationParam;
    this.dataModule = dataModuleParam;
    this.roomDatabaseModule = roomDatabaseModuleParam;
    // Runs after the three fields are set. The provider wiring uses the parameters, while the
    // helper methods called later at injection time read the fields.
    initialize(dataModuleParam, roomDatabaseModuleParam, applicationParam);
  }

  /**
   * Each call returns a new Builder. Each Builder.build() then yields an independent graph with
   * its own memoized objects, so two components never share a database provider or widget service.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilds an ImmutableMap of 43 entries (34 activities, then 9 fragments and dialogs) on every
   * call; the expected size matches that count, so the builder does not need to grow. Guava's
   * build() rejects a repeated key with IllegalArgumentException, so each class may appear once.
   * The raw Provider casts widen each typed factory provider to
   * Provider<AndroidInjector.Factory<?>>, a conversion Java generics will not make implicitly.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Lookups in the dispatching injector go by the object's exact runtime class. A subclass of a
    // listed screen therefore needs its own put here to be injected.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(43).put(WallpaperActivity.class, (Provider) wallpaperActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(CustomizationActivity.class, (Provider) customizationActivitySubcomponentFactoryProvider).put(PremiumActivity.class, (Provider) premiumActivitySubcomponentFactoryProvider).put(ChoosePrivacyPasscodeActivity.class, (Provider) choosePrivacyPasscodeActivitySubcomponentFactoryProvider).put(ConfirmYourPasscodeActivity.class, (Provider) confirmYourPasscodeActivitySubcomponentFactoryProvider).put(EnterPrivacyPasscode.class, (Provider) enterPrivacyPasscodeSubcomponentFactoryProvider).put(SecurityQuestionActivity.class, (Provider) securityQuestionActivitySubcomponentFactoryProvider).put(HideAppsMainActivity.class, (Provider) hideAppsMainActivitySubcomponentFactoryProvider).put(SelectHiddenAppsActivity.class, (Provider) selectHiddenAppsActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentFactoryProvider).put(HabitTrackerActivity.class, (Provider) habitTrackerActivitySubcomponentFactoryProvider).put(HabitTrackerCards.class, (Provider) habitTrackerCardsSubcomponentFactoryProvider).put(HabitTrackerWidgets.class, (Provider) habitTrackerWidgetsSubcomponentFactoryProvider).put(HabitTrackerHomeActivity.class, (Provider) habitTrackerHomeActivitySubcomponentFactoryProvider).put(EnterHabitNameActivity.class, (Provider) enterHabitNameActivitySubcomponentFactoryProvider).put(SelectHabitCategoryActivity.class, (Provider) selectHabitCategoryActivitySubcomponentFactoryProvider).put(ChooseHabitForWidgetActivity.class, (Provider) chooseHabitForWidgetActivitySubcomponentFactoryProvider).put(WidgetExplanationActivity.class, (Provider) widgetExplanationActivitySubcomponentFactoryProvider).put(SearchAppsActivity.class, (Provider) searchAppsActivitySubcomponentFactoryProvider).put(SettingsActivityV2.class, (Provider) settingsActivityV2SubcomponentFactoryProvider).put(PremiumActivityV2.class, (Provider) premiumActivityV2SubcomponentFactoryProvider).put(WallpaperIntroActivity.class, (Provider) wallpaperIntroActivitySubcomponentFactoryProvider).put(WallpaperActivityV2.class, (Provider) wallpaperActivityV2SubcomponentFactoryProvider).put(TrialWorkingActivity.class, (Provider) trialWorkingActivitySubcomponentFactoryProvider).put(DetoxSplashActivity.class, (Provider) detoxSplashActivitySubcomponentFactoryProvider).put(DigitalDetoxHomeActivity.class, (Provider) digitalDetoxHomeActivitySubcomponentFactoryProvider).put(DetoxAwareActivity.class, (Provider) detoxAwareActivitySubcomponentFactoryProvider).put(RatingScreen.class, (Provider) ratingScreenSubcomponentFactoryProvider).put(UsageLimitActivity.class, (Provider) usageLimitActivitySubcomponentFactoryProvider).put(PauseProfileActivity.class, (Provider) pauseProfileActivitySubcomponentFactoryProvider).put(FocusStartActivity.class, (Provider) focusStartActivitySubcomponentFactoryProvider).put(FocusAnalyticsActivity.class, (Provider) focusAnalyticsActivitySubcomponentFactoryProvider).put(HomeScreenFragment.class, (Provider) homeScreenFragmentSubcomponentFactoryProvider).put(SearchAppsFragment.class, (Provider) searchAppsFragmentSubcomponentFactoryProvider).put(MyFeedsFragment.class, (Provider) myFeedsFragmentSubcomponentFactoryProvider).put(WidgetsListingDialog.class, (Provider) widgetsListingDialogSubcomponentFactoryProvider).put(WidgetDetailsDialog.class, (Provider) widgetDetailsDialogSubcomponentFactoryProvider).put(IconPackListingDialog.class, (Provider) iconPackListingDialogSubcomponentFactoryProvider).put(HabitSettingsDialog.class, (Provider) habitSettingsDialogSubcomponentFactoryProvider).put(HomeVerticalSlidingFragment.class, (Provider) homeVerticalSlidingFragmentSubcomponentFactoryProvider).put(AppsDrawerFragment.class, (Provider) appsDrawerFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Pairs the class-keyed map with an empty string-keyed map. When a screen later asks to be
   * injected, the resulting injector finds the factory for the screen's class, creates a
   * subcomponent and calls its inject.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Calls the module directly rather than through provideSharedPreferencesProvider, so each
   * injection site gets the result of a separate module call. Whether those results are the same
   * object depends on DataModule.
   */
  private SharedPreferencesHelper getSharedPreferencesHelper() {
    return DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(dataModule, application);
  }

  /**
   * Passes the memoized database, so DAOs given to ChooseHabitForWidgetActivity come from the same
   * database instance as those inside HabitRepository.
   */
  private HabitDao getHabitDao() {
    return RoomDatabaseModule_ProvideHabitDaoFactory.provideHabitDao(roomDatabaseModule, provideHabitTrackerDatabaseProvider.get());
  }

  /**
   * Like the preferences helper, this is fetched by a fresh module call at each injection.
   * HomeScreenFragment, MyFeedsFragment and AppsDrawerFragment use it.
   */
  private UsageStatsManager getUsageStatsManager() {
    return DataModule_ProvideUsageStatsFactory.provideUsageStats(dataModule, application);
  }

  /**
   * Unchecked warnings are suppressed for the raw Provider casts used for the weather repository,
   * the weather view model and the view-model map. Statement order matters: a provider must be
   * assigned before a later factory captures it, otherwise that factory would hold null for good.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DataModule dataModuleParam,
      final RoomDatabaseModule roomDatabaseModuleParam, final Application applicationParam) {
    // Every anonymous provider below creates a new factory on each get(). The factories have no
    // fields, so not reusing them loses nothing. As inner classes, they reach the component's
    // providers through the enclosing instance.
    this.wallpaperActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent.Factory get() {
        return new WallpaperActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    // The settings and premium screens served by this provider and the premium one below have
    // empty inject methods. Their providers still exist so the dispatch map has an entry for those
    // classes.
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory get(
          ) {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.customizationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent.Factory get(
          ) {
        return new CustomizationActivitySubcomponentFactory();
      }
    };
    this.premiumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidePremiumActivity.PremiumActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidePremiumActivity.PremiumActivitySubcomponent.Factory get(
          ) {
        return new PremiumActivitySubcomponentFactory();
      }
    };
    // Serves the passcode-choosing screen. Its subcomponent injects a single preferences helper.
    this.choosePrivacyPasscodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent.Factory get(
          ) {
        return new ChoosePrivacyPasscodeActivitySubcomponentFactory();
      }
    };
    this.confirmYourPasscodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent.Factory get(
          ) {
        return new ConfirmYourPasscodeActivitySubcomponentFactory();
      }
    };
    this.enterPrivacyPasscodeSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent.Factory get(
          ) {
        return new EnterPrivacyPasscodeSubcomponentFactory();
      }
    };
    this.securityQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory get(
          ) {
        return new SecurityQuestionActivitySubcomponentFactory();
      }
    };
    this.hideAppsMainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent.Factory get(
          ) {
        return new HideAppsMainActivitySubcomponentFactory();
      }
    };
    this.selectHiddenAppsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent.Factory get(
          ) {
        return new SelectHiddenAppsActivitySubcomponentFactory();
      }
    };
    this.favoritesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent.Factory get(
          ) {
        return new FavoritesActivitySubcomponentFactory();
      }
    };
    // Serves the main habit-tracker screen. Its subcomponent injects both the shared
    // ViewModelFactory and a preferences helper.
    this.habitTrackerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent.Factory get(
          ) {
        return new HabitTrackerActivitySubcomponentFactory();
      }
    };
    this.habitTrackerCardsSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent.Factory get(
          ) {
        return new HabitTrackerCardsSubcomponentFactory();
      }
    };
    this.habitTrackerWidgetsSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent.Factory get(
          ) {
        return new HabitTrackerWidgetsSubcomponentFactory();
      }
    };
    this.habitTrackerHomeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent.Factory get(
          ) {
        return new HabitTrackerHomeActivitySubcomponentFactory();
      }
    };
    this.enterHabitNameActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent.Factory get(
          ) {
        return new EnterHabitNameActivitySubcomponentFactory();
      }
    };
    this.selectHabitCategoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent.Factory get(
          ) {
        return new SelectHabitCategoryActivitySubcomponentFactory();
      }
    };
    // Serves the habit-for-widget chooser, the only screen here that receives a HabitDao directly.
    this.chooseHabitForWidgetActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent.Factory get(
          ) {
        return new ChooseHabitForWidgetActivitySubcomponentFactory();
      }
    };
    this.widgetExplanationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent.Factory get(
          ) {
        return new WidgetExplanationActivitySubcomponentFactory();
      }
    };
    this.searchAppsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesSearchAppsActivity.SearchAppsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesSearchAppsActivity.SearchAppsActivitySubcomponent.Factory get(
          ) {
        return new SearchAppsActivitySubcomponentFactory();
      }
    };
    this.settingsActivityV2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesSettingsActivityV2.SettingsActivityV2Subcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesSettingsActivityV2.SettingsActivityV2Subcomponent.Factory get(
          ) {
        return new SettingsActivityV2SubcomponentFactory();
      }
    };
    this.premiumActivityV2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesPremiumActivityV2.PremiumActivityV2Subcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesPremiumActivityV2.PremiumActivityV2Subcomponent.Factory get(
          ) {
        return new PremiumActivityV2SubcomponentFactory();
      }
    };
    this.wallpaperIntroActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesWallpaperIntroAct.WallpaperIntroActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesWallpaperIntroAct.WallpaperIntroActivitySubcomponent.Factory get(
          ) {
        return new WallpaperIntroActivitySubcomponentFactory();
      }
    };
    // Serves WallpaperActivityV2. Its subcomponent injects a preferences helper first and the
    // ViewModelFactory second, the reverse of WallpaperActivity.
    this.wallpaperActivityV2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_PrvidesWallpaperV2Activity.WallpaperActivityV2Subcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PrvidesWallpaperV2Activity.WallpaperActivityV2Subcomponent.Factory get(
          ) {
        return new WallpaperActivityV2SubcomponentFactory();
      }
    };
    this.trialWorkingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesTrialWorkingActivity.TrialWorkingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesTrialWorkingActivity.TrialWorkingActivitySubcomponent.Factory get(
          ) {
        return new TrialWorkingActivitySubcomponentFactory();
      }
    };
    this.detoxSplashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesDetoxSplashActivity.DetoxSplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesDetoxSplashActivity.DetoxSplashActivitySubcomponent.Factory get(
          ) {
        return new DetoxSplashActivitySubcomponentFactory();
      }
    };
    this.digitalDetoxHomeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesDigitalDetoxHome.DigitalDetoxHomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesDigitalDetoxHome.DigitalDetoxHomeActivitySubcomponent.Factory get(
          ) {
        return new DigitalDetoxHomeActivitySubcomponentFactory();
      }
    };
    this.detoxAwareActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesDetoxAwareActivity.DetoxAwareActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesDetoxAwareActivity.DetoxAwareActivitySubcomponent.Factory get(
          ) {
        return new DetoxAwareActivitySubcomponentFactory();
      }
    };
    this.ratingScreenSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesRatingScreenActivity.RatingScreenSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesRatingScreenActivity.RatingScreenSubcomponent.Factory get(
          ) {
        return new RatingScreenSubcomponentFactory();
      }
    };
    this.usageLimitActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesUsageLimitActivity.UsageLimitActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesUsageLimitActivity.UsageLimitActivitySubcomponent.Factory get(
          ) {
        return new UsageLimitActivitySubcomponentFactory();
      }
    };
    this.pauseProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesPauseProfileActivity.PauseProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesPauseProfileActivity.PauseProfileActivitySubcomponent.Factory get(
          ) {
        return new PauseProfileActivitySubcomponentFactory();
      }
    };
    this.focusStartActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesFocusStartActivity.FocusStartActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesFocusStartActivity.FocusStartActivitySubcomponent.Factory get(
          ) {
        return new FocusStartActivitySubcomponentFactory();
      }
    };
    this.focusAnalyticsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidesFocusAnalyticsActivity.FocusAnalyticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProvidesFocusAnalyticsActivity.FocusAnalyticsActivitySubcomponent.Factory get(
          ) {
        return new FocusAnalyticsActivitySubcomponentFactory();
      }
    };
    // Fragment and dialog factory providers start here. Their entries follow the 34 activity
    // entries in the dispatch map.
    this.homeScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory get(
          ) {
        return new HomeScreenFragmentSubcomponentFactory();
      }
    };
    this.searchAppsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent.Factory get(
          ) {
        return new SearchAppsFragmentSubcomponentFactory();
      }
    };
    this.myFeedsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent.Factory get(
          ) {
        return new MyFeedsFragmentSubcomponentFactory();
      }
    };
    this.widgetsListingDialogSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent.Factory get(
          ) {
        return new WidgetsListingDialogSubcomponentFactory();
      }
    };
    this.widgetDetailsDialogSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent.Factory get(
          ) {
        return new WidgetDetailsDialogSubcomponentFactory();
      }
    };
    this.iconPackListingDialogSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent.Factory get(
          ) {
        return new IconPackListingDialogSubcomponentFactory();
      }
    };
    this.habitSettingsDialogSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent.Factory get(
          ) {
        return new HabitSettingsDialogSubcomponentFactory();
      }
    };
    this.homeVerticalSlidingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvidesHomeVerticalSlidingFrag.HomeVerticalSlidingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvidesHomeVerticalSlidingFrag.HomeVerticalSlidingFragmentSubcomponent.Factory get(
          ) {
        return new HomeVerticalSlidingFragmentSubcomponentFactory();
      }
    };
    // Last factory provider. None of these providers is read inside initialize, only later when
    // injectFlow builds the dispatch map, so their position relative to the lines below is free.
    this.appsDrawerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProvidesAppsDrawerFragment.AppsDrawerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProvidesAppsDrawerFragment.AppsDrawerFragmentSubcomponent.Factory get(
          ) {
        return new AppsDrawerFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory rejects null, but the Builder has already checked the application, so this
    // cannot fail here.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Feeds the provider graph built below. Screens are instead given helpers from
    // getSharedPreferencesHelper.
    this.provideSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, applicationProvider);
    // Must come after the two providers it captures.
    this.myFeedsViewModelProvider = MyFeedsViewModel_Factory.create(provideSharedPreferencesProvider, applicationProvider);
    // In one expression: builds the database provider, memoizes it with DoubleCheck, stores it in
    // provideHabitTrackerDatabaseProvider and passes it to the DAO factory. The DAO provider stays
    // unmemoized, but every DAO it returns comes from that one database.
    this.provideHabitDaoProvider = RoomDatabaseModule_ProvideHabitDaoFactory.create(roomDatabaseModuleParam, provideHabitTrackerDatabaseProvider = DoubleCheck.provider(RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory.create(roomDatabaseModuleParam, applicationProvider)));
    // Needs the DAO provider from the line above. Swapping these two lines would make the
    // repository factory capture null.
    this.habitRepositoryProvider = HabitRepository_Factory.create(provideHabitDaoProvider, provideSharedPreferencesProvider);
    // Each get() yields a new HabitViewModel with a new repository.
    this.habitViewModelProvider = HabitViewModel_Factory.create(applicationProvider, habitRepositoryProvider);
    // Has no dependencies. It only has to be assigned before the weather repository line that
    // captures it.
    this.weatherApiServiceProvider = DoubleCheck.provider(WeatherApiService_Factory.create());
    // Memoized location provider. It, too, must exist before the repository line below reads it.
    this.locationProvider = DoubleCheck.provider(LocationProvider_Factory.create(applicationProvider));
    // Depends on the two memoized providers above and on the preferences provider. The raw cast
    // adapts locationProvider to the parameter type that WeatherRepository_Factory.create expects.
    this.weatherRepositoryProvider = DoubleCheck.provider(WeatherRepository_Factory.create(weatherApiServiceProvider, (Provider) locationProvider, provideSharedPreferencesProvider));
    // The raw cast fits the memoized repository provider to the factory's parameter. This line
    // must come after the repository is assigned.
    this.weatherViewModelProvider = WeatherViewModel_Factory.create(applicationProvider, (Provider) weatherRepositoryProvider);
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(MyFeedsViewModel.class, (Provider) myFeedsViewModelProvider).put(HabitViewModel.class, (Provider) habitViewModelProvider).put(WeatherViewModel.class, (Provider) weatherViewModelProvider).build()));
    // Memoized, so all four injection sites share one service.
    this.widgetsServiceProvider = DoubleCheck.provider(WidgetsService_Factory.create(provideSharedPreferencesProvider, applicationProvider));
  }

  /**
   * Called for the application object. Until it runs, the Flow application has no injector for
   * dispatching screens, and per-screen injection cannot happen.
   */
  @Override
  public void inject(Flow flow) {
    injectFlow(flow);
  }

  /**
   * Builds a new dispatching injector, and with it a new 43-entry map, on each call, and stores it
   * in the application's injector field. inject ignores the returned instance.
   */
  private Flow injectFlow(Flow instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Factory behind WallpaperActivity's map entry. Like every factory in this file, it rejects a
   * null target with NullPointerException through Preconditions.checkNotNull and returns a new
   * subcomponent on each create call.
   */
  private final class WallpaperActivitySubcomponentFactory implements ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent create(
        final WallpaperActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WallpaperActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no reference to the activity it was built for; the target arrives again as the argument
   * of inject.
   */
  private final class WallpaperActivitySubcomponentImpl implements ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent {
    private WallpaperActivitySubcomponentImpl(final WallpaperActivity wallpaperActivity) {

    }

    @Override
    public void inject(final WallpaperActivity wallpaperActivity) {
      injectWallpaperActivity(wallpaperActivity);
    }

    /**
     * Sets the shared ViewModelFactory first, then a preferences helper from a fresh module call.
     */
    private WallpaperActivity injectWallpaperActivity(
        final WallpaperActivity instance) {
      WallpaperActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WallpaperActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the home screen's map entry. A null HomeActivity fails the null check before any
   * subcomponent exists.
   */
  private final class HomeActivitySubcomponentFactory implements ActivityBindingModule_ProvideHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideHomeActivity.HomeActivitySubcomponent create(
        final HomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state. All values come from the enclosing component's providers and helper methods.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBindingModule_ProvideHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(final HomeActivity homeActivity) {

    }

    @Override
    public void inject(final HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * The widget service is the memoized one, so the home activity and the widget dialogs see the
     * same service object. The preferences helper comes from a separate module call.
     */
    private HomeActivity injectHomeActivity(final HomeActivity instance) {
      HomeActivity_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      HomeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for HomeScreenFragment's entry, registered among the fragment entries of the dispatch
   * map.
   */
  private final class HomeScreenFragmentSubcomponentFactory implements FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent create(
        final HomeScreenFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeScreenFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The only subcomponent besides MyFeedsFragmentSubcomponentImpl that builds objects itself
   * instead of taking them from a component provider.
   */
  private final class HomeScreenFragmentSubcomponentImpl implements FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent {
    private HomeScreenFragmentSubcomponentImpl(final HomeScreenFragment homeScreenFragment) {

    }

    /**
     * Constructs a new HomeGestureListener on every call with the application and its own
     * preferences helper, so each fragment injection gets a listener that no other screen shares.
     */
    private HomeGestureListener getHomeGestureListener() {
      return new HomeGestureListener(application, getSharedPreferencesHelper());
    }

    /**
     * Also built anew per call. Its constructor takes the helper first and the application second,
     * the reverse order of HomeGestureListener.
     */
    private HomeEventWidgetProvider getHomeEventWidgetProvider() {
      return new HomeEventWidgetProvider(getSharedPreferencesHelper(), application);
    }

    @Override
    public void inject(final HomeScreenFragment homeScreenFragment) {
      injectHomeScreenFragment(homeScreenFragment);
    }

    /**
     * Four fields, each filled by a separate call. The gesture listener, the widget provider and
     * the fragment itself each receive a helper from a different module call.
     */
    private HomeScreenFragment injectHomeScreenFragment(
        final HomeScreenFragment instance) {
      HomeScreenFragment_MembersInjector.injectMUsageStatsManager(instance, getUsageStatsManager());
      HomeScreenFragment_MembersInjector.injectHomeGestureListener(instance, getHomeGestureListener());
      HomeScreenFragment_MembersInjector.injectHomeEventWidgetProvider(instance, getHomeEventWidgetProvider());
      HomeScreenFragment_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for SearchAppsFragment's entry. The subcomponent it returns has nothing to inject.
   */
  private final class SearchAppsFragmentSubcomponentFactory implements FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent create(
        final SearchAppsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchAppsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no dependencies because its inject method sets no fields.
   */
  private final class SearchAppsFragmentSubcomponentImpl implements FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent {
    private SearchAppsFragmentSubcomponentImpl(final SearchAppsFragment searchAppsFragment) {

    }

    /**
     * Injects nothing. The entry exists so the dispatcher accepts SearchAppsFragment.
     */
    @Override
    public void inject(final SearchAppsFragment searchAppsFragment) {
    }
  }

  /**
   * Factory for MyFeedsFragment, the screen with the most injected fields.
   */
  private final class MyFeedsFragmentSubcomponentFactory implements FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent create(
        final MyFeedsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyFeedsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Has its own copy of getHomeGestureListener instead of sharing
   * HomeScreenFragmentSubcomponentImpl's, so each subcomponent class builds the listener
   * independently.
   */
  private final class MyFeedsFragmentSubcomponentImpl implements FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent {
    private MyFeedsFragmentSubcomponentImpl(final MyFeedsFragment myFeedsFragment) {

    }

    /**
     * Returns a fresh listener per call, never one shared with the home screen fragment.
     */
    private HomeGestureListener getHomeGestureListener() {
      return new HomeGestureListener(application, getSharedPreferencesHelper());
    }

    @Override
    public void inject(final MyFeedsFragment myFeedsFragment) {
      injectMyFeedsFragment(myFeedsFragment);
    }

    /**
     * Six fields. The widget service and ViewModelFactory are the memoized component-wide objects;
     * the gesture listener, usage-stats manager and preferences helper come from fresh calls; the
     * application is the Builder's instance.
     */
    private MyFeedsFragment injectMyFeedsFragment(final MyFeedsFragment instance) {
      MyFeedsFragment_MembersInjector.injectGestureListener(instance, getHomeGestureListener());
      MyFeedsFragment_MembersInjector.injectMUsageStatsManager(instance, getUsageStatsManager());
      MyFeedsFragment_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      MyFeedsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MyFeedsFragment_MembersInjector.injectApplication(instance, application);
      MyFeedsFragment_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the widget listing dialog's map entry.
   */
  private final class WidgetsListingDialogSubcomponentFactory implements FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent create(
        final WidgetsListingDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new WidgetsListingDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless; every value comes from the enclosing component.
   */
  private final class WidgetsListingDialogSubcomponentImpl implements FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent {
    private WidgetsListingDialogSubcomponentImpl(final WidgetsListingDialog widgetsListingDialog) {

    }

    @Override
    public void inject(final WidgetsListingDialog widgetsListingDialog) {
      injectWidgetsListingDialog(widgetsListingDialog);
    }

    /**
     * Passes the same memoized widget service that HomeActivity holds, so both act on one service
     * object.
     */
    private WidgetsListingDialog injectWidgetsListingDialog(
        final WidgetsListingDialog instance) {
      WidgetsListingDialog_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      WidgetsListingDialog_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the widget details dialog's map entry.
   */
  private final class WidgetDetailsDialogSubcomponentFactory implements FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent create(
        final WidgetDetailsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new WidgetDetailsDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class WidgetDetailsDialogSubcomponentImpl implements FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent {
    private WidgetDetailsDialogSubcomponentImpl(final WidgetDetailsDialog widgetDetailsDialog) {

    }

    @Override
    public void inject(final WidgetDetailsDialog widgetDetailsDialog) {
      injectWidgetDetailsDialog(widgetDetailsDialog);
    }

    /**
     * Same widget service as the listing dialog, plus a preferences helper and the Application
     * itself.
     */
    private WidgetDetailsDialog injectWidgetDetailsDialog(
        final WidgetDetailsDialog instance) {
      WidgetDetailsDialog_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      WidgetDetailsDialog_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      WidgetDetailsDialog_MembersInjector.injectApplication(instance, application);
      return instance;
    }
  }

  /**
   * Factory for the icon-pack dialog's entry.
   */
  private final class IconPackListingDialogSubcomponentFactory implements FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent create(
        final IconPackListingDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new IconPackListingDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class IconPackListingDialogSubcomponentImpl implements FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent {
    private IconPackListingDialogSubcomponentImpl(final IconPackListingDialog iconPackListingDialog) {

    }

    @Override
    public void inject(final IconPackListingDialog iconPackListingDialog) {
      injectIconPackListingDialog(iconPackListingDialog);
    }

    /**
     * The only field set is a preferences helper from a fresh module call.
     */
    private IconPackListingDialog injectIconPackListingDialog(
        final IconPackListingDialog instance) {
      IconPackListingDialog_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the habit settings dialog's entry.
   */
  private final class HabitSettingsDialogSubcomponentFactory implements FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent create(
        final HabitSettingsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new HabitSettingsDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class HabitSettingsDialogSubcomponentImpl implements FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent {
    private HabitSettingsDialogSubcomponentImpl(final HabitSettingsDialog habitSettingsDialog) {

    }

    @Override
    public void inject(final HabitSettingsDialog habitSettingsDialog) {
      injectHabitSettingsDialog(habitSettingsDialog);
    }

    /**
     * Receives only the shared ViewModelFactory, the same object the habit-tracker activities get.
     */
    private HabitSettingsDialog injectHabitSettingsDialog(
        final HabitSettingsDialog instance) {
      HabitSettingsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for HomeVerticalSlidingFragment's entry.
   */
  private final class HomeVerticalSlidingFragmentSubcomponentFactory implements FragmentBindingModule_ProvidesHomeVerticalSlidingFrag.HomeVerticalSlidingFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvidesHomeVerticalSlidingFrag.HomeVerticalSlidingFragmentSubcomponent create(
        final HomeVerticalSlidingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeVerticalSlidingFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class HomeVerticalSlidingFragmentSubcomponentImpl implements FragmentBindingModule_ProvidesHomeVerticalSlidingFrag.HomeVerticalSlidingFragmentSubcomponent {
    private HomeVerticalSlidingFragmentSubcomponentImpl(final HomeVerticalSlidingFragment homeVerticalSlidingFragment) {

    }

    @Override
    public void inject(final HomeVerticalSlidingFragment homeVerticalSlidingFragment) {
      injectHomeVerticalSlidingFragment(homeVerticalSlidingFragment);
    }

    /**
     * Only a preferences helper is set.
     */
    private HomeVerticalSlidingFragment injectHomeVerticalSlidingFragment(
        final HomeVerticalSlidingFragment instance) {
      HomeVerticalSlidingFragment_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the apps drawer fragment's entry, the last fragment in the dispatch map.
   */
  private final class AppsDrawerFragmentSubcomponentFactory implements FragmentBindingModule_ProvidesAppsDrawerFragment.AppsDrawerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProvidesAppsDrawerFragment.AppsDrawerFragmentSubcomponent create(
        final AppsDrawerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppsDrawerFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class AppsDrawerFragmentSubcomponentImpl implements FragmentBindingModule_ProvidesAppsDrawerFragment.AppsDrawerFragmentSubcomponent {
    private AppsDrawerFragmentSubcomponentImpl(final AppsDrawerFragment appsDrawerFragment) {

    }

    @Override
    public void inject(final AppsDrawerFragment appsDrawerFragment) {
      injectAppsDrawerFragment(appsDrawerFragment);
    }

    /**
     * Sets the preferences helper first, then a usage-stats manager from a fresh module call.
     */
    private AppsDrawerFragment injectAppsDrawerFragment(
        final AppsDrawerFragment instance) {
      AppsDrawerFragment_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      AppsDrawerFragment_MembersInjector.injectMUsageStatsManager(instance, getUsageStatsManager());
      return instance;
    }
  }

  /**
   * Factory for SettingsActivity. Its subcomponent sets no fields.
   */
  private final class SettingsActivitySubcomponentFactory implements ActivityBindingModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideSettingsActivity.SettingsActivitySubcomponent create(
        final SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Ignores its target, as every subcomponent here does.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(final SettingsActivity settingsActivity) {

    }

    /**
     * Injects nothing; the entry only lets the dispatcher accept SettingsActivity.
     * SettingsActivityV2 has its own entry further down.
     */
    @Override
    public void inject(final SettingsActivity settingsActivity) {
    }
  }

  /**
   * Factory for CustomizationActivity, registered under that class even though its provider name
   * says Customisation.
   */
  private final class CustomizationActivitySubcomponentFactory implements ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent create(
        final CustomizationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CustomizationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class CustomizationActivitySubcomponentImpl implements ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent {
    private CustomizationActivitySubcomponentImpl(final CustomizationActivity customizationActivity) {

    }

    @Override
    public void inject(final CustomizationActivity customizationActivity) {
      injectCustomizationActivity(customizationActivity);
    }

    /**
     * Sets the shared ViewModelFactory, then a preferences helper.
     */
    private CustomizationActivity injectCustomizationActivity(
        final CustomizationActivity instance) {
      CustomizationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CustomizationActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for PremiumActivity. Its subcomponent sets no fields.
   */
  private final class PremiumActivitySubcomponentFactory implements ActivityBindingModule_ProvidePremiumActivity.PremiumActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidePremiumActivity.PremiumActivitySubcomponent create(
        final PremiumActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class PremiumActivitySubcomponentImpl implements ActivityBindingModule_ProvidePremiumActivity.PremiumActivitySubcomponent {
    private PremiumActivitySubcomponentImpl(final PremiumActivity premiumActivity) {

    }

    /**
     * Injects nothing. PremiumActivityV2 has a separate entry that does inject a helper.
     */
    @Override
    public void inject(final PremiumActivity premiumActivity) {
    }
  }

  /**
   * Factory for the passcode-choosing screen.
   */
  private final class ChoosePrivacyPasscodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent create(
        final ChoosePrivacyPasscodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoosePrivacyPasscodeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class ChoosePrivacyPasscodeActivitySubcomponentImpl implements ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent {
    private ChoosePrivacyPasscodeActivitySubcomponentImpl(final ChoosePrivacyPasscodeActivity choosePrivacyPasscodeActivity) {

    }

    @Override
    public void inject(final ChoosePrivacyPasscodeActivity choosePrivacyPasscodeActivity) {
      injectChoosePrivacyPasscodeActivity(choosePrivacyPasscodeActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private ChoosePrivacyPasscodeActivity injectChoosePrivacyPasscodeActivity(
        final ChoosePrivacyPasscodeActivity instance) {
      ChoosePrivacyPasscodeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the passcode confirmation screen.
   */
  private final class ConfirmYourPasscodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent create(
        final ConfirmYourPasscodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmYourPasscodeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class ConfirmYourPasscodeActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent {
    private ConfirmYourPasscodeActivitySubcomponentImpl(final ConfirmYourPasscodeActivity confirmYourPasscodeActivity) {

    }

    @Override
    public void inject(final ConfirmYourPasscodeActivity confirmYourPasscodeActivity) {
      injectConfirmYourPasscodeActivity(confirmYourPasscodeActivity);
    }

    /**
     * Only a preferences helper is set, obtained by its own module call.
     */
    private ConfirmYourPasscodeActivity injectConfirmYourPasscodeActivity(
        final ConfirmYourPasscodeActivity instance) {
      ConfirmYourPasscodeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for EnterPrivacyPasscode, registered under that class name even though it lacks an
   * Activity suffix.
   */
  private final class EnterPrivacyPasscodeSubcomponentFactory implements ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent create(
        final EnterPrivacyPasscode arg0) {
      Preconditions.checkNotNull(arg0);
      return new EnterPrivacyPasscodeSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class EnterPrivacyPasscodeSubcomponentImpl implements ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent {
    private EnterPrivacyPasscodeSubcomponentImpl(final EnterPrivacyPasscode enterPrivacyPasscode) {

    }

    @Override
    public void inject(final EnterPrivacyPasscode enterPrivacyPasscode) {
      injectEnterPrivacyPasscode(enterPrivacyPasscode);
    }

    /**
     * Only a preferences helper is set.
     */
    private EnterPrivacyPasscode injectEnterPrivacyPasscode(
        final EnterPrivacyPasscode instance) {
      EnterPrivacyPasscode_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the security question screen.
   */
  private final class SecurityQuestionActivitySubcomponentFactory implements ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent create(
        final SecurityQuestionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SecurityQuestionActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class SecurityQuestionActivitySubcomponentImpl implements ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent {
    private SecurityQuestionActivitySubcomponentImpl(final SecurityQuestionActivity securityQuestionActivity) {

    }

    @Override
    public void inject(final SecurityQuestionActivity securityQuestionActivity) {
      injectSecurityQuestionActivity(securityQuestionActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private SecurityQuestionActivity injectSecurityQuestionActivity(
        final SecurityQuestionActivity instance) {
      SecurityQuestionActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the hide-apps main screen.
   */
  private final class HideAppsMainActivitySubcomponentFactory implements ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent create(
        final HideAppsMainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HideAppsMainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class HideAppsMainActivitySubcomponentImpl implements ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent {
    private HideAppsMainActivitySubcomponentImpl(final HideAppsMainActivity hideAppsMainActivity) {

    }

    @Override
    public void inject(final HideAppsMainActivity hideAppsMainActivity) {
      injectHideAppsMainActivity(hideAppsMainActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private HideAppsMainActivity injectHideAppsMainActivity(
        final HideAppsMainActivity instance) {
      HideAppsMainActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the hidden-apps selection screen.
   */
  private final class SelectHiddenAppsActivitySubcomponentFactory implements ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent create(
        final SelectHiddenAppsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectHiddenAppsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class SelectHiddenAppsActivitySubcomponentImpl implements ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent {
    private SelectHiddenAppsActivitySubcomponentImpl(
        final SelectHiddenAppsActivity selectHiddenAppsActivity) {

    }

    @Override
    public void inject(final SelectHiddenAppsActivity selectHiddenAppsActivity) {
      injectSelectHiddenAppsActivity(selectHiddenAppsActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private SelectHiddenAppsActivity injectSelectHiddenAppsActivity(
        final SelectHiddenAppsActivity instance) {
      SelectHiddenAppsActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the favorites screen.
   */
  private final class FavoritesActivitySubcomponentFactory implements ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent create(
        final FavoritesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoritesActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class FavoritesActivitySubcomponentImpl implements ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent {
    private FavoritesActivitySubcomponentImpl(final FavoritesActivity favoritesActivity) {

    }

    @Override
    public void inject(final FavoritesActivity favoritesActivity) {
      injectFavoritesActivity(favoritesActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private FavoritesActivity injectFavoritesActivity(final FavoritesActivity instance) {
      FavoritesActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the main habit-tracker screen.
   */
  private final class HabitTrackerActivitySubcomponentFactory implements ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent create(
        final HabitTrackerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HabitTrackerActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class HabitTrackerActivitySubcomponentImpl implements ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent {
    private HabitTrackerActivitySubcomponentImpl(
        final HabitTrackerActivity habitTrackerActivity) {

    }

    @Override
    public void inject(final HabitTrackerActivity habitTrackerActivity) {
      injectHabitTrackerActivity(habitTrackerActivity);
    }

    /**
     * The ViewModelFactory is the memoized one, so any view model it builds for this screen draws
     * on the same database as the other habit screens.
     */
    private HabitTrackerActivity injectHabitTrackerActivity(
        final HabitTrackerActivity instance) {
      HabitTrackerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HabitTrackerActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for HabitTrackerCards. Its subcomponent sets no fields.
   */
  private final class HabitTrackerCardsSubcomponentFactory implements ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent create(
        final HabitTrackerCards arg0) {
      Preconditions.checkNotNull(arg0);
      return new HabitTrackerCardsSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class HabitTrackerCardsSubcomponentImpl implements ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent {
    private HabitTrackerCardsSubcomponentImpl(final HabitTrackerCards habitTrackerCards) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept HabitTrackerCards.
     */
    @Override
    public void inject(final HabitTrackerCards habitTrackerCards) {
    }
  }

  /**
   * Factory for HabitTrackerWidgets.
   */
  private final class HabitTrackerWidgetsSubcomponentFactory implements ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent create(
        final HabitTrackerWidgets arg0) {
      Preconditions.checkNotNull(arg0);
      return new HabitTrackerWidgetsSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class HabitTrackerWidgetsSubcomponentImpl implements ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent {
    private HabitTrackerWidgetsSubcomponentImpl(
        final HabitTrackerWidgets habitTrackerWidgets) {

    }

    @Override
    public void inject(final HabitTrackerWidgets habitTrackerWidgets) {
      injectHabitTrackerWidgets(habitTrackerWidgets);
    }

    /**
     * Only the shared ViewModelFactory is set; no preferences helper is given to this screen.
     */
    private HabitTrackerWidgets injectHabitTrackerWidgets(
        final HabitTrackerWidgets instance) {
      HabitTrackerWidgets_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the habit-tracker home screen.
   */
  private final class HabitTrackerHomeActivitySubcomponentFactory implements ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent create(
        final HabitTrackerHomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HabitTrackerHomeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class HabitTrackerHomeActivitySubcomponentImpl implements ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent {
    private HabitTrackerHomeActivitySubcomponentImpl(
        final HabitTrackerHomeActivity habitTrackerHomeActivity) {

    }

    @Override
    public void inject(final HabitTrackerHomeActivity habitTrackerHomeActivity) {
      injectHabitTrackerHomeActivity(habitTrackerHomeActivity);
    }

    /**
     * Sets the shared ViewModelFactory, then a preferences helper.
     */
    private HabitTrackerHomeActivity injectHabitTrackerHomeActivity(
        final HabitTrackerHomeActivity instance) {
      HabitTrackerHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HabitTrackerHomeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the habit name screen. Its subcomponent sets no fields.
   */
  private final class EnterHabitNameActivitySubcomponentFactory implements ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent create(
        final EnterHabitNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EnterHabitNameActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class EnterHabitNameActivitySubcomponentImpl implements ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent {
    private EnterHabitNameActivitySubcomponentImpl(
        final EnterHabitNameActivity enterHabitNameActivity) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept EnterHabitNameActivity.
     */
    @Override
    public void inject(final EnterHabitNameActivity enterHabitNameActivity) {
    }
  }

  /**
   * Factory for the habit category screen, registered under SelectHabitCategoryActivity.
   */
  private final class SelectHabitCategoryActivitySubcomponentFactory implements ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent create(
        final SelectHabitCategoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectHabitCategoryActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class SelectHabitCategoryActivitySubcomponentImpl implements ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent {
    private SelectHabitCategoryActivitySubcomponentImpl(
        final SelectHabitCategoryActivity selectHabitCategoryActivity) {

    }

    @Override
    public void inject(final SelectHabitCategoryActivity selectHabitCategoryActivity) {
      injectSelectHabitCategoryActivity(selectHabitCategoryActivity);
    }

    /**
     * Only the shared ViewModelFactory is set.
     */
    private SelectHabitCategoryActivity injectSelectHabitCategoryActivity(
        final SelectHabitCategoryActivity instance) {
      SelectHabitCategoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the habit-for-widget chooser.
   */
  private final class ChooseHabitForWidgetActivitySubcomponentFactory implements ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent create(
        final ChooseHabitForWidgetActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseHabitForWidgetActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class ChooseHabitForWidgetActivitySubcomponentImpl implements ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent {
    private ChooseHabitForWidgetActivitySubcomponentImpl(
        final ChooseHabitForWidgetActivity chooseHabitForWidgetActivity) {

    }

    @Override
    public void inject(final ChooseHabitForWidgetActivity chooseHabitForWidgetActivity) {
      injectChooseHabitForWidgetActivity(chooseHabitForWidgetActivity);
    }

    /**
     * The DAO from getHabitDao is a new module call but wraps the memoized database, so this
     * screen and the repositories share stored data. A preferences helper follows.
     */
    private ChooseHabitForWidgetActivity injectChooseHabitForWidgetActivity(
        final ChooseHabitForWidgetActivity instance) {
      ChooseHabitForWidgetActivity_MembersInjector.injectHabitDao(instance, getHabitDao());
      ChooseHabitForWidgetActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the widget explanation screen. Its subcomponent sets no fields.
   */
  private final class WidgetExplanationActivitySubcomponentFactory implements ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent create(
        final WidgetExplanationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WidgetExplanationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class WidgetExplanationActivitySubcomponentImpl implements ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent {
    private WidgetExplanationActivitySubcomponentImpl(
        final WidgetExplanationActivity widgetExplanationActivity) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept WidgetExplanationActivity.
     */
    @Override
    public void inject(final WidgetExplanationActivity widgetExplanationActivity) {
    }
  }

  /**
   * Factory for SearchAppsActivity, a separate entry from SearchAppsFragment.
   */
  private final class SearchAppsActivitySubcomponentFactory implements ActivityBindingModule_ProvidesSearchAppsActivity.SearchAppsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesSearchAppsActivity.SearchAppsActivitySubcomponent create(
        final SearchAppsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchAppsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class SearchAppsActivitySubcomponentImpl implements ActivityBindingModule_ProvidesSearchAppsActivity.SearchAppsActivitySubcomponent {
    private SearchAppsActivitySubcomponentImpl(
        final SearchAppsActivity searchAppsActivity) {

    }

    @Override
    public void inject(final SearchAppsActivity searchAppsActivity) {
      injectSearchAppsActivity(searchAppsActivity);
    }

    /**
     * Unlike the fragment of the same feature, this activity does receive a preferences helper.
     */
    private SearchAppsActivity injectSearchAppsActivity(
        final SearchAppsActivity instance) {
      SearchAppsActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for SettingsActivityV2.
   */
  private final class SettingsActivityV2SubcomponentFactory implements ActivityBindingModule_ProvidesSettingsActivityV2.SettingsActivityV2Subcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesSettingsActivityV2.SettingsActivityV2Subcomponent create(
        final SettingsActivityV2 arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivityV2SubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class SettingsActivityV2SubcomponentImpl implements ActivityBindingModule_ProvidesSettingsActivityV2.SettingsActivityV2Subcomponent {
    private SettingsActivityV2SubcomponentImpl(
        final SettingsActivityV2 settingsActivityV2) {

    }

    @Override
    public void inject(final SettingsActivityV2 settingsActivityV2) {
      injectSettingsActivityV2(settingsActivityV2);
    }

    /**
     * Only a preferences helper is set.
     */
    private SettingsActivityV2 injectSettingsActivityV2(final SettingsActivityV2 instance) {
      SettingsActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for PremiumActivityV2.
   */
  private final class PremiumActivityV2SubcomponentFactory implements ActivityBindingModule_ProvidesPremiumActivityV2.PremiumActivityV2Subcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesPremiumActivityV2.PremiumActivityV2Subcomponent create(
        final PremiumActivityV2 arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumActivityV2SubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class PremiumActivityV2SubcomponentImpl implements ActivityBindingModule_ProvidesPremiumActivityV2.PremiumActivityV2Subcomponent {
    private PremiumActivityV2SubcomponentImpl(final PremiumActivityV2 premiumActivityV2) {

    }

    @Override
    public void inject(final PremiumActivityV2 premiumActivityV2) {
      injectPremiumActivityV2(premiumActivityV2);
    }

    /**
     * Only a preferences helper is set.
     */
    private PremiumActivityV2 injectPremiumActivityV2(final PremiumActivityV2 instance) {
      PremiumActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the wallpaper intro screen. Its subcomponent sets no fields.
   */
  private final class WallpaperIntroActivitySubcomponentFactory implements ActivityBindingModule_ProvidesWallpaperIntroAct.WallpaperIntroActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesWallpaperIntroAct.WallpaperIntroActivitySubcomponent create(
        final WallpaperIntroActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WallpaperIntroActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class WallpaperIntroActivitySubcomponentImpl implements ActivityBindingModule_ProvidesWallpaperIntroAct.WallpaperIntroActivitySubcomponent {
    private WallpaperIntroActivitySubcomponentImpl(
        final WallpaperIntroActivity wallpaperIntroActivity) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept WallpaperIntroActivity.
     */
    @Override
    public void inject(final WallpaperIntroActivity wallpaperIntroActivity) {
    }
  }

  /**
   * Factory for WallpaperActivityV2, keyed under that class even though its binding-module name is
   * spelled Prvides.
   */
  private final class WallpaperActivityV2SubcomponentFactory implements ActivityBindingModule_PrvidesWallpaperV2Activity.WallpaperActivityV2Subcomponent.Factory {
    @Override
    public ActivityBindingModule_PrvidesWallpaperV2Activity.WallpaperActivityV2Subcomponent create(
        final WallpaperActivityV2 arg0) {
      Preconditions.checkNotNull(arg0);
      return new WallpaperActivityV2SubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class WallpaperActivityV2SubcomponentImpl implements ActivityBindingModule_PrvidesWallpaperV2Activity.WallpaperActivityV2Subcomponent {
    private WallpaperActivityV2SubcomponentImpl(
        final WallpaperActivityV2 wallpaperActivityV2) {

    }

    @Override
    public void inject(final WallpaperActivityV2 wallpaperActivityV2) {
      injectWallpaperActivityV2(wallpaperActivityV2);
    }

    /**
     * Both fields are set on every injection, in the order shown; the ViewModelFactory is the
     * component-wide instance.
     */
    private WallpaperActivityV2 injectWallpaperActivityV2(
        final WallpaperActivityV2 instance) {
      WallpaperActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      WallpaperActivityV2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the trial screen. Its subcomponent sets no fields.
   */
  private final class TrialWorkingActivitySubcomponentFactory implements ActivityBindingModule_ProvidesTrialWorkingActivity.TrialWorkingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesTrialWorkingActivity.TrialWorkingActivitySubcomponent create(
        final TrialWorkingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TrialWorkingActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class TrialWorkingActivitySubcomponentImpl implements ActivityBindingModule_ProvidesTrialWorkingActivity.TrialWorkingActivitySubcomponent {
    private TrialWorkingActivitySubcomponentImpl(
        final TrialWorkingActivity trialWorkingActivity) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept TrialWorkingActivity.
     */
    @Override
    public void inject(final TrialWorkingActivity trialWorkingActivity) {
    }
  }

  /**
   * Factory for the detox splash screen.
   */
  private final class DetoxSplashActivitySubcomponentFactory implements ActivityBindingModule_ProvidesDetoxSplashActivity.DetoxSplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesDetoxSplashActivity.DetoxSplashActivitySubcomponent create(
        final DetoxSplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetoxSplashActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class DetoxSplashActivitySubcomponentImpl implements ActivityBindingModule_ProvidesDetoxSplashActivity.DetoxSplashActivitySubcomponent {
    private DetoxSplashActivitySubcomponentImpl(
        final DetoxSplashActivity detoxSplashActivity) {

    }

    @Override
    public void inject(final DetoxSplashActivity detoxSplashActivity) {
      injectDetoxSplashActivity(detoxSplashActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private DetoxSplashActivity injectDetoxSplashActivity(
        final DetoxSplashActivity instance) {
      DetoxSplashActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the digital detox home screen.
   */
  private final class DigitalDetoxHomeActivitySubcomponentFactory implements ActivityBindingModule_ProvidesDigitalDetoxHome.DigitalDetoxHomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesDigitalDetoxHome.DigitalDetoxHomeActivitySubcomponent create(
        final DigitalDetoxHomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DigitalDetoxHomeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class DigitalDetoxHomeActivitySubcomponentImpl implements ActivityBindingModule_ProvidesDigitalDetoxHome.DigitalDetoxHomeActivitySubcomponent {
    private DigitalDetoxHomeActivitySubcomponentImpl(
        final DigitalDetoxHomeActivity digitalDetoxHomeActivity) {

    }

    @Override
    public void inject(final DigitalDetoxHomeActivity digitalDetoxHomeActivity) {
      injectDigitalDetoxHomeActivity(digitalDetoxHomeActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private DigitalDetoxHomeActivity injectDigitalDetoxHomeActivity(
        final DigitalDetoxHomeActivity instance) {
      DigitalDetoxHomeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for DetoxAwareActivity.
   */
  private final class DetoxAwareActivitySubcomponentFactory implements ActivityBindingModule_ProvidesDetoxAwareActivity.DetoxAwareActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesDetoxAwareActivity.DetoxAwareActivitySubcomponent create(
        final DetoxAwareActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetoxAwareActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class DetoxAwareActivitySubcomponentImpl implements ActivityBindingModule_ProvidesDetoxAwareActivity.DetoxAwareActivitySubcomponent {
    private DetoxAwareActivitySubcomponentImpl(
        final DetoxAwareActivity detoxAwareActivity) {

    }

    @Override
    public void inject(final DetoxAwareActivity detoxAwareActivity) {
      injectDetoxAwareActivity(detoxAwareActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private DetoxAwareActivity injectDetoxAwareActivity(
        final DetoxAwareActivity instance) {
      DetoxAwareActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for RatingScreen. Its subcomponent sets no fields.
   */
  private final class RatingScreenSubcomponentFactory implements ActivityBindingModule_ProvidesRatingScreenActivity.RatingScreenSubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesRatingScreenActivity.RatingScreenSubcomponent create(
        final RatingScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new RatingScreenSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class RatingScreenSubcomponentImpl implements ActivityBindingModule_ProvidesRatingScreenActivity.RatingScreenSubcomponent {
    private RatingScreenSubcomponentImpl(final RatingScreen ratingScreen) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept RatingScreen.
     */
    @Override
    public void inject(final RatingScreen ratingScreen) {
    }
  }

  /**
   * Factory for the usage limit screen. Its subcomponent sets no fields.
   */
  private final class UsageLimitActivitySubcomponentFactory implements ActivityBindingModule_ProvidesUsageLimitActivity.UsageLimitActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesUsageLimitActivity.UsageLimitActivitySubcomponent create(
        final UsageLimitActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UsageLimitActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class UsageLimitActivitySubcomponentImpl implements ActivityBindingModule_ProvidesUsageLimitActivity.UsageLimitActivitySubcomponent {
    private UsageLimitActivitySubcomponentImpl(final UsageLimitActivity usageLimitActivity) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept UsageLimitActivity.
     */
    @Override
    public void inject(final UsageLimitActivity usageLimitActivity) {
    }
  }

  /**
   * Factory for the pause profile screen. Its subcomponent sets no fields.
   */
  private final class PauseProfileActivitySubcomponentFactory implements ActivityBindingModule_ProvidesPauseProfileActivity.PauseProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesPauseProfileActivity.PauseProfileActivitySubcomponent create(
        final PauseProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PauseProfileActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class PauseProfileActivitySubcomponentImpl implements ActivityBindingModule_ProvidesPauseProfileActivity.PauseProfileActivitySubcomponent {
    private PauseProfileActivitySubcomponentImpl(
        final PauseProfileActivity pauseProfileActivity) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept PauseProfileActivity.
     */
    @Override
    public void inject(final PauseProfileActivity pauseProfileActivity) {
    }
  }

  /**
   * Factory for the focus start screen.
   */
  private final class FocusStartActivitySubcomponentFactory implements ActivityBindingModule_ProvidesFocusStartActivity.FocusStartActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesFocusStartActivity.FocusStartActivitySubcomponent create(
        final FocusStartActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FocusStartActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class FocusStartActivitySubcomponentImpl implements ActivityBindingModule_ProvidesFocusStartActivity.FocusStartActivitySubcomponent {
    private FocusStartActivitySubcomponentImpl(final FocusStartActivity focusStartActivity) {

    }

    @Override
    public void inject(final FocusStartActivity focusStartActivity) {
      injectFocusStartActivity(focusStartActivity);
    }

    /**
     * Only a preferences helper is set.
     */
    private FocusStartActivity injectFocusStartActivity(
        final FocusStartActivity instance) {
      FocusStartActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }
  }

  /**
   * Factory for the focus analytics screen, the last activity entry in the dispatch map.
   */
  private final class FocusAnalyticsActivitySubcomponentFactory implements ActivityBindingModule_ProvidesFocusAnalyticsActivity.FocusAnalyticsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProvidesFocusAnalyticsActivity.FocusAnalyticsActivitySubcomponent create(
        final FocusAnalyticsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FocusAnalyticsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  private final class FocusAnalyticsActivitySubcomponentImpl implements ActivityBindingModule_ProvidesFocusAnalyticsActivity.FocusAnalyticsActivitySubcomponent {
    private FocusAnalyticsActivitySubcomponentImpl(
        final FocusAnalyticsActivity focusAnalyticsActivity) {

    }

    /**
     * Injects nothing; the entry lets the dispatcher accept FocusAnalyticsActivity.
     */
    @Override
    public void inject(final FocusAnalyticsActivity focusAnalyticsActivity) {
    }
  }

  /**
   * Collects the one required input. Callers never supply the modules; build() creates them.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Fails at once with NullPointerException on null, so build() never sees an explicitly null
      // application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application() was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new modules and so a separate set of memoized objects. Two components
      // built this way each memoize their own database and widget service and never share those
      // objects.
      return new DaggerApplicationComponent(new DataModule(), new RoomDatabaseModule(), application);
    }
  }
}
