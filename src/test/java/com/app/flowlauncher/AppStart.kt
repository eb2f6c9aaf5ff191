package com.app.flowlauncher

import android.Manifest
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Installs and starts the app as Android does: the normal permissions the manifest asks for are
 * granted at install, before Flow.onCreate runs. Tests that use it run with
 * @LazyApplication(LazyLoad.ON), so that the application is created only here.
 */
object AppStart {
    private val normalPermissions = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.FOREGROUND_SERVICE,
        Manifest.permission.EXPAND_STATUS_BAR,
        Manifest.permission.SET_WALLPAPER,
        Manifest.permission.ACCESS_NOTIFICATION_POLICY,
        Manifest.permission.REQUEST_DELETE_PACKAGES,
        Manifest.permission.QUERY_ALL_PACKAGES
    )

    fun install(): Flow {
        // ShadowInstrumentation's grant is package-private; ShadowApplication's needs the app itself.
        ShadowInstrumentation::class.java.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(Shadow.extract(InstrumentationRegistry.getInstrumentation()), normalPermissions)
        return RuntimeEnvironment.getApplication() as Flow
    }
}
