/*
 * Launches a coroutine that loads challenge stats when invoked as a no-argument callback. invoke
 * packs the captured loading flag, challenge, tab state, database, user id, both participants,
 * completion callback, context and stats states into a LoadChallengeStats job. It then starts
 * job.run in the captured scope and returns Unit at once, without waiting for the job.
 */
package app.challenge.ui2;


import androidx.compose.runtime.MutableState;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

/**
 * Every field is set once in the constructor; the scope is used only for launching and is not
 * passed into the job.
 */
public final class ChallengeLaunchAction implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final NorteVik challenge;
    public final MutableState tabState;
    public final RemoteDB db;
    public final String userId;
    public final ChallengeParticipant ownParticipant;
    public final ChallengeParticipant friendParticipant;
    public final kotlin.jvm.functions.Function2 onComplete;
    public final MutableState dailyStats;
    public final MutableState weeklyStats;
    public final MutableState statsState;
    public final Context context;
    public final MutableState statsList;
    public final MutableState weeklyTotals;
    public final MutableState dailyTotals;

    public ChallengeLaunchAction(CoroutineScope scope, MutableState loading, NorteVik challenge, MutableState tabState, RemoteDB db, String userId, ChallengeParticipant ownParticipant, ChallengeParticipant friendParticipant, kotlin.jvm.functions.Function2 onComplete, MutableState dailyStats, MutableState weeklyStats, MutableState statsState, Context context, MutableState statsList, MutableState weeklyTotals, MutableState dailyTotals) {
        this.scope = scope;
        this.loading = loading;
        this.challenge = challenge;
        this.tabState = tabState;
        this.db = db;
        this.userId = userId;
        this.ownParticipant = ownParticipant;
        this.friendParticipant = friendParticipant;
        this.onComplete = onComplete;
        this.dailyStats = dailyStats;
        this.weeklyStats = weeklyStats;
        this.statsState = statsState;
        this.context = context;
        this.statsList = statsList;
        this.weeklyTotals = weeklyTotals;
        this.dailyTotals = dailyTotals;
    }

    @Override
    public final Object invoke() {
        // A new job is built for each invocation, so two quick calls start two independent loads
        // over the same shared states.
        LoadChallengeStats job = new LoadChallengeStats(this.loading, this.challenge, this.tabState, this.db, this.userId, this.ownParticipant, this.friendParticipant, this.onComplete, this.dailyStats, this.weeklyStats, this.statsState, this.context, this.statsList, this.weeklyTotals, this.dailyTotals);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // coroutine immediately; cancelling the scope cancels the load.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> job.run(continuation));
        return kotlin.Unit.INSTANCE;
    }
}
