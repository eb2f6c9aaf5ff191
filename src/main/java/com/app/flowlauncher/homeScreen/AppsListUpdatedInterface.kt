package com.app.flowlauncher.homeScreen

/**
 * Implemented by the pages that list apps: appsListUpdates redraws the list after the saved app
 * list changed (the APPS_LIST_UPDATED broadcast), and updateShared is told the package of an app
 * that was installed or removed.
 */
interface AppsListUpdatedInterface {
    fun appsListUpdates()
    fun updateShared(changedPackageName: String)
}
