/*
 * Content-type selector that returns null for every app passed in.
 */
package com.app.flowlauncher.focusMode

internal object FocusItemsNullType : Function1<FocusSelectableApp, Any?> {
    override fun invoke(item: FocusSelectableApp): Any? {
        return null
    }
}
