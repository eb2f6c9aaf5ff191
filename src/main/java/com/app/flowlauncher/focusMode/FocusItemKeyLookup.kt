/*
 * Turns a list index into the key computed for the app at that index.
 */
package com.app.flowlauncher.focusMode

internal class FocusItemKeyLookup(
    private val key: (FocusSelectableApp) -> Any,
    private val items: List<FocusSelectableApp>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
