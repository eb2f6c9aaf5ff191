package com.app.flowlauncher.digitalDetox

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.app.flowlauncher.AppStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ScratchDetox {
    @Test
    fun probe() {
        val app = AppStart.install()
        println("ASSETS: " + app.assets.list("")?.toList())
        val r = LottieCompositionFactory.fromAssetSync(app, "geometric_visualisation.json")
        println("COMP: ${r.value} ${r.exception}")
        val pm = shadowOf(app.packageManager)
        val pkg = "com.example.alpha"
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; name = "Alpha"; nonLocalizedLabel = "Alpha" } })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val list = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
        println("QUERY: " + list.map { it.activityInfo.packageName + " " + it.loadLabel(app.packageManager) })
        val act = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val v = LottieAnimationView(act)
        act.setContentView(v)
        v.setAnimation("geometric_visualisation.json")
        var ended = false
        v.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() { override fun onAnimationEnd(a: android.animation.Animator) { ended = true } })
        v.playAnimation()
        val d = v.drawable as com.airbnb.lottie.LottieDrawable
        val f = com.airbnb.lottie.LottieDrawable::class.java.getDeclaredField("onVisibleAction").apply { isAccessible = true }
        println("LOTTIE0: comp=${v.composition != null} running=${d.isAnimating} visibleAction=${f.get(d)} visible=${d.isVisible} scale=${android.provider.Settings.Global.getFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, -1f)}")
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        println("LOTTIE1: comp=${v.composition != null} running=${d.isAnimating} visibleAction=${f.get(d)} visible=${d.isVisible} frame=${d.frame} progress=${d.progress}")
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        println("VIEW: attached=${v.isAttachedToWindow} winVis=${v.windowVisibility} shown=${v.isShown} decorWinVis=${act.window.decorView.windowVisibility}")
        val vri = act.window.decorView.viewRootImpl
        val av = android.view.ViewRootImpl::class.java.getDeclaredField("mAppVisible").apply { isAccessible = true }
        println("VRI: appVisible=${av.get(vri)} decorVis=${act.window.decorView.visibility}")
        vri.dispatchAppVisibility(true)
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        println("VRI2: appVisible=${av.get(vri)} winVis=${v.windowVisibility} dvisible=${d.isVisible} running=${d.isAnimating}")
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        println("LOTTIE2: comp=${v.composition != null} running=${d.isAnimating} visibleAction=${f.get(d)} visible=${d.isVisible} frame=${d.frame} progress=${d.progress}")
        repeat(100) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(10) }
        println("LOTTIE: composition=${v.composition != null} progress=${v.progress} animating=${v.isAnimating} ended=$ended shown=${v.isShown}")
    }
}
