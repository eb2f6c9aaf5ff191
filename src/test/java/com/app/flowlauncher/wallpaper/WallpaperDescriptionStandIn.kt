/*
 * Stands in for android.app.wallpaper.WallpaperDescription (Android 16) on the test class path:
 * Robolectric 4.18's ShadowWallpaperManager names it in a method, so WallpaperManager can't be
 * initialised on the android-all 15 jar, which lacks it. Nothing calls it.
 */
package android.app.wallpaper

class WallpaperDescription
