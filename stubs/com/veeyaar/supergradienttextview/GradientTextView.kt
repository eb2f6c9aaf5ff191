/*
 * Stand-in for com.veeyaar.supergradienttextview.GradientTextView (the supergradienttextview
 * library, not served by any registry here). The app only sets its text, so it is a plain text
 * view that layouts can name.
 */
package com.veeyaar.supergradienttextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
