/*
 * Keeps a local cache of wallpaper images in the app's private files directory, driven by a list
 * from a wallpaper server and by two Firebase Remote Config values. fetchWallpaperData pulls the
 * JSON list through retrieveImagesFromCloud, saves the list and the fetch time through
 * SharedPreferencesHelper, downloads each image under its name with downloadAndSaveImage, and then
 * reports the files on disk to the listener through retrieveImageFilesFromCache.
 * shouldRefreshWallpaperCache tells callers whether such a fetch is due. All background work runs
 * in ioScope, and clearContext cancels that scope and drops the context and listener, so an
 * instance cannot be reused after it. saveImage separately writes a user bitmap as custom.jpg.
 */
package com.app.flowlauncher.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log

import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

class WallpaperHelper() {

    /**
     * A SupervisorJob lets one failed launch end without cancelling the other coroutines in the
     * scope.
     */
    private val job = SupervisorJob()
    private val ioScope : CoroutineScope by lazy { CoroutineScope(job + Dispatchers.IO) }
    var context: Context? = null
    var listener: WallpaperHelperListener? = null

    companion object {
        /**
         * Root of the wallpaper server. A setting, so tests can point the helper at a local server.
         */
        @Volatile
        var baseUrl = "https://api.example"
    }

    /**
     * The listener is set only when the context is one of the three wallpaper screens. Any other
     * context leaves it null and drops callbacks until a caller assigns it.
     */
    constructor(context: Context) : this() {
        this.context = context
        if (context is WallpaperActivity) {
            this.listener = context
        }else if(context is WallpaperIntroActivity){
            this.listener = context
        }else if (context is WallpaperActivityV2){
            this.listener = context
        }

    }

    fun checkIfAllWallpapersExistLocally() : Boolean{
       val listWallpaper = context?.let { SharedPreferencesHelper(it).getWallpaperList() }

        if (listWallpaper != null){
            // An empty saved list counts as not cached, so a first run is reported as missing
            // wallpapers.
            if (listWallpaper.isEmpty()){
                return false
            }else{
                for (wallpaper in listWallpaper){
                    val file = File(context?.filesDir, wallpaper.name)
                    if (!file.exists()){
                        return false
                    }
                }
            }
        }
        return true
    }

    fun getSelectedWallpaper() : String {
        var file : String? = ""
        if (context != null) {
             file = SharedPreferencesHelper(context!!).getBackgroundImageFile()
        }
        // Gives an empty string both when there is no context and when no background file has been
        // stored.
        return file ?: ""
    }


    /**
     * Returns the remote "images_count_v2" value, with 0 for an empty or non-positive value. "12"
     * gives 12 and "-3" gives 0, and a non-numeric value throws inside the try and also gives 0.
     */
    private fun checkForImagesCount(): Int {
        return try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val count = firebaseRemoteConfig.getString("images_count_v2")
            if (TextUtils.isEmpty(count) || count.toInt() <= 0) 0 else count.toInt()
        } catch (e: Exception) {
            // A failure to record the error is ignored, so the method still returns its fallback.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: IllegalStateException) {
            }
            0
        }
    }

    /**
     * An empty or negative remote value gives 0, which makes every refresh check pass. Only an
     * exception, such as a non-numeric value, falls back to one day.
     */
    private fun getMinimumFetchIntervalForWallpapers(): Long {
        return try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val interval = firebaseRemoteConfig.getString("min_wall_fetch_interval")
            if (TextUtils.isEmpty(interval) || interval.toLong() < 0) 0 else interval.toLong()
        } catch (e: Exception) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: IllegalStateException) {
            }
            // One day in milliseconds
            24 * 60 * 60 * 1000L
        }
    }

    fun shouldRefreshWallpaperCache(): Boolean {
        val imagesCount = checkForImagesCount()
        val minimumFetchInterval = getMinimumFetchIntervalForWallpapers()
        var missingImages = false
        val names = context?.let { SharedPreferencesHelper(it).getWallpaperList() }?.map { it.name } ?: emptyList()
        // The first N images are expected under their stored names, as downloaded. The first gap
        // (or a list shorter than N) is enough to force a refresh.
        for (i in 1..imagesCount) {
            val file = File("${context?.filesDir}/${names.getOrNull(i - 1)}")
            if (!file.exists()) {
                missingImages = true
                break
            }
        }
        // With no context the last fetch counts as 0, so the elapsed time equals the current time
        // and any ordinary interval has passed.
        val lastFetchedTime = context?.let { SharedPreferencesHelper(it).getLastWallFetchedTimeStamp() } ?: 0L
        val currentTime : Long = System.currentTimeMillis()
        val elapsedTime = currentTime - lastFetchedTime
        // Refreshes when any of the first N images is missing or the interval has passed. With an
        // interval of 86400000 and a last fetch 90000000 ms ago, this returns true. A zero
        // interval from remote config makes every call refresh.
        return missingImages || elapsedTime >= minimumFetchInterval
    }

    fun retrieveImageFilesFromCache() {
        // The saved list is read on the calling thread. Only the file checks run in the
        // background.
        val wallpaperList = context?.let { SharedPreferencesHelper(it).getWallpaperList() } ?: emptyList()
        ioScope.launch (Dispatchers.IO) {
            val fileList: MutableList<File> = ArrayList()
            for (wallpaper in wallpaperList) {
                val file = File(context?.filesDir, wallpaper.name)
                if (file.exists()) {
                    fileList.add(file)
                }
            }
            // The callback runs on an IO thread, not the main thread, and gets only the files that
            // exist, in saved-list order. It may be empty.
            listener?.showAllCachedWallpapers(fileList)
        }
    }

    fun fetchWallpaperData(){

        // The timestamp is stored before the downloads start, so a failed download does not cause
        // a refetch until the interval passes or one of the first N files is found missing.
        ioScope.launch {
            withContext(Dispatchers.IO){
                try {
                    // retrieveImagesFromCloud catches its own errors, so an empty list here means
                    // either a failed request or an empty server response.
                    val receivedData: List<WallpaperModel> = retrieveImagesFromCloud()
                    if (receivedData.isEmpty()) {
                        // Nothing new: the saved list and its time stay, and the cached files are
                        // still reported, so a waiting screen moves on.
                        retrieveImageFilesFromCache()
                        return@withContext
                    }
                    if (context != null) {
                        SharedPreferencesHelper(context!!).setLastWallFetchedTimeStamp(System.currentTimeMillis())
                    }
                    saveWallpaperDataToSharedPref(receivedData)
                    // Downloads run one after another. Each one catches its own errors, so one bad
                    // image does not stop the rest, and the listener is told only after all have
                    // been tried.
                    for (wallpaper in receivedData) {
                        downloadAndSaveImage(wallpaper)
                    }
                    retrieveImageFilesFromCache()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun saveWallpaperDataToSharedPref(wallpaperList: List<WallpaperModel>){
        val sharedPreferencesHelper = context?.let { SharedPreferencesHelper(it) }
        sharedPreferencesHelper?.setWallpaperList(wallpaperList)
    }

    suspend fun downloadAndSaveImage(wallpaper: WallpaperModel) {
        withContext(Dispatchers.IO) {
            try {
                val imageUrl = wallpaper.imageUrl
                val imageName = wallpaper.name

                val outputFile = File(context?.filesDir, imageName)
                // Rejects names that resolve outside filesDir, such as "../a" or an absolute path,
                // before any connection is opened.
                if (!isInsideDirectory(context?.filesDir, outputFile)) {
                    Log.e("Wallpaper Download", "Invalid file name: $imageName")
                    return@withContext
                }

                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "GET"
                    connection.connect()

                    // Any status other than 200 leaves an existing file with that name untouched.
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        connection.inputStream.use { inputStream ->
                            FileOutputStream(outputFile).use { outputStream ->
                                val buffer = ByteArray(1024)
                                var bytesRead: Int
                                // read returns -1 at end of stream, which ends the copy. Each pass
                                // writes only the bytes actually read.
                                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The separator after the base path stops a sibling prefix from matching. With base /d/files,
     * /d/files/a.jpg passes, but /d/files2/a.jpg and the base itself fail.
     */
    private fun isInsideDirectory(base: File?, file: File): Boolean {
        val basePath = (base ?: File("")).canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    fun clearWallpaperFiles() {
        val appDirectory = context?.filesDir

        if (appDirectory != null) {
            val  files = appDirectory.listFiles()
            for (file in files) {
                // Only an entry named 1.jpg is removed. Other cached wallpapers and custom.jpg
                // stay.
                if (file.name == "1.jpg") {
                    file.delete()
                }
            }
        }

    }

    /**
     * Never throws. On an HTTP error, a network failure or bad JSON it logs and returns an empty
     * list.
     */
    fun retrieveImagesFromCloud(): List<WallpaperModel> {
    val result = mutableListOf<WallpaperModel>()
    var openedConnection: HttpURLConnection? = null
    try {
        // baseUrl is read once per call, and being volatile, a value set on another thread is seen
        // here.
        val url = URL("$baseUrl/generateWallpaperURLs")
        val httpURLConnection = url.openConnection() as HttpURLConnection
        openedConnection = httpURLConnection

        // Set the request method
        httpURLConnection.requestMethod = "GET"
        // Perform the request synchronously
        httpURLConnection.connect()
        // A timeout of 0 means no limit, so a stalled server keeps this call waiting indefinitely.
        httpURLConnection.connectTimeout = 0
        httpURLConnection.readTimeout = 0
        httpURLConnection.connect()

        // Get the response code
        val responseCode = httpURLConnection.responseCode

        if (responseCode == HttpURLConnection.HTTP_OK) {
            // Read the response
            val inputStream = httpURLConnection.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val response = StringBuilder()
            var line: String?

            try {
                // Lines are joined without their line breaks. This does not affect JSON parsing.
                while (bufferedReader.readLine().also { line = it } != null) {
                    response.append(line)
                }
            } finally {
                bufferedReader.close()
            }

            // Close resources
            inputStream.close()
            httpURLConnection.disconnect()

            // Parse the JSON response
            val data = response.toString()
            // The body must be a top-level JSON array. Each object needs id, name, category,
            // isFree and url, or getString and getBoolean throw.
            val imageArray = JSONArray(data)
            for (i in 0 until imageArray.length()) {
                val imageObject = imageArray.getJSONObject(i)
                val imageId = imageObject.getString("id")
                val name = imageObject.getString("name")
                val category = imageObject.getString("category")
                val isFree = imageObject.getBoolean("isFree")
                val url = imageObject.getString("url")
                // The id arrives as a string and must parse as an Int. Otherwise the exception
                // ends parsing and the list comes back empty.
                result.add(WallpaperModel(imageId.toInt(), name, category, isFree, url))
                Log.i("Image Info","ID: " + imageId + ", Name: " + name + ", Category: " + category + ", IsFree: " + isFree + ", URL: " + url)
            }
        } else {
            // Handle HTTP error
            Log.e("HTTP Request Error", "Response Code: $responseCode")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("HTTP Request Error", e.message ?: "Unknown error")
        // A failure partway through parsing drops everything already added. If the third of five
        // objects is bad, the result is empty, not two items.
        result.clear()
    } finally {
        openedConnection?.disconnect()
    }

    return result
}

    fun clearContext(){
        // A cancelled scope stays cancelled, so later fetch or cache calls on this instance start
        // nothing.
        ioScope.cancel()
        listener = null
        context = null

    }

    fun saveImage(finalBitmap: Bitmap): String? {
        // The fixed name means each call replaces the previous custom image.
        val imageFile: File = File(context?.filesDir, "custom.jpg")
        if (imageFile.exists()) {
            imageFile.delete()
        }
        try {
            FileOutputStream(imageFile).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            // The path string is returned only after the stream has been flushed and closed. Any
            // failure returns null instead.
            return imageFile.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
