/*
 * Lets the user browse wallpapers and apply one as the device wallpaper, either from a stored
 * image file or from a photo picked through the system chooser. On creation it asks
 * wallpaperHelper to load the wallpaper list from cache or network, and loading is shown through
 * the WallpaperHelperListener callbacks. A picked photo is decoded in two passes that sample it
 * down to about twice the screen size. It is then saved, recorded in preferences and handed to
 * WallpaperManager on a background coroutine, after which the activity finishes.
 */
package com.app.flowlauncher.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.GridSpacingItemDecoration
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityWallpaperBinding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import javax.inject.Inject

class WallpaperActivity : BaseActivity(), WallpaperHelperListener {
    private lateinit var binding: ActivityWallpaperBinding
    private val PICK_IMAGE = 1
    private var isCustomImage = false
    private var imageFile = ""
    private lateinit var adapter: WallpaperRecyclerAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fetchAllFiles()
        refreshWallpapers()

        binding.header.setOnClickListener {
            wallpaperHelper?.clearWallpaperFiles()
        }

        binding.wallpapersRecycler.adapter = adapter
        binding.wallpapersRecycler.layoutManager = GridLayoutManager(this,2)
        // The span count of 2 matches the two-column layout manager above.
        binding.wallpapersRecycler.addItemDecoration(GridSpacingItemDecoration(2, 50, true))
        window.statusBarColor = Color.parseColor("#1a1a1a")
    }

    private fun setImage() {
        // Non-premium users are sent to the premium screen, tagged with source "wallpaper", and
        // nothing else happens.
        if (!isPremiumUser()) {
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "wallpaper")
            startActivity(intent)
            return
        }
        // Custom images go through the system chooser, and the result returns to onActivityResult
        // under PICK_IMAGE. Otherwise a bottom sheet handles the choice.
        if (isCustomImage) {
            val photoPickerIntent = Intent()
            photoPickerIntent.type = "image/*"
            photoPickerIntent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(
                    photoPickerIntent,
                    "Select Photo"
                ), PICK_IMAGE
            )
        } else {
            WallpaperConfBottomSheet().show(supportFragmentManager, "")
        }
    }

    /**
     * The cache is read only when every wallpaper already exists locally and the cache is not due
     * for a refresh. A missing file or a stale cache both lead to a fresh fetch.
     */
    private fun refreshWallpapers(){
        if(wallpaperHelper?.checkIfAllWallpapersExistLocally() == true){
            if (wallpaperHelper?.shouldRefreshWallpaperCache() == true){
                wallpaperHelper?.fetchWallpaperData()
            } else{
                wallpaperHelper?.retrieveImageFilesFromCache()
            }
        } else {
            wallpaperHelper?.fetchWallpaperData()
        }
    }
    /**
     * Builds the grid adapter from the stored wallpaper list, keeping only the wallpapers whose
     * file (saved under the wallpaper's name) is already in filesDir. A tap remembers the file and
     * goes through setImage, where the premium check applies.
     */
    private fun fetchAllFiles() {
        val wallpaperFiles = sharedPreferencesHelper.getWallpaperList()
            .map { Pair(it, File(filesDir, it.name)) }
            .filter { it.second.exists() }
        adapter = WallpaperRecyclerAdapter(wallpaperFiles, sharedPreferencesHelper.getBackgroundImageFile()) { imagePath, _ ->
            imageFile = imagePath
            isCustomImage = false
            setImage()
        }
    }

    override fun showAllCachedWallpapers(filesList: List<File>) {
        runOnUiThread {}
    }

    override fun showLoading() {
        // runOnUiThread keeps the progress bar change on the UI thread, whichever thread the
        // helper calls from.
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.VISIBLE
        }
    }
    override fun hideLoading() {
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            setWallFromMyPhotos(data)
        }
    }

    fun changeWallpaper(){
        // The value read back from preferences is what the adapter uses to mark the current
        // wallpaper. An empty imageFile is still stored and refreshes the items, but no wallpaper
        // is set.
        sharedPreferencesHelper.setBackgrouundImageFile(imageFile)
        adapter.backgroundImageFile = sharedPreferencesHelper.getBackgroundImageFile()
        if (imageFile.isNotEmpty()) {
            val backgroundBitmap = decodeSampledBitmap(imageFile)
            if (backgroundBitmap != null) {
                setPhoneBackground(backgroundBitmap)
            } else {
                Toast.makeText(this, "Failed to load wallpaper", Toast.LENGTH_SHORT).show()
            }
        }
        // Rebinds every item with a payload instead of signalling a full data-set change.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "hghg")
    }

    fun setPhoneBackground(image: Bitmap) {
        try {
            // The toast appears before the wallpaper is actually applied. setBitmap runs on the IO
            // dispatcher to keep that work off the main thread, and the activity finishes once the
            // call returns.
            Toast.makeText(applicationContext, "Wallpaper changed", Toast.LENGTH_SHORT).show()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val wallpaperManager = WallpaperManager.getInstance(applicationContext)
                    wallpaperManager.setBitmap(image)
                    this@WallpaperActivity.finish()
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun setWallFromMyPhotos(data: Intent?) {
        // A result without a URI leaves nothing to load, so the method stops after the toast.
        val selectedImage = data?.data ?: run {
            Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // imageFile keeps the text of the returned content URI.
            imageFile = File(selectedImage.toString()).toString()

            val inputImage = decodeSampledBitmapFromUri(selectedImage ) ?: run {
                Toast.makeText(this, "Image too large or corrupted", Toast.LENGTH_SHORT).show()
                return
            }

            // The decoded bitmap is saved through wallpaperHelper. A null path, which also results
            // when wallpaperHelper is null, shows the error toast and changes nothing.
            val imagePath = wallpaperHelper?.saveImage(inputImage)
            if (imagePath != null) {
                sharedPreferencesHelper.setBackgrouundImageFile(imagePath)
                setPhoneBackground(inputImage)
                Toast.makeText(this, "Wallpaper changed", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()
        }
    }

    private fun decodeSampledBitmap(filePath: String): Bitmap? {
        return try {
            // The first pass only fills outWidth and outHeight and allocates no pixels.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)

            val displayMetrics = resources.displayMetrics
            // The target is twice the screen in each axis; for example, a 1080x2400 screen gives
            // 2160x4800.
            val targetWidth = displayMetrics.widthPixels * 2
            val targetHeight = displayMetrics.heightPixels * 2

            options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)
            options.inJustDecodeBounds = false
            BitmapFactory.decodeFile(filePath, options)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun decodeSampledBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // The stream is opened twice because the bounds pass consumes the first one.
            contentResolver.openInputStream(uri).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }

            val displayMetrics = resources.displayMetrics
            val targetWidth = displayMetrics.widthPixels * 2
            val targetHeight = displayMetrics.heightPixels * 2

            options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)
            options.inJustDecodeBounds = false

            // A null stream makes the let produce a null bitmap.
            contentResolver.openInputStream(uri).use { inputStream ->
                inputStream?.let {
                    BitmapFactory.decodeStream(it, null, options)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Returns the largest power of two that still leaves both halved dimensions at or above the
     * target. For example, take a 8000x12000 image against 2160x4800. At sample size 1 the halves
     * 4000 and 6000 both meet the target, so it doubles to 2. At 2 the height half drops to 3000,
     * below 4800, so 2 is returned and the image decodes at about 4000x6000. Images already within
     * the target keep 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
