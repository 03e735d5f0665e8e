/*
 * Supplies the contents of many button-like slots through one TriFunction, choosing what to draw
 * by the classId fixed at construction. For classId 0 to 28, the second and third arguments are
 * read as a Composer and a change-flag Int. Each of these cases either makes one
 * TextFieldLabel.text call with its own label, color, size and optional modifier, token or
 * alignment, or tells the composer to skip the group. Any other classId reads the first two
 * arguments as a ShapeBuilder and a Size and traces a closed four-sided path that spans the full
 * width, from y = 35 down to the height. No state is kept between calls except classId, and invoke
 * returns Unit on every path.
 */
package unnamed

import androidx.compose.runtime.Composer

import com.norvitia.valrotec.R

import ui.FillMaxSize

import graphics.ChartColors

import graphics.ShapeBuilder

import geometry.Size

import res.StringResources

import unit.TextSizes

import functions.TriFunction

import format.ChartDrawing

import tls.platform.ChallengeThemeColors

import material.TextFieldLabel

import style.ColorTokens

import app.graphics.GraphicsUtils

import align.TextAlignment

// Button contents picked by classId; the last case draws the shape outline instead.
class ButtonContentLambda(@JvmField val classId: Int) : TriFunction {

    /**
     * Arguments arrive untyped, so each branch casts them with as, and a value of the wrong type
     * in the slot a branch reads fails at that cast. The text branches never read o, and the shape
     * branch never reads o2.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Only 0 through 28 are listed, so any other classId, including a negative one, falls to
        // the path-drawing else branch.
        when (classId) {
            0 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                // The flag Int is masked with 0x11, and the body runs unless the result is exactly
                // 16. For example, changed = 16 gives 16 and lets the composer skip, while changed
                // = 17 gives 17 and changed = 0 gives 0, and both of those run the body. The low
                // bit is passed on as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Label text comes from a string resource looked up through the composer, with
                    // ChartColors.buttonText as the color and size 16.
                    TextFieldLabel.text(StringResources.string(R.string.done, composer), null, ChartColors.buttonText, TextSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
                } else {
                    // Skipping still has to close out the group, so the composer moves past what
                    // this slot emitted before instead of emitting it again.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The color is resolved through ChallengeThemeColors with the composer, so it
                    // is looked up only when the body actually runs.
                    TextFieldLabel.text(StringResources.string(R.string.bro_code_input_cancel, composer), null, ChallengeThemeColors.color(R.color.textSecondaryColor, composer), TextSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes 0L as the color, unlike case 9, which shows the same string with
                    // ChartColors.startText. The trailing integers here also differ from case 9's.
                    TextFieldLabel.text(StringResources.string(R.string.start, composer), null, 0L, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The resource string gets " +" appended, so the text on screen is the
                    // looked-up word followed by a space and a plus sign.
                    TextFieldLabel.text(GraphicsUtils.concat(StringResources.string(R.string.add, composer), " +"), null, 0L, TextSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Cases 4, 5 and 6 pass literal text rather than a resource, with 0L in the
                    // size slot. Apart from the text, their arguments are the same.
                    TextFieldLabel.text("10-20 min", null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextFieldLabel.text("20-30 min", null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextFieldLabel.text("30-40 min", null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // FillMaxSize.modifier fills the second slot here. Case 23 makes exactly the
                    // same call.
                    TextFieldLabel.text(StringResources.string(R.string.next, composer), FillMaxSize.modifier, ChartColors.buttonText, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same color, size and trailing integers as case 0; only the resource string
                    // differs.
                    TextFieldLabel.text(StringResources.string(R.string.finish, composer), null, ChartColors.buttonText, TextSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Uses ChartColors.startText at size 18, which case 11 shares with a different
                    // string.
                    TextFieldLabel.text(StringResources.string(R.string.start, composer), null, ChartColors.startText, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Adds ColorTokens.startButton in the fifth slot. Case 11 shows the same
                    // string without it and passes different trailing integers, so change those
                    // together with the arguments.
                    TextFieldLabel.text(StringResources.string(R.string.start_now, composer), null, ChartColors.startText, TextSizes.sp(18), ColorTokens.startButton, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The same text, color and size as case 10, but with null in the fifth slot.
                    TextFieldLabel.text(StringResources.string(R.string.start_now, composer), null, ChartColors.startText, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Literal text with 0L color. Case 24 is the same call except for size 20
                    // instead of 18.
                    TextFieldLabel.text("Add update", null, 0L, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Combines a theme color looked up through the composer with the
                    // ColorTokens.skipRest token, at size 20, the largest size used by these
                    // cases.
                    TextFieldLabel.text(StringResources.string(R.string.skip_rest, composer), null, ChallengeThemeColors.color(R.color.restScreenButtonTextColor, composer), TextSizes.sp(20), ColorTokens.skipRest, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Literal "OK" with 0L for both color and size. Case 16 makes the same call.
                    TextFieldLabel.text("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes FillMaxSize.modifier and an alignment built as TextAlignment(3),
                    // which only cases 15, 25 and 26 pass. Their trailing integers differ from the
                    // cases without an alignment.
                    TextFieldLabel.text(StringResources.string(R.string.start_training, composer), FillMaxSize.modifier, ChartColors.buttonText, TextSizes.sp(18), null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 261096)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same call as case 14.
                    TextFieldLabel.text("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes 0L as the color but sets ColorTokens.startButton, at size 16.
                    TextFieldLabel.text(StringResources.string(R.string.start_training, composer), null, 0L, TextSizes.sp(16), ColorTokens.startButton, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Cases 18 and 20 share color, size, the ColorTokens.confirmButton token and
                    // the trailing integers, and differ only in the resource string.
                    TextFieldLabel.text(StringResources.string(R.string.allow_set_time, composer), null, ChartColors.buttonText, TextSizes.sp(18), ColorTokens.confirmButton, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Sets only ChartColors.skipText, passing 0L in the size slot.
                    TextFieldLabel.text(StringResources.string(R.string.skip, composer), null, ChartColors.skipText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to case 18 apart from the string.
                    TextFieldLabel.text(StringResources.string(R.string.done, composer), null, ChartColors.buttonText, TextSizes.sp(18), ColorTokens.confirmButton, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Cases 21 and 22 differ only in the resource string, both at size 20.
                    TextFieldLabel.text(StringResources.string(R.string.unlock_once, composer), null, ChartColors.buttonText, TextSizes.sp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same arguments as case 21 except the string.
                    TextFieldLabel.text(StringResources.string(R.string.subscribe, composer), null, ChartColors.buttonText, TextSizes.sp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same call as case 7.
                    TextFieldLabel.text(StringResources.string(R.string.next, composer), FillMaxSize.modifier, ChartColors.buttonText, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same call as case 12 except for size 20.
                    TextFieldLabel.text("Add update", null, 0L, TextSizes.sp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same call as case 15 except for size 20 instead of 18.
                    TextFieldLabel.text(StringResources.string(R.string.start_training, composer), FillMaxSize.modifier, ChartColors.buttonText, TextSizes.sp(20), null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 261096)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A fixed prefix is joined in front of the resource string, the reverse of the
                    // order used in case 3. The call is centred with the same TextAlignment(3) as
                    // cases 15 and 25.
                    TextFieldLabel.text(ChartDrawing.concat("\ud83c\udfb2 ", StringResources.string(R.string.find_opponent, composer)), null, ChallengeThemeColors.color(R.color.primaryColor, composer), TextSizes.sp(16), null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Literal text in the primary theme color. Case 28 pairs it with a
                    // secondary-colored choice.
                    TextFieldLabel.text("Go to Battle Arena", null, ChallengeThemeColors.color(R.color.primaryColor, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Literal text in the secondary theme color, the same color as case 1.
                    TextFieldLabel.text("Stay Here", null, ChallengeThemeColors.color(R.color.textSecondaryColor, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The shape branch takes no composer and never checks change flags. It only adds
                // segments to the builder it is given.
                val path = o as ShapeBuilder
                val size = o1 as Size
                // The path starts at the left edge, 35 units down, so the strip from y = 0 to 35
                // is left outside the shape.
                path.moveTo(0.0f, 35.0f)
                // Width is decoded from the packed Size here and again a few lines down. Both
                // reads give the same value, so the top edge and the right side line up.
                path.lineTo(Float.fromBits((size.packed shr 32).toInt()), 35.0f)
                // Width sits in the high 32 bits, height in the low 32 bits.
                val packed = size.packed
                val width = Float.fromBits((packed shr 32).toInt())
                val heightBits = (packed and 0xffffffffL).toInt()
                // Worked example: a 200×100 size traces (0,35), (200,35), (200,100), (0,100). If
                // the height were 20, the same steps would run upward from y = 35 to y = 20.
                path.lineTo(width, Float.fromBits(heightBits))
                path.lineTo(0.0f, Float.fromBits(heightBits))
                // Closing adds the left edge from (0, height) back to (0,35), which completes the
                // four-sided outline.
                path.close()
            }
        }
        // Every branch ends with nothing else to return, so the result is always Unit.
        return Unit
    }
}
