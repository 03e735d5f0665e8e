/*
 * Small helpers for adding rectangles and rounded rectangles to an android Path, bit and hash
 * arithmetic, fixed-order string building, two Compose call sequences and raising the Kotlin
 * null-parameter exception. The functions share no state, but the two path builders reuse the
 * RectF and radius array cached on the h_2 argument between calls.
 */
package app.graphics

import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.s1_2

import b0.b1_2

import app.coroutine.q_2

import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

import l1.j
import l1.m_2
import l1.p_2

import r1.c_2
import r1.d_2

import s1.h_2
import s1.l_2

import v2.q0

/**
 * Returns modifier itself when otherModifier is the very object m_2.a, skipping the j wrapper.
 */
fun combine(modifier: p_2, otherModifier: p_2): p_2 =
    if (otherModifier === m_2.a) modifier else j(modifier, otherModifier)

fun addRectPath(path: h_2, rect: c_2) {
    val left = rect.a
    val top = rect.b
    val right = rect.c
    val bottom = rect.d
    // Any NaN coordinate is reported to l_2.b with a message before the rectangle is set.
    if (left.isNaN() ||
        top.isNaN() ||
        right.isNaN() ||
        bottom.isNaN()
    ) {
        l_2.b("Invalid rectangle, make sure no value is NaN")
    }

    if (path.b == null) {
        path.b = RectF()
    }
    path.b!!.set(left, top, right, bottom)
    // A mapped value other than 1 or 2 throws q_2.
    path.a.addRect(
        path.b!!,
        // Direction of the first enum entry mapped to the platform direction
        when (s1.k_2.`$EnumSwitchMapping$0`[0]) {
            1 -> Path.Direction.CCW
            2 -> Path.Direction.CW
            else -> throw q_2(0, 0)
        },
    )
}

fun addRoundRectPath(path: h_2, roundRect: d_2) {
    if (path.b == null) {
        path.b = RectF()
    }
    path.b!!.set(roundRect.a, roundRect.b, roundRect.c, roundRect.d)

    if (path.c == null) {
        path.c = FloatArray(8)
    }

    // Each corner radius is packed as two float bit patterns in one long
    val radii = path.c!!
    // High 32 bits give the first float and low 32 bits the second, so e = 0x40000000_3F800000
    // yields radii[0] = 2.0f and radii[1] = 1.0f.
    radii[0] = Float.fromBits((roundRect.e shr 32).toInt())
    radii[1] = Float.fromBits((roundRect.e and 0xffffffffL).toInt())
    radii[2] = Float.fromBits((roundRect.f shr 32).toInt())
    radii[3] = Float.fromBits((roundRect.f and 0xffffffffL).toInt())
    radii[4] = Float.fromBits((roundRect.g shr 32).toInt())
    radii[5] = Float.fromBits((roundRect.g and 0xffffffffL).toInt())
    radii[6] = Float.fromBits((roundRect.h shr 32).toInt())
    radii[7] = Float.fromBits((roundRect.h and 0xffffffffL).toInt())

    path.a.addRoundRect(
        path.b!!,
        path.c!!,
        when (s1.k_2.`$EnumSwitchMapping$0`[0]) {
            1 -> Path.Direction.CCW
            2 -> Path.Direction.CW
            else -> throw q_2(0, 0)
        },
    )
}

/**
 * Bit 128 is always set: combineFlags(1, 2, 0, 0) = 131.
 */
fun combineFlags(a: Int, b: Int, c: Int, d: Int) = a or 128 or b or c or d

/**
 * Only the low three bits count: 12 and 7 = 4 gives true, 11 gives 3 so bool decides, 8 gives 0 so
 * false.
 */
fun matchesAlignment(alignment: Int, bool: Boolean) = when (alignment and 7) {
    4 -> true
    3 -> bool
    else -> false
}

fun hashCombineObject(a: Int, b: Int, c: q0) = ((a + c.hashCode()) * b)

fun hashCombineString(a: Int, b: String, c: Int) = ((a + b.hashCode()) * c)

fun createPair(a: Float, b: Float) = androidx.fragment.app.n_2(4).also { it.u(a, b) }

@Suppress("NOTHING_TO_INLINE")
inline fun createException(a: String): q_2 {
    h2.a_2.c(a)
    return q_2(0, 0)
}


/**
 * b is appended before a, and the result includes anything already in thiz.
 */
fun appendIntAndString(a: Int, b: String, thiz: StringBuilder): String {
    thiz.append(b)
    thiz.append(a)
    return thiz.toString()
}

fun concat2(a: String, b: String) = a + b

fun concat3(a: String, b: String, c: String) = a + b + c

fun concat5(a: String, b: String, c: String, d: String, e: String) =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

/**
 * Appends in the order c, a, d, b, e and returns the builder, not a String.
 */
fun buildMixedBuilder(a: Int, b: Int, c: String, d: String, e: String) =
    StringBuilder(c).append(a).append(d).append(b).append(e)

fun buildIntBuilder(a: Int, c: String, e: String) = StringBuilder(c).append(a).append(e)

fun newBuilder(a: String) = StringBuilder().append(a)

/**
 * f is read before the block runs, then b0_2.H is called for (b, d) and then (a, c); the value
 * read first is returned.
 */
fun setupComposition(
    b: androidx.compose.runtime.Composer,
    d: b1_2,
    a: androidx.compose.runtime.Composer,
    c: s1_2
): k2.h_2 = k2.i_2.f.also {
    b0_2.H(b, d, k2.i_2.e)
    b0_2.H(a, c, k2.i_2.d)
}

inline fun applyPaddingModifier(
    a: m_2,
    b: Float,
    c: androidx.compose.runtime.Composer,
    t: m_2,
    e: Float
): p_2 {
    // The d_2.g result goes only to b0.c_2.b; the returned value comes from d_2.e on t and e.
    b0.c_2.b(c, androidx.compose.foundation.layout.d_2.g(a, b))
    return androidx.compose.foundation.layout.d_2.e(t, e)
}

fun putColor(r: Int, g: Int, b: Int, hashMap: HashMap<String, Int>, key: String) {
    // Color.rgb sets alpha to 255, so (255, 0, 0) stores 0xFFFF0000, which is -65536 as an Int.
    hashMap.put(key, (Color.rgb(r, g, b)))
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwParameterNotNull(parameter: Int, parameterName: String) {
    // Any nonzero parameter returns without doing anything; only 0 raises the exception.
    if (parameter == 0) {
        val stackTrace = Thread.currentThread().stackTrace
        val name = Intrinsics::class.java.name
        var index = 0
        // This skips to the first Intrinsics frame and then past all of them, so caller is the
        // first frame outside Intrinsics. With no Intrinsics frame, the last frame is used.
        while (index < stackTrace.size && stackTrace[index].className != name) {
            index++
        }
        while (index < stackTrace.size && stackTrace[index].className == name) {
            index++
        }
        val caller = stackTrace.getOrElse(index) { stackTrace.last() }
        val exception = NullPointerException(
            "Parameter specified as non-null is null: method ${caller.className}.${caller.methodName}, parameter $parameterName",
        )
        // Drops the Intrinsics frames from the exception's trace before it is thrown.
        Intrinsics.sanitizeStackTrace(exception, name)
        throw exception
    }
}

fun appendLong(a: StringBuilder, b: String, c: Long, d: String) {
    a.append(b)
    a.append(c)
    a.append(d)
}

fun appendStrings(string: StringBuilder, a: String, b: String, c: String) {
    string.append(a)
    string.append(b)
    string.append(c)
}

fun putPair(
    a: HashMap<String, Int?>,
    b: String,
    c: Int?,
    d: Int,
    e: String
) {
    // If b equals e, the second put replaces c with d.
    a.put(b, c)
    a.put(e, d)
}

@Suppress("NOTHING_TO_INLINE")
inline fun alignmentName(value: Int): String = when (value) {
    1 -> "NONE"
    2 -> "LEFT"
    3 -> "TOP"
    4 -> "RIGHT"
    5 -> "BOTTOM"
    6 -> "BASELINE"
    7 -> "CENTER"
    8 -> "CENTER_X"
    9 -> "CENTER_Y"
    else -> throw NullPointerException()
}

fun hasIndexedFlag(c: q1.u_2) = c.C0(7)

@Suppress("NOTHING_TO_INLINE")
inline fun isNotNull(c: androidx.compose.runtime.c_2?) = c != null
