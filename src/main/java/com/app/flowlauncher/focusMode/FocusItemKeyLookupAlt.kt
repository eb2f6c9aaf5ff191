/*
 * Resolves an index to key(items[index]); an index outside items throws IndexOutOfBoundsException.
 */
package com.app.flowlauncher.focusMode

internal class FocusItemKeyLookupAlt(
    private val key: (FocusSelectableApp) -> Any,
    private val items: List<FocusSelectableApp>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
