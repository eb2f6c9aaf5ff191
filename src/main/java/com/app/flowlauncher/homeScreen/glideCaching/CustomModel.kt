/*
 * Glide model naming an icon by package name and user handle.
 */
package com.app.flowlauncher.homeScreen.glideCaching

import com.app.flowlauncher.Utils.UserHandle

data class CustomModel(val packageName: String,val userHandle: UserHandle)
