/*
 * Robolectric tests that drive RemoteDB and ChallengeManager against a ChallengeServer that is
 * shared by the whole class, covering push-token storage, the life of a code-based challenge, and
 * queue matching. Each remote call gets a fresh Answer as its callback. await then runs the main
 * looper until that callback fires, and get checks the call succeeded and pulls out a typed value.
 * Because the server's data outlives single tests, every user id is made unique with
 * System.nanoTime.
 */
package com.norvitia.valrotec.models.friendchallenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import kotlin.Unit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norvitia.valrotec.activities.MainActivity;

/**
 * Two users against the friend-challenge stand-in (stubs/challenge-server), started here on a free
 * port: this device's user (ChallengeManager) and a friend who only talks to RemoteDB.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendChallengeServerTest {

    /**
     * A static class rule, so one server runs for all three tests and keeps their data between
     * them.
     */
    @ClassRule
    public static final ChallengeServer server = new ChallengeServer();
    /**
     * The application context, which the RemoteDB and ChallengeManager singletons also take, so
     * the preferences they write can be read here.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void startSavesThePushTokenForTheServer() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks the activity posted during setup, so the token is stored before the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The default of null makes the test fail if nothing was stored, unless the token itself
        // is null.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                context.getSharedPreferences("friend_challenges", Context.MODE_PRIVATE).getString("fcm_token", null));
    }

    @Test
    public void createJoinReportLeaveAndPastChallenges() {
        RemoteDB db = RemoteDB.getInstance(context);
        String me = ChallengeManager.INSTANCE.getUserId(context);
        // A fresh id, so the friend starts with no active or past challenges left on the shared
        // server.
        String friend = "friend-" + System.nanoTime();

        String code = ChallengeManager.INSTANCE.generateChallengeCode();
        Answer created = new Answer();
        db.createChallenge(code, friend, created);
        NorteVik waiting = created.await().get(0);
        assertEquals("waiting", waiting.getStatus());

        Answer unknown = new Answer();
        db.validateBroCode("ZZZ999", unknown);
        // Index 0 is the exists flag; the booleans arrive boxed, hence the comparison with
        // Boolean.FALSE.
        assertEquals(Boolean.FALSE, unknown.await().get(0));
        Answer refused = new Answer();
        db.joinChallengeWithCode("ZZZ999", me, refused);
        assertTrue(refused.await().error, refused.error.contains("not found"));

        Answer valid = new Answer();
        db.validateBroCode(code, valid);
        // Index 1 is hasSpace: the friend's waiting challenge still has room for a second user.
        assertEquals(Boolean.TRUE, valid.await().get(1));
        Answer joined = new Answer();
        // The code is saved in display form, so processPendingBroCode must accept that form; the
        // lambda turns the Kotlin callback, which returns Unit, into a call to Answer.
        ChallengeManager.INSTANCE.savePendingBroCode(context, BroCode.INSTANCE.formatForDisplay(code));
        ChallengeManager.INSTANCE.processPendingBroCode(context, c -> { joined.onSuccess(c); return Unit.INSTANCE; });
        NorteVik active = joined.await().get(0);
        assertEquals("active", active.getStatus());
        assertEquals(2, active.getParticipants().size());
        // Joining also stores the challenge locally under this device's user.
        assertEquals(code, ChallengeManager.INSTANCE.getCurrentChallenge(context).getBroCode());

        Answer mine = new Answer();
        // Device user: 300 calories over 30 minutes; friend: 120 calories over 15.
        ChallengeManager.INSTANCE.recordWorkout(context, 300, 30, "full_body", "Full body", mine);
        Answer theirs = new Answer();
        db.recordWorkout(friend, 120, 15, "abs", theirs);
        // get(-1) only checks that no error came back.
        mine.await().get(-1);
        theirs.await().get(-1);

        Answer myStats = new Answer();
        db.getChallengeStats(active.getId(), me, myStats);
        // Stats come back as the asking user first and the other user second.
        ChallengeParticipant myself = myStats.await().get(0), myFriend = myStats.get(1);
        assertEquals(300, myself.getTotalCalories());
        assertEquals(15, myFriend.getTotalTime());
        // The day of the friend's last workout (today, UTC), not the time the stats were read.
        assertEquals(System.currentTimeMillis() / 86_400_000L * 86_400_000L, (long) myFriend.getLastWorkoutDate());
        // Both totals are higher for the device user (300 vs 120 calories, 30 vs 15 minutes).
        assertTrue(myself.getCalculatedTotalPoints() > myFriend.getCalculatedTotalPoints());
        Answer friendStats = new Answer();
        db.getChallengeStats(active.getId(), friend, friendStats);
        // Asked from the friend's side, the order flips: the friend is first and the device user,
        // with 30 minutes, second.
        assertEquals(friend, friendStats.await().<ChallengeParticipant>get(0).getUserId());
        assertEquals(30, friendStats.<ChallengeParticipant>get(1).getTotalTime());
        Answer daily = new Answer();
        // Seven days per user; the first entry of each list is the day the workouts were just
        // recorded.
        db.getDailyStats(active.getId(), friend, 7, daily);
        assertEquals(7, daily.await().<List<ApiDailyStats>>get(0).size());
        assertEquals(120, daily.<List<ApiDailyStats>>get(0).get(0).getCalories());
        assertEquals(1, daily.<List<ApiDailyStats>>get(1).get(0).getWorkouts());

        Answer left = new Answer();
        // The device user leaves on the server first, then the local copy is cleared, so
        // getCurrentChallenge returns null.
        db.leaveChallenge(active.getId(), me, left);
        left.await().get(-1);
        ChallengeManager.INSTANCE.leaveChallenge(context);
        assertNull(ChallengeManager.INSTANCE.getCurrentChallenge(context));
        Answer friendsNow = new Answer();
        db.getActiveChallenge(friend, friendsNow);
        // The friend's challenge stays readable but is marked "removed" once the partner has left.
        assertEquals("removed", friendsNow.await().<NorteVik>get(0).getStatus());

        Answer past = new Answer();
        db.getPastChallenges(friend, past);
        // The ended challenge is the friend's only past one, because the friend id is new, so
        // deleting it must leave the list empty.
        assertEquals(code, past.await().<List<ApiPastChallenge>>get(0).get(0).getBro_code());
        Answer deleted = new Answer();
        db.deletePastChallenge(active.getId(), friend, deleted);
        deleted.await().get(-1);
        Answer pastAfter = new Answer();
        db.getPastChallenges(friend, pastAfter);
        assertTrue(pastAfter.await().<List<ApiPastChallenge>>get(0).isEmpty());
    }

    @Test
    public void twoUsersInTheQueueArePaired() {
        RemoteDB db = RemoteDB.getInstance(context);
        String ann = "ann-" + System.nanoTime(), bob = "bob-" + System.nanoTime();

        Answer first = new Answer();
        // The first user in the queue only waits; the second is paired with the user already
        // waiting.
        db.joinMatchingQueue("Ann", "😀", ann, first);
        assertEquals("waiting", first.await().<MatchingQueueJoinResponse>get(0).getStatus());
        Answer second = new Answer();
        db.joinMatchingQueue("Bob", "🐼", bob, second);
        MatchingQueueJoinResponse match = second.await().get(0);
        assertEquals("matched", match.getStatus());
        assertEquals(ann, match.getOpponent().getUser_id());

        Answer status = new Answer();
        // The waiting user finds the match by polling and sees the same challenge id and the other
        // user's nickname.
        db.checkMatchingStatus(ann, status);
        MatchingStatusResponse annStatus = status.await().get(0);
        assertEquals(match.getChallenge_id(), annStatus.getChallenge_id());
        assertEquals("Bob", annStatus.getOpponent().getNickname());
        Answer challenge = new Answer();
        db.getActiveChallenge(ann, challenge);
        NorteVik random = challenge.await().get(0);
        assertTrue(random.isRandomChallenge());
        assertEquals(2, random.getParticipants().size());
        Answer again = new Answer();
        // Once Ann has read her match, she is no longer queued.
        db.checkMatchingStatus(ann, again);
        assertEquals("not_in_queue", again.await().<MatchingStatusResponse>get(0).getStatus());
    }

    /** Whatever one callback of RemoteDB got: its values, or its error. */
    static final class Answer implements RemoteDB.SimpleCallback, RemoteDB.ChallengeCallback, RemoteDB.StatsCallback,
            RemoteDB.DailyStatsCallback, RemoteDB.PastChallengesCallback, RemoteDB.ValidationCallback,
            RemoteDB.MatchingQueueCallback, RemoteDB.MatchingStatusCallback {
        /**
         * Stays null until a callback fires; a callback with no arguments stores an empty array,
         * so await can tell that kind of success apart from no answer.
         */
        Object[] values;
        String error;

        void set(Object... v) { values = v; }
        @Override public void onSuccess() { set(); }
        @Override public void onSuccess(NorteVik c) { set(c); }
        @Override public void onSuccess(ChallengeParticipant u, ChallengeParticipant f) { set(u, f); }
        @Override public void onSuccess(List u, List f) { set(u, f); }
        @Override public void onSuccess(List l) { set(l); }
        @Override public void onSuccess(boolean exists, boolean hasSpace) { set(exists, hasSpace); }
        @Override public void onSuccess(MatchingQueueJoinResponse r) { set(r); }
        @Override public void onSuccess(MatchingStatusResponse r) { set(r); }
        @Override public void onError(String e) { error = e; }

        /** Volley answers on the main looper: run it until the answer is in (10 s at most). */
        Answer await() {
            // Volley's network work runs off the main thread, so each pass runs the main looper to
            // deliver any response and then sleeps 5 ms.
            long end = System.currentTimeMillis() + 10_000;
            while (values == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
            // Fails when neither a value nor an error came within 10 s.
            assertFalse("no answer", values == null && error == null);
            return this;
        }

        /** Value i of the answer (-1: just check it succeeded). */
        @SuppressWarnings("unchecked")
        <T> T get(int i) {
            // The server's error text is the failure message, so a failed call shows why.
            assertNull(error, error);
            assertNotNull(values);
            // The cast is unchecked, so a wrong type only fails where the caller uses the result;
            // any negative index returns null.
            return i < 0 ? null : (T) values[i];
        }
    }
}
