/*
 * Draws one participant's card in a score comparison: a column holding an avatar area, a name, a
 * status line and a PointsComparisonBar. The avatar area nests an emoji node and then overlays an
 * optional leading badge, a status dot and an optional profile indicator, all placed through one
 * shared boxScope. Every node follows the same steps: startReusableNode, then create or reuse the
 * node, then the b0_2.H calls with the key-hash check in between. Each node must then be closed by
 * a matching endNode, in order. Apart from the constructor values, invoke reads only the clock,
 * string resources and profile.isComplete().
 */
package app.challenge.ui

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer

import b0.o_2
import b0.u_2
import b0.x_2

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.google.android.gms.internal.measurement.g4_2

import l1.m_2

import s1.l0_2
import s1.t_2

import v0.h2_2
import v0.j7

import app.profile2.UserProfile
import resources.StringResourceHelper
import scoring.ChallengePeriod
import unnamed.ComposeUtils

/**
 * Participant card for displaying score information.
 * Shows avatar, indicators, name, activity status and points.
 *
 * @param isLeading Whether this participant is leading
 * @param isTied Whether participants are tied
 * @param isCurrentUser Whether this is the current user's card
 * @param participant The participant data
 * @param activePeriod The active time period
 * @param nameColor Color for name text
 * @param badgeColor Color passed on to the points comparison bar
 * @param profile User profile for the profile indicator
 * @param profileBadgeColor Background color for the profile indicator
 */
class ParticipantCard(
    private val isLeading: Boolean,
    private val isTied: Boolean,
    private val isCurrentUser: Boolean,
    private val participant: ChallengeParticipant,
    private val activePeriod: ChallengePeriod,
    private val nameColor: Long,
    private val badgeColor: Long,
    private val profile: UserProfile?,
    private val profileBadgeColor: Long
) : Function3<x_2, Composer, Int, Unit> {

    /**
     * Runs the whole card when composer.shouldExecute agrees and otherwise skips to the group end.
     * The first argument is false only when changed and 17 equals exactly 16: changed = 16 gives
     * false, while changed = 0 or 17 gives true. Bit 0 of changed is passed as the second
     * argument, and scope is never read.
     */
    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            val modifier = m_2.a
            val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // largeSpacing (20f) also sizes the leading badge further down, so changing it here
            // changes both.
            val largeSpacing = 20f
            val columnModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, largeSpacing)
            val horizontalAlignment = l1.c_2.T
            val columnPolicy = u_2.a(b0.i_2.c, horizontalAlignment, composer, 48)
            // This hash is compared with composer.rememberedValue(), and setCompositeKeyHash runs
            // only on insertion or when the two differ. Each child node reads its own hash the
            // same way just before it is opened.
            val columnHash = b0_2.s(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = l1.a_2.c(composer, columnModifier)
            val nodeFactory = k2.i_2.b
            // Opens the column node, which stays open across every child below and is closed only
            // by the last endNode. On first composition (inserting) the node is created from
            // nodeFactory; on recomposition the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These setter values are reused by every child node, which repeats the same call
            // order: measure policy, local map, key-hash check, then modifier.
            val setMeasurePolicy = k2.i_2.e
            b0_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = k2.i_2.d
            b0_2.H(composer, columnLocals, setLocalMap)
            val setKeyHash = k2.i_2.f
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeUtils.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = k2.i_2.c
            b0_2.H(composer, columnMaterialized, setModifier)

            // Avatar area
            val avatarPolicy = o_2.d(l1.c_2.G, false)
            // The avatar node stays open while the emoji node and all three overlays are added, so
            // they all become its children.
            val avatarHash = b0_2.s(composer)
            val avatarLocals = composer.currentCompositionLocalMap
            val avatarMaterialized = l1.a_2.c(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            b0_2.H(composer, avatarPolicy, setMeasurePolicy)
            b0_2.H(composer, avatarLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != avatarHash) {
                ComposeUtils.setCompositeKeyHash(avatarHash, composer, avatarHash, setKeyHash)
            }
            b0_2.H(composer, avatarMaterialized, setModifier)

            // Avatar emoji
            val emojiModifier = androidx.compose.foundation.layout.d_2.m(modifier, 72f)
            // center (l1.c_2.K) is kept because the name node reuses it for its own policy.
            val center = l1.c_2.K
            val emojiPolicy = o_2.d(center, false)
            val emojiHash = b0_2.s(composer)
            val emojiLocals = composer.currentCompositionLocalMap
            val emojiMaterialized = l1.a_2.c(composer, emojiModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            b0_2.H(composer, emojiPolicy, setMeasurePolicy)
            b0_2.H(composer, emojiLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != emojiHash) {
                ComposeUtils.setCompositeKeyHash(emojiHash, composer, emojiHash, setKeyHash)
            }
            b0_2.H(composer, emojiMaterialized, setModifier)
            // A blank avatarEmoji, such as "" or whitespace only, is replaced by the fixed emoji
            // literal, so the avatar text is never empty.
            j7.b(
                participant.avatarEmoji.takeIf { !it.isBlank() } ?: "🐨", null, 0L, a.a_2.v(40), null, null, 0L,
                null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245742
            )
            // Closes only the emoji node; the avatar node stays open for the overlays that follow.
            composer.endNode()

            // Leading badge
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Both branches open a replace group with distinct keys, and the group is closed after
            // the if. Flipping isLeading therefore swaps that one group without shifting later
            // slots. The else key -203404889 is also used by the profile indicator's else branch.
            if (isLeading) {
                composer.startReplaceGroup(-198160526)
                val icon = g4_2.t()
                val tint = l0_2.d(0xFFFFD700)
                // The badge is sized with largeSpacing (20f) and 2f, uses circle's value j0.f.a as
                // its shape argument, and is tinted with the fixed color built just above.
                h2_2.b(
                    icon, "Leading",
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.m(modifier, largeSpacing),
                                t_2.f,
                                j0.f.a
                            ),
                            2f
                        ),
                        l1.c_2.I
                    ),
                    tint, composer, 3120, 0
                )
            } else {
                composer.startReplaceGroup(-203404889)
            }
            composer.endReplaceGroup()

            // Status dot with border
            val smallSpacing = 16f
            // smallSpacing (16f) also feeds the spacer after the avatar area and the d_2.g call
            // before the comparison bar.
            val dotSize = androidx.compose.foundation.layout.d_2.m(modifier, smallSpacing)
            val dotColor = l0_2.d(0xFF4CAF50)
            val circle = j0.f.a
            val dot = androidx.compose.foundation.a_2.b(dotSize, dotColor, circle)
            val tinySpacing = 2f
            val borderColor = t_2.f
            // The dot is added on every card, whatever isLeading or profile are, with a 2f border
            // in borderColor (t_2.f) and the shared circle shape.
            o_2.a(boxScope.a(c2.c_2.g(dot, tinySpacing, borderColor, circle), l1.c_2.O), composer, 0)

            // Profile completeness indicator
            if (profile?.isComplete() == true) {
                composer.startReplaceGroup(-197164372)
                // profileBadgeColor fills the 18f circle with 3f padding, while borderColor
                // (t_2.f) is passed as the tint.
                h2_2.b(
                    mk.b_2.H(), "Has profile",
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.m(modifier, 18f),
                                profileBadgeColor,
                                circle
                            ),
                            3f
                        ),
                        l1.c_2.M
                    ),
                    borderColor, composer, 3120, 0
                )
            } else {
                composer.startReplaceGroup(-203404889)
            }
            composer.endReplaceGroup()

            // Closes the avatar area and adds a spacer
            StringResourceHelper.endNodeThenSpacer(composer, true, modifier, smallSpacing, composer)

            // Name
            val namePolicy = o_2.d(center, false)
            // The name node reuses center from the emoji node; it is closed right after the name
            // text.
            val nameHash = b0_2.s(composer)
            val nameLocals = composer.currentCompositionLocalMap
            val nameMaterialized = l1.a_2.c(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            b0_2.H(composer, namePolicy, setMeasurePolicy)
            b0_2.H(composer, nameLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != nameHash) {
                ComposeUtils.setCompositeKeyHash(nameHash, composer, nameHash, setKeyHash)
            }
            b0_2.H(composer, nameMaterialized, setModifier)

            // Branches are tried in order. The current user gets their nickname, else
            // R.string.you. Others get their nickname, then displayName unless it equals exactly
            // "Friend", else R.string.friend. For example, isCurrentUser false, nickname "  " and
            // displayName "Friend" give the R.string.friend text. Branches that return a plain
            // value still open and close an empty replace group with their own key, so every
            // branch leaves one group.
            val displayName = when {
                isCurrentUser && !participant.userNickname.isNullOrBlank() -> {
                    composer.startReplaceGroup(263288094)
                    composer.endReplaceGroup()
                    participant.userNickname
                }
                isCurrentUser && participant.userNickname.isNullOrBlank() ->
                    StringResourceHelper.stringResourceInGroup(composer, 263291246, R.string.you, composer, false)
                !participant.userNickname.isNullOrBlank() -> {
                    composer.startReplaceGroup(263294750)
                    composer.endReplaceGroup()
                    participant.userNickname
                }
                // The comparison is case-sensitive, so a displayName of "friend" is shown as it
                // is.
                participant.displayName != "Friend" -> {
                    composer.startReplaceGroup(263298941)
                    composer.endReplaceGroup()
                    participant.displayName
                }
                else ->
                    StringResourceHelper.stringResourceInGroup(composer, 263301969, R.string.friend, composer, false)
            }

            val nameSize = a.a_2.v(18)
            val nameWeight = z2.k_2.M
            val namePadding = androidx.compose.foundation.layout.a_2.m(modifier, 8f, 4f)
            val nameAlign = g3.k_2(3)
            // nameColor from the constructor is passed as the text color, with 8f and 4f padding
            // and size 18.
            j7.b(
                displayName, namePadding, nameColor, nameSize, nameWeight, null, 0L, null, nameAlign, 0L, 0, false,
                0, 0, null, composer, 1597488, 0, 261032
            )
            composer.endNode()

            // Status text
            val statusText = when {
                // isTied matters only together with isLeading; a card with isTied true but
                // isLeading false falls through to the later branches.
                isLeading && isTied ->
                    StringResourceHelper.stringResourceInGroup(composer, 963533650, R.string.tied, composer, false)
                isLeading ->
                    StringResourceHelper.stringResourceInGroup(composer, 963535669, R.string.leading, composer, false)
                // The current user's card never shows relative time. Without lastWorkoutDate, or
                // for the current user, the text is R.string.active_today unless isLeading picked
                // an earlier branch.
                !isCurrentUser && participant.lastWorkoutDate != null -> {
                    composer.startReplaceGroup(-195038479)
                    composer.endReplaceGroup()
                    // lastWorkoutDate is subtracted directly from System.currentTimeMillis, so it
                    // is treated as milliseconds on that clock. Integer division by 3,600,000
                    // truncates to whole hours: 90 minutes ago gives 5,400,000 / 3,600,000 = 1.
                    val hoursSince = ((System.currentTimeMillis() - participant.lastWorkoutDate!!) / 3600000).toInt()
                    // Trace: 0 hours, or a future date giving a negative count, shows "Active
                    // now"; 1 gives "1 hour ago"; 23 gives "23 hours ago"; 24 to 47 give "1 day
                    // ago"; 50 gives 50 / 24 = 2, "2 days ago". These strings are literals, not
                    // resources.
                    when {
                        hoursSince < 1 -> "Active now"
                        hoursSince == 1 -> "1 hour ago"
                        hoursSince < 24 -> "$hoursSince hours ago"
                        hoursSince / 24 == 1 -> "1 day ago"
                        else -> "${hoursSince / 24} days ago"
                    }
                }
                else ->
                    StringResourceHelper.stringResourceInGroup(composer, 963559450, R.string.active_today, composer, false)
            }

            val statusSize = a.a_2.v(12)
            val statusWeight = z2.k_2.K
            // The same leading and tied tests as statusText pick one of three fixed colors. The
            // relative-time text and R.string.active_today share the third one.
            val statusColor = when {
                isLeading && isTied -> l0_2.d(0xFFFF9800)
                isLeading -> l0_2.d(0xFFFF6F00)
                else -> l0_2.d(0xFF4CAF50)
            }
            j7.b(
                statusText, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, tinySpacing, 0.0f, 0.0f, 13),
                statusColor, statusSize, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                1597488, 0, 262056
            )

            // Called with smallSpacing (16f), between the status text and the comparison bar.
            b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallSpacing))

            // Points comparison bar
            PointsComparisonBar.render(participant, activePeriod, nameColor, badgeColor, null, composer, 0)
            // Closes the column node. The avatar and name nodes are already closed by this point,
            // so this balances the last open startReusableNode.
            composer.endNode()
        } else {
            // When skipped, no node or group in this body is touched, and the earlier output stays
            // as it was.
            composer.skipToGroupEnd()
        }
    }
}
