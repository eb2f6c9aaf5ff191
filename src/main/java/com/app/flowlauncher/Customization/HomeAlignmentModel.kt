/*
 * Holds one home alignment choice; the adapter shows its displayName and the iconRes drawable.
 */
package com.app.flowlauncher.Customization

data class HomeAlignmentModel(
    val alignmentType: String,
    val displayName: String,
    val iconRes: Int
)
