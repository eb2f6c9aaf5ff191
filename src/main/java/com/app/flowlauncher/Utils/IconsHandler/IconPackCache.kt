/*
 * App-wide cache of parsed icon packs (Flow.iconPackCache): reading a pack's appfilter.xml is
 * slow, so each pack is parsed once and kept until the cache is cleared (icon pack change, or the
 * system asking the app to trim memory).
 */
package com.app.flowlauncher.Utils.IconsHandler

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class IconPackCache {

    /**
     * One parsed icon pack: its resources and, from appfilter.xml, the drawable named for each
     * component ("ComponentInfo{package/activity}"), plus the optional back, mask and front images
     * and the scale it applies to icons it has no drawable for.
     */
    class IconPack(
        val packageName: String,
        private val resources: Resources,
        private val componentDrawables: Map<String, String>,
        val backImages: List<String>,
        val maskImage: String?,
        val frontImage: String?,
        val scale: Float
    ) {
        fun hasIconFor(componentName: String): Boolean = componentDrawables.containsKey(componentName)

        fun drawableFor(componentName: String): Drawable? =
            componentDrawables[componentName]?.let { loadDrawable(it) }

        fun loadDrawable(name: String): Drawable? {
            val id = resources.getIdentifier(name, "drawable", packageName)
            if (id == 0) return null
            return try {
                ResourcesCompat.getDrawable(resources, id, null)
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
    }

    private val packs = HashMap<String, IconPack>()

    /**
     * The parsed pack, read on first use; null when the package is not installed or has no
     * appfilter.xml.
     */
    @Synchronized
    fun getIconPack(context: Context, packageName: String): IconPack? {
        packs[packageName]?.let { return it }
        val pack = load(context, packageName) ?: return null
        packs[packageName] = pack
        return pack
    }

    @Synchronized
    fun clearCache(context: Context) {
        packs.clear()
    }

    private fun load(context: Context, packageName: String): IconPack? {
        val resources = try {
            context.packageManager.getResourcesForApplication(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val parser = openAppFilter(resources, packageName) ?: return null
        val components = HashMap<String, String>()
        val backImages = mutableListOf<String>()
        var mask: String? = null
        var front: String? = null
        var scale = 1f
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "item" -> {
                            val component = parser.getAttributeValue(null, "component")
                            val drawable = parser.getAttributeValue(null, "drawable")
                            if (component != null && drawable != null) components[component] = drawable
                        }
                        "iconback" -> for (i in 0 until parser.attributeCount) {
                            if (parser.getAttributeName(i).startsWith("img")) backImages.add(parser.getAttributeValue(i))
                        }
                        "iconmask" -> mask = parser.getAttributeValue(null, "img1")
                        "iconupon" -> front = parser.getAttributeValue(null, "img1")
                        "scale" -> scale = parser.getAttributeValue(null, "factor")?.toFloatOrNull() ?: 1f
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            (parser as? XmlResourceParser)?.close()
        }
        return IconPack(packageName, resources, components, backImages, mask, front, scale)
    }

    /**
     * A pack ships appfilter.xml either as an xml resource or as an asset.
     */
    private fun openAppFilter(resources: Resources, packageName: String): XmlPullParser? {
        val id = resources.getIdentifier("appfilter", "xml", packageName)
        if (id != 0) return resources.getXml(id)
        return try {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            resources.assets.open("appfilter.xml").use {
                parser.setInput(it.readBytes().inputStream(), "UTF-8")
            }
            parser
        } catch (e: Exception) {
            null
        }
    }
}
