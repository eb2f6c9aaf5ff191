package com.app.flowlauncher.dagger.scopes

import javax.inject.Scope

/**
 * Scope of a per-fragment subcomponent: a binding with this scope lives once per fragment or
 * dialog instance.
 */
@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class FragmentScoped
