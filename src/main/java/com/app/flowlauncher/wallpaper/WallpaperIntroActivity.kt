/*
 * Acts as a loading screen that settles where the wallpaper files come from, then opens
 * WallpaperActivityV2. onCreate inflates the layout and calls refreshWallpapers. That method shows
 * the spinner and asks the helper from getWallpaperHelper either to read the files from cache or
 * to fetch the data again. The helper answers through the WallpaperHelperListener callback
 * showAllCachedWallpapers, which hides the spinner, starts the next screen and finishes this one.
 */
package com.app.flowlauncher.wallpaper

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.databinding.ActivityWallpaperIntroBinding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import java.io.File

class WallpaperIntroActivity : BaseActivity(), WallpaperHelperListener {
    private lateinit var binding: ActivityWallpaperIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        refreshWallpapers()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    private fun refreshWallpapers() {
        binding.progressBarCyclic.visibility = View.VISIBLE
        val allExistLocally = getWallpaperHelper()?.checkIfAllWallpapersExistLocally()
        Log.i("Wallpaper", "$allExistLocally")
        // Only a true result can take the cache path; false or a null helper falls to a fetch, and
        // a stale cache also fetches.
        if (allExistLocally == true) {
            if (getWallpaperHelper()?.shouldRefreshWallpaperCache() == true){
                getWallpaperHelper()?.fetchWallpaperData()
                Log.i("Wallpaper", "Fetch Wallpaper")
            }else{
                getWallpaperHelper()?.retrieveImageFilesFromCache()
                Log.i("Wallpaper", "From catch")
            }

        } else {
            getWallpaperHelper()?.fetchWallpaperData()
            Log.i("Wallpaper", "Fetch Wallpaper")
        }
    }

    override fun showAllCachedWallpapers(filesList: List<File>) {
        // runOnUiThread keeps the view change and navigation on the UI thread, whichever thread
        // the helper calls back on.
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.GONE
            val wallpaperIntent = Intent(this, WallpaperActivityV2::class.java)
            startActivity(wallpaperIntent)
            finish()
        }

    }
}
