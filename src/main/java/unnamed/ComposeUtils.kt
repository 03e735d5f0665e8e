/*
 * Small helpers shared by the picker code: string builders that concatenate or append ints and
 * strings, logging wrappers, Compose calls made in a fixed order, and weight modifiers that report
 * non-positive weights. Functions that take a StringBuilder append to the caller's builder, so its
 * content persists between calls.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.lifecycle.y_2
import com.google.android.gms.internal.ads.so
import l1.m_2
import l1.p_2

fun checkOwner(owner: y_2) {
    // Nothing to do besides the non-null check on owner.
}

fun processBytes(processor: b7.k_2, bytes: ByteArray, length: Int): b7.b_2 {

    // ts goes into the processor call inside b7.h_2 and is read with l() only after that call
    // returns. Processing covers the bytes from offset 0 up to length.
    val ts = dg.a0_2.k()

    processor.e(bytes, 0, length, b7.j.c, b7.h_2(0, ts))

    return b7.b_2(ts.l())
}

fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
    return a + b + c + d
}

/**
 * The resource lookup sits between the two tracker calls and must stay there. PickerItemContent
 * passes the same composer as tracker and host, with readNow false.
 */
fun cachedLong(tracker: Composer, cacheIndex: Int, resId: Int, host: Composer, readNow: Boolean): Long {
    tracker.c0(cacheIndex)
    val value = ek.g_2.Q(resId, host)
    tracker.q(readNow)
    return value
}

fun singleStringBundle(key: String, value: String): Bundle {
    return Bundle().apply {
        putString(key, value)
    }
}

fun concatIntString(i: Int, str: String): String {
    // The number follows the string, so (3, "x") gives "x3".
    return StringBuilder(str).append(i).toString()
}

fun concatIntStrings(i: Int, str1: String, str2: String): String {
    return StringBuilder(str1).append(i).append(str2).toString()
}

/**
 * The result is the whole builder, not just the new part: sb holding "a" with 5 and "b" returns
 * "a5b".
 */
fun appendIntString(i: Int, str: String, sb: StringBuilder): String {
    sb.append(i)
    sb.append(str)
    return sb.toString()
}

fun concatThree(a: String, b: String, c: String): String {
    return StringBuilder(a).append(b).append(c).toString()
}

fun appendStringChar(sb: StringBuilder, prefix: String, char: Char): String {
    sb.append(prefix)
    sb.append(char)
    return sb.toString()
}

fun appendStringIntString(sb: StringBuilder, prefix: String, number: Int, suffix: String): String {
    sb.append(prefix)
    sb.append(number)
    sb.append(suffix)
    return sb.toString()
}

fun appendMixed(sb: StringBuilder, str1: String, int1: Int, str2: String, int2: Int): String {
    sb.append(str1)
    sb.append(int1)
    sb.append(str2)
    sb.append(int2)
    return sb.toString()
}

fun appendFourStrings(sb: StringBuilder, str1: String, str2: String, str3: String, str4: String): String {
    sb.append(str1)
    sb.append(str2)
    sb.append(str3)
    sb.append(str4)
    return sb.toString()
}

fun paddedItem(modifier: m_2, padding: Float, scope: Composer, resId: Int, parent: Composer): String {
    b0.c_2.b(scope, androidx.compose.foundation.layout.d_2.g(modifier, padding))
    return ie.a_2.L(resId, parent)
}

fun checkAll(a: Int, b: Int, c: Int, d: Int, e: Int) {
    ke.e_2.c(a)
    ke.e_2.c(b)
    ke.e_2.c(c)
    ke.e_2.c(d)
    ke.e_2.c(e)
}

fun composeKeyed(key: Int, scope: Composer, value: Int, transform: k2.h_2) {
    scope.n0(key)
    scope.b(value, transform)
}

fun logConcat(text: String, prefix: String, tag: String) {
    // The message is prefix then text, so prefix "id=" and text "7" log "id=7" under tag.
    so.r(tag, prefix.plus(text))
}

fun logAppend(sb: StringBuilder, text1: String, number: Int, tag: String) {
    sb.append(text1)
    sb.append(number)
    so.r(tag, sb.toString())
}

fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

fun paddingToggle(modifier: m_2, padding: Float, scope: Composer, readNow: Boolean) {
    b0.c_2.b(scope, androidx.compose.foundation.layout.d_2.g(modifier, padding))
    scope.q(readNow)
}

fun addWeightModifier(scope: b0.c1_2, modifier: p_2, weight: Float): p_2 {
    // The check is negated so that NaN, whose comparisons are all false, is also reported.
    // Positive infinity is the only value above Float.MAX_VALUE and is clamped to it. The true
    // argument is the fill flag.
    if (!(weight > 0.0)) {
        c0.a_2.a("invalid weight; must be greater than zero")
    }
    return modifier.k(LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
}

fun weightModifier(modifier: p_2, weight: Float): p_2 {
    if (!(weight > 0.0)) {
        c0.a_2.a("invalid weight; must be greater than zero")
    }
    return modifier.k(LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
}
