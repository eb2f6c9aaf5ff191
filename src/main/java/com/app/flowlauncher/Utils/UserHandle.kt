/*
 * A user profile as the launcher stores it: the profile's serial number (stable across reboots,
 * so it can be saved in preferences) plus the platform handle it stands for. The default is the
 * profile this process runs in.
 */
package com.app.flowlauncher.Utils

import android.os.Process

class UserHandle(
    val serial: Long = 0,
    /**
     * The platform handle; null when a stored serial no longer names an existing profile.
     */
    val realHandle: android.os.UserHandle? = Process.myUserHandle()
) {
    /**
     * True for the profile this process runs in (the main profile for a launcher).
     */
    fun isCurrentUser(): Boolean = realHandle == null || realHandle == Process.myUserHandle()

    override fun equals(other: Any?): Boolean =
        other is UserHandle && other.serial == serial && other.realHandle == realHandle

    override fun hashCode(): Int = 31 * serial.hashCode() + (realHandle?.hashCode() ?: 0)
}
