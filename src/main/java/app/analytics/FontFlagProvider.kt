/*
 * Resolves Android typefaces by adding a weight suffix to a family name, falling back to the plain
 * family name. It also reads one configuration value per instance, chosen by its index.
 * loadTypeface and getDefaultTypeface both build typefaces through the companion's createTypeface,
 * which handles the NORMAL shortcut and the flag computation. The timeline members return fixed
 * values and keep no state. The companion holds one prebuilt instance for each index from 0 to 24.
 */
package app.analytics

import android.graphics.Typeface
import app.ui.util.UiUtils
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.g9_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.j7
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.m9_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.n9_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v8_2
import font.ColorTokens
import font.FontFamilyInfo
import font.FontProvider
import media.TimelineSource
import extractor.DataChunk
import extractor.StubTimeline
import extractor.Timeline

/**
 * index is fixed at construction and selects the branch in getFlagValue, so every call on one
 * instance reads the same value.
 */
class FontFlagProvider(val index: Int) : FontProvider, FlagSource, TimelineSource {

  override fun loadTypeface(
    family: FontFamilyInfo,
    tokens: ColorTokens,
    style: Int,
  ): Typeface? {
    var familyName: String = family.name
    // Integer division groups the weight by hundreds: weight 300 gives 3, so family "serif"
    // becomes "serif-light", while 450 gives 4 and the name stays unchanged. Groups 4, 6 and 7 add
    // nothing. Values outside 0..10, such as a negative weight or 1100 and above, match no branch
    // and leave the name as it is.
    when (tokens.weight / 100) {
      in 0..1 -> familyName += "-thin"
      in 2..3 -> familyName += "-light"
      4 -> {}
      5 -> familyName += "-medium"
      in 6..7 -> {}
      in 8..10 -> familyName += "-black"
    }

    // familyName can be empty only when family.name is empty, because every suffix adds
    // characters; in that case the suffixed lookup is skipped.
    val typefaceCompat: Typeface? = if (familyName.isNotEmpty()) {
      val typeface = createTypeface(familyName, tokens, style)
      val defaultTypeface = Typeface.create(Typeface.DEFAULT, UiUtils.computeFlags(tokens, style))
      val tokensTypeface = createTypeface(null, tokens, style)
      // If the lookup equals either default typeface for the same flags, the suffixed name is
      // treated as not found, and null sends control to the plain family name below.
      if (typeface == defaultTypeface || typeface == tokensTypeface) null else typeface
    } else {
      null
    }

    // The fallback uses the unsuffixed family name; an empty name gives a default typeface through
    // createTypeface.
    return typefaceCompat ?: createTypeface(family.name, tokens, style)
  }

  /**
   * Passing null as the name makes createTypeface return Typeface.DEFAULT or a default-style
   * typeface, never a named one.
   */
  override fun getDefaultTypeface(tokens: ColorTokens, style: Int): Typeface {
    return createTypeface(null, tokens, style)
  }

  /**
   * The duration passed is Long.MIN_VALUE + 1, whatever state the provider is in.
   */
  override fun createTimeline(): Timeline = StubTimeline(-9223372036854775807L)

  /**
   * Returns -1 for any buffer without reading it; onSeek likewise ignores its position.
   */
  override fun getDurationUs(buffer: DataChunk): Long = -1L

  override fun onSeek(positionUs: Long) = Unit

  /**
   * Each branch evaluates FlagRegistry.flags and a holder expression without using their values,
   * then returns its last expression cast to Long, Int (converted from Long with toInt), String?
   * or Boolean; a value of another type makes the cast throw. Branch 23 and the else branch skip
   * FlagRegistry.flags. The else branch catches every index outside 0..23, such as 24 or -1.
   */
  override fun getFlagValue(): Any? {
    return when (index) {
      0 -> {
        FlagRegistry.flags
        a7_2.H.get()
        c7_2.g0.b() as Long
      }
      1 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.s0.b() as Long).toInt()
      }
      2 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.o.b() as Long).toInt()
      }
      3 -> {
        FlagRegistry.flags
        a7_2.H.get()
        c7_2.H.b() as Long
      }
      4 -> {
        FlagRegistry.flags
        a7_2.H.get()
        c7_2.g.b() as String?
      }
      5 -> {
        FlagRegistry.flags
        k8_2.H.get()
        (m8_2.d.b() as Long).toInt()
      }
      6 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.u.b() as Long).toInt()
      }
      7 -> {
        FlagRegistry.flags
        a7_2.H.get()
        c7_2.d0.b() as Long
      }
      8 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.x.b() as Long).toInt()
      }
      9 -> {
        FlagRegistry.flags
        a7_2.H.get()
        c7_2.Y.b() as String?
      }
      10 -> {
        FlagRegistry.flags
        a7_2.H.get()
        c7_2.D.b() as String?
      }
      11 -> {
        FlagRegistry.flags
        a7_2.H.get()
        c7_2.b0.b() as String?
      }
      12 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.W.b() as Long).toInt()
      }
      13 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.v.b() as Long).toInt()
      }
      14 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.B.b() as Long).toInt()
      }
      15 -> {
        FlagRegistry.flags
        a7_2.H.get()
        (c7_2.i0.b() as Long).toInt()
      }
      16 -> {
        FlagRegistry.flags
        l9_2.H.G.G as m9_2
        n9_2.a.b() as Boolean
      }
      17 -> {
        FlagRegistry.flags
        p7_2.H.G.G as q7_2
        r7_2.a.b() as Boolean
      }
      18 -> {
        FlagRegistry.flags
        f9_2.H.G.G as g9_2
        h9_2.a.b() as Boolean
      }
      19 -> {
        FlagRegistry.flags
        n8_2.H.get()
        p8_2.a.b() as Boolean
      }
      20 -> {
        FlagRegistry.flags
        n8_2.H.get()
        p8_2.b.b() as Boolean
      }
      21 -> {
        FlagRegistry.flags
        j7.H.G.G as k7_2
        l7_2.a.b() as Boolean
      }
      22 -> {
        FlagRegistry.flags
        t8_2.H.G.G as u8_2
        v8_2.a.b() as Boolean
      }
      23 -> {
        b8_2.H.G.G as c8_2
        d8_2.a.b() as Boolean
      }
      else -> {
        c9_2.H.G.G as d9_2
        e9_2.a.b() as Boolean
      }
    }
  }

  companion object {
    fun createTypeface(
      familyName: String?,
      tokens: ColorTokens,
      style: Int,
    ): Typeface {
      // Shortcut: with no family name, NORMAL style and ColorTokens.NORMAL, the shared
      // Typeface.DEFAULT is returned without computing flags.
      if (style == Typeface.NORMAL && tokens == ColorTokens.NORMAL) {
        if (familyName.isNullOrEmpty()) {
          return Typeface.DEFAULT
        }
      }

      // For every other combination, the value from UiUtils.computeFlags is passed as the style to
      // both calls below.
      val flags = UiUtils.computeFlags(tokens, style)

      return if (familyName.isNullOrEmpty()) {
        Typeface.defaultFromStyle(flags)
      } else {
        Typeface.create(familyName, flags)
      }
    }

    /**
     * Each FLAG_n wraps index n; FLAG_24 is the only one that reaches the else branch of
     * getFlagValue.
     */
    val FLAG_0 = FontFlagProvider(0)
    val FLAG_1 = FontFlagProvider(1)
    val FLAG_2 = FontFlagProvider(2)
    val FLAG_3 = FontFlagProvider(3)
    val FLAG_4 = FontFlagProvider(4)
    val FLAG_5 = FontFlagProvider(5)
    val FLAG_6 = FontFlagProvider(6)
    val FLAG_7 = FontFlagProvider(7)
    val FLAG_8 = FontFlagProvider(8)
    val FLAG_9 = FontFlagProvider(9)
    val FLAG_10 = FontFlagProvider(10)
    val FLAG_11 = FontFlagProvider(11)
    val FLAG_12 = FontFlagProvider(12)
    val FLAG_13 = FontFlagProvider(13)
    val FLAG_14 = FontFlagProvider(14)
    val FLAG_15 = FontFlagProvider(15)
    val FLAG_16 = FontFlagProvider(16)
    val FLAG_17 = FontFlagProvider(17)
    val FLAG_18 = FontFlagProvider(18)
    val FLAG_19 = FontFlagProvider(19)
    val FLAG_20 = FontFlagProvider(20)
    val FLAG_21 = FontFlagProvider(21)
    val FLAG_22 = FontFlagProvider(22)
    val FLAG_23 = FontFlagProvider(23)
    val FLAG_24 = FontFlagProvider(24)
  }
}
