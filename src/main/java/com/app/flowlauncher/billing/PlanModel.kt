/*
 * One payment plan on the paywall, built from the RevenueCat offering's "plans" metadata: the
 * package id, its title and description, the formatted price, the per-month breakdown (annual
 * plans only) and an optional tag such as "Best value".
 */
package com.app.flowlauncher.billing

data class PlanModel(
    val planId: String,
    val planTitle: String,
    val planDesc: String,
    val planPrice: String,
    val planPiceBreakUp: String,
    val tag: String
)
