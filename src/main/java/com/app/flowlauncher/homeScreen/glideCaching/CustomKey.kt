/*
 * Cache key for icons built from the package name alone. The digest gets the name's bytes in
 * Glide's key charset, and equality and hash use only that name, so one package shares a cache
 * entry across user handles.
 */
package com.app.flowlauncher.homeScreen.glideCaching

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class CustomKey(val packageName: String) :
    Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(packageName.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomKey

        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }
}
