/*
 * Turns a list index into the content type computed for that app, passing null through unchanged.
 */
package com.app.flowlauncher.focusMode

internal class FocusItemTypeLookup(
    private val contentType: (FocusSelectableApp) -> Any?,
    private val items: List<FocusSelectableApp>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
