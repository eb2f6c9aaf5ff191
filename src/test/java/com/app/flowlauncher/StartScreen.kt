/*
 * Both tests install the app through AppStart and then call show. show resolves the launcher
 * activity, builds it with setup, drains the main looper, and follows the next started intent
 * while each activity finishes itself. The first activity that stays open has its visible view
 * tree printed by printTree. onboardedWithPermissions marks onboarding done and grants calendar
 * and usage access before show, so its walk can end on a later screen than firstRun's. Nothing is
 * asserted; the output is only printed.
 */
package com.app.flowlauncher

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start under Robolectric (README: "Start the program"): resolves the launcher
 * intent of the manifest, launches that activity under the Flow application, follows the
 * activities it hands on to, and prints what the screen shows. Run alone; the test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StartScreen {

    @Test
    fun firstRun() {
        AppStart.install()
        show("first run")
    }

    @Test
    fun onboardedWithPermissions() {
        val app = AppStart.install()
        // Set before show builds the first activity, so the start already sees onboarding as done.
        Flow.sharedPreferencesHelper(app).setIsOnBoardingCompleted(true)
        grantCalendarAndUsageAccess(app)
        show("onboarding done, calendar and usage access granted")
    }

    private fun show(title: String) {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! throws if the manifest declares no launcher activity for this package.
        val component = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        println("=== $title: launcher activity ${component.name} under ${app.javaClass.name}")
        // Naming the class makes the intent explicit, which the loop needs because it reads
        // intent.component.
        var intent: Intent? = launch.setClassName(app, component.name)
        var hops = 0
        // hops++ < 4 allows at most four activities: the checks run with hops 0, 1, 2 and 3. If
        // the fourth one still hands on, the loop ends without printing any screen.
        while (intent != null && hops++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs work posted during setup, so a startActivity made from a posted task is
            // recorded before nextStartedActivity is read.
            ShadowLooper.idleMainLooper()
            intent = shadowOf(activity).nextStartedActivity
            // Only a finishing activity counts as handing on. One that starts another activity but
            // stays open is printed as the screen.
            if (intent != null && activity.isFinishing) {
                println("--- ${type.simpleName} hands on to ${intent.component?.className}")
                continue
            }
            println("--- screen: ${type.name}")
            printTree(activity.window.decorView, "")
            intent = null
        }
    }

    private fun printTree(view: View, indent: String) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.visibility != View.VISIBLE) return
        // A nonzero top byte marks a resource id. NO_ID (-1) also passes this test, because -1
        // ushr 24 is 255, but its name lookup throws, and runCatching turns that into "".
        val id = if (view.id ushr 24 != 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    companion object {
        /** Grants what HomeActivity checks before it shows the home page. */
        fun grantCalendarAndUsageAccess(app: Context) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR)
            val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Usage access is an app op rather than a permission, so it is allowed for this app's
            // uid and package through the AppOpsManager shadow.
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        }
    }
}
