/*
 * Presents the annual trial offer and runs its purchase. On creation it fetches offerings, writes
 * the annual price and its monthly equivalent into the trial text, and wires three views to buy
 * that annual package. A purchase that leaves the "premium" entitlement active refreshes premium
 * status, posts a local rating notification, and replaces this screen with RatingScreen. Purchase
 * errors are recorded to Crashlytics. The close icon finishes the activity, and the other-plans
 * link goes back.
 */
package com.app.flowlauncher.billing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityTrialWorkingBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith

class TrialWorkingActivity : BaseActivity() {
    private lateinit var binding : ActivityTrialWorkingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrialWorkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewOtherPlans.setOnClickListener {
            onBackPressed()
        }
        binding.crossIcon.setOnClickListener {
            finish()
        }
        // The purchase listeners are attached only inside the success callback. Until offerings
        // arrive, or when there is no current offering or annual package, the unlock views do
        // nothing and the trial text stays as laid out.
        Purchases.sharedInstance.getOfferingsWith({
                    // An error occurred
                }, { offerings ->
                    // Access the current offering
                    val currentOffering = offerings.current
                    if(currentOffering != null){
                        val annualPackage = currentOffering.annual
                        val annualProduct = annualPackage?.product
                        // Both values come from null-safe chains, so they are null when the
                        // current offering has no annual package.
                        val price  = annualProduct?.price?.formatted
                        val formattedPricePerMonth = annualProduct?.formattedPricePerMonth()
                        // The 7-day trial length is fixed text here and is not read from the
                        // product.
                        binding.unlimitedFreeAccess.text = "Unlimited free access for 7 days, then $price per year (${formattedPricePerMonth}/month)"
                        // Ensure you have a valid package
                        if (annualPackage != null) {
                            // All three views start the same purchase of the same annual package.
                            binding.unlockPremiumNow.setOnClickListener {
                                unlockPremium(annualPackage)
                            }
                            binding.unlockPremiumDetails.setOnClickListener {
                                unlockPremium(annualPackage)
                            }
                            binding.unlockBg.setOnClickListener {
                                unlockPremium(annualPackage)
                            }
                        }
                    }
                })
    }
    /**
     * Starts the store purchase flow for the given package from this activity.
     * PremiumStatusManager is refreshed on every successful purchase, even when the entitlement
     * check fails. Only an active "premium" entitlement leads to the toast, the notification and
     * the move to RatingScreen; otherwise the user stays on this screen.
     */
    private fun unlockPremium(annualPackage: Package){
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(this, annualPackage).build(),
            onError = { error, _ ->
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(Throwable(error.message))
            },
            onSuccess = { _, customerInfo ->
                PremiumStatusManager.refreshAfterPurchase()
                if (customerInfo.entitlements["premium"]?.isActive == true) {
                    // Premium is active
                    Toast.makeText(this, "Congrats! You are now a premium member", Toast.LENGTH_SHORT).show()
                    sendRatingNotification()
                    val intent = Intent(this, RatingScreen::class.java)
                    startActivity(intent)
                    // Finishing here means going back from RatingScreen does not return to the
                    // offer.
                    finish()
                }
            }
        )
    }

    /**
     * Builds a notification whose tap opens the web store listing, creates its channel, then posts
     * it. Any exception calls onBackPressed, but unlockPremium still goes on to start RatingScreen
     * and finish afterwards.
     */
    private fun sendRatingNotification(){
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.app.flowlauncher"))
            // NEW_TASK is needed because the pending intent is started from outside an activity
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_IMMUTABLE stops the receiver from filling in or changing the wrapped intent.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            val largeIconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // This channel id must match channelId below, or the notification is posted to a
            // channel that does not exist.
            val builder = NotificationCompat.Builder(this, "premium_purchase_channel_id")
                .setContentTitle("\uD83C\uDF89 Congrats on buying Flow premium version")
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText("I am Sam and I am a solo developer of this launcher. \nYour recent purchase of the premium version means a lot to me. Please take a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face \uD83D\uDE0A")

                )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setLargeIcon(largeIconBitmap)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Create the notification channel
            val channelId = "premium_purchase_channel_id"
            val channel = NotificationChannel(
                channelId,
                "Premium Purchase Channel",

                NotificationManager.IMPORTANCE_HIGH
            )
            // The channel must exist before notify for the notification to show on Android 8 and
            // later. Creating it again with the same id keeps the existing channel.
            notificationManager.createNotificationChannel(channel)

            // Show the notification
            val notificationId = 1 // Define a unique int value for the notification
            // Because the id is fixed at 1, a later purchase replaces this notification instead of
            // adding a second one.
            notificationManager.notify(notificationId, builder.build())
        }catch (e: Exception){
            onBackPressed()
        }

    }
}
