/*
 * Registers fragments and dialogs with dagger.android. Each method yields a subcomponent and an
 * injector factory keyed by the returned class. @FragmentScoped on each method scopes the
 * generated subcomponent, so @FragmentScoped bindings live once per fragment instance. A class
 * missing from this list cannot be injected.
 */
package com.app.flowlauncher.dagger.modules

import com.app.flowlauncher.Customization.IconPackListingDialog
import com.app.flowlauncher.allApps.SearchAppsFragment
import com.app.flowlauncher.dagger.scopes.FragmentScoped
import com.app.flowlauncher.habitTracker.HabitSettingsDialog
import com.app.flowlauncher.homeScreen.AppsDrawerFragment
import com.app.flowlauncher.homeScreen.HomeScreenFragment
import com.app.flowlauncher.homeScreen.HomeVerticalSlidingFragment
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.WidgetDetailsDialog
import com.app.flowlauncher.widgets.WidgetsListingDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * These are only declarations, and the module must be installed in a component for these factories
 * to be found at injection time.
 */
@Module
abstract class FragmentBindingModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun provideHomeScreenFragment(): HomeScreenFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun providesAppsDrawerFragment(): AppsDrawerFragment

    /**
     * Dialogs are injected through the same mechanism. Their key is their own class, independent
     * of whichever screen shows them.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun provideWidgetListDialog(): WidgetsListingDialog


    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun providesWidgetDetailsDialog(): WidgetDetailsDialog


    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun providesIconPackListingDialog(): IconPackListingDialog


    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun provideSearchAppsFragment(): SearchAppsFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun provideMyFeedsFragment(): MyFeedsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun providesHomeVerticalSlidingFrag(): HomeVerticalSlidingFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun providesHabitSettingsDialog(): HabitSettingsDialog

}
