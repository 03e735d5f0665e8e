/*
 * Shows the user's past challenges in a pull-to-refresh list, with a per-row remove action behind
 * a confirmation dialog. All UI state lives in remembered MutableState holders that are handed to
 * RemoteDB callbacks. The callbacks update the holders when replies arrive, which triggers
 * recomposition. PastChallengesLoadCallback fills the list and clears the loading flags, and
 * ChallengeRemovalCallback drops a deleted row and closes the dialog. The body shows a spinner, an
 * error with retry, or the list, depending on those flags.
 */
package app.challenge.flow

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.launch

/**
 * Every request passes the same four state holders, so the first load, pull refresh and retry all
 * end the same way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NorteVikScreen(
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // RemoteDB and the user id are fetched again on every recomposition, not remembered.
    val remoteDb = RemoteDB.getInstance(context)
    val userId = ChallengeManager.getUserId(context)
    val scope = rememberCoroutineScope()

    // With enabled = false this handler never runs, so system back goes to handlers below it; only
    // the top-bar arrow calls onBackClicked.
    BackHandler(enabled = false) { onBackClicked() }

    val pastChallenges = remember { mutableStateOf(emptyList<ApiPastChallenge>()) }
    // Starts true, so the first frame shows the spinner rather than an empty list before the first
    // reply.
    val isLoading = remember { mutableStateOf(true) }
    // Drives only the pull indicator. Pull refresh and retry set it, and the load callback clears
    // it.
    val isRefreshing = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Holds the row awaiting confirmation; the dialog shows only while both this and
    // showDeleteDialog are set.
    val challengeToDelete = remember { mutableStateOf<ApiPastChallenge?>(null) }

    // Initial load of past challenges
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this first load runs once per entry into composition.
        // The flags are reset first so that a stale error does not win the branch below.
        isLoading.value = true
        error.value = null
        remoteDb.getPastChallenges(
            userId,
            PastChallengesLoadCallback(
                challengesState = pastChallenges,
                loadingState = isLoading,
                refreshingState = isRefreshing,
                errorState = error
            )
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.backgroundColor))
    ) {
        // Header
        TopAppBar(
            title = { Text(text = "Challenges") },
            navigationIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back"
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.backgroundColor)
            )
        )

        // A pull sets isRefreshing and clears error but leaves isLoading false. The list therefore
        // stays visible under the indicator until the callback clears the flag.
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = {
                scope.launch {
                    isRefreshing.value = true
                    error.value = null
                    remoteDb.getPastChallenges(
                        userId,
                        PastChallengesLoadCallback(
                            challengesState = pastChallenges,
                            loadingState = isLoading,
                            refreshingState = isRefreshing,
                            errorState = error
                        )
                    )
                }
            },
            modifier = Modifier.fillMaxSize()
        ) {
            // Order matters here: loading beats error, and error beats the list. A failed first
            // load therefore shows the error, and the list shows only when both flags are clear.
            when {
                isLoading.value -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                error.value != null -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // orEmpty only satisfies the nullable type, because this branch is entered
                        // only with a non-null error.
                        Text(
                            text = error.value.orEmpty(),
                            color = colorResource(R.color.textSecondaryColor)
                        )
                        // Retry clears the error at once, so the when falls through to the list.
                        // It shows whatever rows were loaded before, with the refresh indicator on
                        // until the reply arrives.
                        TextButton(onClick = {
                            isRefreshing.value = true
                            error.value = null
                            remoteDb.getPastChallenges(
                                userId,
                                PastChallengesLoadCallback(
                                    challengesState = pastChallenges,
                                    loadingState = isLoading,
                                    refreshingState = isRefreshing,
                                    errorState = error
                                )
                            )
                        }) {
                            Text(text = "Retry")
                        }
                    }
                }

                else -> {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // An empty list renders an empty column; there is no separate empty-state
                        // message.
                        items(pastChallenges.value) { challenge ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each row shows only the challenge id as text.
                                Text(
                                    text = challenge.id.toString(),
                                    modifier = Modifier.weight(1f),
                                    color = colorResource(R.color.textPrimaryColor)
                                )
                                // Tapping only stages the row and opens the dialog; nothing is
                                // deleted until Remove is confirmed.
                                IconButton(onClick = {
                                    challengeToDelete.value = challenge
                                    showDeleteDialog.value = true
                                }) {
                                    Icon(
                                        imageVector = Icons.Filled.Delete,
                                        contentDescription = "Remove"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Delete confirmation dialog
    if (showDeleteDialog.value && challengeToDelete.value != null) {
        // The guard above keeps the dialog hidden when the pending row was cleared, even if the
        // flag is still true.
        AlertDialog(
            onDismissRequest = {
                showDeleteDialog.value = false
                challengeToDelete.value = null
            },
            confirmButton = {
                TextButton(onClick = {
                    val challenge = challengeToDelete.value
                    if (challenge != null) {
                        // The dialog stays open while the delete is pending, and tapping Remove
                        // again sends another request. ChallengeRemovalCallback closes the dialog
                        // and clears the pending row on either outcome.
                        remoteDb.deletePastChallenge(
                            challenge.id,
                            userId,
                            ChallengeRemovalCallback(
                                challengesState = pastChallenges,
                                challenge = challenge,
                                dialogVisibleState = showDeleteDialog,
                                pendingChallengeState = challengeToDelete
                            )
                        )
                    }
                }) {
                    Text(text = "Remove")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    challengeToDelete.value = null
                }) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Remove Challenge") },
            text = {
                Text(text = "Are you sure you want to remove this challenge from your history? This action cannot be undone.")
            },
            containerColor = colorResource(R.color.surfaceColor),
            titleContentColor = colorResource(R.color.textPrimaryColor),
            textContentColor = colorResource(R.color.textSecondaryColor)
        )
    }
}
