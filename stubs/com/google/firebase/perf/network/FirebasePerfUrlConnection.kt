/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, not
 * served by any registry here). Firebase Performance would wrap the connection to trace it; this
 * hands back the real URLConnection unchanged, so requests work the same without tracing.
 */
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}
