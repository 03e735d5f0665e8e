/*
 * Drives the battle arena screen end to end in Robolectric by reading Compose semantics trees
 * instead of views. open composes the screen in a bare activity and records its window in shown,
 * and latestDialog adds each dialog's window to the same list, so idle lays out every open window
 * after advancing the main looper by 300 ms. waitFor and until repeat idle with real sleeps and
 * fail with an AssertionError after a fixed number of rounds. Server state is written and checked
 * directly through the class-wide ChallengeServer rule, while the second users act through
 * RemoteDB.
 */
package app.challenge.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.models.friendchallenges.ChallengeManager;
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueJoinResponse;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.ChallengeServer;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

import java.time.Duration;

import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Battle arena (route "battlearena", ComposableRoute mode 1 shows RandomMatchScreen): this
 * user creates a challenge and sees its bro code; a second user joins it by that code through
 * RemoteDB; after both worked out, the active challenge shows both participants' nicknames and
 * today's and overall points from the challenge-server stand-in; leaving returns to the empty
 * state, where a wrong code is refused (one consent serving both Join presses); a random match
 * pairs with a second queued user, whose leaving shows the ended challenge at once.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BattleArenaJobTest {

    // As a ClassRule, the server is set up once before the test and torn down after it, so each
    // step sees the profiles, workouts and challenges that earlier steps wrote.
    @ClassRule
    public static final ChallengeServer server = new ChallengeServer();
    // The windows that idle lays out; a dialog can only be searched reliably after latestDialog
    // has added it.
    private final List<View> shown = new ArrayList<>();

    @Test
    public void createsAChallengeAFriendJoinsByItsCodeAndBothPointsShow() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Animations off (as on a test device): the active challenge's pulsing Leave button would
        // otherwise ask for frames forever.
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // The permission is granted before the screen opens, so any POST_NOTIFICATIONS check
        // already passes.
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The app's own user id; the direct server calls below use the same id, so they and the
        // screen refer to one user.
        String me = ChallengeManager.INSTANCE.getUserId(context);
        // Both users have a profile; a challenge shows their nicknames and emojis.
        server.call("profile/update.php", new JSONObject().put("user_id", me).put("display_nickname", "IronBob").put("avatar_sticker", "\uD83D\uDD25"));
        // friend-user is the id that later records workouts and joins by the code; its profile is
        // written first, so the nickname exists when the challenge shows.
        server.call("profile/update.php", new JSONObject().put("user_id", "friend-user").put("display_nickname", "Buddy").put("avatar_sticker", "\uD83D\uDC2F"));
        ComponentActivity activity = open();
        View root = activity.getWindow().getDecorView();

        // Create: the dialog shows a new bro code; Share asks this user (no consent yet) for the
        // privacy consent, and accepting it (sharing left unticked) creates the challenge under it.
        click(waitFor(root, text("Empty state challenge friend")));
        // The create dialog is the newest dialog, and latestDialog also registers it for layout.
        View createDialog = latestDialog();
        // The code is found by its shape, six upper-case letters or digits, because the test does
        // not know its value in advance.
        SemanticsNode codeNode = waitFor(createDialog, n -> shownText(n) != null && shownText(n).matches("[A-Z0-9]{6}"));
        String code = shownText(codeNode);
        click(waitFor(createDialog, text("Share")));
        acceptConsent("Create a challenge");
        // The code showing on the main screen proves the challenge was created, and the stored
        // current challenge must carry the same code.
        assertNotNull(waitFor(root, text(code)));
        assertEquals(code, ChallengeManager.INSTANCE.getCurrentChallenge(context).getBroCode());

        // Share sends the code as text.
        click(waitFor(root, text("Waiting room share bro code")));
        // The share button starts a chooser, and its EXTRA_INTENT holds the ACTION_SEND intent
        // checked below.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(code, send.getStringExtra(Intent.EXTRA_TEXT));

        // Both users work out today; the second one joins by the code, through RemoteDB.
        RemoteDB db = RemoteDB.getInstance(context);
        // One-element arrays let the anonymous callbacks count results, because Java lambdas and
        // inner classes may only capture effectively final locals.
        int[] recorded = {0};
        for (String user : new String[] {me, "friend-user"}) {
            // The two users record different amounts (60 and 5 for this user, 250 and 20 for the
            // friend), so that both have points today for the checks below.
            db.recordWorkout(user, user.equals(me) ? 60 : 250, user.equals(me) ? 5 : 20, "pushups", new RemoteDB.SimpleCallback() {
                @Override public void onSuccess() { recorded[0]++; }
                @Override public void onError(String error) { throw new AssertionError(error); }
            });
        }
        // The callbacks arrive asynchronously, so until keeps idling; onError fails the test at
        // once by throwing.
        until(() -> recorded[0] == 2);
        boolean[] joined = {false};
        db.joinChallenge(code, "friend-user", "Friend", new RemoteDB.ChallengeCallback() {
            // joined becomes true only when a challenge comes back; a null challenge leaves until
            // to fail.
            @Override public void onSuccess(NorteVik challenge) { joined[0] = challenge != null; }
            @Override public void onError(String error) { throw new AssertionError(error); }
        });
        until(() -> joined[0]);

        // The active challenge shows both participants by nickname, with today's points (the
        // server's daily stats) and the overall ones as the server counts them.
        int id = ChallengeManager.INSTANCE.getCurrentChallenge(context).getId();
        // The challenge is read back from the server by the id the app stored, and parsed with
        // RemoteDB.parseChallenge into the same model the app uses.
        NorteVik onServer = RemoteDB.parseChallenge(server.call("friend_challenges/get_active_challenge.php?challenge_id=" + id, null).getJSONObject("challenge"));
        assertEquals("active", onServer.getStatus());
        // The daily stats are asked for from this user's side, so user_daily holds this user's
        // rows and friend_daily the other user's; the loop picks the array accordingly.
        JSONObject daily = server.call("friend_challenges/daily_stats.php?challenge_id=" + id + "&user_id=" + me, null);
        for (ChallengeParticipant p : onServer.getParticipants()) {
            JSONObject today = daily.getJSONArray(p.getUserId().equals(me) ? "user_daily" : "friend_daily").getJSONObject(0);
            // Today's points are recomputed with the participant's own calculatePoints from the
            // first daily row, with the last two arguments passed as 0.
            int todayPoints = p.calculatePoints(today.getInt("workouts"), today.getInt("calories"), today.getInt("time"), 0, 0);
            assertEquals(true, todayPoints > 0);
            // The screen must show exactly today + " / " + total for each participant; the user id
            // is the assertion message, so a failure names the user.
            assertNotNull(p.getUserId(), waitFor(root, text(todayPoints + " / " + p.getCalculatedTotalPoints())));
        }
        // Each nickname line is the sticker string, a space and the nickname, as written by the
        // profile calls above.
        assertNotNull(waitFor(root, text("\uD83D\uDD25 IronBob")));
        assertNotNull(waitFor(root, text("\uD83D\uDC2F Buddy")));
        // Seen from this user, the other participant must be the friend, with a positive
        // server-side total.
        ChallengeParticipant friend = onServer.getOtherParticipant(me);
        assertEquals("friend-user", friend.getUserId());
        assertEquals(true, friend.getCalculatedTotalPoints() > 0);

        // Leaving returns to the empty state.
        click(waitFor(root, text("Leave Challenge")));
        // Leave Challenge only opens a confirmation dialog; its Leave button does the leaving.
        click(waitFor(latestDialog(), text("Leave")));
        assertNotNull(waitFor(root, text("Empty state join challenge")));
        // After leaving, the app keeps no current challenge.
        assertEquals(null, ChallengeManager.INSTANCE.getCurrentChallenge(context));

        // Join asks for the consent first (sharing was not given); after accepting, a wrong code
        // is refused with the sheet's message.
        click(waitFor(root, text("Empty state join challenge")));
        View joinDialog = latestDialog();
        // The text field is the node that accepts the SetText action.
        SemanticsNode field = waitFor(joinDialog, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        // SetText replaces the field's text as typing would, using a code that no challenge was
        // created with.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("ZZZ999", java.util.Collections.emptyList()));
        // Idling lets the new text be composed before Join reads it.
        idle();
        click(waitFor(joinDialog, text("Bro code input join button")));
        acceptConsent("Join a challenge");
        // Accepting stores the consent, which is why the second Join below opens no dialog.
        assertEquals(true, ChallengeManager.INSTANCE.hasPrivacyConsent(context));
        assertNotNull(waitFor(joinDialog, text("Challenge not found")));
        // One consent is enough: a second Join checks the code at once.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(waitFor(joinDialog, text("Bro code input join button")));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNotNull(waitFor(joinDialog, text("Challenge not found")));
        // Cancel closes the join dialog before the random match starts.
        click(waitFor(joinDialog, text("Bro code input cancel")));

        // Random match: mode, then nickname and emoji, then the queue; a second queued user pairs.
        click(waitFor(root, text("Random challenge find match")));
        // The same label appears at every step; latestDialog picks the dialog that just opened,
        // first the mode choice, then the nickname and emoji.
        click(waitFor(latestDialog(), text("Random challenge find match")));
        click(waitFor(latestDialog(), text("Random challenge find match")));
        assertNotNull(waitFor(root, text("Random challenge subtitle")));
        // The second user can only pair once the server reports this user as waiting in the queue.
        until(() -> "waiting".equals(queueStatus(me)));
        boolean[] queued = {false};
        // A matched status in the rival's own response means the server paired it with a waiting
        // user.
        db.joinMatchingQueue("Rival", "\uD83E\uDD81", "rival-user", new RemoteDB.MatchingQueueCallback() {
            @Override public void onSuccess(MatchingQueueJoinResponse response) { queued[0] = "matched".equals(response.getStatus()); }
            @Override public void onError(String error) { throw new AssertionError(error); }
        });
        until(() -> queued[0]);
        // The opponent line ends with the rival's nickname after its sticker.
        assertNotNull(waitFor(root, n -> shownText(n) != null && shownText(n).endsWith(" Rival")));
        assertEquals(true, ChallengeManager.INSTANCE.getCurrentChallenge(context).isRandomChallenge());

        // The rival leaves: the ended challenge shows without leaving the screen.
        server.call("friend_challenges/leave_challenge.php", new JSONObject().put("challenge_id", ChallengeManager.INSTANCE.getCurrentChallenge(context).getId()).put("user_id", "rival-user"));
        // The leave happens on the server only, and the screen learns of it through its own
        // polling, which waitFor's real sleeps give time to run.
        assertNotNull(waitFor(root, text("Challenge has been ended")));
    }

    /** The privacy consent dialog (titled by its mode) shows; ticking the policy box enables Accept. */
    private void acceptConsent(String title) throws Exception {
        // The consent dialog is the newest dialog, and its title shows which mode opened it.
        View consent = latestDialog();
        waitFor(consent, text(title));
        // The first node with a toggleable state is taken to be the policy box; the sharing choice
        // stays unticked.
        click(waitFor(consent, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())));
        click(waitFor(consent, text("Accept")));
    }

    /** RandomMatchScreen as ComposableRoute mode 1 calls it: (null, title, null, onBack, onOpenPremium). */
    private ComponentActivity open() {
        // A plain ComponentActivity composes only the arena screen, without the app's navigation
        // around it.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // onBack and onOpenPremium do nothing, so the test never leaves the screen.
            RandomMatchScreenKt.RandomMatchScreen(null, "battlearena", null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0, 5);
            return Unit.INSTANCE;
        };
        // composableLambdaInstance wraps the lambda as composable content; the raw Function2 cast
        // fits setContent's parameter type.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        // Registering the window makes idle lay out the main screen too.
        shown.add(activity.getWindow().getDecorView());
        return activity;
    }

    private View latestDialog() {
        // Idling first lets a dialog opened by the last click show before the latest one is
        // fetched.
        idle();
        // If no dialog was shown, dialog is null and the next line fails the test with a
        // NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        shown.add(decor);
        return decor;
    }

    private static String queueStatus(String user) {
        try {
            // A Supplier cannot throw checked exceptions, so a failed call is rethrown as an
            // AssertionError that stops until.
            return server.call("friend_challenges/matching_status.php?user_id=" + user, null).getString("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Predicate<SemanticsNode> text(String text) {
        // An exact, case-sensitive match on the node's first text only.
        return n -> text.equals(shownText(n));
    }

    private static String shownText(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // Only the first AnnotatedString counts, because the loop returns on its first pass.
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                return s.getText();
            }
        }
        // Nodes without text give null, which text() never matches.
        return null;
    }

    private void click(SemanticsNode node) {
        // The node's click action is called directly, without touch input; a node with no OnClick
        // makes get throw.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    /** Runs the main looper (Volley answers, frames, polls), then lays out the Compose windows. */
    private void idle() {
        // Advances the paused main looper by 300 ms of fake time and runs everything that falls
        // due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (View view : shown) {
            // Measuring each registered window brings layout and semantics up to date, because no
            // real frames are drawn.
            PastChallengesJobTest.measure(view);
        }
    }

    private void until(Supplier<Boolean> done) throws Exception {
        // Runs at most 100 rounds of idle plus a 50 ms real sleep, and stops as soon as done
        // holds.
        for (int i = 0; i < 100 && !done.get(); i++) {
            idle();
            Thread.sleep(50);
        }
        // Fails if the condition is still false when the rounds run out.
        assertEquals(true, done.get());
    }

    private SemanticsNode waitFor(View root, Predicate<SemanticsNode> wanted) throws Exception {
        // The screen's polls wait in real time (delay runs on kotlinx's default executor here).
        for (int i = 0; i < 80; i++) {
            // Runs up to 80 rounds, each with a 150 ms sleep, about 12 s of real time, before
            // giving up.
            idle();
            // The tree is read afresh each round, so newly composed content is found.
            for (SemanticsNode node : PastChallengesJobTest.nodes(root, new ArrayList<>())) {
                if (wanted.test(node)) {
                    return node;
                }
            }
            Thread.sleep(150);
        }
        // The failure lists every shown text, with null for nodes without any, to show what was on
        // screen instead.
        throw new AssertionError("not shown; shown: " + texts(root));
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : PastChallengesJobTest.nodes(root, new ArrayList<>())) {
            texts.add(shownText(node));
        }
        return texts;
    }
}
