/*
 * Feeds an app icon into Glide as PNG bytes. The stream it is built with is decoded to a Bitmap,
 * re-encoded losslessly in memory and handed to Glide's callback as a fresh ByteArrayInputStream.
 * loadData does all its work at once on the calling thread, so cancel and cleanup have nothing to
 * stop or release.
 */
package com.app.flowlauncher.homeScreen.glideCaching

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class CustomFetcher(private val inputStream: InputStream) : DataFetcher<InputStream> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            val data = loadDataFromInputStream(inputStream)
            // BitmapFactory.decodeStream yields null when the bytes are not a decodable image, and
            // that case is reported as a load failure rather than thrown.
            if (data != null) {
                callback.onDataReady(convertBitmapToInputStream(data))
            } else {
                callback.onLoadFailed(Exception("Failed to load data from InputStream"))
            }
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }

    }

    private fun convertBitmapToInputStream(bitmap: Bitmap): InputStream {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        return ByteArrayInputStream(byteArray)
    }

    private fun loadDataFromInputStream(inputStream: InputStream): Bitmap? {
        return BitmapFactory.decodeStream(inputStream)
    }

    override fun cleanup() {
    }

    override fun cancel() {
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }
}
