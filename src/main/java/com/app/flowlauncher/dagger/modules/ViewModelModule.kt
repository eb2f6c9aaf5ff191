/*
 * Adds MyFeedsViewModel, HabitViewModel and WeatherViewModel to a map of ViewModel bindings keyed
 * by class. It also supplies ViewModelFactory wherever a ViewModelProvider.Factory is injected.
 */
package com.app.flowlauncher.dagger.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.dagger.ViewModelKey
import com.app.flowlauncher.feeds.MyFeedsViewModel
import com.app.flowlauncher.habitTracker.HabitViewModel
import com.app.flowlauncher.weather.WeatherViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    /**
     * This entry goes into the map under MyFeedsViewModel::class, and a second binding with the
     * same key fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyFeedsViewModel::class)
    abstract fun myFeedsViewModel(myFeedsViewModel: MyFeedsViewModel) : ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(HabitViewModel::class)
    abstract fun habitViewModel(habitViewModel: HabitViewModel) : ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(WeatherViewModel::class)
    abstract fun weatherViewModel(weatherViewModel: WeatherViewModel) : ViewModel

}
