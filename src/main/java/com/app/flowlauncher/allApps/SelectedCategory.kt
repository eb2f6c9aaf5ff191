package com.app.flowlauncher.allApps

/**
 * The drawer's chosen category chip: its name ("All apps", "Most used" or a stored category) and
 * its position in the chip row. Shared by the drawer fragment and its adapters, and kept for the
 * life of the process.
 */
var selectedCategory = "All apps"
var selectedItem = 0
