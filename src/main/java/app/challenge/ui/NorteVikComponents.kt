/*
 * Renders a head-to-head fitness challenge between the current user and one friend with Jetpack
 * Compose. NorteVikContent is the entry composable. It optionally draws a 30-day progress header,
 * picks today or total figures by ChallengePeriod and decides who is winning. It then passes those
 * results down to PointsComparisonBar, DetailedBattleStatus, two ParticipantColumn cards and
 * ChallengeSurface. Each child reads ChallengeParticipant values itself from the same viewMode, so
 * all sections switch together when the period changes. The only remembered state lives inside
 * ParticipantColumn, which keeps its own dialog flags and press animation per card.
 */
package app.challenge.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import kotlin.math.abs
import app.profile2.ProfileData
import tb.ChallengePeriod
import tb.ChallengeScore
import ui.profile.ParticipantProfileDialog

/**
 * Shows three labeled rows for one participant: workouts, calories and streak. Callers supply the
 * value and label colors, so the same layout serves both the highlighted current user and the
 * friend.
 */
@Composable
fun ParticipantStats(
    participant: ChallengeParticipant,
    viewMode: ChallengePeriod,
    valueColor: Color,
    labelColor: Color,
    modifier: Modifier = Modifier
) {
    // Picks the today or total trio in one step, so workouts and calories always come from the
    // same period. The when has no else branch, so adding a ChallengePeriod case would stop this
    // from compiling until it is handled.
    val (workouts, calories, time) = when (viewMode) {
        ChallengePeriod.TODAY -> Triple(participant.todayWorkouts, participant.todayCalories, participant.todayTime)
        ChallengePeriod.TOTAL -> Triple(participant.totalWorkouts, participant.totalCalories, participant.totalTime)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.FitnessCenter,
                    contentDescription = "Workouts",
                    modifier = Modifier.size(16.dp),
                    tint = labelColor
                )
                // The first row is labeled with the period name rather than a word for workouts;
                // the icon and its content description carry the workouts meaning.
                Text(
                    text = if (viewMode == ChallengePeriod.TODAY) stringResource(R.string.today)
                    else stringResource(R.string.total),
                    color = labelColor,
                    fontSize = 14.sp
                )
            }
            Text(
                text = workouts.toString(),
                color = valueColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flame icon uses a fixed tint instead of labelColor, so it looks the same on
                // every card whatever colors the caller passes.
                Icon(
                    imageVector = Icons.Filled.LocalFireDepartment,
                    contentDescription = "Calories",
                    modifier = Modifier.size(16.dp),
                    tint = Color(0xFFFF5722)
                )
                Text(
                    text = stringResource(R.string.calories),
                    color = labelColor,
                    fontSize = 14.sp
                )
            }
            Text(
                text = calories.toString(),
                color = valueColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "🔥",
                    fontSize = 14.sp
                )
                Text(
                    text = stringResource(R.string.streak),
                    color = labelColor,
                    fontSize = 14.sp
                )
            }
            // The streak comes from currentStreak for both periods, so switching viewMode leaves
            // this row unchanged.
            Text(
                text = participant.currentStreak.toString(),
                color = valueColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Stacks total-period stats for both users in one card. The current user's values use the primary
 * color and the friend's the primary text color.
 */
@Composable
private fun ChallengeOverviewCard(
    currentUser: ChallengeParticipant,
    friendUser: ChallengeParticipant,
    challenge: NorteVik,
    modifier: Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.surfaceColor).copy(alpha = 0.8f)
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ParticipantStats(
                participant = currentUser,
                viewMode = ChallengePeriod.TOTAL,
                valueColor = colorResource(R.color.primaryColor),
                labelColor = colorResource(R.color.textSecondaryColor)
            )
            ParticipantStats(
                participant = friendUser,
                viewMode = ChallengePeriod.TOTAL,
                valueColor = colorResource(R.color.textPrimaryColor),
                labelColor = colorResource(R.color.textSecondaryColor)
            )
        }
    }
}

/**
 * Summarizes the points gap between the two users as a single line of text. It chooses today's or
 * total calculated points by viewMode.
 */
@Composable
fun PointsComparisonBar(
    currentUser: ChallengeParticipant,
    friendUser: ChallengeParticipant,
    viewMode: ChallengePeriod,
    modifier: Modifier = Modifier
) {
    val (userPoints, friendPoints) = when (viewMode) {
        ChallengePeriod.TODAY -> {
            currentUser.calculatedTodayPoints to friendUser.calculatedTodayPoints
        }
        ChallengePeriod.TOTAL -> {
            currentUser.calculatedTotalPoints to friendUser.calculatedTotalPoints
        }
    }

    // Uses >=, so equal points also count as winning here. The tie case is still handled correctly
    // below because pointsDifference is checked before userIsWinning.
    val userIsWinning = userPoints >= friendPoints
    // Absolute gap. For example, 120 against 95 gives 25 and the title "Lead by 25 points", while
    // 95 against 120 gives "Behind by 25 points".
    val pointsDifference = abs(userPoints - friendPoints)

    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.primaryColor).copy(alpha = 0.1f)
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The trophy icon and its spacer appear only when someone is ahead, so a tie shows
                // the text alone.
                if (pointsDifference > 0) {
                    Icon(
                        imageVector = Icons.Filled.EmojiEvents,
                        contentDescription = null,
                        tint = if (userIsWinning)
                            colorResource(R.color.primaryColor)
                        else
                            colorResource(R.color.primaryColor),
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                val title = if (pointsDifference > 0) {
                    if (userIsWinning)
                        "Lead by $pointsDifference points"
                    else
                        "Behind by $pointsDifference points"
                } else {
                    "It's a tie!"
                }
                // A tie gets the warning color to stand out; any lead or deficit uses the theme's
                // onSurface color.
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Bold,
                    color = if (pointsDifference == 0)
                        colorResource(R.color.warningColor)
                    else
                        MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

/**
 * Draws a label and the two numbers above a split bar. The left half fills in proportion to value
 * and the right half in proportion to opponentValue, both scaled against maxValue.
 */
@Composable
fun ScoreBar(
    label: String,
    value: Int,
    opponentValue: Int,
    maxValue: Int,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = label,
                color = colorResource(R.color.textPrimaryColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The user's number is always listed first, in the primary color, and the
                // opponent's second, in the secondary color, matching the left and right bars
                // below.
                Text(
                    text = "$value",
                    color = colorResource(R.color.primaryColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "$opponentValue",
                    color = colorResource(R.color.textSecondaryColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Progress bars: own value grows from the start, opponent value from the end
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(
                    colorResource(R.color.textSecondaryColor).copy(alpha = 0.1f),
                    RoundedCornerShape(6.dp)
                )
        ) {
            // Two equal-weight halves with a 2 dp gap between them, so each side can grow to just
            // under half the track and the two bars never overlap.
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    val barColor = colorResource(R.color.primaryColor)
                    // The fill fraction is value divided by maxValue, with a guard for zero. With
                    // 300 and 150 against a max of 300, the halves fill 1.0 and 0.5. With 0 and 0,
                    // both stay empty instead of dividing by zero.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(if (maxValue > 0) value.toFloat() / maxValue else 0f)
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        barColor,
                                        colorResource(R.color.primaryColor).copy(alpha = 0.7f)
                                    )
                                ),
                                shape = RoundedCornerShape(6.dp)
                            )
                    )
                }

                Spacer(modifier = Modifier.width(2.dp))

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    // Only this bar is aligned explicitly. The user's bar relies on the Box's
                    // default start placement, which is what makes the two bars mirror each other.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(if (maxValue > 0) opponentValue.toFloat() / maxValue else 0f)
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        colorResource(R.color.warningColor).copy(alpha = 0.6f),
                                        colorResource(R.color.warningColor).copy(alpha = 0.8f)
                                    )
                                ),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .align(Alignment.CenterEnd)
                    )
                }
            }
        }
    }
}

/**
 * Compares the period's calories and the current streak as two ScoreBars. Each bar is scaled to
 * the higher of the two users' values, so the leader's bar fills its whole half.
 */
@Composable
fun ChallengeSurface(
    currentUser: ChallengeParticipant,
    friendUser: ChallengeParticipant,
    viewMode: ChallengePeriod,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor))
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Calories follow viewMode, but the streak bar below always uses currentStreak.
            // Passing maxOf of the pair keeps both fractions between 0 and 1.
            val (userCalories, friendCalories) = when (viewMode) {
                ChallengePeriod.TODAY -> currentUser.todayCalories to friendUser.todayCalories
                ChallengePeriod.TOTAL -> currentUser.totalCalories to friendUser.totalCalories
            }
            ScoreBar(
                label = stringResource(R.string.calories),
                value = userCalories,
                opponentValue = friendCalories,
                maxValue = maxOf(userCalories, friendCalories)
            )
            ScoreBar(
                label = stringResource(R.string.streak),
                value = currentUser.currentStreak,
                opponentValue = friendUser.currentStreak,
                maxValue = maxOf(currentUser.currentStreak, friendUser.currentStreak)
            )
        }
    }
}

/**
 * Renders one participant's card: the name, a WINNING tag when ahead and not tied, and the period
 * stats, with a press-shrink effect. Tapping opens the profile dialog, and a points-breakdown
 * dialog is composed whenever its flag is set.
 */
@Composable
fun ParticipantColumn(
    participant: ChallengeParticipant,
    isCurrentUser: Boolean,
    isWinning: Boolean,
    scale: Float,
    viewMode: ChallengePeriod,
    modifier: Modifier,
    isTied: Boolean,
    useNickname: Boolean,
    profile: ProfileData?,
    onNavigateToProfile: (() -> Unit)?
) {
    // Both dialog flags are remembered per call site, so each of the two cards tracks its own open
    // dialogs independently.
    var showPointsBreakdown by remember { mutableStateOf(false) }
    var showProfileDialog by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // The pressed state comes from the same interactionSource that is handed to clickable below.
    // Without sharing it, the scale would never react to touches.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Springs to 0.98 while pressed and back to 1 on release. A damping ratio below 1 lets it
    // overshoot slightly before settling.
    val cardScale by animateFloatAsState(
        targetValue = if (isPressed) 0.98f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "cardScale"
    )

    // Theme colors are read once from resources. borderColor colors the WINNING tag, while the
    // card border itself uses fixed colors chosen by isWinning.
    val borderColor = colorResource(R.color.primaryColor)
    val onSurface = colorResource(R.color.textPrimaryColor)
    val onSurfaceVariant = colorResource(R.color.textSecondaryColor)
    val surfaceColor = colorResource(R.color.surfaceColor)

    // indication is null, so the shrink animation is the only touch feedback. In a tie,
    // NorteVikContent marks both users as winning, so both cards get the winning container and
    // border.
    Card(
        modifier = modifier
            .scale(cardScale)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                showProfileDialog = true
            },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isWinning) Color(0xFFE8F5E8) else Color(0xFFFFEBEE)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = if (isWinning) BorderStroke(2.dp, Color(0xFF4CAF50)) else BorderStroke(2.dp, Color(0xFFE57373))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = participant.displayName,
                color = onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )

            // A tie can set isWinning on both cards, so the extra !isTied check keeps both from
            // claiming WINNING.
            if (isWinning && !isTied) {
                Text(
                    text = "WINNING",
                    color = borderColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            ParticipantStats(
                participant = participant,
                viewMode = viewMode,
                valueColor = onSurface,
                labelColor = onSurfaceVariant
            )
        }
    }

    if (showPointsBreakdown) {
        // Title priority starts with a non-blank nickname when useNickname is set. Otherwise the
        // current user gets the localized "your points" string. For the friend, the literal
        // display name "Friend" maps to a localized label and any other name is used as is.
        // isNullOrBlank treats null, empty and whitespace-only nicknames alike.
        val title = if (isCurrentUser) {
            if (useNickname && !participant.userNickname.isNullOrBlank()) {
                "${participant.userNickname}'s Points"
            } else {
                stringResource(R.string.your_points)
            }
        } else {
            if (useNickname && !participant.userNickname.isNullOrBlank()) {
                "${participant.userNickname}'s Points"
            } else if (participant.displayName == "Friend") {
                stringResource(R.string.friend_points)
            } else {
                "${participant.displayName}'s Points"
            }
        }
        // The Boolean tells getPointsBreakdown whether to use today's figures. The returned text
        // becomes the dialog body unchanged.
        val pointsBreakdown = participant.getPointsBreakdown(viewMode == ChallengePeriod.TODAY)
        PointsBreakdownDialog(
            title = title,
            breakdown = pointsBreakdown,
            isCurrentUser = isCurrentUser,
            onDismiss = { showPointsBreakdown = false }
        )
    }

    // Arguments are positional, so their order must match ParticipantProfileDialog's parameter
    // order. The dismiss lambda clears the flag, which removes the dialog from composition.
    if (showProfileDialog) {
        ParticipantProfileDialog(
            profile,
            participant,
            isCurrentUser,
            { showProfileDialog = false },
            onNavigateToProfile
        )
    }
}

/**
 * Shows a breakdown string in an alert with a single OK button. Both the button and a dismiss
 * request call onDismiss, and the body is tinted with the primary color only for the current user.
 */
@Composable
private fun PointsBreakdownDialog(
    title: String,
    breakdown: String,
    isCurrentUser: Boolean,
    onDismiss: () -> Unit
) {
    val surfaceColor = colorResource(R.color.surfaceColor)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // Uses the platform's built-in OK string resource rather than an app string.
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = {
            Text(text = title, fontWeight = FontWeight.Bold)
        },
        text = {
            Text(
                text = breakdown,
                color = if (isCurrentUser) colorResource(R.color.primaryColor)
                else colorResource(R.color.textPrimaryColor)
            )
        },
        shape = RoundedCornerShape(16.dp),
        containerColor = surfaceColor
    )
}

/**
 * Shows how far a fixed 30-day challenge has run. It draws a ring with a percentage, a day counter
 * and a short status, all in one urgency-based accent color.
 */
@Composable
private fun ChallengeProgressHeader(
    daysRemaining: Int,
    isCompleted: Boolean,
    modifier: Modifier
) {
    // Elapsed days assume a 30-day length. For example, daysRemaining 12 gives 18 elapsed days and
    // progress 0.6.
    val daysElapsed = 30 - daysRemaining
    // Completion forces a full ring; otherwise the fraction is clamped. daysRemaining 35 gives -5
    // elapsed and progress 0, and a negative daysRemaining gives more than 30 elapsed and progress
    // 1.
    val progress = if (isCompleted) 1f else (daysElapsed.toFloat() / 30).coerceIn(0f, 1f)
    // Branch order matters. Completion wins over the countdown, and 3 or fewer remaining days,
    // including 0 or negative counts, take the stronger color before the 7-day check is reached.
    val accentColor = when {
        isCompleted -> Color(0xFF4CAF50)
        daysRemaining <= 3 -> Color(0xFFFF5252)
        daysRemaining <= 7 -> Color(0xFFFF9800)
        else -> colorResource(R.color.primaryColor)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(accentColor.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // progress is passed as a plain Float, so the ring shows each new value
                    // directly rather than animating between them.
                    CircularProgressIndicator(
                        progress = progress,
                        modifier = Modifier.fillMaxSize(),
                        color = accentColor,
                        strokeWidth = 3.dp,
                        trackColor = accentColor.copy(alpha = 0.2f)
                    )
                    // toInt truncates, so progress 0.633 shows "63%" and a full ring shows "100%".
                    Text(
                        text = "${(progress * 100).toInt()}%",
                        color = accentColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        text = stringResource(R.string._30_day_challenge),
                        color = colorResource(R.color.textPrimaryColor),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The day counter formats daysElapsed itself, not the clamped progress value.
                    Text(
                        text = stringResource(R.string.day_of_30, daysElapsed),
                        color = colorResource(R.color.textSecondaryColor),
                        fontSize = 12.sp
                    )
                }
            }

            // isCompleted is checked first, so a completed challenge with 0 days left shows done,
            // not ended. Every count above 1 leaves the status text empty.
            val statusText = when {
                isCompleted -> stringResource(R.string.done)
                daysRemaining <= 0 -> stringResource(R.string.ended)
                daysRemaining == 1 -> stringResource(R.string.last_day)
                else -> ""
            }
            Text(
                text = statusText,
                color = accentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Draws the pulsing VS badge between the two scores and a short status line below it. Both are
 * chosen from the absolute points gap.
 */
@Composable
private fun DetailedBattleStatus(
    currentPoints: Int,
    friendPoints: Int,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val difference = abs(currentPoints - friendPoints)
        // A tie also counts as a close race, which is why each when below tests isTied before
        // isCloseRace.
        val isCloseRace = difference <= 1
        val isTied = difference == 0

        // Pulses faster and stronger when the race is close
        val infiniteTransition = rememberInfiniteTransition(label = "vsPulse")
        // In a close race the badge swings between 1 and 1.1 over 600 ms. With a wider gap it
        // moves between 1 and 1.02 over 2000 ms. Reverse mode plays each cycle back down instead
        // of jumping to 1.
        val scale by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = if (isCloseRace) 1.1f else 1.02f,
            animationSpec = infiniteRepeatable(
                animation = tween(if (isCloseRace) 600 else 2000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "vsPulseScale"
        )

        Card(
            modifier = Modifier.scale(scale),
            colors = CardDefaults.cardColors(
                containerColor = when {
                    isTied -> colorResource(R.color.warningColor).copy(alpha = 0.15f)
                    isCloseRace -> colorResource(R.color.errorColor).copy(alpha = 0.1f)
                    else -> colorResource(R.color.primaryColor).copy(alpha = 0.1f)
                }
            )
        ) {
            Text(
                text = "VS",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (isTied) colorResource(R.color.warningColor)
                else colorResource(R.color.textPrimaryColor),
                fontSize = if (isCloseRace) 16.sp else 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Gap thresholds: 0 is TIED, 1 is INTENSE, 2 or 3 is CLOSE, and 4 or more is BATTLE. For
        // example, 50 against 46 gives a gap of 4 and BATTLE.
        val statusText = when {
            isTied -> "🔥 TIED!"
            isCloseRace -> "⚡ INTENSE!"
            difference <= 3 -> "💪 CLOSE!"
            else -> "🚀 BATTLE!"
        }

        // Only the tied and one-point cases get highlight colors; the CLOSE and BATTLE labels
        // share the secondary text color.
        val statusColorRes = when {
            isTied -> R.color.warningColor
            isCloseRace -> R.color.errorColor
            else -> R.color.textSecondaryColor
        }

        Text(
            text = statusText,
            color = colorResource(statusColorRes),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Composes the whole challenge screen from top to bottom. When challenge is null, the progress
 * header is skipped, nicknames default to on, and winners come from the period points alone.
 */
@Composable
fun NorteVikContent(
    currentUser: ChallengeParticipant,
    friendUser: ChallengeParticipant,
    viewMode: ChallengePeriod,
    pulseScale: Float,
    challenge: NorteVik?,
    modifier: Modifier = Modifier,
    currentUserProfile: ProfileData?,
    friendProfile: ProfileData?,
    onNavigateToProfile: (() -> Unit)?
) {
    Column(modifier = modifier) {
        if (challenge != null) {
            ChallengeProgressHeader(
                daysRemaining = challenge.daysRemaining,
                isCompleted = challenge.isCompleted,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )
        }

        // ChallengeScore is destructured in constructor order: user points, friend points, user
        // workouts, friend workouts. Each value is taken from the today or total fields of the
        // chosen period.
        val (userPoints, friendPoints, userWorkouts, friendWorkouts) = when (viewMode) {
            ChallengePeriod.TODAY -> ChallengeScore(
                currentUser.calculatedTodayPoints,
                friendUser.calculatedTodayPoints,
                currentUser.todayWorkouts,
                friendUser.todayWorkouts
            )
            ChallengePeriod.TOTAL -> ChallengeScore(
                currentUser.calculatedTotalPoints,
                friendUser.calculatedTotalPoints,
                currentUser.totalWorkouts,
                friendUser.totalWorkouts
            )
        }

        // PointsComparisonBar recomputes the points from the participants itself. It matches
        // userPoints only because both use the same viewMode.
        PointsComparisonBar(currentUser, friendUser, viewMode)

        Spacer(modifier = Modifier.height(20.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.surfaceColor).copy(alpha = 0.8f)
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = currentUser.displayName,
                        color = colorResource(R.color.textSecondaryColor),
                        fontSize = 12.sp
                    )
                    Text(
                        text = "$userPoints",
                        color = colorResource(R.color.primaryColor),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Receives the same two point values shown on either side of it, so the VS status
                // always agrees with the visible scores.
                DetailedBattleStatus(
                    currentPoints = userPoints,
                    friendPoints = friendPoints,
                    modifier = Modifier
                )

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = friendUser.displayName,
                        color = colorResource(R.color.textSecondaryColor),
                        fontSize = 12.sp
                    )
                    Text(
                        text = "$friendPoints",
                        color = colorResource(R.color.textPrimaryColor),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A finished challenge uses the overall result, otherwise the current points decide
            val (userIsWinning, friendIsWinning, isTied) =
                if (challenge != null && (challenge.isCompleted || challenge.isTimeUp)) {
                    // The winner status is matched against the localized winner, loser and tie
                    // strings and the literal "no_activity". Any other result falls back to the
                    // period points, where the current user wins ties.
                    val overallWinnerStatus = challenge.getOverallWinnerStatus(currentUser.userId)
                    val userTotal = currentUser.calculatedTotalPoints
                    val friendTotal = friendUser.calculatedTotalPoints
                    when (overallWinnerStatus) {
                        stringResource(R.string.winner) -> Triple(true, false, false)
                        stringResource(R.string.loser) -> Triple(false, true, false)
                        // A tie marks both users as winning and sets isTied, so both cards get the
                        // winning style but neither shows WINNING. "no_activity" leaves both cards
                        // in the non-winning style.
                        stringResource(R.string.tie) -> Triple(true, true, true)
                        "no_activity" -> Triple(false, false, false)
                        else -> Triple(userPoints >= friendPoints, friendPoints > userPoints, false)
                    }
                } else {
                    // Equal scores, including 0–0, count as a tie. Both cards then turn green
                    // and neither shows WINNING.
                    val tied = userPoints == friendPoints
                    // With 40 against 40 this gives (true, true, true); with 40 against 35 it
                    // gives (true, false, false).
                    Triple(userPoints >= friendPoints, friendPoints >= userPoints, tied)
                }

            // Only the current user's card receives onNavigateToProfile, and pulseScale applies
            // only while that participant is active today. useNickname falls back to true when
            // there is no challenge.
            ParticipantColumn(
                participant = currentUser,
                isCurrentUser = true,
                isWinning = userIsWinning,
                scale = if (currentUser.isActiveToday) pulseScale else 1f,
                viewMode = viewMode,
                modifier = Modifier.weight(1f),
                isTied = isTied,
                useNickname = challenge?.isNorteVik ?: true,
                profile = currentUserProfile,
                onNavigateToProfile = onNavigateToProfile
            )

            // Mirrors the call above with isCurrentUser set to false, so the dialog titles and
            // breakdown coloring use the friend variants. The navigation callback is null here.
            ParticipantColumn(
                participant = friendUser,
                isCurrentUser = false,
                isWinning = friendIsWinning,
                scale = if (friendUser.isActiveToday) pulseScale else 1f,
                viewMode = viewMode,
                modifier = Modifier.weight(1f),
                isTied = isTied,
                useNickname = challenge?.isNorteVik ?: true,
                profile = friendProfile,
                onNavigateToProfile = null
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The bar chart comes last and follows the same viewMode as the rest of the screen.
        ChallengeSurface(currentUser, friendUser, viewMode)
    }
}
