/*
 * Factory that Glide calls to create the icon ModelLoader. Each build returns a new
 * CustomModelLoader sharing the stored Context, and teardown has nothing to release.
 */
package com.app.flowlauncher.homeScreen.glideCaching

import android.content.Context
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class CustomModelLoaderFactory(val context: Context) : ModelLoaderFactory<CustomModel, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CustomModel, InputStream> {
        return CustomModelLoader(context)
    }

    override fun teardown() {
        // No-op
    }
}
