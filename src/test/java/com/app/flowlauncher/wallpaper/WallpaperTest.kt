/*
 * Drives the wallpaper feature against the stub server. The app's WallpaperHelper downloads the
 * server's images at start, WallpaperActivityV2 lists them with category chips, and a confirmation
 * sheet applies or saves the chosen one. Tests first wait for the downloads and for the helper's
 * coroutine job to have no children, so a late report cannot reset the screen under test. The
 * premium flag is switched by reflection on a static field, and the helper's job is read the same
 * way. Steps that depend on timing go through waitFor, which idles the main looper and polls for
 * up to 15 real seconds.
 */
package com.app.flowlauncher.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppStart
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.PremiumStatusManager
import java.io.File
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The wallpaper server is played by stubs/'s StubServer (started by AppStart): 20 wallpapers (as
 * many as Remote Config's default images_count_v2), odd ones "Nature", even ones "City", number 2
 * premium.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class WallpaperTest {
    /** The stub server's own images, by name. */
    private val images = File(AppStart.servers.data, "wallpapers").walkTopDown().filter { it.isFile }.associateBy { it.name }
    /**
     * Bytes of one server image, reused as the user's picked photo.
     */
    private val png = images.getValue("wall1.png").readBytes()

    @Test
    fun customisationOpensTheServersWallpapersByCategoryAndAppliesAFreeOneWhileAPremiumOneOpensThePaywall() {
        val app = startAndDownload()
        // Not premium, so the paywall case can be checked.
        setPremium(false)
        val custom = start(CustomizationActivity::class.java, null)
        custom.findViewById<View>(R.id.wallpapers_tv).performClick()
        val intro = start(WallpaperIntroActivity::class.java, shadowOf(custom).nextStartedActivity)
        // The intro screen starts the wallpaper screen on its own and finishes, so the test waits
        // for that start.
        waitFor { shadowOf(intro).peekNextStartedActivity() != null }
        assertTrue(intro.isFinishing)
        val screen = start(WallpaperActivityV2::class.java, shadowOf(intro).nextStartedActivity)
        val grid = screen.findViewById<RecyclerView>(R.id.wallpapers_recycler)
        // 21 entries, one more than the server's 20 wallpapers.
        waitFor { grid.adapter!!.itemCount == 21 }
        // Waits for the helper's remaining work so the categories are final.
        settle(app)
        assertEquals(listOf("All", "Nature", "City", "My Photos"),
            (screen.findViewById<RecyclerView>(R.id.wall_categories_recycler).adapter as WallCategoriesAdapter).categories)

        // Position 2, tapped by a non-premium user, opens the paywall with the source tag
        // wallpaperV2.
        tapWallpaper(grid, 2)
        val paywall = shadowOf(screen).nextStartedActivity
        assertEquals(PremiumActivityV2::class.java.name, paywall.component!!.className)
        assertEquals("wallpaperV2", paywall.getStringExtra("source"))

        // Position 1 is free, so its sheet's change button applies it.
        tapWallpaper(grid, 1)
        confirmSheet(screen, R.id.change_wall_button)
        waitFor { ShadowToast.getTextOfLatestToast() == "Wallpaper changed" }
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // The applied wallpaper's local file is stored as the background image path.
        assertEquals(File(app.filesDir, "wall1.png").path, Flow.sharedPreferencesHelper(app).getBackgroundImageFile())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun categoriesFilterMyPhotosIsPremiumAndAPickedPhotoOrASavedCopyIsHandled() {
        val app = startAndDownload()
        setPremium(false)
        val screen = start(WallpaperActivityV2::class.java, null)
        val grid = screen.findViewById<RecyclerView>(R.id.wallpapers_recycler)
        waitFor { grid.adapter!!.itemCount == 21 }
        settle(app)
        val adapter = grid.adapter as WallpaperRecyclerAdapter
        tapCategory(screen, "City")
        // The even numbers from 1 to 20 make 10 City wallpapers.
        assertEquals(10, adapter.wallpaperData.size)
        assertTrue(adapter.wallpaperData.all { it.first.category == "City" })

        tapCategory(screen, "My Photos")
        // My Photos hides the grid.
        assertEquals(View.GONE, grid.visibility)
        // Choosing one's own photo without premium opens the paywall.
        screen.findViewById<View>(R.id.custom_image).performClick()
        assertEquals(PremiumActivityV2::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Save a gallery wallpaper to the pictures folder.
        tapCategory(screen, "All")
        tapWallpaper(grid, 3)
        // The public pictures folder is created first so the save has a place to write.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        confirmSheet(screen, R.id.save_img)
        assertEquals("Image saved to Gallery", ShadowToast.getTextOfLatestToast())
        // Exactly one file with the flow_ prefix is written.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list()!!.count { it.startsWith("flow_") })

        // A paid user's own photo is picked, kept as custom.jpg and applied.
        setPremium(true)
        tapCategory(screen, "My Photos")
        screen.findViewById<View>(R.id.custom_image).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        // The screen starts a chooser wrapping an ACTION_GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        val photo = File(app.cacheDir, "mine.png").apply { writeBytes(png) }
        // The picked photo comes back as a file URI in a RESULT_OK result.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { ShadowToast.getTextOfLatestToast() == "Wallpaper changed" }
        // The photo is kept as custom.jpg in the files folder and stored as the background path.
        assertEquals(File(app.filesDir, "custom.jpg").path, Flow.sharedPreferencesHelper(app).getBackgroundImageFile())
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun cacheIsKeptUntilAFileIsMissingOrTheIntervalPassesAndBadDownloadsAreSkipped() {
        val app = startAndDownload()
        val helper = app.wallpaperHelper!!
        val prefs = Flow.sharedPreferencesHelper(app)
        // Downloaded files are found under their listed names, so a fresh cache is kept.
        assertTrue(helper.checkIfAllWallpapersExistLocally())
        assertFalse(helper.shouldRefreshWallpaperCache())
        // One missing file is enough to need a refresh.
        File(app.filesDir, "wall20.png").delete()
        assertFalse(helper.checkIfAllWallpapersExistLocally())
        assertTrue(helper.shouldRefreshWallpaperCache())
        images.getValue("wall20.png").copyTo(File(app.filesDir, "wall20.png"))
        // 86,400,001 ms is one day plus 1 ms, just past a one-day interval, so the cache must be
        // refreshed even with every file back.
        prefs.setLastWallFetchedTimeStamp(System.currentTimeMillis() - 86_400_001L)
        assertTrue(helper.shouldRefreshWallpaperCache())

        // A name that leaves the files folder is not written; an HTTP error gives an empty list.
        val listed = helper.retrieveImagesFromCloud()
        // The server lists 20 wallpapers.
        assertEquals(20, listed.size)
        // runBlocking is used because the download is a suspend function; the last listed entry is
        // reused with only its name changed.
        kotlinx.coroutines.runBlocking { helper.downloadAndSaveImage(listed.last().copy(name = "../escape.png")) }
        assertFalse(File(app.filesDir.parentFile, "escape.png").exists())
        // baseUrl is shared by all helpers; appending a path changes where the listing is fetched
        // from.
        WallpaperHelper.baseUrl += "/missing"
        assertEquals(0, helper.retrieveImagesFromCloud().size)
    }

    /** Starts the app, whose WallpaperHelper downloads the server's wallpapers at start. */
    private fun startAndDownload(): Flow {
        // Waits until the helper exists and every server image sits in the files folder at its
        // full length, then settles.
        val app = AppStart.install()
        waitFor { app.wallpaperHelper != null && images.all { (name, file) -> File(app.filesDir, name).length() == file.length() } }
        settle(app)
        return app
    }

    /**
     * Waits until the helper's downloads and cache reports have all ended, and their posts to the
     * screen are handled, so that no late report resets a screen under test.
     */
    private fun settle(app: Flow) {
        // Reads the helper's private job field by reflection; its children are the coroutines
        // still running.
        val job = WallpaperHelper::class.java.getDeclaredField("job").apply { isAccessible = true }.get(app.wallpaperHelper) as Job
        waitFor { job.children.none() }
        // Handles what those coroutines posted to the main looper.
        ShadowLooper.idleMainLooper()
    }

    /**
     * setBoolean(null, ...) writes a static field, so the flag holds for every screen until it is
     * changed again.
     */
    private fun setPremium(paid: Boolean) =
        PremiumStatusManager::class.java.getDeclaredField("isPremium").apply { isAccessible = true }.setBoolean(null, paid)

    private fun <T : Activity> start(type: Class<T>, intent: Intent?): T {
        // setup runs create, start and resume before the looper is idled.
        val activity = (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Glide's images land at any time and change the rows' heights, so the scroll is repeated until the wallpaper shows. */
    private fun tapWallpaper(grid: RecyclerView, position: Int) {
        // Each round scrolls, idles and checks whether the row has a view holder yet.
        waitFor { grid.scrollToPosition(position); ShadowLooper.idleMainLooper(); grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.image_view).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun tapCategory(screen: Activity, name: String) {
        val chips = screen.findViewById<RecyclerView>(R.id.wall_categories_recycler)
        // indexOf gives -1 for an unknown name; the view holder lookup then yields null, and the
        // !! throws.
        val index = (chips.adapter as WallCategoriesAdapter).categories.indexOf(name)
        chips.scrollToPosition(index)
        ShadowLooper.idleMainLooper()
        chips.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun confirmSheet(screen: AppCompatActivity, button: Int) {
        // last() picks the newest sheet in case earlier ones remain.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WallpaperConfBottomSheet>().last()
        sheet.requireView().findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun waitFor(condition: () -> Boolean) {
        // A 15-second real-time deadline; each round idles the looper, checks, then sleeps 50 ms.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            // Fails with "timed out" once the deadline passes with the condition still false.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
