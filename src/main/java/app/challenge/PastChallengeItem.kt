/*
 * Shows a clickable card for one finished challenge. It formats the challenge's completion time
 * for display and keeps the two participants' stats, a leading flag and a loading flag in
 * remembered Compose states. It starts ChallengeStatsLoader with those states once per challenge
 * id. PastChallengeContent gets the same state objects rather than their values, so its reads
 * follow later writes to them.
 */
package app.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun PastChallengeItem(
    challenge: ApiPastChallenge,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val remoteDB = RemoteDB.getInstance(context)
    val currentUserId = ChallengeManager.getUserId(context)
    
    // Stats state
    val userState = remember { mutableStateOf<ChallengeParticipant?>(null) }
    // remember keeps these states across recompositions; they start with no stats, loading set to
    // true and leading set to false until new values are written into them.
    val participantState = remember { mutableStateOf<ChallengeParticipant?>(null) }
    val loadingState = remember { mutableStateOf(true) }
    val userLeading = remember { mutableStateOf(false) }
    
    // Format completed date
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    // Reads completed_at in the pattern yyyy-MM-dd HH:mm:ss and rewrites it as abbreviated month,
    // two-digit day and year in the default locale; any exception thrown while parsing yields
    // Unknown.
    val completedDateString = try {
        val apiFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = apiFormat.parse(challenge.completed_at)
        date?.let { dateFormat.format(it) } ?: "Unknown"
    } catch (e: Exception) {
        "Unknown"
    }
    
    // Keyed on the id: recomposing with the same id does not restart the loader, while a new id
    // cancels the running effect and starts another.
    LaunchedEffect(challenge.id) {
        ChallengeStatsLoader(
            remoteDB = remoteDB,
            challenge = challenge,
            currentUserId = currentUserId,
            userState = userState,
            participantState = participantState,
            userLeading = userLeading,
            loadingState = loadingState
        )
    }
    
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.surfaceColor),
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        PastChallengeContent(
            loadingState = loadingState,
            userState = userState,
            participantState = participantState,
            userLeading = userLeading,
            displayChallengeInfo = challenge,
            completedDateString = completedDateString,
        )
    }
}
