package com.app.flowlauncher.feeds

/**
 * The actions of WidgetEditDialog for the widget it was opened on.
 */
interface ItemClickListener {
    fun resizeClicked(widgetId: Int)
    fun removeClicked()
    fun addWidgetsClicked()
    fun customiseClicked()
}
