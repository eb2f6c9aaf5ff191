/*
 * Key selector that returns null for every app passed in.
 */
package com.app.flowlauncher.focusMode

internal object FocusItemsNullKey : Function1<FocusSelectableApp, Any?> {
    override fun invoke(item: FocusSelectableApp): Any? {
        return null
    }
}
