/*
 * Resolves an index to contentType(items[index]), which may be null; the index must lie inside
 * items.
 */
package com.app.flowlauncher.focusMode

internal class FocusItemTypeLookupAlt(
    private val contentType: (FocusSelectableApp) -> Any?,
    private val items: List<FocusSelectableApp>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
