/*
 * Lets the user browse downloaded wallpapers by category, pick one or a photo from the device, and
 * then apply it as the system wallpaper or save it to the public Pictures folder.
 * refreshWallpapers asks the wallpaper helper to fetch or read cached images, and
 * showAllCachedWallpapers pairs each stored model with its file and builds the category list. Taps
 * on a wallpaper or on the custom image button set imageFile and isCustomImage, which
 * isWallpaperAllowed, setWallpaper and downloadImage then read. Applying a wallpaper runs off the
 * main thread in setPhoneBackground and closes the activity once it succeeds.
 */
package com.app.flowlauncher.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.GridSpacingItemDecoration
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityWallpapersV2Binding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

class WallpaperActivityV2 : BaseActivity(), WallpaperHelperListener{
    private lateinit var binding: ActivityWallpapersV2Binding
    private lateinit var wallCategoriesAdapter: WallCategoriesAdapter
    private lateinit var adapter: WallpaperRecyclerAdapter
    private var isCustomImage = false
    private var imageFile:String = ""
    /**
     * Full list of model and file pairs shown under "All" and used as the source for category
     * filtering. It is assigned in the same UI block that first fills the category list, so no
     * category can be tapped before it is set.
     */
    private lateinit var refreshedWallData: List<Pair<WallpaperModel, File>>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpapersV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A tapped wallpaper stores its file path and clears isCustomImage, so a later
        // setWallpaper or downloadImage uses that file rather than a picked photo.
        adapter = WallpaperRecyclerAdapter(
            mutableListOf(),
            sharedPreferencesHelper.getBackgroundImageFile()
        ) { currentImage, isFreeWall ->
            imageFile = currentImage
            isCustomImage = false
            isWallpaperAllowed(isFreeWall)
        }

        // "All" restores the full list, "My Photos" hides the grid and shows the custom image
        // button with an empty list, and any other label keeps only models whose category equals
        // it.
        wallCategoriesAdapter = WallCategoriesAdapter(mutableListOf()) { category ->
            if (category == "All") {
                binding.wallpapersRecycler.visibility = View.VISIBLE
                binding.customImage.visibility = View.GONE
                adapter.wallpaperData = refreshedWallData
            } else if (category == "My Photos") {
                binding.wallpapersRecycler.visibility = View.GONE
                binding.customImage.visibility = View.VISIBLE
                adapter.wallpaperData = mutableListOf()

            } else {
                binding.wallpapersRecycler.visibility = View.VISIBLE
                binding.customImage.visibility = View.GONE
                val filteredData = refreshedWallData.filter { it.first.category == category }
                adapter.wallpaperData = filteredData.toMutableList()
            }
            // Every branch replaces the adapter's list, so one full refresh follows whichever
            // branch ran.
            adapter.notifyDataSetChanged()
        }
        binding.wallCategoriesRecycler.adapter = wallCategoriesAdapter
        binding.wallpapersRecycler.adapter = adapter

        binding.wallpapersRecycler.layoutManager = GridLayoutManager(this, 2)
        // The span count passed to the decoration matches the two columns of the GridLayoutManager
        // above.
        binding.wallpapersRecycler.addItemDecoration(GridSpacingItemDecoration(2, 22, true))

        // The grid and the categories stay empty until showAllCachedWallpapers fills them.
        refreshWallpapers()
        binding.customImage.setOnClickListener {
            isCustomImage = true
            // Passing false treats a custom photo as non-free, so a non-premium user is sent to
            // the premium screen instead of the picker.
            isWallpaperAllowed(false)
        }
    }

    /**
     * The premium check runs first. For example, a free wallpaper for a non-premium user opens the
     * bottom sheet, a custom photo for that user opens PremiumActivityV2, and a custom photo for a
     * premium user opens the image chooser.
     */
    private fun isWallpaperAllowed(isFreeWall: Boolean){
        if(!isFreeWall && !isPremiumUser()) {
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "wallpaperV2")
            startActivity(intent)
        } else if(isCustomImage) {
            val intent = Intent()
            intent.setType("image/*")
            intent.action = Intent.ACTION_GET_CONTENT
            val chooserIntent = Intent.createChooser(intent, "Select Photo")
            startActivityForResult(chooserIntent, PICK_IMAGE)
        } else {
            WallpaperConfBottomSheet().show(supportFragmentManager, "")
        }
    }

    fun setWallpaper() {
        // The preference is written before decoding, so it changes even when the decode below
        // fails and the failure toast is shown.
        sharedPreferencesHelper.setBackgrouundImageFile(imageFile)
        adapter.backgroundImageFile = sharedPreferencesHelper.getBackgroundImageFile()
        if (imageFile.isNotEmpty()) {
            val bitmap = decodeSampledBitmap(imageFile)
            if (bitmap != null) {
                setPhoneBackground(bitmap)
            } else {
                Toast.makeText(this, "Failed to load wallpaper", Toast.LENGTH_SHORT).show()
            }
        } else {
            // An empty imageFile is applied as a solid black bitmap the size of the screen.
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.BLACK)
            setPhoneBackground(bitmap)

        }
    }

    override fun showAllCachedWallpapers(filesList: List<File>) {
        // Wrapped in runOnUiThread so the adapters are only touched on the main thread, whichever
        // thread calls this.
        runOnUiThread {
            val wallpaperList = sharedPreferencesHelper.getWallpaperList()
            // Matches by file name against the model name. Models with no file are dropped, files
            // with no model are ignored, and the first file wins if several share a name.
            val zippedList = wallpaperList.mapNotNull { wallpaperModel ->
                val matchingImageFile = filesList.find { it.name == wallpaperModel.name }
                if (matchingImageFile != null) {
                    Pair(wallpaperModel, matchingImageFile)
                } else {
                    null
                }
            }

            adapter.wallpaperData = zippedList
            refreshedWallData = zippedList
            adapter.notifyDataSetChanged()

            val categories = mutableListOf("All")
            // Categories are taken from every model, including ones without a file, in first-seen
            // order. For example, models tagged Nature, City, Nature give All, Nature, City, My
            // Photos.
            categories.addAll(wallpaperList.map { it.category }.distinct())
            categories.add("My Photos")
            wallCategoriesAdapter.categories = categories
            wallCategoriesAdapter.notifyDataSetChanged()
        }
    }

    private fun refreshWallpapers() {
        Log.i("Wallpapers", "Refresh Wallpapers")
        // If every wallpaper is stored locally and the cache is still fresh, images are read from
        // the cache. Otherwise they are fetched again. If getWallpaperHelper returns null, each
        // safe call does nothing.
        if (getWallpaperHelper()?.checkIfAllWallpapersExistLocally() == true) {
            if (getWallpaperHelper()?.shouldRefreshWallpaperCache() == true) {
                getWallpaperHelper()?.fetchWallpaperData()
            } else {
                getWallpaperHelper()?.retrieveImageFilesFromCache()
            }
        } else {
            getWallpaperHelper()?.fetchWallpaperData()
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Shows the progress bar, then sets the wallpaper on a new thread because
     * WallpaperManager.setBitmap does blocking work.
     */
    fun setPhoneBackground(image: Bitmap) {
        try {
            binding.progressBarCyclic.visibility = View.VISIBLE
            Thread {
                try {
                    val wallpaperManager = WallpaperManager.getInstance(applicationContext)
                    val flag = WallpaperManager.FLAG_SYSTEM
                    // FLAG_SYSTEM sets only the home screen wallpaper. The null crop uses the
                    // whole bitmap, and false turns off backup for it.
                    wallpaperManager.setBitmap(image, null, false, flag)
                } catch (e: Exception) {
                    // On failure the error is recorded and the activity stays open, and
                    // return@Thread skips the success block below.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    runOnUiThread {
                        binding.progressBarCyclic.visibility = View.GONE
                        Toast.makeText(applicationContext, "Failed to set wallpaper", Toast.LENGTH_SHORT)
                            .show()
                    }
                    return@Thread
                }
                runOnUiThread {
                    binding.progressBarCyclic.visibility = View.GONE
                    Toast.makeText(applicationContext, "Wallpaper changed", Toast.LENGTH_SHORT)
                        .show()
                    // The activity closes only after a successful set.
                    finish()
                }
            }.start()
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            setWallFromMyPhotos(data)
        }
    }

    /**
     * Decodes the picked photo at reduced size, saves a copy through the wallpaper helper, stores
     * that path as the background preference and applies the bitmap. Unlike setWallpaper, it
     * leaves imageFile unchanged.
     */
    private fun setWallFromMyPhotos(data: Intent?) {
        val uri = data?.data
        var imageFilePath: String? = null
        if (uri != null) {
            try {
                val bitmap = decodeSampledBitmapFromUri(uri)
                if (bitmap != null) {
                    imageFilePath = getWallpaperHelper()?.saveImage(bitmap)
                    if (imageFilePath != null) {
                        sharedPreferencesHelper.setBackgrouundImageFile(imageFilePath)
                        setPhoneBackground(bitmap)
                    } else {
                        Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Image too large or corrupted", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT).show()
        }
    }

    // Decode large images efficiently using a sampled bitmap
    private fun decodeSampledBitmap(filePath: String): Bitmap? {
        return try {
            // First, decode with inJustDecodeBounds to get dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are allocated.
            BitmapFactory.decodeFile(filePath, options)

            val displayMetrics = resources.displayMetrics
            // The target is twice the screen size. For example, a 1080×2400 screen gives
            // 2160×4800.
            val targetWidth = displayMetrics.widthPixels * 2
            val targetHeight = displayMetrics.heightPixels * 2

            // Calculate optimal inSampleSize to downscale image
            options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)

            // Decode bitmap with scaling
            options.inJustDecodeBounds = false
            BitmapFactory.decodeFile(filePath, options)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    // Decode image from URI efficiently
    private fun decodeSampledBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // The stream is opened twice because the bounds pass reads the first one. If
            // openInputStream returns null, use is skipped, and a null second stream makes the
            // function return null.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }

            val displayMetrics = resources.displayMetrics
            val targetWidth = displayMetrics.widthPixels * 2
            val targetHeight = displayMetrics.heightPixels * 2

            // Calculate optimal inSampleSize
            options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)

            // Decode bitmap with scaling
            options.inJustDecodeBounds = false
            contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    // Helper function to find the appropriate inSampleSize value for downscaling
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Worked example with a target of 2160×4800: for a 8000×12000 image the halves are 4000
        // and 6000. The loop reaches 2, then stops because 3000 < 4800, so the image decodes at
        // 4000×6000. For a 4000×6000 image the halves 2000 and 3000 fail at once, so the result
        // stays 1.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Images already within the target in both dimensions keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun downloadImage() {
        // With no wallpaper selected, a screen-sized black image is saved instead.
        if(imageFile.length == 0) {
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.BLACK)
            saveImageToGallery(bitmap)?.let {
                Toast.makeText(this, "Image saved to Gallery", Toast.LENGTH_SHORT).show()
            } ?: Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()
            return
        }
        // The image is downsampled with the same rule used for applying wallpapers, so the saved
        // copy can be smaller than the source file.
        val bitmap = decodeSampledBitmap(imageFile)
        if (bitmap != null) {
            saveImageToGallery(bitmap)?.let {
                Toast.makeText(this, "Image saved to Gallery", Toast.LENGTH_SHORT).show()
            } ?: Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveImageToGallery(bitmap: Bitmap): Uri? {
        // The current time in milliseconds makes each name different, so saves do not overwrite
        // earlier files.
        val fileName = "flow_${System.currentTimeMillis()}.jpg"
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFile = File(picturesDir, fileName)

        return try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }

            // Asks the media scanner to index the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(imageFile.absolutePath),
                arrayOf("image/jpeg"),
                null
            )

            // The Uri is returned only when writing succeeded. A null result makes downloadImage
            // show its failure toast.
            Uri.fromFile(imageFile)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        } catch (e : SecurityException){
            FirebaseCrashlytics.getInstance().recordException(e)
            // A SecurityException also returns null, so the caller's failure toast follows this
            // one.
            Toast.makeText(this, "Please give write access to save image", Toast.LENGTH_SHORT).show()
            null
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets selectedItem to 0 and selectedCategory to "All", which is always the first entry
        // that showAllCachedWallpapers puts in the category list.
        selectedItem = 0
        selectedCategory = "All"
    }

    /**
     * Request code that links startActivityForResult in isWallpaperAllowed to the check in
     * onActivityResult.
     */
    private val PICK_IMAGE = 1
}
