/*
 * Holds one wallpaper entry; isFree picks its Free or Premium tag.
 */
package com.app.flowlauncher.wallpaper

data class WallpaperModel(
    val id: Int,
    val name: String,
    val category: String,
    val isFree: Boolean,
    val imageUrl: String
)
