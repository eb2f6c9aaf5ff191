package com.app.flowlauncher.digitalDetox

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.app.flowlauncher.AppStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.app.flowlauncher.digitalDetox"])
class ScratchDetox {
    @Test
    fun probe() {
        val app = AppStart.install()
        val pm = shadowOf(app.packageManager)
        val pkg = "com.example.alpha"
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; name = "Alpha"; nonLocalizedLabel = "Alpha" } })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        var res: Any? = null
        val th = Thread { res = try { kotlinx.coroutines.runBlocking { loadSelectableApps(app.packageManager) }.map { it.label } } catch (e: Throwable) { e } }
        th.start()
        repeat(200) { if (th.isAlive) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) } }
        println("BG: alive=${th.isAlive} res=$res")
        if (th.isAlive) th.stackTrace.take(30).forEach { println("BG  at $it") }
    }
}
