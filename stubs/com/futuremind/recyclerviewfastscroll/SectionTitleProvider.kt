/*
 * Stand-in for com.futuremind.recyclerviewfastscroll.SectionTitleProvider (the
 * recyclerviewfastscroll library, not served by any registry here). Only what the app calls.
 */
package com.futuremind.recyclerviewfastscroll

/**
 * Implemented by an adapter: the title (e.g. the first letter) shown in the scroller's bubble for
 * the item at [position].
 */
interface SectionTitleProvider {
    fun getSectionTitle(position: Int): String
}
