// Shared helpers for the bridges to the Compose API (running composable content for a caller that holds an explicit composer, unpacking Color/TextUnit values, reading $default masks).
package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs [content] in the caller's composition: a composable lambda invoked with [composer]. */
fun runIn(composer: Composer, content: @Composable () -> Unit) {
    // A composable lambda also takes the composer and a changed-flags Int; this cast reaches that
    // form, and the 0 passes no change flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * [f] as the composable function type [T] the caller expects, with a plain cast: Kotlin's cast to a
 * function type also checks the arity, and a ComposableLambda (a composable lambda of any arity)
 * reports arity 2, so a `content as @Composable RowScope.() -> Unit` of one fails.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composable(f: Any): T = f as T

/** Computes a composable value (defaults, colours...) in the caller's composition. */
fun <T> valueIn(composer: Composer, block: @Composable () -> T): T {
    // Holds the block's value across the lambda; runIn returns only after the content has run, so
    // the read below sees the value the block wrote.
    var result: Any? = null
    runIn(composer) { result = block() }
    // The cast is unchecked, so a wrong T fails only where the caller uses the value.
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** True when bit [index] of a Compose `$default` mask is clear, that is the caller gave the argument. */
fun given(defaults: Int, index: Int): Boolean = defaults and (1 shl index) == 0

/** A Color from its packed value (`Color.value` as a Long). */
fun color(packed: Long): Color = Color(packed.toULong())

/** The packed value of a Color. */
fun packed(color: Color): Long = color.value.toLong()

/** A TextUnit from its packed value: unit type in bits 32-39 (1 sp, 2 em), the Float's bits below. */
fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are the Float's raw bits, so 0x1_41800000 gives 16f here and, with unit type
    // 1, becomes 16.sp.
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    // Any other unit type, including 0, yields TextUnit.Unspecified and drops the value.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The packed value of a TextUnit (the inverse of [textUnit]). */
fun packed(unit: TextUnit): Long = when {
    // Round trip: 16.sp packs to 0x1_41800000, which textUnit reads back as 16.sp; a unit that is
    // neither sp nor em packs with no unit-type bits, which textUnit maps back to Unspecified.
    unit.isSp -> 0x100000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    unit.isEm -> 0x200000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> 0x7FC00000L
}
