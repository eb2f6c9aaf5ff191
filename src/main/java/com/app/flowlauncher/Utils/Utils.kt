/*
 * Gathers the launcher's stateless helpers in one singleton: permission checks, an ISO-style
 * duration parser, dp conversion, list-section tags, category mapping, drawable tinting, a date
 * grid builder, local broadcasts, notification-shade expansion and a touch listener for nested
 * lists. Nothing here holds mutable state; each helper stands alone and callers pass in the
 * Context or data it needs. The category labels from mappedName line up with the keys of
 * categoryToIconMap, and the two broadcast action strings must match whatever receivers register
 * for them.
 */
package com.app.flowlauncher.Utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener

import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AppCategoryModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.InetAddress
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Utils {

    /**
     * Usage access is an app-op rather than a runtime permission, so it is read through
     * AppOpsManager for this process's uid; any mode other than MODE_ALLOWED, including the
     * default mode, counts as not granted.
     */
    fun checkForUsagePermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        val mode = appOps.checkOpNoThrow(
            "android:get_usage_stats", Process.myUid(),
            context.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun checkCalenderPermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Either fine or coarse location is enough to return true.
     */
    fun checkLocationPermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Any exception from the haptic call is reported to Crashlytics and swallowed, so callers
     * never see a failure.
     */
    fun vibrate(view: View) {
        try {
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Same app-op check as checkForUsagePermission, but the uid and package come from this app's
     * ApplicationInfo; if the package cannot be found it returns false.
     */
    fun checkUsagePermission(context: Context): Boolean {
        try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                "android:get_usage_stats",
                applicationInfo.uid, applicationInfo.packageName
            )
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {

            return false
        }
    }

    /**
     * Parses a duration such as "P1DT2H" into milliseconds: an optional sign, a required 'P', then
     * number-unit pairs. Example: "P1DT2H" sets days=1 and hours=2, giving 1000 * (86400 + 7200) =
     * 93600000; a leading '-' negates the result.
     */
    fun RFC2445ToMilliseconds(str: String?): Long {
        if (str == null || str.isEmpty()) throw IllegalArgumentException("Null or empty RFC string")
        val len = str.length
        var sign: Int
        var i = when (str[0]) {
            '-' -> {
                sign = -1
                1
            }

            '+' -> {
                sign = 1
                1
            }

            else -> {
                sign = 1
                0
            }
        }
        if (len < i) return 0
        // Local check that advances the shared index only when the expected character is present;
        // otherwise require throws IllegalArgumentException.
        fun expect(ref: Char) {
            require(str[i] == ref) { "Duration.parse(str='$str') expected '$ref' at index=$i" }
            i++
        }
        expect('P')
        if (str[i] == 'T') i++
        var days = 0
        var hours = 0
        var minutes = 0
        var seconds = 0
        var weeks = 0
        // Digits accumulate here and are assigned to a unit when its letter arrives, then reset,
        // so "12H" gives hours=12.
        var num = 0
        while (i < len) {
            val c = str[i].toInt()
            if (c in 48..57) {
                num = num * 10 + (c - 48)
            } else when (c) {
                'D'.toInt() -> {
                    days = num; num = 0
                }

                'H'.toInt() -> {
                    hours = num; num = 0
                }

                'M'.toInt() -> {
                    // 'M' is always read as minutes, whether it appears before or after 'T'.
                    minutes = num; num = 0
                }

                'S'.toInt() -> {
                    seconds = num; num = 0
                }

                'W'.toInt() -> {
                    weeks = num; num = 0
                }

                'T'.toInt() -> {}
                else -> throw IllegalArgumentException("Duration.parse(str='$str') unexpected char '${c.toChar()}' at index=$i")
            }
            i++
        }
        // The sum is built in seconds and only then scaled to milliseconds and signed.
        return 1000L * sign * (7 * 24 * 60 * 60 * weeks + 24 * 60 * 60 * days + 60 * 60 * hours + 60 * minutes + seconds)
    }

    /**
     * Truncates toward zero, so 1.5dp at density 1.0 gives 1px.
     */
    fun dpToPx(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Performs a blocking DNS lookup; it returns true whenever the host name resolves and false on
     * UnknownHostException.
     */
    fun isInternetAvailable(): Boolean {
        return try {
            val ipAddress: InetAddress = InetAddress.getByName("www.google.com")
            !ipAddress.equals("")
        } catch (e: UnknownHostException) {
            false
        }
    }

    /**
     * Returns the section letter shown beside an app in the alphabetical list. Index 0 always gets
     * its first character uppercased; later entries get one only if their name starts with a
     * letter that differs, ignoring case, from the previous entry's first character. Example:
     * after "Camera", "Chrome" gives "" while "Drive" gives "D".
     */
    fun getListTag(index: Int, allAppsList: MutableList<AppInfoModel>, currentAppName : String): String {
        try {
            val prevAppName =
                allAppsList.getOrNull(index - 1)?.labelName?.trim()
            val curr = currentAppName.trim()

            // A blank previous label, or a current name that starts with a non-letter, suppresses
            // the tag for every index after the first.
            return if (index == 0 || (curr.isNotEmpty() && !prevAppName.isNullOrEmpty() && curr[0].isLetter() && !curr.startsWith(prevAppName[0], true)
                        )
            ) {
                curr.take(1).uppercase()
            } else {
                ""
            }
        } catch (e: Exception) {
            // Any failure is recorded and falls through to an empty tag.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return ""
    }

    /**
     * Maps a store category name to a display label, a number and an icon; several store
     * categories fold into one label, and any name containing "GAME_" becomes Games.
     */
    fun mappedName(category: String): AppCategoryModel {
        return when (category) {
            "PRODUCTIVITY", "TOOLS" -> {
                AppCategoryModel("Productivity", 2, R.drawable.target)
            }

            "SOCIAL", "COMMUNICATION" -> {
                AppCategoryModel("Social", 3, R.drawable.social)
            }
            "FINANCE" -> {
                AppCategoryModel("Finance", 4, R.drawable.money)
            }
            "VIDEO_PLAYERS", "MUSIC_AND_AUDIO" -> {
                AppCategoryModel("Music", 6, R.drawable.music)
            }
            "SPORTS", "HEALTH_AND_FITNESS" -> {
                AppCategoryModel("Health", 5, R.drawable.run)
            }
            "NEWS_AND_MAGAZINES" -> {
                AppCategoryModel("News", 7, R.drawable.news)
            }
            else -> {
                if (category.contains("GAME_")) {
                    AppCategoryModel("Games", 8, R.drawable.games)
                } else {
                    // Unmatched categories get an empty label with -1 for both number and icon,
                    // matching the "" entry in categoryToIconMap.
                    AppCategoryModel("", -1, -1)
                }

            }
        }
    }

    /**
     * Snapshots the view's current drawing, blurs that copy with a RenderScript intrinsic, and
     * sets the result as the view's own background.
     */
    private fun applyBlurEffect(blurredView: View, context: Context?, resources: Resources) {
        blurredView.isDrawingCacheEnabled = true
        blurredView.buildDrawingCache()
        // The cache bitmap is copied so the blur writes into a bitmap this method owns, not the
        // view's cache.
        val cachedBitmap = Bitmap.createBitmap(blurredView.drawingCache)

        // Create a RenderScript instance
        val rs = RenderScript.create(context)

        // Create input and output Allocations
        val input =
            Allocation.createFromBitmap(
                rs,
                cachedBitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
        val output = Allocation.createTyped(rs, input.type)

        // Initialize the blur script
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blur.setInput(input)
        blur.setRadius(25f) // Adjust the radius as needed (0 < radius <= 25)

        // Apply the blur effect
        blur.forEach(output)

        // Copy the result back to the cached bitmap
        output.copyTo(cachedBitmap)
        // The cache is turned off only after the copy has been made, since the copy no longer
        // depends on it.
        blurredView.isDrawingCacheEnabled = false

        // Set the blurred bitmap as the background of the view
        val drawable: Drawable = BitmapDrawable(resources, cachedBitmap)
        blurredView.setBackground(drawable)
    }

    /**
     * mutate() gives this drawable its own state, so the color filter does not tint other
     * drawables loaded from the same resource; returns null if the drawable cannot be loaded.
     */
    fun getTintedDrawable(context: Context, drawableRes: Int, colorRes: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        val color = ContextCompat.getColor(context, colorRes)

        val tinted = drawable?.mutate()
        tinted?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return tinted
    }

    /**
     * Fills 364 cells, 52 weeks of 7 days, with dates going back from today, laid out
     * day-block-major: cell c*52 + w holds the date 7w + (6 - c) days before today. Example: today
     * lands at 312, yesterday at 260, six days ago at 0, and seven days ago at 313.
     */
    fun generateGridArray(): Array<String> {
        val totalDays = 52 * 7
        val gridArray = Array(totalDays) { "" }
        val calendar = Calendar.getInstance()
        // Clearing the time fields keeps each step of exactly one day on a midnight boundary.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // row is the week offset added to the last block's start; count is the cell that receives
        // the current date.
        var row = 7 * 52 - 52
        var column: Int = 6
        var count = 7 * 52 - 52

        for (i in 0 until totalDays) {
            // Bounds check keeps every write inside the array.
            if (count >= 0 && count < totalDays) {
                gridArray[count] = dateFormat.format(calendar.time)
            }

            count -= 52
            column--

            if (column == -1) {
                row++
                column = 6
                count = row
            }

            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }

        return gridArray
    }

    /**
     * Local broadcasts stay within this process; only receivers registered for this exact action
     * string will see it.
     */
    fun sendUpdateAppsListBroadcast(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intent = Intent("APPS_LIST_UPDATED")
        localBroadcastManager.sendBroadcast(intent)
    }

    fun redirectToHomeBroadcast(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intent = Intent("SEND_TO_HOME")
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Expands the notification shade only when the swipe-down setting is on, by reflectively
     * calling expandNotificationsPanel on the status bar service; any failure is recorded and
     * otherwise ignored.
     */
    fun displayNotificationDrawer(sharedPreferencesHelper: SharedPreferencesHelper, context: Context) {
        if (sharedPreferencesHelper.getSwipeDownGesture()) {
            @SuppressLint("WrongConstant") val statusBarService = context
                .getSystemService("statusbar")
            try {
                val statusbarManager =
                    Class.forName("android.app.StatusBarManager")
                val showsb = statusbarManager.getMethod("expandNotificationsPanel")
                showsb.invoke(statusBarService)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }


    }

    /**
     * Guards image loads: a null context or a destroyed or finishing Activity returns false, and
     * any other context returns true.
     */
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * Keys match the labels built by mappedName, plus "Most used", which mappedName never
     * produces.
     */
    val categoryToIconMap = hashMapOf(
        "Productivity" to R.drawable.target,
        "Health" to R.drawable.run,
        "Finance" to R.drawable.money,
        "Social" to R.drawable.social,
        "News" to R.drawable.news,
        "Music" to R.drawable.music,
        "Games" to R.drawable.games,
        "Most used" to R.drawable.arrow_clockwise,
        "" to -1
    )

    /**
     * Shared listener for a list nested inside another scrolling view.
     */
    val mScrollTouchListener: OnItemTouchListener = object : OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    // During a drag, stops the parent from taking over the gesture so this list
                    // keeps scrolling.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false leaves the event to the RecyclerView's own handling instead of
            // claiming it here.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }
}
