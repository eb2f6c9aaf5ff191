package com.app.flowlauncher.digitalDetox

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import org.json.JSONObject
import javax.inject.Inject

class DetoxSplashActivity : BaseActivity() {

    /**
     * Filled by injection before use, so sharedPreferencesHelper must not be read before the
     * injecting onCreate step runs.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge to edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        setContent {
            DetoxSplashScreen(
                onGetStarted = {
                    mixpanel.track("Detox Splash Get Started", JSONObject().apply {
                        put("source", "splash")
                    })
                    //Mark detox FTUX as seen
                    sharedPreferencesHelper.setDetoxFtux()

                    // Navigate to Digital Detox Home
                    startActivity(Intent(this, DigitalDetoxHomeActivity::class.java))
                    finish()
                }
            )
        }
    }
}
