/*
 * Holds an app category's name, integer priority and icon value.
 */
package com.app.flowlauncher.allApps

data class AppCategoryModel(
    val name: String,
    val priority: Int,
    val icon: Int
)
