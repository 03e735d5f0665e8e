// Bridge to TextAlign's boxing constructor, which is internal: Kotlin callers write g3.k_2(3) for TextAlign.Center.
@file:JvmName("TextAligns")
package g3

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign whose value is [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun k_2(value: Int): TextAlign = when (value) {
    // Codes outside 1 to 6, such as 0, 7 or a negative number, fall to TextAlign.Unspecified
    // instead of throwing.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
