/*
 * Sets up the launcher process at start: it registers a receiver for package and media broadcasts,
 * builds the Dagger component, enables crash reporting and remote-config defaults, starts an ANR
 * watchdog and configures purchases. Slower work runs on IO coroutines: seeding the stored app
 * list and default widgets, assigning a diagnostics id, loading wallpapers, registering a Glide
 * model loader and warming the icon handler. SharedPreferencesHelper and IconsHandler are created
 * lazily behind double-checked locks. Other code reaches them through the companion accessors,
 * which cast the application context to this class. The icon pack cache lives for the whole
 * process and is emptied when memory is trimmed while the UI is hidden.
 */
package com.app.flowlauncher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.app.flowlauncher.Utils.IconsHandler.IconPackCache
import com.app.flowlauncher.Utils.IconsHandler.IconsHandler
import com.app.flowlauncher.Utils.PackageAddedRemovedHandler
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.dagger.ApplicationComponent
import com.app.flowlauncher.dagger.DaggerApplicationComponent
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.app.flowlauncher.homeScreen.glideCaching.CustomModelLoaderFactory
import com.app.flowlauncher.wallpaper.WallpaperHelper
import com.app.flowlauncher.widgets.WidgetModel
import com.bumptech.glide.Glide
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Flow : DaggerApplication() {

    /**
     * Assigned in applicationInjector, which DaggerApplication calls during super.onCreate;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent
    /**
     * Stays null until the background block in onCreate constructs it, so callers must handle null
     * during early startup.
     */
    var wallpaperHelper: WallpaperHelper? = null

    /**
     * Lazily initialized IconsHandler instance - thread-safe
     */
    @Volatile
    private var iconsPackHandler: IconsHandler? = null
    /**
     * Guards creation and reset of iconsPackHandler so two threads cannot each build an
     * IconsHandler.
     */
    private val iconsHandlerLock = Any()

    /**
     * Created with the application and never replaced; onTrimMemory clears its contents, not the
     * object itself.
     */
    private val mIconPackCache = IconPackCache()

    /**
     * Lazily initialized SharedPreferencesHelper instance - thread-safe
     */
    @Volatile
    private var sharedPreferencesHelperInstance: SharedPreferencesHelper? = null
    private val sharedPrefsLock = Any()

    /**
     * Thread-safe lazy initialization of SharedPreferencesHelper
     */
    val sharedPreferencesHelper: SharedPreferencesHelper
        get() = sharedPreferencesHelperInstance ?: synchronized(sharedPrefsLock) {
            // Second check under the lock: a thread that waited while another thread built the
            // helper returns that instance instead of creating a second one.
            sharedPreferencesHelperInstance ?: SharedPreferencesHelper(applicationContext).also {
                sharedPreferencesHelperInstance = it
            }
        }

    override fun onCreate() {
        // register for application install and uninstall events
        registerAppInstallUninstallEventListener()

        // DaggerApplication's onCreate runs applicationInjector and injects this object, so
        // applicationComponent is only set after this call; the receiver above is registered
        // before it.
        super.onCreate()
        
        // ensure Firebase is explicitly initialized and enable crash collection
        try {
            // Any IllegalStateException from initialization is caught and ignored, so startup
            // continues when a default app is already present.
            FirebaseApp.initializeApp(this)
        } catch (e: IllegalStateException) {
            // already initialized
        }
        // Collection is switched on here in code, and the log line confirms it in logcat.
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        Log.d("Flow", "✅ Crashlytics explicitly enabled for this build")
        // Remote Config answers from res/xml/remote_config_defaults until a fetched value exists.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)

        // Initialize ANR Watchdog
        initializeANRWatchDog()

        // Runs off the main thread because initializeUserId reads and may write SharedPreferences;
        // reports sent before it finishes carry no user id.
        GlobalScope.launch(Dispatchers.IO) {
            initializeUserId()
        }

        Purchases.logLevel = LogLevel.DEBUG
        val purchasesConfiguration =
            PurchasesConfiguration.Builder(this, "goog_REVENUECAT_API_KEY_PLACEHOLDER").build()
        // Configures the shared Purchases instance with the builder's key before
        // PremiumStatusManager is initialized on the following line.
        Purchases.configure(purchasesConfiguration)
        
        // Initialize PremiumStatusManager
        PremiumStatusManager.initialize()

        // Load the app list and default widgets in the background
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val context = this@Flow
                val sharedPrefs = SharedPreferencesHelper(context)
                // A full scan of installed apps through the package manager happens only when the
                // stored list is empty; later launches reuse the saved list.
                if (sharedPrefs.getAllAppsList().isEmpty())
                    AllAppsProvider(packageManager, this@Flow).retrieveAndSaveAllApps()

                // add default widgets at startup when none are selected
                if (sharedPrefs.getSelectedAppWidgetsSync().isEmpty()) {
                    // Seeds three WidgetModel entries built from -1, -2 and -3 when nothing is
                    // selected; a saved non-empty selection is left untouched.
                    sharedPrefs.updateWidgetList(listOf(WidgetModel(-1), WidgetModel(-2), WidgetModel(-3)))
                }
            } catch (e: Exception) {
                // Failures here are recorded as non-fatal Crashlytics reports and do not crash
                // startup.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // log activity lifecycle events across the app
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Each callback only logs the activity's toString under a tag naming the lifecycle
            // step; no state is kept.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.i("Task Created", activity.toString())
            }

            override fun onActivityStarted(activity: Activity) {
                Log.i("Task Started", activity.toString())
            }

            override fun onActivityResumed(activity: Activity) {
                Log.i("Task Resumed", activity.toString())
            }

            override fun onActivityPaused(activity: Activity) {
                Log.i("Task Paused", activity.toString())
            }

            override fun onActivityStopped(activity: Activity) {
                Log.i("Task Stopped", activity.toString())
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.i("Task Save", activity.toString())
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.i("Task Destroyed", activity.toString())
            }
        })

        // Defer WallpaperHelper and Glide initialization to background
        GlobalScope.launch(Dispatchers.IO) {
            try {
                FirebaseCrashlytics.getInstance().log("Flow: Starting WallpaperHelper initialization")
                // Assigned before refreshWallpapers, which reads this field; if construction
                // throws, the field stays null and the rest of the block is skipped.
                wallpaperHelper = WallpaperHelper(this@Flow)
                
                FirebaseCrashlytics.getInstance().log("Flow: WallpaperHelper created, starting refresh")
                refreshWallpapers()
                FirebaseCrashlytics.getInstance().log("Flow: Wallpaper refresh complete")
                
                FirebaseCrashlytics.getInstance().log("Flow: Starting Glide initialization")
                // Appends a loader so Glide can turn a CustomModel into an InputStream; append
                // places it after the loaders already registered instead of replacing them.
                Glide.get(this@Flow).registry.append<CustomModel, InputStream>(CustomModel::class.java,
                    InputStream::class.java, CustomModelLoaderFactory(applicationContext
                        ))
                FirebaseCrashlytics.getInstance().log("Flow: Glide initialization complete")
                
                // Pre-initialize IconsHandler in background
                FirebaseCrashlytics.getInstance().log("Flow: Starting IconsHandler pre-initialization")
                // Reading the property runs its getter, so IconsHandler is built here on IO rather
                // than on whichever thread first asks for it.
                iconsHandler // This will trigger lazy initialization
                FirebaseCrashlytics.getInstance().log("Flow: IconsHandler pre-initialized successfully")
            } catch (e: Exception) {
                // Any exception from wallpaper, Glide or icon setup ends this block, skipping the
                // later steps, and is logged and recorded.
                Log.e("Flow", "Error in background initialization", e)
                FirebaseCrashlytics.getInstance().log("Flow: ERROR in background initialization")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * DaggerApplication calls this to get its injector; the built component is kept in
     * applicationComponent and returned as that injector.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        applicationComponent = DaggerApplicationComponent
            .builder()
            .application(this)
            .build()

        return applicationComponent
    }


    companion object {
        fun getApplication(context: Context): Flow {
            // Throws ClassCastException if the application context is not a Flow instance.
            return context.applicationContext as Flow
        }

        /**
         * Returns the app-wide icon pack cache
         *
         * @param ctx context
         * @return IconPackCache instance
         */
        fun iconPackCache(ctx: Context): IconPackCache {
            // One cache is held by the application, so every caller shares the same entries and
            // sees them emptied together by onTrimMemory.
            return getApplication(ctx).mIconPackCache
        }

        fun sharedPreferencesHelper(ctx: Context): SharedPreferencesHelper {
            return getApplication(ctx).sharedPreferencesHelper
        }
    }

    /**
     * Data schemes are declared because these broadcasts carry URIs: package changes use package:
     * URIs and media events use file: URIs. A filter without a matching scheme would not receive
     * them.
     */
    private fun registerAppInstallUninstallEventListener() {
        val filter = IntentFilter().apply {
            addAction("android.intent.action.PACKAGE_ADDED")
            addAction("android.intent.action.PACKAGE_REMOVED")
            addAction("android.intent.action.MEDIA_MOUNTED")
            addAction("android.intent.action.MEDIA_REMOVED")
            addDataScheme("package")
            addDataScheme("file")
        }
        val packageAddedRemovedHandler = PackageAddedRemovedHandler()
        // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver.
        ContextCompat.registerReceiver(
            this,
            packageAddedRemovedHandler,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Same double-checked pattern as sharedPreferencesHelper: the volatile read skips the lock
     * once an instance exists. After resetIconsHandler, the next read builds a fresh IconsHandler.
     */
    val iconsHandler: IconsHandler get() {
        return iconsPackHandler ?: synchronized(iconsHandlerLock) {
            iconsPackHandler ?: IconsHandler(applicationContext).also {
                iconsPackHandler = it
            }
        }
    }
    
    /**
     * Resets the IconsHandler to force refresh of icon pack settings
     */
    fun resetIconsHandler() {
        synchronized(iconsHandlerLock) {
            // Nulling under the lock keeps this from interleaving with a getter that is
            // mid-creation; code already holding the old instance keeps using it.
            iconsPackHandler = null
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Example: level 15 (TRIM_MEMORY_RUNNING_CRITICAL) is below TRIM_MEMORY_UI_HIDDEN (20) and
        // leaves the cache alone. Level 20, or 40, 60 or 80 in the background, clears it.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            mIconPackCache.clearCache(this)
        }
    }

    private fun refreshWallpapers() {
        // Three outcomes. If every wallpaper is on disk and the cache is due for refresh, it
        // fetches again; if every wallpaper is on disk and still fresh, it loads the cached files;
        // if any is missing, it fetches. A null helper makes the check false, and the ?. call in
        // the else branch then does nothing.
        if (wallpaperHelper?.checkIfAllWallpapersExistLocally() == true) {
            if (wallpaperHelper?.shouldRefreshWallpaperCache() == true)
                wallpaperHelper?.fetchWallpaperData()
            else wallpaperHelper?.retrieveImageFilesFromCache()
        } else {
            wallpaperHelper?.fetchWallpaperData()
        }
    }

    private fun initializeUserId() {
        try {
            val sharedPrefs = SharedPreferencesHelper(this)
            var deviceId = sharedPrefs.getDiagnosticsId()

            if (deviceId.isEmpty()) {
                // Eight characters are drawn independently from a 36-symbol alphabet, giving 36^8
                // (about 2.8 trillion) possible ids, such as K3Z9Q0AB.
                deviceId = (1..8)
                    .map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random() }
                    .joinToString("")
                // Saved so later launches reuse the same id; a new id is generated only when the
                // stored value is empty.
                sharedPrefs.setDiagnosticsId(deviceId)
            }
            // Attaches the id to Crashlytics reports sent after this point.
            FirebaseCrashlytics.getInstance().setUserId(deviceId)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun initializeANRWatchDog() {
        try {
            // Reports when the main thread fails to respond within 5000 ms. It sends only the main
            // thread's stack and ignores stalls while a debugger is attached.
            ANRWatchDog(5000) // 5 second timeout
            .setReportMainThreadOnly()
            .setIgnoreDebugger(true)
            .setANRListener { error ->
                Log.e("ANRWatchDog", "ANR detected! Duration: ${error.message}", error)
                
                // Ignore false positive ANRs that show 0ms
                if (error.message?.contains("0 ms") == true) {
                    // Messages containing "0 ms" are logged as warnings and dropped without
                    // reaching Crashlytics.
                    Log.w("ANRWatchDog", "Ignoring false positive ANR: ${error.message}")
                    return@setANRListener
                }
                
                // Log ANR event via Firebase Crashlytics
                FirebaseCrashlytics.getInstance().apply {
                    // Set flag to indicate this was an ANR
                    setCustomKey("anr_detected", true)
                    // The anr_detected key is true while this error is recorded and set back to
                    // false afterwards, so later reports do not carry it. A null message is stored
                    // as "Unknown", and the first ten stack frames are also logged as breadcrumbs.
                    setCustomKey("anr_message", error.message ?: "Unknown")
                    
                    // Log detailed ANR info
                    log("ANR DETECTED by ANRWatchDog: ${error.message}")
                    
                    // Log stack trace
                    error.stackTrace.take(10).forEach { line ->
                        log("  at $line")
                    }
                    
                    // Record the error
                    recordException(error)
                    
                    // Reset flag after reporting
                    setCustomKey("anr_detected", false)
                }
            }
            .start()
            
            Log.d("ANRWatchDog", "ANR Watchdog started successfully with 5000ms threshold")
        } catch (e: Exception) {
            // A failure to start the watchdog is logged and recorded but does not stop onCreate.
            Log.e("ANRWatchDog", "Failed to initialize ANR Watchdog", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
