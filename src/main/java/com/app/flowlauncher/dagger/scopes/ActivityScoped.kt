package com.app.flowlauncher.dagger.scopes

import javax.inject.Scope

/**
 * Scope of a per-activity subcomponent: a binding with this scope lives once per activity
 * instance.
 */
@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ActivityScoped
