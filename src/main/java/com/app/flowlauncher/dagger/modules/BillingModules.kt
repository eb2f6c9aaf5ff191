/*
 * Binds every injected CoroutineScope to GlobalScope, whose coroutines outlive any screen or
 * component.
 */
package com.app.flowlauncher.dagger.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

@Module
class BillingModules {

    @Provides
    fun provideGlobalScope() : CoroutineScope = GlobalScope

}
