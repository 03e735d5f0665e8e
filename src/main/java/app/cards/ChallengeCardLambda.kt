/*
 * Composes one of six card bodies chosen by caseIndex, reading the three captured values as that
 * body's inputs: an image card with a title, subtitle and button; a permission confirm dialog; a
 * yearly price notice; a column of three buttons; a points battle between two challenge
 * participants; and a statistics comparison for a challenge period. invoke casts the captures, the
 * composer and the changed flags to the types the chosen body expects, so pairing a caseIndex with
 * the wrong captures fails with a ClassCastException. Most bodies build their layout nodes by hand
 * on the composer: each node is opened with startReusableNode, given its measure policy, locals,
 * key hash and modifier, and closed with endNode. Click handlers are cached in the composer's
 * remembered slots and rebuilt only when their inputs change or their slot is still empty.
 */
package app.cards


import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import app.workout2.AnalyticsEventAction
import app.workout2.PermissionClickAction
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b0.c1_2
import b0.u_2
import b0.z0_2
import app.coroutine.q_2
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import app.challenge.ui.NorteVikComponentsKt
import app.ui.challenge.ChallengeComposablesKt
import app.ads.Dialogs
import helpers.StringResourceHelper
import l1.m_2
import s1.l0_2
import s1.t_2
import spacing.SpacingHelper
import stats.ChallengePeriod
import stats.ChallengeScore
import unnamed.ComposeUtils
import unnamed.StateLambda
import v0.j7
import v0.r_2
import v2.q0
import z2.k_2

/** Content lambda shared by several screens; [caseIndex] selects which body is composed. */
class ChallengeCardLambda(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val caseIndex: Int
) : ri.f {

    /**
     * caseIndex values 0 to 4 pick their own bodies, and every other value, negative ones
     * included, falls to the period statistics body. Each branch returns Unit. changedParam is
     * read only in the branches that can skip, so cases 1 and 2 run their whole body on every
     * call.
     */
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any? {
        // The composer returns this sentinel for a remembered slot that has never been written, so
        // an identity check against it detects the first composition.
        val empty = Composer.Empty
        // Base value that each body chains its padding, size and weight modifiers onto.
        val modifier = m_2.a
        val unit = Unit

        return when (caseIndex) {
            0 -> {
                // Captures for case 0 are the profile image data, a one-argument click callback
                // and the card content that supplies the title resource and subtitle.
                val image = capture0 as ProfileImageData
                val onClick = capture1 as Function1<Any?, Any?>
                val content = capture2 as CardContent
                val composer = composerParam as Composer
                val flags = changedParam as Int

                // The first argument is true when the masked changed flags differ from 16. When
                // shouldExecute returns false, the branch calls skipToGroupEnd and keeps what was
                // composed last time. Cases 3, 4 and 5 use the same test.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val padding = 16f
                    // The column is padded by 16, and the same value is reused below as the image
                    // corner radius and as the gap before the button.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    // Column node
                    val columnPolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    // This is the composite key hash for this position, compared below with the
                    // stored value so that the hash setter runs only on insertion or when the
                    // value differs.
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    val factory = k2.i_2.b
                    // This opens the column node. Its matching endNode is the last call in this
                    // branch, after the row, image and button, so any child added here must sit
                    // between the two calls.
                    composer.startReusableNode()
                    // On first composition a new layout node is created from factory, and on
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k2.i_2.e
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node in that order, each through its own setter.
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)

                    // Row node with title and subtitle
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val centerVertically = l1.c_2.Q
                    // The row policy centers the title and subtitle vertically.
                    val rowPolicy = z0_2.a(b0.i_2.a, centerVertically, composer, 48)
                    val rowHash = androidx.compose.runtime.b0_2.s(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = l1.a_2.c(composer, rowModifier)
                    // This opens the row node, which the endNode after the subtitle closes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rowLocals, setLocals)
                    // The row follows the same hash rule as the column but uses its own hash.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowMaterialized, setModifier)

                    // The title is looked up from content.titleRes at size 22 with weight k_2.L. A
                    // weight-1 element with fill set makes it take the row width that the subtitle
                    // leaves.
                    val title = ie.a_2.L(content.titleRes, composer)
                    val titleSize = a.a_2.v(22)
                    val titleWeight = k_2.L
                    val titleColor = ek.g_2.Q(R.color.textPrimaryColor, composer)
                    val titleStyle = q0(titleColor, titleSize, titleWeight, 0L, 0, 0L, 16777208)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    j7.b(
                        title, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 0, 0, 131068
                    )
                    // The subtitle is a ready string taken directly from content, whereas the
                    // title goes through a resource id.
                    val subtitle = content.subtitle
                    val subtitleSize = a.a_2.v(15)
                    val subtitleColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    j7.b(
                        subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        q0(subtitleColor, subtitleSize, null, 0L, 0, 0L, 16777212), composer, 0, 0, 131070
                    )
                    // This closes only the row, and the column stays open for the image and
                    // button.
                    composer.endNode()

                    val largeSpacing = 24f
                    // A spacer of 24 separates the header row from the image.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, largeSpacing))
                    // The image request builder needs the Android Context read from LocalContext,
                    // so this step has to run inside composition.
                    val builder = s9.h_2(composer.consume(LocalContext) as Context)
                    // Image data and key come from the captured image, and a drawable resource is
                    // also handed to the builder before it is finished with b().
                    builder.c = image.imageData
                    builder.d(image.imageKey)
                    builder.c(R.drawable.fast_arms_try_pro)
                    builder.b()
                    // The built request is drawn at height 150 with a corner radius of 16, under
                    // the content description Image.
                    i9.m_2.b(
                        builder.a(), "Image",
                        ke.e_2.v(androidx.compose.foundation.layout.d_2.g(modifier, 150f), j0.f.b(padding)),
                        i2.j.a, composer, 1572912, 4024
                    )
                    // A spacer of 16 comes before the button.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, padding))

                    // The click wrapper is rebuilt when either onClick or content changes, or on
                    // first composition. CardClickLambda receives both values plus the selector 1.
                    val changed = composer.changed(onClick) or composer.changedInstance(content)
                    var onButtonClick = composer.rememberedValue()
                    if (changed || onButtonClick === empty) {
                        onButtonClick = CardClickLambda(onClick, content, 1)
                        composer.updateRememberedValue(onButtonClick)
                    }
                    // The button fills the width at height 60 with a corner radius of 24, and its
                    // colors come from the primaryColor resource.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 60f
                    )
                    val buttonShape = j0.f.b(largeSpacing)
                    r_2.b(
                        onButtonClick as Function0<Any?>, buttonModifier, false, buttonShape,
                        v0.x_2.a(ek.g_2.Q(R.color.primaryColor, composer), t_2.f, 0L, 0L, composer, 12),
                        null, null, null, ComposableSingletons.buttonContent, composer, 805306416, 484
                    )
                    // This closes the outer column that was opened before the row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                // Captures for case 1 are a Context and two MutableState holders, all three handed
                // to PermissionClickAction.
                val context = capture0 as Context
                val showPermissionDialog = capture1 as MutableState
                val showPostNotificationPermissionDialog = capture2 as MutableState
                val composer = composerParam as Composer

                // Only the context instance is checked before onConfirm is rebuilt. The two state
                // holders are captured when the wrapper is built.
                val contextChanged = composer.changedInstance(context)
                var onConfirm = composer.rememberedValue()
                if (contextChanged || onConfirm === empty) {
                    onConfirm = PermissionClickAction(context, showPermissionDialog, showPostNotificationPermissionDialog)
                    composer.updateRememberedValue(onConfirm)
                }
                // onDismiss is built only when its slot is empty and wraps the post-notification
                // state with selector 9. It reads the slot after onConfirm, so the order of these
                // two remember steps must stay fixed across compositions.
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = StateLambda(showPostNotificationPermissionDialog, 9)
                    composer.updateRememberedValue(onDismiss)
                }
                // ConfirmDialog receives both cached handlers. This branch has no skip test, so
                // the dialog is composed on every call.
                Dialogs.ConfirmDialog(onConfirm as Function0<Any?>, onDismiss as Function0<Any?>, composer, 48)
                unit
            }
            2 -> {
                // Captures for case 2 are three MutableState holders whose values are cast to
                // Boolean, Boolean and String, and any other value type fails the casts.
                val isPriceLoaded = capture0 as MutableState
                val isYearlySelected = capture1 as MutableState
                val yearlyPrice = capture2 as MutableState
                val composer = composerParam as Composer

                // The notice appears only when the yearly option is selected and the price has
                // loaded. If either flag is false, only an empty replace group is emitted.
                if ((isYearlySelected.value as Boolean) && (isPriceLoaded.value as Boolean)) {
                    composer.startReplaceGroup(-1720893570)
                    // With a loaded price of 9.99, the text is the first string, a space,
                    // 9.99/year., a space and then the fourth string.
                    val warningText = ie.a_2.L(R.string.yearly_subscription_text_first, composer) + " " +
                        (yearlyPrice.value as String) + "/year. " +
                        ie.a_2.L(R.string.subscription_text_fourth, composer)
                    val textSize = a.a_2.v(16)
                    val textColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    val padding = 16f
                    // The text is size 16 in the secondary color, with padding values 16, 16, 16
                    // and 0, followed by a full-width spacer.
                    j7.b(
                        warningText,
                        androidx.compose.foundation.layout.a_2.p(modifier, padding, padding, padding, 0.0f, 8),
                        textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262120
                    )
                    b0.c_2.b(composer, ComposeUtils.fillModifier(modifier, 1.0f))
                } else {
                    // Each branch opens a replace group with its own key, and the single
                    // endReplaceGroup below closes whichever one was opened, so the two branches
                    // never share slots.
                    composer.startReplaceGroup(-1738034183)
                }
                composer.endReplaceGroup()
                unit
            }
            3 -> {
                // Captures for case 3 are three no-argument callbacks, one for each button from
                // top to bottom.
                val onPrimaryClick = capture0 as Function0<Any?>
                val onSecondaryClick = capture1 as Function0<Any?>
                val onTertiaryClick = capture2 as Function0<Any?>
                val composer = composerParam as Composer
                val flags = changedParam as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The column fills with fraction 1 and has padding 24. Its policy spaces the
                    // children 16 apart and centers them horizontally.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 24f
                    )
                    val centerHorizontally = l1.c_2.T
                    // Column node
                    val columnPolicy = u_2.a(b0.i_2.i(16f), centerHorizontally, composer, 54)
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    val factory = k2.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, k2.i_2.d)
                    val setHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, k2.i_2.c)

                    // All three buttons fill the width at height 65, and the shaped ones use
                    // corner radius 40.
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val buttonHeight = 65f
                    val primaryModifier = androidx.compose.foundation.layout.d_2.g(fillWidth, buttonHeight)
                    val primaryColors = v0.x_2.a(l0_2.d(4280117961L), 0L, 0L, 0L, composer, 14)
                    val cornerRadius = 40f
                    val primaryShape = j0.f.b(cornerRadius)
                    // Each button's handler is an AnalyticsEventAction around its callback with
                    // its own code (13, 14 or 15), remembered per callback. The three remember
                    // steps read consecutive slots, so their order must not change.
                    val primaryChanged = composer.changed(onPrimaryClick)
                    var primaryAction = composer.rememberedValue()
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = AnalyticsEventAction(13, onPrimaryClick)
                        composer.updateRememberedValue(primaryAction)
                    }
                    r_2.b(
                        primaryAction as Function0<Any?>, primaryModifier, false, primaryShape, primaryColors,
                        null, null, null, Dialogs.primaryButtonContent, composer, 805306416, 484
                    )

                    val secondaryChanged = composer.changed(onSecondaryClick)
                    var secondaryAction = composer.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = AnalyticsEventAction(14, onSecondaryClick)
                        composer.updateRememberedValue(secondaryAction)
                    }
                    // The secondary and tertiary buttons go through r_2.l rather than r_2.b. Only
                    // the secondary wraps its sized modifier with a color and the same 40 corner
                    // shape.
                    r_2.l(
                        secondaryAction as Function0<Any?>,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), buttonHeight
                            ),
                            l0_2.d(4292927712L), j0.f.b(cornerRadius)
                        ),
                        false, null, null, null, Dialogs.secondaryButtonContent, composer, 805306368, 508
                    )

                    val tertiaryChanged = composer.changed(onTertiaryClick)
                    var tertiaryAction = composer.rememberedValue()
                    if (tertiaryChanged || tertiaryAction === empty) {
                        tertiaryAction = AnalyticsEventAction(15, onTertiaryClick)
                        composer.updateRememberedValue(tertiaryAction)
                    }
                    r_2.l(
                        tertiaryAction as Function0<Any?>,
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), buttonHeight
                        ),
                        false, null, null, null, Dialogs.tertiaryButtonContent, composer, 805306416, 508
                    )
                    // This closes the column after the third button.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                // Captures for case 4 are the challenge, the participant composed first in the row
                // and the friend composed last.
                val challenge = capture0 as NorteVik
                val participant = capture1 as ChallengeParticipant
                val friend = capture2 as ChallengeParticipant
                val composer = composerParam as Composer
                val flags = changedParam as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The column is padded by 20 and holds the centered title above the score row.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
                    // Column node
                    val columnPolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    val factory = k2.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)

                    // The title formats the points battle string with the localized overall string
                    // as its only argument, at size 18 with weight k_2.M.
                    val title = ie.a_2.M(
                        R.string.challenge_layout_points_battle,
                        arrayOf<Any>(ie.a_2.L(R.string.overall, composer)), composer
                    )
                    val titleSize = a.a_2.v(18)
                    val titleWeight = k_2.M
                    val titleColor = ek.g_2.Q(R.color.textPrimaryColor, composer)
                    val centerHorizontally = l1.c_2.T
                    j7.b(
                        title, HorizontalAlignElement(centerHorizontally), titleColor, titleSize, titleWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056
                    )

                    // Row node with both participants
                    val rowModifier = SpacingHelper.spacedFillMaxWidth(modifier, 16f, composer, modifier, 1.0f)
                    val rowPolicy = z0_2.a(b0.i_2.f, l1.c_2.Q, composer, 54)
                    val rowHash = androidx.compose.runtime.b0_2.s(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = l1.a_2.c(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowMaterialized, setModifier)

                    // A finished challenge uses the stored winner status, a running one the current points
                    val score = if (!challenge.isCompleted() && !challenge.isTimeUp()) {
                        val points = participant.calculatedTotalPoints
                        val friendPoints = friend.calculatedTotalPoints
                        ChallengeScore(points, friendPoints, points >= friendPoints, friendPoints > points)
                    } else {
                        val points = participant.calculatedTotalPoints
                        val friendPoints = friend.calculatedTotalPoints
                        when (challenge.getOverallWinnerStatus(participant.userId)) {
                            "loser" -> ChallengeScore(points, friendPoints, false, true)
                            "tie" -> ChallengeScore(points, friendPoints, true, true)
                            "winner" -> ChallengeScore(points, friendPoints, true, false)
                            else -> ChallengeScore(points, friendPoints, points >= friendPoints, friendPoints > points)
                        }
                    }
                    // ChallengeScore carries participant points, friend points, participant wins
                    // and friend wins in first through fourth.
                    val participantPoints = score.first
                    val friendPoints = score.second
                    val participantWins = score.third
                    val friendWins = score.fourth

                    val nickname = participant.userNickname
                    // When the nickname is null or yi.m_2.G returns true for it, the name falls
                    // back to the your_points string. The empty replace group in the other branch
                    // keeps the group structure matching between the two paths.
                    val participantName = if (nickname != null && !yi.m_2.G(nickname)) {
                        composer.startReplaceGroup(758153822)
                        composer.endReplaceGroup()
                        participant.userNickname
                    } else {
                        StringResourceHelper.groupedString(composer, 758231570, R.string.your_points, composer, false)
                    }
                    val participantBreakdown = participant.getPointsBreakdown(false)
                    // Both ParticipantScore calls take weight 1 from the row scope, so they share
                    // the width left by the comparison equally. The flag after the breakdown is
                    // true for the participant and false for the friend.
                    val rowScope = c1_2.a
                    ChallengeComposablesKt.ParticipantScore(
                        participantPoints, participantName, participantWins,
                        ComposeUtils.rowWeight(rowScope, modifier, 1.0f),
                        true, participantBreakdown, true, composer, 1597440
                    )
                    // PointsComparison sits between the two scores with a modifier sized 100 and
                    // receives both point totals.
                    NorteVikComponentsKt.PointsComparison(
                        participantPoints, friendPoints,
                        androidx.compose.foundation.layout.d_2.q(modifier, 100f), composer, 384
                    )

                    val friendNickname = friend.userNickname
                    // The friend name follows the same fallback with the friend_points string and
                    // its own group keys.
                    val friendName = if (friendNickname != null && !yi.m_2.G(friendNickname)) {
                        composer.startReplaceGroup(759078335)
                        composer.endReplaceGroup()
                        friend.userNickname
                    } else {
                        StringResourceHelper.groupedString(composer, 759155184, R.string.friend_points, composer, false)
                    }
                    val friendBreakdown = friend.getPointsBreakdown(false)
                    ChallengeComposablesKt.ParticipantScore(
                        friendPoints, friendName, friendWins,
                        ComposeUtils.rowWeight(rowScope, modifier, 1.0f),
                        true, friendBreakdown, false, composer, 1597440
                    )
                    // The first endNode closes the row and the second closes the column, matching
                    // the two nodes opened in this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            else -> {
                // Captures for the default case are the period and the two participants, in the
                // same order as case 4.
                val period = capture0 as ChallengePeriod
                val participant = capture1 as ChallengeParticipant
                val friend = capture2 as ChallengeParticipant
                val composer = composerParam as Composer
                val flags = changedParam as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
                    // Column node
                    val columnPolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    val factory = k2.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, k2.i_2.d)
                    val setHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, k2.i_2.c)

                    val titleKey: Int
                    val titleRes: Int
                    // The title shows the today string when the period's name is TODAY and the
                    // overall string otherwise. Each choice passes its own group key to
                    // groupedString.
                    if (period.name == "TODAY") {
                        titleKey = -1770221874
                        titleRes = R.string.today_s_statistics
                    } else {
                        titleKey = -1770220268
                        titleRes = R.string.overall_statistics
                    }
                    val statsTitle = StringResourceHelper.groupedString(composer, titleKey, titleRes, composer, false)
                    val titleSize = a.a_2.v(18)
                    val titleWeight = k_2.M
                    j7.b(
                        statsTitle, null, ek.g_2.Q(R.color.textPrimaryColor, composer), titleSize, titleWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16f))

                    // Values are chosen by ordinal: 0 reads the today fields, 1 reads the totals,
                    // and any other ordinal throws q_2. The title checks the name and the streak
                    // row checks OVERALL, so these three tests must agree on which period is
                    // which.
                    val stats = when (period.ordinal) {
                        0 -> ChallengeScore(
                            participant.todayWorkouts, friend.todayWorkouts,
                            participant.todayCalories, friend.todayCalories
                        )
                        1 -> ChallengeScore(
                            participant.totalWorkouts, friend.totalWorkouts,
                            participant.totalCalories, friend.totalCalories
                        )
                        else -> throw q_2(0, 0)
                    }
                    // The same ChallengeScore holder carries workouts in first and second and
                    // calories in third and fourth.
                    val participantWorkouts = stats.first
                    val friendWorkouts = stats.second
                    val participantCalories = stats.third
                    val friendCalories = stats.fourth

                    val workoutsLabel = ie.a_2.L(R.string.workouts, composer)
                    // This sets the bar maximum for workouts. For example, 3 versus 5 gives 6, and
                    // 0 versus 0 gives 1, so the maximum passed on is never 0.
                    val maxWorkouts = Math.max(participantWorkouts, friendWorkouts)
                    NorteVikComponentsKt.StatComparisonRow(
                        workoutsLabel, participantWorkouts, friendWorkouts,
                        if (maxWorkouts == 0) 1 else maxWorkouts + 1, null, composer, 0
                    )
                    val smallSpacing = 12f
                    // The calories label comes from ComposeUtils.spacedString with spacing 12 and
                    // the calories resource.
                    val caloriesLabel = ComposeUtils.spacedString(modifier, smallSpacing, composer, R.string.calories, composer)
                    // Calories get a wider margin than workouts. For example, 120 versus 80 gives
                    // 170, and 0 versus 0 gives 100.
                    var maxCalories = Math.max(participantCalories, friendCalories)
                    if (maxCalories == 0) {
                        maxCalories = 100
                    } else {
                        maxCalories += 50
                    }
                    NorteVikComponentsKt.StatComparisonRow(
                        caloriesLabel, participantCalories, friendCalories, maxCalories, null, composer, 0
                    )

                    // The streak row appears only for OVERALL, after a spacer of 12, and uses the
                    // workouts maximum rule: streaks of 2 and 4 give 5.
                    if (period == ChallengePeriod.OVERALL) {
                        composer.startReplaceGroup(959566211)
                        b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallSpacing))
                        val streakLabel = ie.a_2.L(R.string.streak, composer)
                        val participantStreak = participant.currentStreak
                        val friendStreak = friend.currentStreak
                        val maxStreak = Math.max(participant.currentStreak, friend.currentStreak)
                        NorteVikComponentsKt.StatComparisonRow(
                            streakLabel, participantStreak, friendStreak,
                            if (maxStreak == 0) 1 else maxStreak + 1, null, composer, 0
                        )
                    } else {
                        // The key of this empty group differs from the streak branch's key, so the
                        // single endReplaceGroup closes either one.
                        composer.startReplaceGroup(956304639)
                    }
                    composer.endReplaceGroup()
                    // This closes the column, since this branch opens no row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
