/*
 * A text view that always applies the TextViewBold style, whether it is inflated from XML or built
 * in code.
 */
package com.app.flowlauncher

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

class TextViewBold : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors chain here, so the style is applied once. It runs after super, so
     * the style's attributes replace matching XML ones.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        TextViewCompat.setTextAppearance(this,R.style.TextViewBold)
    }
}
