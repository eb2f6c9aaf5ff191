/*
 * Holds one to-do entry: task text and a mutable completion flag.
 */
package com.app.flowlauncher.feeds

data class Todo (var task: String, var isCompleted: Boolean)
