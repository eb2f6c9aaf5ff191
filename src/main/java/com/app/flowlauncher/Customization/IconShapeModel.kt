package com.app.flowlauncher.Customization

/**
 * One icon shape choice: two preview drawables (image1, image2) drawn in that shape and the name
 * shown under them.
 */
data class IconShapeModel(val image1: Int, val image2: Int, val shapeType: String)
