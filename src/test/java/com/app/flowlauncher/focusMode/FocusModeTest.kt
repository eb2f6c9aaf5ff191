package com.app.flowlauncher.focusMode

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.homeScreen.HomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class FocusModeTest {
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun hook() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun unhook() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun explore() {
        val app = AppStart.install()
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        installApp(app, "com.example.notes", "Notes")
        installApp(app, "com.example.music", "Music")
        installApp(app, "com.example.chat", "Chat")

        println("apps: " + loadFocusApps(app, app.packageManager).map { it.packageName + "/" + it.label })
        println("raw: " + app.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        val focusBtn = home.get().findViewById<View>(R.id.focus_btn)
        println("focusBtn=$focusBtn shown=${focusBtn?.isShown}")
        focusBtn.performClick()
        val startIntent = shadowOf(home.get()).nextStartedActivity
        println("started: $startIntent")
        val start = Robolectric.buildActivity(FocusStartActivity::class.java, startIntent).setup()
        idle()
        dump()
        click("Allowed Apps")
        for (k in 0 until 6) {
            repeat(10) { idle(100); Thread.sleep(20) }
            println("after ${k}s: " + nodes().filter { "Select Apps" in it.labels() }.map { it.boundsInRoot })
        }
        nodes().filter { it.id >= 82 }.forEach { println("N ${it.id} ${it.config} placed=${it.layoutInfo.isPlaced} parent=${it.parent?.id}") }
        val u = find("Strict Mode, Prevent exiting focus mode early.") 
        println("strict: $u")
        nodes().first { "Strict Mode" in it.labels() }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { idle(100) }
        println("after strict click: " + nodes().flatMap { it.labels() })
        if (false) Thread.getAllStackTraces().forEach { (t, st) -> if (t.name.contains("Dispatcher") || t.name.contains("worker")) println("THREAD ${t.name} ${t.state}\n    " + st.take(25).joinToString("\n    ")) }
        println("next task: " + shadowOf(Looper.getMainLooper()).nextScheduledTaskTime + " idle=" + shadowOf(Looper.getMainLooper()).isIdle)
        roots.filter { it.view.isAttachedToWindow }.forEach { r -> println("ROOT ${r.view} ${r.view.width}x${r.view.height} resumed=${r.isLifecycleInResumedState}"); r.semanticsOwner.getAllSemanticsNodes(false).forEach { println("   u ${it.id} ${it.labels()} ${it.boundsInRoot}") } }
        click("Notes"); click("Chat")
        click("Done")
        repeat(5) { idle() }
        dump()
        val label = find("15m")!!
        println("ruler label bounds ${label.boundsInRoot}")
    }

    private fun installApp(app: Context, pkg: String, label: String) {
        val spm = shadowOf(app.packageManager)
        val component = ComponentName(pkg, "$pkg.Main")
        val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        spm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ai })
        spm.addActivityIfNotPresent(component)
        spm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun idle(ms: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun SemanticsNode.labels(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun dump() = nodes().forEach { println("  node ${it.id} ${it.labels()} click=${it.config.getOrNull(SemanticsActions.OnClick) != null} ${it.boundsInRoot}") }

    private fun find(label: String): SemanticsNode? = nodes().firstOrNull { label in it.labels() }

    private fun click(label: String) {
        var n: SemanticsNode? = null
        for (i in 0 until 100) { n = find(label); if (n != null) break; idle(); Thread.sleep(10) }
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
