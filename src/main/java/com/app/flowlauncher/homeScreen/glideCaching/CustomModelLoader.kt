/*
 * Turns a CustomModel into a Glide load. It asks the application's iconsHandler for the package's
 * icon stream, keys the load with CustomKey and fetches it with CustomFetcher. It accepts every
 * CustomModel.
 */
package com.app.flowlauncher.homeScreen.glideCaching

import android.content.Context
import com.app.flowlauncher.Flow
import com.app.flowlauncher.Utils.UserHandle
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InputStream

class CustomModelLoader(val context: Context) : ModelLoader<CustomModel, InputStream> {
    override fun buildLoadData(
        model: CustomModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {

        try {
            val iconsHandler = Flow.getApplication(context).iconsHandler
            val inputStream = iconsHandler.getInputStreamFromPackage(
                model.packageName,
                model.userHandle ?: UserHandle()
            )
            // A missing stream, or any exception (which is recorded to Crashlytics), ends in a
            // null LoadData.
            if (inputStream != null) {
                return ModelLoader.LoadData(CustomKey(model.packageName), CustomFetcher(inputStream))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    override fun handles(model: CustomModel): Boolean {
        return true
    }
}
