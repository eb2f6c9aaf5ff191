/*
 * The older paywall: a list of premium features and user ratings with a single continue button
 * that buys the lifetime package of the current RevenueCat offering. A purchase counts only when
 * RevenueCat then reports the "premium" entitlement active.
 */
package com.app.flowlauncher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.net.toUri

import com.app.flowlauncher.billing.BillingIssueDialog
import com.app.flowlauncher.billing.PremiumStatusManager
import com.app.flowlauncher.databinding.ActivityPremiumBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith

import org.json.JSONObject

/**
 * Extends BaseActivity, whose onCreate injects before super.onCreate, and uses its lazily created
 * mixpanel for every event below.
 */
class PremiumActivity : BaseActivity() {

    private lateinit var binding: ActivityPremiumBinding

    /**
     * Null until offerings load, and stays null if loading fails or the current offering has no
     * packages.
     */
    private var lifetimePackage: Package? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing source extra is sent as an empty string with every event.
        val source = intent.getStringExtra("source") ?: ""
        mixpanel.track("Pricing Opened", JSONObject().apply { put("source", source) })

        // The request is asynchronous; on error it is only recorded, so the button keeps showing
        // the loading toast.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                FirebaseCrashlytics.getInstance().recordException(Throwable(error.underlyingErrorMessage))
            },
            onSuccess = { offerings ->
                offerings.current?.let { offering ->
                    lifetimePackage = offering.lifetime ?: offering.availablePackages.firstOrNull()
                    // The package may be the offering's first available one when it has no
                    // lifetime package; the label reads lifetime access either way.
                    lifetimePackage?.let {
                        binding.lifetimeAccessTv.text = "Lifetime access for ${it.product.price.formatted}"
                    }
                }
            }
        )

        binding.continueBtn.setOnClickListener {
            mixpanel.track("Unlock Premium Clicked", JSONObject().apply { put("source", source) })
            val pack = lifetimePackage
            // A tap before the offerings arrive, or after they failed, only shows this toast.
            if (pack == null) {
                Toast.makeText(this, "Please wait, loading plans...", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(this, pack).build(),
                onError = { error, userCancelled ->
                    mixpanel.track("Purchase", JSONObject().apply {
                        // One Purchase event is recorded for each failed attempt, split by whether
                        // the user cancelled.
                        put("status", if (userCancelled) "user cancelled" else "failed")
                        put("error", error.message)
                        put("source", source)
                    })
                    if (!userCancelled && error.code == PurchasesErrorCode.PurchaseNotAllowedError &&
                        !supportFragmentManager.isStateSaved
                    ) {
                        // Shown only for a PurchaseNotAllowedError the user did not cancel, and
                        // only while state is not saved, since committing a fragment after
                        // onSaveInstanceState throws.
                        BillingIssueDialog.newInstance().show(supportFragmentManager, "BillingIssueDialog")
                    }
                },
                onSuccess = { _, customerInfo ->
                    PremiumStatusManager.refreshAfterPurchase()
                    if (customerInfo.entitlements["premium"]?.isActive == true) {
                        // If the purchase succeeds but the premium entitlement is not active, the
                        // screen stays open with no message; refreshAfterPurchase has run either
                        // way.
                        Toast.makeText(this, "Congrats! You are now a premium member", Toast.LENGTH_SHORT).show()
                        mixpanel.track("Purchase", JSONObject().apply {
                            put("status", "success")
                            put("source", source)
                        })
                        finish()
                    }
                }
            )
        }

        binding.followMeText.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, "https://social.example/profile".toUri()))
            } catch (e: ActivityNotFoundException) {
                // Opening the page fails when no app handles ACTION_VIEW for it; the exception is
                // caught and this toast is shown instead.
                Toast.makeText(this, "No browser app found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
