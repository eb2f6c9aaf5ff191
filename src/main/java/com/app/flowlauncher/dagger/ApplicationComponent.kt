/*
 * The application's root Dagger component. It installs dagger.android's support module, the
 * screen and fragment binding modules, and the modules that supply preferences, system services,
 * view models and the habit database. Flow builds it in applicationInjector() and it injects the
 * dispatching injector into the application.
 */
package com.app.flowlauncher.dagger

import android.app.Application
import com.app.flowlauncher.Flow
import com.app.flowlauncher.dagger.modules.ActivityBindingModule
import com.app.flowlauncher.dagger.modules.BillingModules
import com.app.flowlauncher.dagger.modules.DataModule
import com.app.flowlauncher.dagger.modules.FragmentBindingModule
import com.app.flowlauncher.dagger.modules.ViewModelModule
import com.app.flowlauncher.habitTracker.RoomDatabaseModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class,
        DataModule::class,
        ViewModelModule::class,
        BillingModules::class,
        RoomDatabaseModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<Flow> {

    /**
     * The Application is the only input; the modules are created by the component itself.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
