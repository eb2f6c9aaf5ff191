/*
 * Shows the premium paywall. It loads the current RevenueCat offering to fill the title,
 * description and plan list, lets the user pick a package and buy or restore it, and reacts to the
 * result with dialogs, toasts, a local notification and navigation. onCreate wires every view, but
 * the offering arrives asynchronously, so cachedOffering and selectedPackage stay null until it
 * does and the buy button refuses to start before then. A discount countdown, gated by a remote
 * config flag, keeps its remaining time in SharedPreferencesHelper across pauses and restarts. A
 * review carousel auto-scrolls on a main-thread handler and drives a row of indicator dots.
 */
package com.app.flowlauncher.billing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityPremiumV2Binding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

import org.json.JSONObject

import javax.inject.Inject

class PremiumActivityV2 : BaseActivity() {

    private lateinit var binding: ActivityPremiumV2Binding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Remaining discount time in ms. It is loaded from preferences in onCreate, updated on every
     * tick and written back by saveTimerToPreferences.
     */
    private var timeLeftInMillis: Long = 0
    private val countdownInterval: Long = 1000

    /**
     * Wall-clock ms at which the timer was last saved. A value of 0 means it was never saved,
     * which skips the elapsed-time subtraction in onCreate.
     */
    private var timerPausedTimeMillis: Long = 0

    private var timer: CountDownTimer? = null

    /**
     * Package bought by the unlock button. It is null until offerings load, then holds the
     * offering's first package, then whatever the plan list click picks.
     */
    private var selectedPackage: Package? = null
    /**
     * Current offering, kept so the plan click callback can turn a product id into a Package. It
     * stays null until getOfferingsWith succeeds, so plan clicks before that do nothing.
     */
    private var cachedOffering: Offering? = null
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Moves the carousel on by one item and reposts itself every 3 s, so it keeps running until
     * onDestroy removes it from autoScrollHandler.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val lm = binding.reviewsCarousel.layoutManager as? LinearLayoutManager ?: return
            val next = lm.findFirstVisibleItemPosition() + 1
            binding.reviewsCarousel.smoothScrollToPosition(next)
            autoScrollHandler.postDelayed(this, 3000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupReviewsCarousel()
        // A missing "source" extra becomes an empty string, which is attached to every event
        // tracked on this screen.
        val source = intent.getStringExtra("source") ?: ""
        mixpanel.track("Pricing Opened", JSONObject().apply { put("source", source) })

        // Both values come from the last saveTimerToPreferences call; the pause timestamp lets the
        // discount block below subtract the time spent away.
        timeLeftInMillis = sharedPreferencesHelper.getDiscountTimeLeftMillis()
        timerPausedTimeMillis = sharedPreferencesHelper.getDiscountTimerPausedTimeMillis()

        // Setup the RecyclerView
        val plans = mutableListOf<PlanModel>()
        // One adapter serves both plan lists. Its click callback maps the tapped product id to a
        // package of the cached offering, then toggles the trial link and the button label.
        val adapter = PaymentPlanAdapter(plans) { productId ->
            cachedOffering?.let { offering ->
                selectedPackage = offering.getPackage(productId)

                // The metadata value is compared with the string "true". Any other value, or a
                // missing key (default "false"), hides the trial link.
                val showTrialDetails = offering.getMetadataString("showTrialDetails", "false")
                if (selectedPackage?.packageType == PackageType.ANNUAL && showTrialDetails == "true") {
                    binding.seeHowTrialWorks.visibility = View.VISIBLE
                    binding.unlockPremiumNow.text = "Unlock Premium for Free"
                } else {
                    binding.seeHowTrialWorks.visibility = View.GONE
                    binding.unlockPremiumNow.text = "Unlock Premium Now"
                }
            }
        }

        // This fetch is asynchronous. The rest of onCreate runs before its callback, so the
        // buttons wired below must cope with selectedPackage still being null.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                mixpanel.track("Offerings Error", JSONObject().apply { put("error", error.toString()) })
                FirebaseCrashlytics.getInstance().recordException(Throwable(error.underlyingErrorMessage))
            },
            onSuccess = { offerings ->
                offerings.current?.let { offering ->
                    cachedOffering = offering

                    val showTrialDetails = offering.getMetadataString("showTrialDetails", "false")

                    // The first available package is preselected, so the unlock button works even
                    // if the user never taps a plan.
                    selectedPackage = offering.availablePackages[0]

                    binding.seeHowTrialWorks.visibility =
                        if (selectedPackage?.packageType == PackageType.ANNUAL && showTrialDetails == "true") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    binding.unlockPremiumNow.text =
                        if (selectedPackage?.packageType == PackageType.ANNUAL && showTrialDetails == "true") {
                            "Unlock Premium for Free"
                        } else {
                            "Unlock Premium Now"
                        }

                    // Load dynamic title and description
                    val mainTitle = offering.getMetadataString("title", "Find Your Focus and Productivity with Premium")
                    val desc = offering.getMetadataString("desc", "Unlock full customisation and upcoming productivity features")
                    binding.titleTv.text = mainTitle
                    binding.descTv.text = desc

                    binding.titleTv.setOnClickListener {
                        startActivity(Intent(this, TrialWorkingActivity::class.java))
                    }


                    // Get metadata
                    val metadata = offering.metadata

                    // Extract plans from metadata
                    val plansMetadataList: List<Map<String, String>> =
                        metadata["plans"] as List<Map<String, String>>

                    // Each entry of the offering's "plans" metadata list describes one row: "id"
                    // names the package, "planTitle" and "planDesc" give the text, and an optional
                    // "planTag" adds a label. Rows keep the metadata order.
                    for (planMetadata in plansMetadataList) {
                        // Calling toString on a missing key yields the text "null", not an empty
                        // string; only planTag falls back to "".
                        val planId = planMetadata["id"].toString()
                        val plan = offering.getPackage(planId)
                        val title = planMetadata["planTitle"].toString()
                        val desc = planMetadata["planDesc"].toString()
                        val planTag = planMetadata["planTag"] ?: ""

                        val planModel = PlanModel(
                            planId = planId,
                            planTitle = title,
                            planDesc = desc,
                            planPrice = getFormattedPrice(plan),
                            planPiceBreakUp = getPriceBreakUp(plan),
                            tag = planTag
                        )

                        plans.add(planModel)
                    }

                    // plans is the same list given to the adapter's constructor, so setList
                    // receives the list already filled. notifyDataSetChanged then redraws both
                    // recyclers that share this adapter.
                    adapter.setList(plans)
                    adapter.notifyDataSetChanged()
                }
            }
        )

        // Setup the RecyclerView
        binding.plansRecycler.adapter = adapter
        binding.plansRecycler2.adapter = adapter


        binding.crossIv.setOnClickListener { finish() }
        binding.clickToSeeFeedbacks.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, "https://social.example/profile".toUri())
            startActivity(browserIntent)
        }
        // Handle button click
        binding.unlockPremiumNow.setOnClickListener {
            mixpanel.track("Unlock Premium Clicked", JSONObject().apply { put("source", source) })
            // Covers the window before offerings load and the case where loading failed, since
            // nothing else sets selectedPackage.
            if(selectedPackage == null){
                Toast.makeText(this, "Please wait, loading plans...", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The loader stays up until a callback or the catch block hides it.
            binding.loaderLayout.visibility = View.VISIBLE

            try {
                // purchaseWith reports its outcome through callbacks. The catch below only covers
                // exceptions thrown while building the params or starting the flow.
                Purchases.sharedInstance.purchaseWith(
                    PurchaseParams.Builder(this, selectedPackage!!).build(),
                    onError = { error, userCancelled ->
                        binding.loaderLayout.visibility = View.GONE
                        val isPlayStoreAvailable = selectedPackage != null
                        val isPlayStoreInstalled = isPlayStoreInstalled(packageManager)
                        val isGoogleServicesAvailable = GoogleApiAvailability.getInstance()
                                .isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
                        FirebaseCrashlytics.getInstance().recordException(Throwable(error.message))
                        mixpanel.track("Purchase", JSONObject().apply {
                            put("status", if (userCancelled) "user cancelled" else "failed")
                            put("error", error.message.toString())
                            put("isGoogleServicesAvailable", isGoogleServicesAvailable)
                            put("isPlayStoreInstalled", isPlayStoreInstalled)
                            // Records whether a package was selected, under the key
                            // "selectedPackage".
                            put("selectedPackage", isPlayStoreAvailable)
                            put("source", source)
                        })
                        if (!userCancelled) {
                            // The billing dialog appears only for a failure, not a cancel, and
                            // only when the message text equals the description of
                            // PurchaseNotAllowedError.
                            if (error.message == PurchasesErrorCode.PurchaseNotAllowedError.description) {
                                // Showing a DialogFragment after state is saved throws
                                // IllegalStateException. The dialog is skipped in that case, and
                                // any remaining throw is logged rather than crashing.
                                if (!supportFragmentManager.isStateSaved) {
                                    try {
                                        BillingIssueDialog.newInstance()
                                            .show(supportFragmentManager, "BillingIssueDialog")
                                    } catch (e: IllegalStateException) {
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                }
                            }
                        }

                    },
                    onSuccess = { _, customerInfo ->
                        PremiumStatusManager.refreshAfterPurchase()
                        customerInfo.entitlements["premium"]?.let {
                            // Only an active "premium" entitlement leads to the success path. A
                            // missing or inactive one ends this callback with nothing further,
                            // including the loader, which is hidden only inside this branch.
                            if (it.isActive) {
                                Toast.makeText(
                                    this,
                                    "Congrats! You are now a premium member",
                                    Toast.LENGTH_SHORT
                                ).show()
                                mixpanel.track("Purchase", JSONObject().apply {
                                    put("status", "success")
                                    put("source", source)
                                })
                                // The notification is posted before leaving. finish removes the
                                // paywall, so going back from RatingScreen does not return here.
                                sendRatingNotification()
                                binding.loaderLayout.visibility = View.GONE
                                startActivity(Intent(this@PremiumActivityV2, RatingScreen::class.java))
                                finish()
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                // Collects the same diagnostics as onError but tags them with status "Crash". It
                // then hides the loader, shows a toast and offers the billing dialog under the
                // same state guard.
                val isPlayStoreAvailable = selectedPackage != null
                val isPlayStoreInstalled = isPlayStoreInstalled(packageManager)
                val isGoogleServicesAvailable = GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
                mixpanel.track("Purchase", JSONObject().apply {
                    put("status", "Crash")
                    put("isGoogleServicesAvailable", isGoogleServicesAvailable)
                    put("isPlayStoreInstalled", isPlayStoreInstalled)
                    put("selectedPackage", isPlayStoreAvailable)
                    put("error", e.message.toString())
                    put("source", source)
                })
                binding.loaderLayout.visibility = View.GONE
                Toast.makeText(
                    this@PremiumActivityV2,
                    "Something went wrong. Please contact the developer",
                    Toast.LENGTH_SHORT
                ).show()
                if (!supportFragmentManager.isStateSaved) {
                    try {
                        BillingIssueDialog.newInstance()
                            .show(supportFragmentManager, "BillingIssueDialog")
                    } catch (e: IllegalStateException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Reads the remote config flag "show_twitter", which is false on any error.
        binding.followMeText.visibility = if (checkForFollowBtn()) View.VISIBLE else View.GONE
        binding.followMeText.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, "https://social.example/profile".toUri())
            startActivity(browserIntent)
        }
        binding.faqContainer.setOnClickListener {
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    "https://docs.example/faq".toUri()
                )
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No browser app found", Toast.LENGTH_SHORT).show()
            }
        }

        // The restore is started before the event is tracked. Both happen on the click, and the
        // restore result arrives later.
        binding.restorePurchase.setOnClickListener {
            restorePurchase()
            mixpanel.track("Restore Purchase cliked", JSONObject().apply { put("source", source) })

        }

        binding.seeHowTrialWorks.setOnClickListener {
            mixpanel.track("Trial clicked", JSONObject().apply { put("source", source) })
            startActivity(Intent(this, TrialWorkingActivity::class.java))
        }


        // With the discount on, the time since the last save is subtracted. For example, 600,000
        // ms saved at T and reopened at T + 120,000 leaves 480,000. A longer absence clamps the
        // value to 0, and the timer hides at once.
        if (checkForDiscount()) {
            if (timerPausedTimeMillis != 0L) {
                // Calculate the time the timer was paused and subtract it from timeLeftInMillis
                val pauseDurationMillis = System.currentTimeMillis() - timerPausedTimeMillis
                timeLeftInMillis -= pauseDurationMillis
                if (timeLeftInMillis < 0) {
                    timeLeftInMillis = 0
                }
            }
            // onResume, which follows onCreate, calls startCountDown again. The cancel at the top
            // of startCountDown keeps that from running two timers.
            startCountDown()
        } else {
            binding.paywallTimerView.root.visibility = View.GONE
        }

    }


    /**
     * Starts a CountDownTimer from the current timeLeftInMillis, ticking every second. Each tick
     * stores the remaining time so a later pause or restart resumes from it, and finishing hides
     * the timer view.
     */
    private fun startCountDown() {
        // Stop a running timer so only one ever ticks
        timer?.cancel()
        timer = object : CountDownTimer(timeLeftInMillis, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                updateCountDownText()
            }

            override fun onFinish() {
                binding.paywallTimerView.root.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Splits timeLeftInMillis into whole hours, minutes and seconds. For example, 3,725,000 ms is
     * 3725 s, which gives 1 h, (3725 % 3600) / 60 = 2 min and 3725 % 60 = 5 s, shown as 01, 02 and
     * 05. A value of zero or less hides the timer instead, and hours are not capped at 24.
     */
    private fun updateCountDownText() {
        if (timeLeftInMillis <= 0) {
            binding.paywallTimerView.root.visibility = View.GONE
            return
        }
        val hours = (timeLeftInMillis / 1000).toInt() / 3600
        val minutes = ((timeLeftInMillis / 1000) % 3600).toInt() / 60
        val seconds = (timeLeftInMillis / 1000).toInt() % 60
        String.format("%02d:%02d:%02d", hours, minutes, seconds)

        binding.paywallTimerView.paywallTimerHr.text = String.format("%02d", hours)
        binding.paywallTimerView.paywallTimerMinute.text = String.format("%02d", minutes)
        binding.paywallTimerView.paywallTimerSec.text = String.format("%02d", seconds)
    }

    /**
     * While the discount is on, this saves the remaining time and the pause moment, then stops the
     * timer. timer is set by startCountDown, which onCreate and onResume call under the same flag.
     */
    override fun onPause() {
        super.onPause()
        if (checkForDiscount()) {
            saveTimerToPreferences()
            timer!!.cancel()
        }
    }

    /**
     * Restarts from the in-memory timeLeftInMillis; the elapsed-time subtraction happens only in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (checkForDiscount()) {
            startCountDown()
        }
    }

    private fun saveTimerToPreferences() {
        sharedPreferencesHelper.setDiscountTimeLeftMillis(timeLeftInMillis)
        sharedPreferencesHelper.setDiscountTimerPausedTimeMillis(System.currentTimeMillis())
    }

    /**
     * The runnable is removed first so it cannot touch binding after the activity is gone. The
     * timer is saved on every destroy, even with the discount off, stamping now as the pause time
     * for the next onCreate.
     */
    override fun onDestroy() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
        super.onDestroy()
        saveTimerToPreferences()
    }

    /**
     * Builds a fixed list of review cards and one dot per review, then keeps the lit dot in step
     * with the first fully visible card.
     */
    private fun setupReviewsCarousel() {
        val reviews = listOf(
            ReviewItem("Best productivity launcher available. Focus mode on the home screen is the highlight. Tried many launchers before — only this one has every feature I want.", "- Rohan Mehta, IN"),
            ReviewItem("It just works. I've used several minimalist apps but this is hands down the best. One-time buy, smart social media pauses — hats off to the devs.", "- Dana Miller, US"),
            ReviewItem("Easy and simple, it boosts your productivity. I'm buying premium just to support the developer. Good job!", "- Vikram Rao, IN"),
            ReviewItem("Clean and fast launcher with the ability to focus by reducing screen usage. App name is justified by its functionality.", "- Bilal Ahmed, PK"),
            ReviewItem("Excellent minimalist launcher, very well implemented. Competent UI and UX. Surprised this gem doesn't have more downloads.", "- NightOwl42, RU"),
            ReviewItem("Very simple, practical and elegant. Not heavy on the phone. Thank you to the developer!", "- Budi Santoso, ID"),
            ReviewItem("Excellent app! Just what I was looking for. Minimalist launcher with great customization. 5 stars to the developers.", "- Maria Cruz, PH"),
        )
        val adapter = ReviewCarouselAdapter(reviews)
        binding.reviewsCarousel.adapter = adapter
        val density = resources.displayMetrics.density
        // At density 2.0 the dots are 12 px square with 8 px between them; the first dot has no
        // leading margin.
        val dotSize = (6 * density).toInt()
        val dotMargin = (4 * density).toInt()
        val dots = Array(reviews.size) { i ->
            View(this).apply {
                layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                    marginStart = if (i == 0) 0 else dotMargin
                }
                setBackgroundResource(R.drawable.rounded_rectangle_14)
                // Dot 0 starts light to match the starting position set below.
                background.setTint(if (i == 0) 0xFFCCCCCC.toInt() else 0xFF444444.toInt())
                binding.reviewDots.addView(this)
            }
        }
        binding.reviewsCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val pos = lm.findFirstCompletelyVisibleItemPosition()
                if (pos == RecyclerView.NO_POSITION) return
                // Reduces an adapter position to a review index, so position 7003 lights dot 3.
                val actualPos = pos % reviews.size
                dots.forEachIndexed { i, dot ->
                    dot.background.setTint(if (i == actualPos) 0xFFCCCCCC.toInt() else 0xFF444444.toInt())
                }
            }
        })
        // With 7 reviews, 7 × 1000 gives position 7000, and 7000 % 7 = 0, so the starting card
        // matches the lit first dot.
        binding.reviewsCarousel.scrollToPosition(reviews.size * 1000)
        // The first auto-scroll comes after 3 s, and the runnable then reposts itself.
        autoScrollHandler.postDelayed(autoScrollRunnable, 3000L)
    }


    /**
     * True only when the store's package exists and is enabled; a missing package yields false.
     */
    private fun isPlayStoreInstalled(packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo("com.android.vending", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun checkForFollowBtn(): Boolean = try {
        FirebaseRemoteConfig.getInstance().getBoolean("show_twitter")
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        false
    }

    /**
     * Reads the remote config flag "show_discount". Unlike checkForFollowBtn, an error here turns
     * the discount on. onCreate, onPause and onResume all call it, so all three follow the same
     * value.
     */
    private fun checkForDiscount(): Boolean = try {
        FirebaseRemoteConfig.getInstance().getBoolean("show_discount")
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        true
    }

    /**
     * Shows the loader, then restores through the purchases SDK. The first lambda is the error
     * callback, and the trailing one receives the customer info.
     */
    private fun restorePurchase() {
        binding.loaderLayout.visibility = View.VISIBLE
        // A failed restore (store or backend unreachable) only takes the loader down.
        Purchases.sharedInstance.restorePurchasesWith({ binding.loaderLayout.visibility = View.GONE }) { customerInfo ->
            PremiumStatusManager.refreshAfterPurchase()
            val premium = customerInfo.entitlements["premium"]
            // An active "premium" entitlement closes the paywall; otherwise the paywall stays open
            // with a message.
            if (premium != null && premium.isActive) {
                Toast.makeText(
                    this,
                    "Congrats! You have restored your purchase",
                    Toast.LENGTH_LONG
                ).show()
                binding.loaderLayout.visibility = View.GONE
                finish()
            } else {
                binding.loaderLayout.visibility = View.GONE
                Toast.makeText(this, "You don't have any purchase History", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Posts a local notification that opens the app's store page when tapped. Any exception on the
     * way calls onBackPressed instead.
     */
    private fun sendRatingNotification() {
        try {
            val appPackageName =
                "https://play.google.com/store/apps/details?id=com.app.flowlauncher"
            val intent = Intent(Intent.ACTION_VIEW, appPackageName.toUri())

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Uses request code 0 with FLAG_IMMUTABLE, so the intent cannot be changed and later
            // calls reuse the same PendingIntent slot.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val largeIcon = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val builder =
                NotificationCompat.Builder(this, "premium_purchase_channel_id")
                    .setContentTitle("🎉 Congrats on buying Flow premium version")
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                "I am Sam and I am a solo developer of this launcher. \n" +
                                        "Your recent purchase of the premium version means a lot to me. Please take a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face 😊"
                            )
                    )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setSound(sound)
                    .setLargeIcon(largeIcon)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel that already exists with this id does not add a second one, so
            // this runs on every purchase without piling up channels.
            val channel = NotificationChannel(
                "premium_purchase_channel_id",
                "Premium Purchase Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            // Uses a fixed id of 1, so a second post replaces the first.
            notificationManager.notify(1, builder.build())

        } catch (e: Exception) {
            this.onBackPressed()
        }
    }


    /**
     * Only annual packages get a per-month hint, for example a 49.99 yearly price shown as
     * "(4.17/month)" in the product's currency format. All other types return an empty string.
     */
    private fun getPriceBreakUp(pack: Package): String {
        return when (pack.packageType) {
            PackageType.MONTHLY -> ""
            PackageType.ANNUAL -> "(${pack.product.formattedPricePerMonth()}/month)"
            PackageType.LIFETIME -> ""
            else -> ""
        }
    }

    /**
     * Appends a period suffix: "/Mo" for monthly and "/Yr" for annual. Lifetime and other types
     * show the bare formatted price.
     */
    private fun getFormattedPrice(pack: Package): String {
        return when (pack.packageType) {
            PackageType.MONTHLY -> "${pack.product.price.formatted}/Mo"
            PackageType.ANNUAL -> "${pack.product.price.formatted}/Yr"
            PackageType.LIFETIME -> pack.product.price.formatted
            else -> pack.product.price.formatted
        }
    }


}
