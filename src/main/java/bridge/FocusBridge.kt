// Bridge for Java callers of FocusRequester.requestFocus, whose JVM name is mangled (a FocusDirection parameter with a default).
@file:JvmName("FocusBridge")
package bridge

import androidx.compose.ui.focus.FocusRequester

/** Moves focus to [focusRequester]'s node: `focusRequester.requestFocus()`. */
fun requestFocus(focusRequester: FocusRequester): Boolean = focusRequester.requestFocus()
