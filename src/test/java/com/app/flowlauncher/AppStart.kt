package com.app.flowlauncher

import android.Manifest
import androidx.test.platform.app.InstrumentationRegistry
import com.app.flowlauncher.wallpaper.WallpaperHelper
import com.app.flowlauncher.weather.WeatherApiService
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import stubserver.StubServer

/**
 * Installs and starts the app as Android does: the normal permissions the manifest asks for are
 * granted at install, before Flow.onCreate runs. Tests that use it run with
 * @LazyApplication(LazyLoad.ON), so that the application is created only here. The wallpaper and
 * weather servers are played by stubs/'s StubServer on this machine, over its shipped data.
 */
object AppStart {
    val servers: StubServer by lazy {
        StubServer(listOf("../stubs", "stubs").map { File(it, "stubserver/data") }.first { it.isDirectory }).start()
    }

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
        WallpaperHelper.baseUrl = servers.url
        WeatherApiService.baseUrl = servers.url
        // ShadowInstrumentation's grant is package-private; ShadowApplication's needs the app itself.
        ShadowInstrumentation::class.java.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(Shadow.extract(InstrumentationRegistry.getInstrumentation()), normalPermissions)
        return RuntimeEnvironment.getApplication() as Flow
    }
}
