/*
 * Gives the launcher its app icons. With an icon pack chosen (Customisation → Icon pack, saved as
 * "selected_icon_pack"; "default" means none) an app gets the pack's drawable for its activity,
 * or, when the pack has none, the system icon fitted onto the pack's back/mask/front images. With
 * no pack icon, the system icon is drawn in the chosen icon shape ("icon_shape": 0 keeps the
 * system shape, 1 squircle, 2–4 teardrops with one square corner, 5 a teardrop whose square
 * corner depends on the app). Flow keeps one instance and builds a new one when the pack changes.
 */
package com.app.flowlauncher.Utils.IconsHandler

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import com.app.flowlauncher.Flow
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin

class IconsHandler(private val context: Context) {

    private val sharedPreferencesHelper = SharedPreferencesHelper(context)
    private val packageManager = context.packageManager
    private val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
    private val iconPackName = sharedPreferencesHelper.getSelectedIconPack()

    /**
     * Installed icon packs, package name to label, found through the intents icon packs answer
     * (ADW, Nova, Go launcher themes).
     */
    fun getIconsPacks(): Map<String, String> {
        val packs = LinkedHashMap<String, String>()
        for (action in ICON_PACK_ACTIONS) {
            for (info in packageManager.queryIntentActivities(Intent(action), 0)) {
                val packageName = info.activityInfo.packageName
                packs[packageName] = info.loadLabel(packageManager).toString()
            }
        }
        return packs.entries.sortedBy { it.value.lowercase() }.associate { it.key to it.value }
    }

    /**
     * The icon for [componentName] of [packageName] in the profile [userHandle]. Null when the app
     * cannot be found.
     */
    fun getDrawableIconForPackage(packageName: String, userHandle: UserHandle, componentName: ComponentName): Drawable? {
        val pack = if (iconPackName == DEFAULT_PACK) null else Flow.iconPackCache(context).getIconPack(context, iconPackName)
        if (pack != null) {
            pack.drawableFor(componentName.toString())?.let { return it }
        }
        val systemIcon = getSystemIcon(packageName, userHandle, componentName) ?: return null
        if (pack != null && pack.backImages.isNotEmpty()) {
            return fitOnPackBackground(pack, systemIcon, packageName)
        }
        return applyShape(systemIcon, sharedPreferencesHelper.getIconShape(), packageName)
    }

    /**
     * The app's icon (its first launcher activity in that profile) as PNG data, for Glide.
     */
    fun getInputStreamFromPackage(packageName: String, userHandle: UserHandle): InputStream? {
        val user = userHandle.realHandle ?: Process.myUserHandle()
        val component = try {
            launcherApps.getActivityList(packageName, user).firstOrNull()?.componentName
        } catch (e: Exception) {
            null
        } ?: ComponentName(packageName, "")
        val drawable = getDrawableIconForPackage(packageName, userHandle, component) ?: return null
        val out = ByteArrayOutputStream()
        toBitmap(drawable).compress(Bitmap.CompressFormat.PNG, 100, out)
        return ByteArrayInputStream(out.toByteArray())
    }

    /**
     * The application icon of [packageName] drawn in [shape] (see the class comment), or null
     * when the package is not installed.
     */
    fun getIconWithAShape(packageName: String, shape: Int): Drawable? {
        val icon = try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            return null
        }
        return applyShape(icon, shape, packageName)
    }

    private fun getSystemIcon(packageName: String, userHandle: UserHandle, componentName: ComponentName): Drawable? {
        val user = userHandle.realHandle ?: Process.myUserHandle()
        try {
            val activities = launcherApps.getActivityList(packageName, user)
            val info = activities.firstOrNull { it.componentName == componentName } ?: activities.firstOrNull()
            if (info != null) {
                val icon = info.getIcon(0)
                // Apps of a work or clone profile carry the profile's badge.
                return if (user == Process.myUserHandle()) icon else packageManager.getUserBadgedIcon(icon, user)
            }
        } catch (e: Exception) {
            // falls back to the application icon below
        }
        return try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A pack's look for an app it has no icon for: one of its back images (picked by package, so
     * it stays the same), the icon scaled by the pack's factor and cut by its mask, then its front
     * image on top.
     */
    private fun fitOnPackBackground(pack: IconPackCache.IconPack, icon: Drawable, packageName: String): Drawable {
        val bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val back = pack.loadDrawable(pack.backImages[abs(packageName.hashCode() % pack.backImages.size)])
        back?.setBounds(0, 0, ICON_SIZE, ICON_SIZE)
        back?.draw(canvas)

        val scaled = (ICON_SIZE * pack.scale).toInt()
        val offset = (ICON_SIZE - scaled) / 2
        val iconLayer = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888)
        val iconCanvas = Canvas(iconLayer)
        icon.setBounds(offset, offset, offset + scaled, offset + scaled)
        icon.draw(iconCanvas)
        pack.maskImage?.let { pack.loadDrawable(it) }?.let { mask ->
            // The mask's opaque parts cut the icon away.
            val masked = toBitmap(mask)
            iconCanvas.drawBitmap(masked, null, RectF(0f, 0f, ICON_SIZE.toFloat(), ICON_SIZE.toFloat()),
                Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) })
        }
        canvas.drawBitmap(iconLayer, 0f, 0f, null)
        pack.frontImage?.let { pack.loadDrawable(it) }?.let { front ->
            front.setBounds(0, 0, ICON_SIZE, ICON_SIZE)
            front.draw(canvas)
        }
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun applyShape(icon: Drawable, shape: Int, packageName: String): Drawable {
        if (shape <= 0) return icon
        val bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.clipPath(shapePath(shape, packageName, ICON_SIZE.toFloat()))
        if (icon is AdaptiveIconDrawable) {
            // The layers are 108dp of which the middle 72dp are meant to be seen: a quarter of the
            // visible size lies outside on each side.
            val extra = ICON_SIZE / 4
            icon.background?.apply { setBounds(-extra, -extra, ICON_SIZE + extra, ICON_SIZE + extra); draw(canvas) }
            icon.foreground?.apply { setBounds(-extra, -extra, ICON_SIZE + extra, ICON_SIZE + extra); draw(canvas) }
        } else {
            icon.setBounds(0, 0, ICON_SIZE, ICON_SIZE)
            icon.draw(canvas)
        }
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun shapePath(shape: Int, packageName: String, size: Float): Path {
        val path = Path()
        val r = size / 2
        if (shape == SQUIRCLE) {
            // Superellipse |x|^4 + |y|^4 = r^4.
            for (i in 0..72) {
                val t = 2 * Math.PI * i / 72
                val c = cos(t)
                val s = sin(t)
                val x = r + r * sign(c) * abs(c).pow(0.5)
                val y = r + r * sign(s) * abs(s).pow(0.5)
                if (i == 0) path.moveTo(x.toFloat(), y.toFloat()) else path.lineTo(x.toFloat(), y.toFloat())
            }
            path.close()
            return path
        }
        // Teardrop: round everywhere except one corner (top left, top right, bottom left, or one
        // chosen by the package for the "random" shape).
        val corner = when (shape) {
            TEARDROP_TOP_LEFT -> 0
            TEARDROP_TOP_RIGHT -> 1
            TEARDROP_BOTTOM_LEFT -> 3
            else -> abs(packageName.hashCode()) % 4
        }
        val small = size / 8
        val radii = FloatArray(8) { r }
        radii[corner * 2] = small
        radii[corner * 2 + 1] = small
        path.addRoundRect(RectF(0f, 0f, size, size), radii, Path.Direction.CW)
        return path
    }

    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, ICON_SIZE, ICON_SIZE)
        drawable.draw(canvas)
        return bitmap
    }

    companion object {
        const val DEFAULT_PACK = "default"
        private const val ICON_SIZE = 192
        private const val SQUIRCLE = 1
        private const val TEARDROP_TOP_LEFT = 2
        private const val TEARDROP_TOP_RIGHT = 3
        private const val TEARDROP_BOTTOM_LEFT = 4
        private val ICON_PACK_ACTIONS = listOf(
            "org.adw.launcher.THEMES",
            "com.gau.go.launcherex.theme",
            "com.novalauncher.THEME",
            "com.teslacoilsw.launcher.THEME"
        )
    }
}
