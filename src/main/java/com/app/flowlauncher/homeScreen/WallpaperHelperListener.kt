package com.app.flowlauncher.homeScreen

import java.io.File

/**
 * Screens that WallpaperHelper reports to while it downloads and reads the wallpapers.
 * showAllCachedWallpapers may be called off the main thread.
 */
interface WallpaperHelperListener {
    fun showAllCachedWallpapers(filesList: List<File>)
    fun showLoading()
    fun hideLoading()
}
