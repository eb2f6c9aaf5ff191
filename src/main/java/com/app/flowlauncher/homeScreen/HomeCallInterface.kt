package com.app.flowlauncher.homeScreen

/**
 * Implemented by the page that hosts the home screen: redirectToHome brings it back to the home
 * page (on the SEND_TO_HOME broadcast sent by Back and Home), and updateShared is told the package
 * of an app that was installed or removed.
 */
interface HomeCallInterface {
    fun redirectToHome()
    fun updateShared(changedPackageName: String?)
}
