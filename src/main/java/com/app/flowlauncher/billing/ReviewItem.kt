/*
 * Holds one review's text and the user name shown with it on a carousel card.
 */
package com.app.flowlauncher.billing

data class ReviewItem(
    val text: String,
    val user: String,

    )
