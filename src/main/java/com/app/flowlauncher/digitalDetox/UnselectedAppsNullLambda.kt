/*
 * A shared function that ignores its argument and always returns null.
 */
package com.app.flowlauncher.digitalDetox

internal val UnselectedAppsNullLambda = { _: Any? -> null }
