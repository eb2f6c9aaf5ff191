/*
 * Returns a pointer-input handler that, on every tap over the modified element, clears focus
 * through the given FocusManager.
 */
package com.app.flowlauncher.focusMode

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal fun focusTapHandler(focusManager: FocusManager): PointerInputEventHandler =
    PointerInputEventHandler { detectTapGestures(onTap = { focusManager.clearFocus() }) }
