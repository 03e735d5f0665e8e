/*
 * Renders one of sixteen composable blocks, all sharing one MutableState, chosen by the integer
 * selector passed to the constructor. invoke branches on that selector and treats its three
 * arguments as a scope, a Composer and an Int of change flags. Most blocks cast state.value to the
 * one type they need, so a selector paired with a state of another type fails at that cast. Blocks
 * 8, 13, 14 and the else block build an action from the state once and reuse it on later
 * compositions. Blocks 6, 7 and 13 emit layout nodes by hand, and each startReusableNode must be
 * matched by one endNode.
 */
package app.workout.ui


import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.s1_2

import b0.b1_2
import b0.c1_2
import b0.z0_2

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.NicknameCategory

import app.ads.DialogStateAction
import app.challenge.ui2.ChallengeScreens
import app.graphics.GraphicsUtils
import app.ui.challenge.ChallengeComposablesKt
import app.workout2.StateSetter

import ui.profile.ProfileScreensKt
import resources.StringResourceHelper
import unnamed.ComposeGroupHelper
import v0.c2_2
import v0.h2_2
import v0.j7

/**
 * Composable content blocks that share one state holder; [selector] picks the block
 * and [state] is the value that block reads.
 */
class ChallengeContentLambda(
    @JvmField val state: MutableState,
    @JvmField val selector: Int,
) : ri.f {

    /**
     * Called by the composition with three untyped arguments. arg1 is cast to the scope type the
     * branch expects (c1_2, b0.x_2, t.s_2 or d0.d_2), arg2 to Composer and arg3 to the Int change
     * flags. Every branch returns Unit. A selector with no matching branch runs the else block. A
     * mismatched argument fails with ClassCastException at its cast before anything is emitted.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
    ): Any {
        // Read once per call and used as the starting modifier value by branches 6, 7, 8, 12 and
        // 13; the other branches never touch it.
        val baseModifier = l1.m_2.a

        // The selector fixes what state.value must hold: a Boolean for 0 to 5, 10 and 11, a String
        // for 6 and 7, a Number for 9, a List for 12, and a NicknameCategory or null for 14.
        // Branches 8, 13 and else do not read the value; they hand the state object to an action
        // instead.
        return when (selector) {
            // Toggle label for the literal "cm". A true value gets secondaryColor and z2.k_2.M;
            // false gets textDisabledColor and z2.k_2.J. Branch 1 uses the negated test, so for
            // one value exactly one of the pair gets secondaryColor.
            0 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                // The first argument is false only when the bits of changed under mask 0b10001
                // equal exactly 0b10000. For example, changed = 16 gives false, while 17 or 0 give
                // true. The composer then either runs the body or takes the else path.
                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    // The group key and the color are chosen together, so each outcome passes its
                    // own key to colorResourceInGroup. The two keys in each branch differ, and
                    // editing one without the other would make both outcomes share a key.
                    val groupKey: Int
                    val colorRes: Int

                    // Worked case: true gives groupKey -625609409 with R.color.secondaryColor;
                    // false gives -625607870 with R.color.textDisabledColor.
                    if (state.value as Boolean) {
                        groupKey = -625609409
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = -625607870
                        colorRes = R.color.textDisabledColor
                    }

                    // Runs on every executed pass of this branch, so the color follows the current
                    // state.value. The result becomes the third argument to j7.b below.
                    val textColor =
                        ComposeGroupHelper.colorResourceInGroup(composer, groupKey, colorRes, composer, false)

                    // The fifth argument repeats the test used for the color, so the color and the
                    // chosen z2.k_2 value always switch together. The trailing integers are fixed
                    // values passed unchanged.
                    j7.b(
                        "cm",
                        null,
                        textColor,
                        0L,
                        if (state.value as Boolean) z2.k_2.M else z2.k_2.J,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        262074,
                    )
                } else {
                    // Skip path: none of the body runs, including the state.value read, and the
                    // composer moves to the end of this branch's group.
                    composer.skipToGroupEnd()
                }

                // Every branch ends in Unit, whether it ran or skipped, so invoke always returns
                // Unit.
                Unit
            }
            // Mirror of branch 0 for the literal "ft". The test is negated, so false gives
            // secondaryColor and z2.k_2.M, and true gives textDisabledColor and z2.k_2.J.
            1 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val groupKey: Int
                    val colorRes: Int

                    // Worked case: with state.value false, key 1875272264 and
                    // R.color.secondaryColor are used. Branch 0 with the same value would pick its
                    // disabled color instead.
                    if (!(state.value as Boolean)) {
                        groupKey = 1875272264
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = 1875273803
                        colorRes = R.color.textDisabledColor
                    }

                    val textColor =
                        ComposeGroupHelper.colorResourceInGroup(composer, groupKey, colorRes, composer, false)

                    j7.b(
                        "ft",
                        null,
                        textColor,
                        0L,
                        if (!(state.value as Boolean)) z2.k_2.M else z2.k_2.J,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        262074,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Same toggle as branch 0, but the label comes from ie.a_2.L with R.string.kg instead
            // of a literal. Branch 3 is its inverse partner with R.string.lbs.
            2 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    // Looked up before the color choice, so it runs on every executed pass
                    // whatever the state value is.
                    val text = ie.a_2.L(R.string.kg, composer)

                    val groupKey: Int
                    val colorRes: Int

                    // Worked case: true gives key -1696568947 and R.color.secondaryColor; false
                    // gives -1696567408 and R.color.textDisabledColor.
                    if (state.value as Boolean) {
                        groupKey = -1696568947
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = -1696567408
                        colorRes = R.color.textDisabledColor
                    }

                    val textColor = ComposeGroupHelper.colorResourceInGroup(
                        composer,
                        groupKey,
                        colorRes,
                        composer,
                        false,
                    )

                    // The flag after composer is 0 here, where branches 0 and 1 pass 6. The other
                    // trailing values match those branches.
                    j7.b(
                        text,
                        null,
                        textColor,
                        0L,
                        if (state.value as Boolean) z2.k_2.M else z2.k_2.J,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262074,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Inverse partner of branch 2 with R.string.lbs. False gives key 763969654 and
            // R.color.secondaryColor; true gives 763971193 and R.color.textDisabledColor.
            3 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val text = ie.a_2.L(R.string.lbs, composer)

                    val groupKey: Int
                    val colorRes: Int

                    // Because of the negation, a true state gives this label the disabled color
                    // while branch 2 gets secondaryColor. Swapping the two branches' tests would
                    // put both labels in the same color.
                    if (!(state.value as Boolean)) {
                        groupKey = 763969654
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = 763971193
                        colorRes = R.color.textDisabledColor
                    }

                    val textColor = ComposeGroupHelper.colorResourceInGroup(
                        composer,
                        groupKey,
                        colorRes,
                        composer,
                        false,
                    )

                    j7.b(
                        text,
                        null,
                        textColor,
                        0L,
                        if (!(state.value as Boolean)) z2.k_2.M else z2.k_2.J,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262074,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Repeats branch 2 (R.string.kg, true gives secondaryColor) with its own pair of group
            // keys. Branch 5 is its inverse partner.
            4 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val text = ie.a_2.L(R.string.kg, composer)

                    val groupKey: Int
                    val colorRes: Int

                    // Worked case: true gives key 82135745 with R.color.secondaryColor; false
                    // gives 82137284 with R.color.textDisabledColor.
                    if (state.value as Boolean) {
                        groupKey = 82135745
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = 82137284
                        colorRes = R.color.textDisabledColor
                    }

                    val textColor = ComposeGroupHelper.colorResourceInGroup(
                        composer,
                        groupKey,
                        colorRes,
                        composer,
                        false,
                    )

                    // The fifth argument is the same test written as a block; it yields z2.k_2.M
                    // when true and z2.k_2.J when false.
                    j7.b(
                        text,
                        null,
                        textColor,
                        0L,
                        if (state.value as Boolean) {
                            z2.k_2.M
                        } else {
                            z2.k_2.J
                        },
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262074,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Inverse partner of branch 4 with R.string.lbs. False gives key -1711949846 and
            // secondaryColor; true gives -1711948307 and textDisabledColor.
            5 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val text = ie.a_2.L(R.string.lbs, composer)

                    val groupKey: Int
                    val colorRes: Int

                    // The negated test is repeated in the fifth argument below, so the color and
                    // the z2.k_2 value stay in step.
                    if (!(state.value as Boolean)) {
                        groupKey = -1711949846
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = -1711948307
                        colorRes = R.color.textDisabledColor
                    }

                    val textColor = ComposeGroupHelper.colorResourceInGroup(
                        composer,
                        groupKey,
                        colorRes,
                        composer,
                        false,
                    )

                    j7.b(
                        text,
                        null,
                        textColor,
                        0L,
                        if (!(state.value as Boolean)) {
                            z2.k_2.M
                        } else {
                            z2.k_2.J
                        },
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262074,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Builds two nested layout nodes. The outer one uses a policy from z0_2.a. The inner
            // one uses a policy from b0.u_2.a with b0.i_2.i(10.0f) and holds the monthly title and
            // the price line. state.value must be a String here.
            6 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    // Computed before the node is started so it is ready when the first property
                    // is applied.
                    val measurePolicy: b1_2 =
                        z0_2.a(
                            b0.i_2.a,
                            l1.c_2.P,
                            composer,
                            6,
                        )

                    // Read before the node is started; it is compared below with
                    // composer.rememberedValue() to decide whether updateCompositeKeyHash runs.
                    val key: Int = androidx.compose.runtime.b0_2.s(composer)
                    val localMap: s1_2 = composer.currentCompositionLocalMap

                    // Derived from baseModifier through l1.a_2.c with the composer. This becomes
                    // the outer node's modifier property, set last.
                    val modifier: l1.p_2 =
                        l1.a_2.c(composer, baseModifier)

                    // Emits the layout node inline: create or reuse it, then apply its properties.
                    val nodeConstructor: k2.a0_2 = k2.i_2.b
                    composer.startReusableNode()

                    // inserting is true the first time this position is composed. Creation or
                    // reuse must follow startReusableNode directly and come before any property is
                    // applied.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }

                    val setMeasurePolicy: k2.h_2 = k2.i_2.e
                    // Properties are applied in a fixed order: measure policy, local map, key
                    // hash, then modifier. Each b0_2.H call receives the composer, the value and
                    // its k2.i_2 setter.
                    androidx.compose.runtime.b0_2.H(composer, measurePolicy, setMeasurePolicy)

                    val setLocalMap: k2.h_2 = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, localMap, setLocalMap)

                    val setKeyHash: k2.h_2 = k2.i_2.f
                    // The key hash is written on insert, or when the remembered value differs from
                    // key. A node reused at a position whose stored value no longer matches gets
                    // the new hash.
                    if (composer.inserting ||
                        composer.rememberedValue() != key
                    ) {
                        ComposeGroupHelper.updateCompositeKeyHash(key, composer, key, setKeyHash)
                    }

                    val setModifier: k2.h_2 = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, modifier, setModifier)

                    // Modifier for the inner node: d_2.e on baseModifier with 1.0f, then combined
                    // through k with VerticalAlignElement using l1.c_2.Q.
                    val columnModifier: l1.p_2 =
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f).k(
                            VerticalAlignElement(
                                l1.c_2.Q,
                            ),
                        )

                    // Built with the composer and flag 6, like the outer policy, but from b0.u_2.a
                    // with b0.i_2.i(10.0f) and l1.c_2.S.
                    val columnPolicy =
                        b0.u_2.a(
                            b0.i_2.i(10.0f),
                            l1.c_2.S,
                            composer,
                            6,
                        )

                    // Read after the outer node's properties are set, so the inner node gets its
                    // own key and local map rather than the outer node's.
                    val innerKey = androidx.compose.runtime.b0_2.s(composer)
                    val innerLocalMap = composer.currentCompositionLocalMap

                    val innerModifier: l1.p_2 =
                        l1.a_2.c(composer, columnModifier)

                    // Starts the second node inside the first. It reuses nodeConstructor and the
                    // four setters taken for the outer node.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }

                    // Same order as the outer node: policy, local map, key hash check, then
                    // modifier.
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, innerLocalMap, setLocalMap)

                    if (composer.inserting ||
                        composer.rememberedValue() != innerKey
                    ) {
                        ComposeGroupHelper.updateCompositeKeyHash(
                            innerKey,
                            composer,
                            innerKey,
                            setKeyHash,
                        )
                    }

                    androidx.compose.runtime.b0_2.H(composer, innerModifier, setModifier)

                    // Text for the first child, in R.color.textPrimaryColor.
                    val monthly = ie.a_2.L(R.string.monthly, composer)
                    val textColor =
                        ek.g_2.Q(R.color.textPrimaryColor, composer)

                    // Both texts pass the same a_2.p call (16.0f, three zeros, mask 14). The title
                    // uses a.a_2.v(20) and z2.k_2.K; the price line uses a.a_2.v(18) and z2.k_2.J.
                    j7.b(
                        monthly,
                        androidx.compose.foundation.layout.a_2.p(
                            baseModifier,
                            16.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                        textColor,
                        a.a_2.v(20),
                        z2.k_2.K,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597488,
                        0,
                        262056,
                    )

                    // The pieces go to GraphicsUtils.concat3 in order: state.value, "/" and the
                    // R.string.month text. For example, a value of "9.99" comes first. A
                    // non-String value fails the cast here.
                    val priceText =
                        GraphicsUtils.concat3(
                            state.value as String,
                            "/",
                            ie.a_2.L(R.string.month, composer),
                        )

                    val secondaryColor =
                        ek.g_2.Q(R.color.textSecondaryColor, composer)

                    j7.b(
                        priceText,
                        androidx.compose.foundation.layout.a_2.p(
                            baseModifier,
                            16.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                        secondaryColor,
                        a.a_2.v(18),
                        z2.k_2.J,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597488,
                        0,
                        262056,
                    )

                    // The first endNode closes the inner node and the second closes the outer one.
                    // Dropping or moving either would leave the node starts and ends unmatched.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Row made of an avatar box, a spacer, a hint text and an icon. state.value must be a
            // String and is shown inside the avatar box.
            7 -> {
                val scope = arg1 as b0.x_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    // d_2.e with 1.0f on baseModifier, then a_2.l with 16.0f. Used only for the
                    // outer row node.
                    val contentModifier: l1.p_2 =
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.e(
                                baseModifier,
                                1.0f,
                            ),
                            16.0f,
                        )

                    // Same z0_2.a call as branch 6, but the last flag is 48 instead of 6.
                    val rowPolicy =
                        z0_2.a(
                            b0.i_2.a,
                            l1.c_2.Q,
                            composer,
                            48,
                        )

                    val key = androidx.compose.runtime.b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap

                    val modifier: l1.p_2 =
                        l1.a_2.c(composer, contentModifier)

                    val nodeConstructor = k2.i_2.b
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)

                    if (composer.inserting ||
                        composer.rememberedValue() != key
                    ) {
                        ComposeGroupHelper.updateCompositeKeyHash(key, composer, key, k2.i_2.f)
                    }

                    androidx.compose.runtime.b0_2.H(composer, modifier, k2.i_2.c)

                    // Avatar box modifier: d_2.m with 48.0f, then foundation a_2.b with a color
                    // made from R.color.primaryColor and 0.1f through s1.t_2.b, plus j0.f.a.
                    val avatarModifier: l1.p_2 =
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(
                                baseModifier,
                                48.0f,
                            ),
                            s1.t_2.b(
                                0.1f,
                                ek.g_2.Q(R.color.primaryColor, composer),
                            ),
                            j0.f.a,
                        )

                    // Unlike the other policies here, b0.o_2.d takes no composer; it is given
                    // l1.c_2.K and false.
                    val avatarPolicy: i2.o0_2 =
                        b0.o_2.d(
                            l1.c_2.K,
                            false,
                        )

                    // Read after the outer row's properties are set, so the avatar node gets its
                    // own key and local map.
                    val avatarKey = androidx.compose.runtime.b0_2.s(composer)
                    val avatarLocalMap = composer.currentCompositionLocalMap

                    val avatarInnerModifier: l1.p_2 =
                        l1.a_2.c(
                            composer,
                            avatarModifier,
                        )

                    // Second node, nested in the row. It is closed right after the avatar text,
                    // before the spacer, so the spacer, hint and icon are children of the row and
                    // not of the avatar box.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.b0_2.H(composer, avatarPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, avatarLocalMap, k2.i_2.d)

                    if (composer.inserting ||
                        composer.rememberedValue() != avatarKey
                    ) {
                        ComposeGroupHelper.updateCompositeKeyHash(
                            avatarKey,
                            composer,
                            avatarKey,
                            k2.i_2.f,
                        )
                    }

                    androidx.compose.runtime.b0_2.H(composer, avatarInnerModifier, k2.i_2.c)

                    // Passes state.value cast to String with 0L as the third argument and
                    // a.a_2.v(32) as the fourth.
                    j7.b(
                        state.value as String,
                        null,
                        0L,
                        a.a_2.v(32),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262126,
                    )

                    // Closes only the avatar node; the row started earlier stays open for the
                    // remaining children.
                    composer.endNode()

                    // Emitted between the avatar and the hint inside the row, with d_2.q and
                    // 16.0f.
                    b0.c_2.b(
                        composer,
                        androidx.compose.foundation.layout.d_2.q(
                            baseModifier,
                            16.0f,
                        ),
                    )

                    // Hint text in R.color.textSecondaryColor, with a.a_2.v(14).
                    val hintText =
                        ie.a_2.L(
                            R.string.random_challenge_tap_to_change_avatar,
                            composer,
                        )

                    val hintColor =
                        ek.g_2.Q(R.color.textSecondaryColor, composer)

                    // Checks the weight given to LayoutWeightElement below. Both use 1.0f, so
                    // c0.a_2.a runs only if this literal is changed to zero or less; the two
                    // literals must be edited together.
                    if (!(1.0f > 0.0f)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }

                    // LayoutWeightElement(1.0f, true) lets the hint take the row width left after
                    // the 48-wide avatar, the 16-wide spacer and the 20-wide icon.
                    j7.b(
                        hintText,
                        LayoutWeightElement(1.0f, true),
                        hintColor,
                        a.a_2.v(14),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262120,
                    )

                    // Last child of the row. It takes u8.q_2.v(), the fixed description "Edit
                    // avatar", d_2.m with 20.0f, and the secondary text color.
                    h2_2.b(
                        u8.q_2.v(),
                        "Edit avatar",
                        androidx.compose.foundation.layout.d_2.m(baseModifier, 20.0f),
                        ek.g_2.Q(
                            R.color.textSecondaryColor,
                            composer,
                        ),
                        composer,
                        432,
                        0,
                    )

                    // Closes the outer row started for this branch; no other endNode is pending at
                    // this point.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Passes a remembered StateSetter, built from state and code 17, to
            // androidx.compose.ui.viewinterop.a_2.b. The modifier is d_2.e with 1.0f and then
            // a_2.l with 8.0f.
            8 -> {
                val scope = arg1 as b0.x_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val modifier: l1.p_2 =
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.e(
                                baseModifier,
                                1.0f,
                            ),
                            8.0f,
                        )

                    // rememberedValue returns Composer.Empty only when nothing is stored at this
                    // position yet. The setter is therefore created on the first composition, and
                    // the same instance comes back on every later pass.
                    var setter: Any? =
                        composer.rememberedValue()

                    if (setter ===
                        androidx.compose.runtime.Composer.Empty
                    ) {
                        setter =
                            StateSetter(
                                state,
                                17,
                            )

                        // Stores the new setter at this position, so the next composition finds it
                        // instead of Composer.Empty.
                        composer.updateRememberedValue(setter)
                    }

                    // Throws if the reused value is not an Function1<Any?, Any?>, for example if a different
                    // object occupies this position.
                    androidx.compose.ui.viewinterop.a_2.b(
                        setter as Function1<Any?, Any?>,
                        modifier,
                        null,
                        composer,
                        54,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Picks a text from the numeric state. A value of 4 or 5 after toInt selects
            // R.string.rate_in_google_play; anything else selects R.string.thank_you.
            9 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val groupKey: Int
                    val textRes: Int

                    // toInt drops the fraction, so 4.9 becomes 4 and selects the rate text, while
                    // 3.9 becomes 3 and selects thank_you. A non-Number value fails the cast.
                    if ((state.value as Number).toInt() != 5 &&
                        (state.value as Number).toInt() != 4
                    ) {
                        groupKey = 926737999
                        textRes = R.string.thank_you
                    } else {
                        groupKey = 926736355
                        textRes = R.string.rate_in_google_play
                    }

                    // The chosen group key and string resource go together to
                    // StringResourceHelper.stringResourceInGroup. Each outcome has its own key:
                    // 926737999 for thank_you and 926736355 for the rate text.
                    val text =
                        StringResourceHelper.stringResourceInGroup(
                            composer,
                            groupKey,
                            textRes,
                            composer,
                            false,
                        )

                    // Passes the chosen text with 0L as the third argument and a.a_2.v(16) as the
                    // fourth; the remaining arguments match branch 7's avatar text.
                    j7.b(
                        text,
                        null,
                        0L,
                        a.a_2.v(16),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262126,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Same toggle as branch 2 (R.string.kg, true gives secondaryColor) with its own keys
            // 620767094 and 620768473. Branch 11 is its inverse partner.
            10 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val text = ie.a_2.L(R.string.kg, composer)

                    val groupKey: Int
                    val colorRes: Int

                    // The same test also picks z2.k_2.M or z2.k_2.J in the fifth argument below,
                    // so a change here must be made there too.
                    if (state.value as Boolean) {
                        groupKey = 620767094
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = 620768473
                        colorRes = R.color.textDisabledColor
                    }

                    val textColor =
                        ComposeGroupHelper.colorResourceInGroup(
                            composer,
                            groupKey,
                            colorRes,
                            composer,
                            false,
                        )

                    j7.b(
                        text,
                        null,
                        textColor,
                        0L,
                        if (state.value as Boolean) z2.k_2.M else z2.k_2.J,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262074,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Inverse partner of branch 10 with R.string.lbs. False gives key -1521669203 and
            // secondaryColor; true gives -1521667824 and textDisabledColor.
            11 -> {
                val scope = arg1 as c1_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    val text = ie.a_2.L(R.string.lbs, composer)

                    val groupKey: Int
                    val colorRes: Int

                    // With state.value true, this label gets the disabled color and z2.k_2.J while
                    // branch 10 gets secondaryColor and z2.k_2.M.
                    if (!(state.value as Boolean)) {
                        groupKey = -1521669203
                        colorRes = R.color.secondaryColor
                    } else {
                        groupKey = -1521667824
                        colorRes = R.color.textDisabledColor
                    }

                    val textColor =
                        ComposeGroupHelper.colorResourceInGroup(
                            composer,
                            groupKey,
                            colorRes,
                            composer,
                            false,
                        )

                    j7.b(
                        text,
                        null,
                        textColor,
                        0L,
                        if (!(state.value as Boolean)) z2.k_2.M else z2.k_2.J,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262074,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Shows a count of the items in state.value. Only the list size is read; its elements
            // are never used.
            12 -> {
                val scope = arg1 as d0.d_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    // Cast to List<*>, so any element type is accepted. A non-List value fails the
                    // cast.
                    val challengeList = state.value as List<*>

                    // Worked cases: size 1 gives "1 completed challenge", size 0 gives "0
                    // completed challenges", and size 3 gives "3 completed challenges".
                    val plural =
                        if (challengeList.size != 1) {
                            "s"
                        } else {
                            ""
                        }

                    val countText =
                        challengeList.size.toString() +
                            " completed challenge" +
                            plural

                    val secondaryColor =
                        ek.g_2.Q(
                            R.color.textSecondaryColor,
                            composer,
                        )

                    // Text in R.color.textSecondaryColor with a.a_2.v(14), placed with a_2.m using
                    // 16.0f and 8.0f.
                    j7.b(
                        countText,
                        androidx.compose.foundation.layout.a_2.m(
                            baseModifier,
                            16.0f,
                            8.0f,
                        ),
                        secondaryColor,
                        a.a_2.v(14),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24624,
                        0,
                        262120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Unlike every other branch, this one has no shouldExecute check and never reads arg3.
            // Its body runs on every call and emits one node holding the subtitle text, a spacer
            // and an action control.
            13 -> {
                val scope = arg1 as t.s_2
                val composer = arg2 as androidx.compose.runtime.Composer

                val contentAlignment = l1.c_2.Q
                // z0_2.a is given b0.i_2.e and l1.c_2.Q with flag 54. The other z0_2.a calls in
                // this class use b0.i_2.a.
                val measurePolicy: b1_2 =
                    z0_2.a(
                        b0.i_2.e,
                        contentAlignment,
                        composer,
                        54,
                    )

                // Read before the node starts and compared below with the remembered value, as in
                // branches 6 and 7.
                val key = androidx.compose.runtime.b0_2.s(composer)
                val localMap = composer.currentCompositionLocalMap

                val modifier: l1.p_2 =
                    l1.a_2.c(
                        composer,
                        baseModifier,
                    )

                val nodeConstructor = k2.i_2.b
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                androidx.compose.runtime.b0_2.H(composer, measurePolicy, k2.i_2.e)
                androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)

                if (composer.inserting ||
                    composer.rememberedValue() != key
                ) {
                    ComposeGroupHelper.updateCompositeKeyHash(key, composer, key, k2.i_2.f)
                }

                androidx.compose.runtime.b0_2.H(composer, modifier, k2.i_2.c)

                // The subtitle passes two values no other text here uses: g3.k_2(3) in the ninth
                // position and a.a_2.v(22) in the tenth.
                j7.b(
                    ie.a_2.L(R.string.empty_state_subtitle, composer),
                    null,
                    ek.g_2.Q(R.color.textSecondaryColor, composer),
                    a.a_2.v(16),
                    null,
                    null,
                    0L,
                    null,
                    g3.k_2(3),
                    a.a_2.v(22),
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    48,
                    259050,
                )

                // Emitted after the subtitle inside the same node, using d_2.q with 8.0f.
                b0.c_2.b(
                    composer,
                    androidx.compose.foundation.layout.d_2.q(
                        baseModifier,
                        8.0f,
                    ),
                )

                // Same reuse rule as branch 8. The DialogStateAction with code 14 is built once,
                // and the reused value must be an Function0<Any?> for the cast below.
                var start: Any? =
                    composer.rememberedValue()

                // Compared by identity with Composer.Empty, so any stored object, even one of
                // another type, counts as already remembered.
                if (start ===
                    androidx.compose.runtime.Composer.Empty
                ) {
                    start =
                        DialogStateAction(
                            state,
                            14,
                        )

                    composer.updateRememberedValue(start)
                }

                val actionCallback =
                    start as Function0<Any?>

                // d_2.m with 24.0f on baseModifier. This is the second argument to v0.r_2.f below.
                val buttonModifier: l1.p_2 =
                    androidx.compose.foundation.layout.d_2.m(
                        baseModifier,
                        24.0f,
                    )

                // Receives the remembered callback first and ChallengeScreens.ComposableLambda13
                // as its sixth argument, followed by the fixed values 1572918 and 60.
                v0.r_2.f(
                    actionCallback,
                    buttonModifier,
                    false,
                    null,
                    null,
                    ChallengeScreens.ComposableLambda13,
                    composer,
                    1572918,
                    60,
                )

                // Closes the node started at the top of this branch. The subtitle, spacer and
                // v0.r_2.f output are its children.
                composer.endNode()

                Unit
            }
            // Passes an enabled flag taken from the state, a remembered action with code 16, and
            // colors built from R.color.primaryColor to v0.b1_2.d.
            14 -> {
                val scope = arg1 as d0.d_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    // `as` binds tighter than `==`, so the cast value is compared with null.
                    // enabled is true while no NicknameCategory is set and false once one is. A
                    // value of any other type fails the cast.
                    val enabled =
                        state.value as NicknameCategory? == null

                    var action: Any? =
                        composer.rememberedValue()

                    // First composition builds a DialogStateAction with code 16. Later passes
                    // reuse it, so it keeps the state it was built with.
                    if (action ===
                        androidx.compose.runtime.Composer.Empty
                    ) {
                        action =
                            DialogStateAction(
                                state,
                                16,
                            )

                        composer.updateRememberedValue(action)
                    }

                    val onClick = action as Function0<Any?>

                    // ChallengeComposablesKt.lambdaTwo is passed as the third argument to
                    // v0.b1_2.d.
                    val text = ChallengeComposablesKt.lambdaTwo

                    val primaryColor =
                        ek.g_2.Q(R.color.primaryColor, composer)

                    // s1.t_2.b derives this from primaryColor with 0.2f. The text color below
                    // reads R.color.primaryColor again through ek.g_2.Q rather than reusing
                    // primaryColor.
                    val containerColor = s1.t_2.b(0.2f, primaryColor)

                    val textColor =
                        ek.g_2.Q(R.color.primaryColor, composer)

                    // c2_2.a combines the derived container color and the text color with the
                    // composer. Its result is the seventh argument to v0.b1_2.d.
                    val colors =
                        c2_2.a(
                            containerColor,
                            textColor,
                            composer,
                        )

                    // enabled is the first argument and the remembered action the second, followed
                    // by the fixed value 432.
                    v0.b1_2.d(
                        enabled,
                        onClick,
                        text,
                        null,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        composer,
                        432,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            else -> {
                // Reached for selector 15 and for any value outside 0 to 14, including negative
                // ones. It shows ProfileScreensKt.showOptionCard with the
                // R.string.privacy_settings title.
                val scope = arg1 as d0.d_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int

                if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                    // Only the title comes from a resource; the subtitle passed below is the fixed
                    // English literal "Control what opponents see".
                    val title = ie.a_2.L(R.string.privacy_settings, composer)

                    // Same reuse rule. The action built with code 19 is created once and then cast
                    // to Function0<Any?> for the option card.
                    var action: Any? =
                        composer.rememberedValue()

                    if (action ===
                        androidx.compose.runtime.Composer.Empty
                    ) {
                        action =
                            DialogStateAction(
                                state,
                                19,
                            )

                        composer.updateRememberedValue(action)
                    }

                    // Arguments go in this order: title, subtitle literal, false, the remembered
                    // action, null, the composer, then the fixed values 3504 and 16.
                    ProfileScreensKt.showOptionCard(
                        title,
                        "Control what opponents see",
                        false,
                        action as Function0<Any?>,
                        null,
                        composer,
                        3504,
                        16,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
        }
    }
}
