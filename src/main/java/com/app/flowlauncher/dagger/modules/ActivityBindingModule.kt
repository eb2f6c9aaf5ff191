/*
 * Registers each launcher screen with dagger.android so that it can receive field injection. For
 * every abstract method, Dagger generates a subcomponent and an AndroidInjector factory for the
 * returned class. It then enters that factory into a map keyed by the class, and the dispatching
 * injector looks in that map when a screen asks to be injected. The methods are never called, so
 * their names carry no meaning and only the return type chooses the key. A screen with no entry
 * here fails when it asks to be injected, because no factory is bound for its class.
 */
package com.app.flowlauncher.dagger.modules

import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.allApps.SearchAppsActivity
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.RatingScreen
import com.app.flowlauncher.billing.TrialWorkingActivity
import com.app.flowlauncher.dagger.scopes.ActivityScoped
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity
import com.app.flowlauncher.digitalDetox.DetoxSplashActivity
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity
import com.app.flowlauncher.digitalDetox.PauseProfileActivity
import com.app.flowlauncher.digitalDetox.UsageLimitActivity
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.focusMode.FocusAnalyticsActivity
import com.app.flowlauncher.focusMode.FocusStartActivity
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity
import com.app.flowlauncher.habitTracker.EnterHabitNameActivity
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.habitTracker.HabitTrackerCards
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity
import com.app.flowlauncher.habitTracker.WidgetExplanationActivity
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity
import com.app.flowlauncher.hideApps.ConfirmYourPasscodeActivity
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode
import com.app.flowlauncher.hideApps.HideAppsMainActivity
import com.app.flowlauncher.hideApps.SecurityQuestionActivity
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.settings.SettingsActivity
import com.app.flowlauncher.settings.SettingsActivityV2
import com.app.flowlauncher.wallpaper.WallpaperActivity
import com.app.flowlauncher.wallpaper.WallpaperActivityV2
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger only reads these declarations. The module must be listed in a component's modules for the
 * generated factories to reach the injector map.
 */
@Module
abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideHomeActivity(): HomeActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideSettingsActivity(): SettingsActivity

    /**
     * PremiumActivityV2 further down is a separate class in another package and needs its own
     * entry, because registering this class does not cover that one.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providePremiumActivity(): PremiumActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideFavoritesActivity(): FavoritesActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideSecurityQuestionActivity(): SecurityQuestionActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideConfirmYourPasscodeActivity(): ConfirmYourPasscodeActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideChoosePrivacyPasscodeActivity(): ChoosePrivacyPasscodeActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideSelectHiddenAppsActivity(): SelectHiddenAppsActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideEnterPrivacyPasscode(): EnterPrivacyPasscode

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideWallpaperActivity(): WallpaperActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideCustomisationActivity(): CustomizationActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun provideHideAppsMainActivity(): HideAppsMainActivity

    /**
     * The return type sets the map key, so RatingScreen is registered under its own class even
     * though its name has no Activity suffix.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providesRatingScreenActivity(): RatingScreen

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providesTrialWorkingActivity(): TrialWorkingActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providesFocusStartActivity(): FocusStartActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providesFocusAnalyticsActivity(): FocusAnalyticsActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providesDigitalDetoxHome(): DigitalDetoxHomeActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providesDetoxAwareActivity(): DetoxAwareActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesDetoxSplashActivity(): DetoxSplashActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesUsageLimitActivity(): UsageLimitActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesPauseProfileActivity(): PauseProfileActivity

    /**
     * Each habit-tracker screen below gets its own subcomponent, so bindings scoped to one screen
     * are never shared with another, even while both are open.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesHabitTrackerHomeActivity(): HabitTrackerHomeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesSearchAppsActivity(): SearchAppsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesHabitTrackerActivity(): HabitTrackerActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesHabitTrackerWidgets(): HabitTrackerWidgets

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun providesHabitTrackerCards(): HabitTrackerCards

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesHabitCategoryActivity(): SelectHabitCategoryActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesEnterHabitNameActivity(): EnterHabitNameActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesWidgetExplanationActivity(): WidgetExplanationActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun provideshabitWidgetActivity(): ChooseHabitForWidgetActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesWallpaperIntroAct(): WallpaperIntroActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesSettingsActivityV2(): SettingsActivityV2

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesPremiumActivityV2(): PremiumActivityV2

    /**
     * Each class appears once in this module. Two methods returning the same class would give a
     * duplicate map key, which Dagger rejects at build time.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun prvidesWallpaperV2Activity(): WallpaperActivityV2

}
