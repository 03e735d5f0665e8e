/*
 * Acts as one two-argument function whose kind picks a composable body or a delimiter search over
 * a char sequence. Kinds 0 to 3, 5 and 6 forward items and the composer to a rendering function
 * with updateChangedFlags(1). Kind 4 draws a title itself, and any other kind treats the arguments
 * as a sequence and a start index. Composable kinds return Unit; the search returns an index and
 * delimiter length, or null.
 */
package app.valrotec.screens

import androidx.compose.runtime.Composer

import catalog.TitleItem

import com.norvitia.valrotec.R

import v0.j7

import z2.k_2

/**
 * Shared body for several composable lambdas and for the delimiter search used when
 * splitting a char sequence; [kind] selects which one runs.
 */
class WorkoutLambda(private val items: List<*>, private val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Accepts kind before items; the first parameter is discarded.
     */
    constructor(ignored: Int, kind: Int, items: List<*>) : this(items, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // The changed argument is only cast; updateChangedFlags(1) is passed in its place.
                second as Int
                i5.d_2.h(items, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            1 -> {
                val composer = first as Composer
                second as Int
                i5.d_2.i(items, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            2 -> {
                val composer = first as Composer
                second as Int
                ek.g_2.E(items, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            3 -> {
                val composer = first as Composer
                second as Int
                i5.d_2.g(items, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                // When (changed and 3) equals 2 the first argument is false, and the composer
                // decides whether the body runs or the group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the first item is read and it must be a TitleItem; an empty list
                    // throws.
                    val text = ie.a_2.L((items[0] as TitleItem).titleRes, composer)
                    val color = ek.g_2.Q(R.color.textPrimaryColor, composer)
                    j7.b(
                        text, null, color, a.a_2.v(20), k_2.M, null, 0L, null, g3.k_2(5), 0L, 0, false, 1, 0, null,
                        composer, 1597440, 24576, 244650
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                second as Int
                ub.a_2.a(items, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            6 -> {
                val composer = first as Composer
                second as Int
                a.a_2.d(items, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            else -> {
                // Finds the first delimiter occurring at or after the start index;
                // yields its position and length, or null when none is found.
                val sequence = first as CharSequence
                // The start index may be negative; the multi-delimiter path clamps it to 0.
                val startIndex = second as Int
                val match: Pair<Int, String>?
                if (items.size == 1) {
                    val delimiter = items.single() as String
                    // With a single delimiter the search is a plain indexOf from the start index.
                    val index = sequence.indexOf(delimiter, startIndex)
                    match = if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // The range includes sequence.length, so an empty delimiter can match at the
                    // very end.
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    var found: Pair<Int, String>? = null
                    if (sequence is String) {
                        for (index in indices) {
                            // At each position delimiters are tried in list order and the first
                            // match wins: items ab and a on xab from 0 give index 1 with ab.
                            val delimiter = items.firstOrNull {
                                (it as String).regionMatches(0, sequence, index, it.length, false)
                            } as String?
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    } else {
                        // Non-String sequences use startsWith at each index, with the same
                        // list-order priority.
                        for (index in indices) {
                            val delimiter = items.firstOrNull {
                                sequence.startsWith(it as String, index)
                            } as String?
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    }
                    match = found
                }
                // The delimiter is reduced to its length, so the xab example yields the pair 1 and
                // 2.
                return if (match != null) Pair(match.first, match.second.length) else null
            }
        }
        return Unit
    }
}
