/*
 * A single test checks that the manifest's launcher intent resolves to HomeActivity, that building
 * it with setup fills in its injected widgetsService and sharedPreferencesHelper, and that a fresh
 * install is sent on to OnBoardingHomescreenActivity. AppStart.install comes first because the
 * class loads the application lazily.
 */
package com.app.flowlauncher

import android.content.Intent
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.onBoarding.OnBoardingHomescreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StartTest {

    @Test
    fun launcherIntentStartsInjectedHomeActivityWhichSendsAFreshInstallToOnboarding() {
        val app = AppStart.install()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        assertEquals(HomeActivity::class.java.name, info.name)

        // The intent is made explicit with the resolved class name, so the activity starts exactly
        // as the launcher would start it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch.setClassName(app, info.name)).setup().get()
        assertNotNull(home.widgetsService)
        assertNotNull(home.sharedPreferencesHelper)
        assertEquals(OnBoardingHomescreenActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
