/*
 * Turns a per-app content-type function into an index-based one, whose result may be null.
 */
package com.app.flowlauncher.digitalDetox

class UnselectedAppsContentTypeLambda(
    private val contentType: (SelectableApp) -> Any?,
    private val items: List<SelectableApp>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
