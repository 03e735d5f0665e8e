package app.challenge.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer
import app.challenge.model.ChallengePeriod
import app.challenge.model.ChallengeScore
import app.ui.challenge.PointsRow
import b0.x_2
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik

/**
 * Card displaying points comparison between the user and a friend
 */
class ChallengePointsCard(
    val period: ChallengePeriod,
    val challenge: NorteVik?,
    val userParticipant: ChallengeParticipant,
    val friendParticipant: ChallengeParticipant,
    val userPoints: Int,
    val friendPoints: Int
) : (x_2, Composer, Int) -> Unit {

    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        // When this check fails, composer.skipToGroupEnd() runs instead and the card emits nothing.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = l1.m_2.a

            // Column holding the title and the score row
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20)
            val columnPolicy = b0.u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
            val columnKeyHash = b0_2.s(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = l1.a_2.c(composer, columnModifier)
            val nodeFactory = k2.i_2.b
            composer.startReusableNode()
            // The node factory is passed to composer.l only when composer.inserting is true; otherwise
            // composer.useNode() runs instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = k2.i_2.e
            b0_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocals = k2.i_2.d
            b0_2.H(composer, columnLocals, setLocals)
            val setKeyHash = k2.i_2.f
            // The key hash is written only when composer.inserting is true or the stored value from
            // composer.rememberedValue() differs, so an unchanged hash is not rewritten.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                unnamed.e_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = k2.i_2.c
            b0_2.H(composer, columnMaterialized, setModifier)

            // Add text label for points comparison based on period
            val periodName = period.name.lowercase().replaceFirstChar { it.uppercase() }
            val pointsBattleText = ie.a_2.M(R.string.points_battle, arrayOf<Any?>(periodName), composer)
            val fontSize = a.a_2.v(18)
            val fontWeight = z2.k_2.M
            val textColor = ek.g_2.Q(R.color.textPrimaryColor, composer)
            val titleAlignment = l1.c_2.T
            v0.j7.b(
                pointsBattleText, HorizontalAlignElement(titleAlignment), textColor, fontSize, fontWeight,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056
            )

            // Row holding both scores with the battle status between them
            val rowModifier = k5.d_2.r(modifier, 16, composer, modifier, 1.0f)
            val rowPolicy = b0.z0_2.a(b0.i_2.f, l1.c_2.Q, composer, 54)
            val rowKeyHash = b0_2.s(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = l1.a_2.c(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            b0_2.H(composer, rowPolicy, setMeasurePolicy)
            b0_2.H(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                unnamed.e_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            b0_2.H(composer, rowMaterialized, setModifier)

            // Calculate if user is winning and calculate total points for both users
            val score = if (challenge?.isCompleted == true || challenge?.isTimeUp == true) {
                // For completed challenges, always use calculated total points from the challenge itself
                composer.startReplaceGroup(395767741)
                // Finished or timed-out challenges ignore userPoints and friendPoints and use each
                // participant's calculatedTotalPoints. challenge is non-null here, because the
                // checks above are only true for a non-null challenge.
                val userTotal = userParticipant.calculatedTotalPoints
                val friendTotal = friendParticipant.calculatedTotalPoints

                // Get the overall winner status
                val overallWinner = challenge!!.getOverallWinnerStatus(userParticipant.userId)

                // Determine winning status based on who is the winner of the overall challenge
                val result = if (overallWinner == ie.a_2.L(R.string.winner, composer)) {
                    // The winner status is compared with the localized R.string.winner, loser and
                    // tie texts. Any other value falls through to the points comparison in the
                    // last branch.
                    ChallengeScore(userTotal, friendTotal, true, false)
                } else if (overallWinner == ie.a_2.L(R.string.loser, composer)) {
                    ChallengeScore(userTotal, friendTotal, false, true)
                } else if (overallWinner == ie.a_2.L(R.string.tie, composer)) {
                    // A tie status marks both sides as winning.
                    ChallengeScore(userTotal, friendTotal, true, true)
                } else {
                    // Fallback to calculated points if something goes wrong
                    ChallengeScore(userTotal, friendTotal, userTotal >= friendTotal, friendTotal > userTotal)
                }
                // Each composer.c0 group is closed with composer.endReplaceGroup() before its branch
                // returns, so the start and end calls stay paired.
                composer.endReplaceGroup()
                result
            } else {
                // For active challenges, use the period-specific points
                composer.startReplaceGroup(396842573)
                // In the points comparison, equal scores mark only the user as winning. For
                // example, 5 vs 5 gives (true, false), not the (true, true) of a tie status.
                composer.endReplaceGroup()
                // Determine winning status based on points
                ChallengeScore(userPoints, friendPoints, userPoints >= friendPoints, friendPoints > userPoints)
            }
            // The fields first to fourth are user points, friend points, user winning and friend
            // winning, in that order.
            val userTotalPoints = score.first
            val friendTotalPoints = score.second
            val isUserWinning = score.third
            val isFriendWinning = score.fourth

            val userNickname = userParticipant.userNickname
            // A null or blank nickname is replaced by the R.string.your_points text.
            val userName = if (userNickname != null && userNickname.isNotBlank()) {
                composer.startReplaceGroup(397330172)
                composer.endReplaceGroup()
                userParticipant.userNickname
            } else {
                composer.startReplaceGroup(397415856)
                val fallbackName = ie.a_2.L(R.string.your_points, composer)
                composer.endReplaceGroup()
                fallbackName
            }
            // getPointsBreakdown gets false for finished challenges. For active ones it gets true
            // only when the period is TODAY.
            val userBreakdown = if (challenge?.isCompleted == true || challenge?.isTimeUp == true) {
                userParticipant.getPointsBreakdown(false) // For completed challenges, use calculated points breakdown
            } else {
                userParticipant.getPointsBreakdown(period == ChallengePeriod.TODAY)
            }
            val rowScope = b0.c1_2.a

            // User's points - Display calculated total points for completed challenges
            PointsRow(
                userTotalPoints,
                userName,
                isUserWinning,
                unnamed.e_2.u(rowScope, modifier, 1.0f),
                true,
                userBreakdown,
                true,
                composer,
                1597440
            )

            // VS battle text
            BattleStatus(
                userTotalPoints,
                friendTotalPoints,
                androidx.compose.foundation.layout.d_2.q(modifier, 100),
                composer,
                384
            )

            val friendNickname = friendParticipant.userNickname
            // A null or blank friend nickname is replaced by the R.string.friend_points text.
            val friendName = if (friendNickname != null && friendNickname.isNotBlank()) {
                composer.startReplaceGroup(398574109)
                composer.endReplaceGroup()
                friendParticipant.userNickname
            } else {
                composer.startReplaceGroup(398658894)
                val fallbackName = ie.a_2.L(R.string.friend_points, composer)
                composer.endReplaceGroup()
                fallbackName
            }
            val friendBreakdown = if (challenge?.isCompleted == true || challenge?.isTimeUp == true) {
                friendParticipant.getPointsBreakdown(false) // For completed challenges, use calculated points breakdown
            } else {
                friendParticipant.getPointsBreakdown(period == ChallengePeriod.TODAY)
            }

            // Friend's points
            PointsRow(
                friendTotalPoints,
                friendName,
                isFriendWinning,
                unnamed.e_2.u(rowScope, modifier, 1.0f),
                true,
                friendBreakdown,
                false,
                composer,
                1597440
            )
            // These close the row first and then the column, in reverse of the order they were
            // opened.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
