/*
 * Implements a two-argument function whose behaviour is fixed by the constructor id. Ids 0 to 3
 * emit a tinted icon inside a Compose group. The other ids turn a text-related value into a
 * saveable form, mostly by passing each field through f0_2.a with a per-field object and the
 * i1.a_2 scope, then bundling the results with b5_2.k. Both arguments arrive as Any? and are cast
 * in each branch, so a caller must pass the types that branch expects or a ClassCastException
 * follows. Any id above 28 falls through to the span style branch.
 */
package ui.profile


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.norvitia.valrotec.R
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.g4_2
import v0.h2_2
import v0.p5_2
import v0.q5_2
import v2.f0_2
import v2.g0_2
import v2.h0_2
import v2.j0_2
import v2.p0
import v2.s0
import v2.t0
import v2.v_2

// Icon composables and text saver lambdas, selected by id.
class ComposeLambda(val `$id`: Int) :
    Function2<Any?, Any?, Any?> {
  /**
   * The id is set once at construction, so an instance takes the same branch on every call;
   * several branches read only p2 and ignore p1.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (`$id`) {
    0 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      // Standard Compose skipping: shouldExecute is told whether the low two bits of changed
      // differ from 2 and is given the force bit. When it returns false, skipToGroupEnd keeps the
      // output of the previous composition instead of drawing again.
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Draws the icon from g4_2.n() with the text Back, tinted with the text primary colour
        // that is resolved through the composer.
        h2_2.b(g4_2.n(), "Back", null,
            ek.g_2.Q(R.color.textPrimaryColor, composer), composer, 48, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    1 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Ids 1 and 3 pass identical arguments, so both draw the same Close icon.
        h2_2.b(ig.b_2.s(), "Close", null,
            ek.g_2.Q(R.color.textPrimaryColor, composer), composer, 48, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    2 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Only this icon is tinted with the primary colour rather than the text primary colour.
        h2_2.b(u8.q_2.v(), "Edit Profile", null,
            ek.g_2.Q(R.color.primaryColor, composer), composer, 48, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    3 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        h2_2.b(ig.b_2.s(), "Close", null,
            ek.g_2.Q(R.color.textPrimaryColor, composer), composer, 48, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    // Ids 4 to 7 each forward the Int in p2 to one method of the i2.n0_2 in p1 and return that
    // method's result.
    4 -> (p1 as i2.n0_2).T(p2 as Int)
    5 -> (p1 as i2.n0_2).o(p2 as Int)
    6 -> (p1 as i2.n0_2).c(p2 as Int)
    7 -> (p1 as i2.n0_2).n(p2 as Int)
    // Reads the nested d.g field of the p5_2, which must be a MutableState whose current value is
    // a q5_2.
    8 -> ((p2 as p5_2).d.g as MutableState).value as q5_2
    9 -> {
      val scope = p1 as i1.a_2
      val text = p2 as v2.g_2
      // Pairs field H with field G; G is converted by calling f0_2.a, with the f0_2.a field as the
      // second argument.
      b5_2.k(text.H, f0_2.a(text.G, f0_2.a, scope))
    }
    // Ids 10, 13, 15, 26 and 27 return a single field of p2 with no conversion.
    10 -> (p2 as g3.l_2).a
    11 -> {
      val value = p2 as g3.p_2
      b5_2.k(value.a, value.b)
    }
    12 -> {
      val scope = p1 as i1.a_2
      val value = p2 as g3.q_2
      val textUnitSaver = f0_2.q
      b5_2.k(
          f0_2.a(h3.o_2(value.a_3), textUnitSaver, scope),
          f0_2.a(h3.o_2(value.b), textUnitSaver, scope))
    }
    13 -> (p2 as z2.k_2).G
    14 -> {
      val scope = p1 as i1.a_2
      val link = p2 as v2.m_2
      b5_2.k(link.a, f0_2.a(link.b, f0_2.i, scope))
    }
    15 -> (p2 as g3.a_2).a
    16 -> {
      val scope = p1 as i1.a_2
      val list = p2 as List<*>
      // The result is presized to the input. An empty list gives an empty ArrayList, and any
      // element that is not a v2.e_2 makes the cast throw.
      val result = ArrayList<Any?>(list.size)
      val size = list.size
      for (index in 0 until size) {
        result.add(f0_2.a(list[index] as v2.e_2, f0_2.b, scope))
      }
      result
    }
    17 -> {
      val packed = p2 as p0
      // Splits the Long into its high and low 32 bits. For example, 0x0000000500000003 is saved as
      // 5 and 3.
      b5_2.k((packed.a shr 32).toInt(), (packed.a and 0xffffffffL).toInt())
    }
    18 -> {
      val scope = p1 as i1.a_2
      val value = p2 as s1.o0_2
      b5_2.k(
          f0_2.a(s1.t_2(value.a), f0_2.p, scope),
          f0_2.a(r1.b_2(value.b), f0_2.r, scope),
          value.c)
    }
    19 -> {
      val textUnit = p2 as h3.o_2?
      if (textUnit != null && h3.o_2.a(textUnit.a_3, h3.o_2.c)) {
        // A value that h3.o_2.a reports as matching h3.o_2.c is saved as false instead of as a
        // pair.
        false
      } else {
        b5_2.k(h3.o_2.c(textUnit!!.a_3), h3.p_2(h3.o_2.b(textUnit.a_3)))
      }
    }
    20 -> {
      val point = p2 as r1.b_2?
      if (point != null && r1.b_2.c(point.a, 9205357640488583168L)) {
        // A point equal to the constant tested above is saved as false; every other point is saved
        // as two floats.
        false
      } else {
        // x and y are packed as float bits in the high and low 32 bits
        b5_2.k(
            Float.fromBits((point!!.a shr 32).toInt()),
            Float.fromBits((point.a and 0xffffffffL).toInt()))
      }
    }
    21 -> {
      val scope = p1 as i1.a_2
      val list = (p2 as c3.b_2).G
      val result = ArrayList<Any?>(list.size)
      val size = list.size
      for (index in 0 until size) {
        // Each entry must be a c3.a_2 and is converted through f0_2.t. An empty G gives an empty
        // list.
        result.add(f0_2.a(list[index] as c3.a_2, f0_2.t, scope))
      }
      result
    }
    // The value is saved as the string returned by a.toLanguageTag().
    22 -> (p2 as c3.a_2).a.toLanguageTag()
    23 -> {
      val style = p2 as g3.i_2
      // The third element is a new g3.g_2 and is not taken from the style.
      b5_2.k(g3.f(style.a), g3.h_2(style.b), g3.g_2())
    }
    24 -> {
      val scope = p1 as i1.a_2
      val range = p2 as v2.e_2
      val item = range.a
      // These checks run in order, so the first matching type sets the tag. An item that matches
      // none of the seven types throws UnsupportedOperationException.
      val type = if (item is v_2) {
        v2.i_2.Paragraph
      } else if (item is h0_2) {
        v2.i_2.Span
      } else if (item is t0) {
        v2.i_2.VerbatimTts
      } else if (item is s0) {
        v2.i_2.Url
      } else if (item is v2.m_2) {
        v2.i_2.Link
      } else if (item is v2.l_2) {
        v2.i_2.Clickable
      } else {
        if (item !is j0_2) {
          throw UnsupportedOperationException()
        }
        v2.i_2.String
      }
      // Dispatches again on the tag so that each item goes through its own object from f0_2.
      // String items store field a directly.
      val saved: Any? = when (type) {
        v2.i_2.Paragraph -> f0_2.a(item as v_2, f0_2.g, scope)
        v2.i_2.Span -> f0_2.a(item as h0_2, f0_2.h, scope)
        v2.i_2.VerbatimTts -> f0_2.a(item as t0, f0_2.c, scope)
        v2.i_2.Url -> f0_2.a(item as s0, f0_2.d, scope)
        v2.i_2.Link -> f0_2.a(item as v2.m_2, f0_2.e, scope)
        v2.i_2.Clickable -> f0_2.a(item as v2.l_2, f0_2.f, scope)
        v2.i_2.String -> (item as j0_2).a
        else -> throw bj.q_2(0, 0)
      }
      // The saved tuple holds the tag, the converted item, and then fields b, c and d of the
      // range.
      b5_2.k(type, saved, range.b, range.c, range.d)
    }
    25 -> {
      val scope = p1 as i1.a_2
      val clickable = p2 as v2.l_2
      // Same shape as id 14: field a is stored as is, and field b is converted through f0_2.i.
      b5_2.k(clickable.a, f0_2.a(clickable.b, f0_2.i, scope))
    }
    26 -> (p2 as t0).a
    27 -> (p2 as s0).a
    28 -> {
      val scope = p1 as i1.a_2
      val paragraphStyle = p2 as v_2
      // Packs nine values in a fixed order. Fields a, b and h are only wrapped, while the other
      // fields are converted through their own object from f0_2 or g0_2.
      b5_2.k(
          g3.k_2(paragraphStyle.a),
          g3.m_2(paragraphStyle.b),
          f0_2.a(h3.o_2(paragraphStyle.c), f0_2.q, scope),
          f0_2.a(paragraphStyle.d, f0_2.l, scope),
          f0_2.a(paragraphStyle.e, g0_2.a, scope),
          f0_2.a(paragraphStyle.f, f0_2.u, scope),
          f0_2.a(g3.e_2(paragraphStyle.g), g0_2.b, scope),
          g3.d_2(paragraphStyle.h),
          f0_2.a(paragraphStyle.i, g0_2.c, scope))
    }
    else -> {
      val scope = p1 as i1.a_2
      val spanStyle = p2 as h0_2
      val colorSaver = f0_2.p
      val textUnitSaver = f0_2.q
      // Packs fourteen values in a fixed order. The sixth value is always -1 and spanStyle.f is
      // never read; fields d, e and g are stored unchanged.
      b5_2.k(
          f0_2.a(s1.t_2(spanStyle.a.b()), colorSaver, scope),
          f0_2.a(h3.o_2(spanStyle.b), textUnitSaver, scope),
          f0_2.a(spanStyle.c, f0_2.m, scope),
          spanStyle.d,
          spanStyle.e,
          -1,
          spanStyle.g,
          f0_2.a(h3.o_2(spanStyle.h), textUnitSaver, scope),
          f0_2.a(spanStyle.i, f0_2.n, scope),
          f0_2.a(spanStyle.j, f0_2.k, scope),
          f0_2.a(spanStyle.k, f0_2.s, scope),
          f0_2.a(s1.t_2(spanStyle.l), colorSaver, scope),
          f0_2.a(spanStyle.m, f0_2.j, scope),
          f0_2.a(spanStyle.n, f0_2.o, scope))
    }
  }
}
