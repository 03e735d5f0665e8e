/*
 * Lays out the body of a goal card as a vertical stack: a header row with the title and an
 * opponent status mark, a workouts-completed line, a progress bar, and then one of two footers
 * chosen by isDone. Every value arrives as a parameter and the composable holds no state, so the
 * caller supplies workoutsCompleted, progress, isDone and score and recomposes it when they
 * change. onAction can only be reached through the button in the not-done footer, so when isDone
 * is true nothing on the card invokes it.
 */
package app.ui.challenge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R

/**
 * Card content for today's goal: the opponent's status, the workout progress, and either
 * praise when the goal is done or a prompt with a button that calls [onAction].
 */
@Composable
fun ColumnScope.GoalCardContent(
    workoutsCompleted: Int,
    progress: Float,
    isDone: Boolean,
    score: Int,
    onAction: () -> Unit
) {
    // This inner Column applies its own 16 dp padding and 12 dp spacing, so the children are
    // arranged by it rather than by the ColumnScope the function receives.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.today_s_goal),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.textPrimaryColor)
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.opponent), fontSize = 12.sp, color = colorResource(R.color.textSecondaryColor))
                // The opponent mark depends only on score: any positive score shows the first mark
                // in the fixed accent color, while zero or a negative score shows the second mark
                // in the secondary text color.
                if (score > 0) Text("\u2713", fontSize = 14.sp, color = Color(0xFF4CAF50)) else Text("\u2014", fontSize = 14.sp, color = colorResource(R.color.textSecondaryColor))
            }
        }
        // The string resource gets workoutsCompleted and the literal 1 as its two format
        // arguments, so the second value shown is always 1.
        Text(
            stringResource(R.string.workouts_completed, workoutsCompleted, 1),
            fontSize = 14.sp,
            color = colorResource(R.color.textSecondaryColor)
        )
        // progress is passed in separately and is not derived from workoutsCompleted here, so the
        // caller must keep the two consistent; the bar takes the accent color only when isDone is
        // true, not when progress reaches any particular value.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(8.dp),
            color = if (isDone) Color(0xFF4CAF50) else colorResource(R.color.primaryColor),
            trackColor = colorResource(R.color.backgroundColor).copy(alpha = 0.3f)
        )
        if (isDone) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("\uD83D\uDD25", fontSize = 16.sp)
                Text(stringResource(R.string.great_job_keep_it_up), fontSize = 13.sp, color = Color(0xFF4CAF50), fontWeight = FontWeight.SemiBold)
            }
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.start_your_workout_to_stay_ahead), fontSize = 13.sp, color = Color(0xFFFF5252), fontWeight = FontWeight.Medium)
                Button(
                    onClick = onAction,
                    modifier = Modifier.fillMaxWidth().height(40.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.primaryColor)
                    ),
                    content = { Text(stringResource(R.string.start_workout), fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
                )
            }
        }
    }
}
