/*
 * App-wide premium state. It mirrors RevenueCat's "premium" entitlement: a user is premium only
 * while RevenueCat reports that entitlement active. Until RevenueCat has answered (or when it is
 * not configured or fails), the user counts as not premium.
 */
package com.app.flowlauncher.billing

import android.util.Log
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith

object PremiumStatusManager {

    private const val TAG = "PremiumStatusManager"
    const val ENTITLEMENT_ID = "premium"

    @Volatile
    private var isPremium = false

    /**
     * Called once from Flow.onCreate after Purchases.configure: follows every customer-info update
     * and reads the current (cached or fetched) state.
     */
    fun initialize() {
        if (!Purchases.isConfigured) return
        Purchases.sharedInstance.updatedCustomerInfoListener =
            com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener { update(it) }
        fetch(CacheFetchPolicy.default())
    }

    fun isPremiumUser(): Boolean = isPremium

    /**
     * After a purchase or restore: drops RevenueCat's cached customer info and fetches it again, so
     * the new entitlement is seen at once.
     */
    fun refreshAfterPurchase() {
        if (!Purchases.isConfigured) return
        Purchases.sharedInstance.invalidateCustomerInfoCache()
        fetch(CacheFetchPolicy.FETCH_CURRENT)
    }

    private fun fetch(policy: CacheFetchPolicy) {
        Purchases.sharedInstance.getCustomerInfoWith(
            policy,
            onError = { Log.w(TAG, "Customer info unavailable: ${it.message}") },
            onSuccess = { update(it) }
        )
    }

    private fun update(customerInfo: CustomerInfo) {
        isPremium = customerInfo.entitlements[ENTITLEMENT_ID]?.isActive == true
    }
}
