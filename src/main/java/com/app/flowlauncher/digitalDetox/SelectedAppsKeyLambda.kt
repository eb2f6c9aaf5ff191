/*
 * Turns a per-app key function into an index-based one by reading items[index].
 */
package com.app.flowlauncher.digitalDetox

class SelectedAppsKeyLambda(
    private val key: (SelectableApp) -> Any,
    private val items: List<SelectableApp>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
