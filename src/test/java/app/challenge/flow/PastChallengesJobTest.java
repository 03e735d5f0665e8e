/*
 * Runs the past-challenges screen from the real main activity and checks it against server state
 * prepared by direct calls to the class-wide ChallengeServer rule. finishedChallenge writes
 * challenges straight to the server before open walks the app from its start to the screen; click
 * and waitFor then drive the screen through the merged semantics trees. idle advances the main
 * looper by 300 ms and lays out every window in shown, so a dialog's window must be added there
 * before it is searched. measure and nodes are package-visible and reused by the battle arena test
 * for the same window walk.
 */
package app.challenge.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.activities.MainActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.models.friendchallenges.ChallengeManager;
import com.norvitia.valrotec.models.friendchallenges.ChallengeServer;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Past challenges (route "past_challenges", DialogRoute mode 0 shows NorteVikScreen), opened
 * from the start by the main screen's top bar on the Battle arena tab: the finished challenges the
 * challenge-server stand-in holds for the user are listed; one is removed after confirming, and the
 * server no longer lists it. Back returns to the arena, whose "My challenge profile" opens the
 * profile. A failed load shows the error with Retry.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PastChallengesJobTest {

    // A single server serves both tests, set up before the first and torn down after the last.
    @ClassRule
    public static final ChallengeServer server = new ChallengeServer();
    /** The windows whose Compose content is laid out on each idle. */
    private final List<View> shown = new java.util.ArrayList<>();

    @Test
    public void listsThePastChallengesAndRemovesOneAfterConfirming() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String me = ChallengeManager.INSTANCE.getUserId(context);
        // Both challenges are written before the app opens, so its first load lists them.
        int first = finishedChallenge(me, "ABC123");
        int second = finishedChallenge(me, "XYZ789");

        View root = open();
        // Rows are found by the challenge id shown as text.
        SemanticsNode row = waitFor(() -> find(root, String.valueOf(first), false));
        assertNotNull(find(root, String.valueOf(second), false));

        // The delete icon of the first challenge's row, then "Remove" in the confirm dialog.
        List<SemanticsNode> removeIcons = all(root, "Remove");
        // One Remove icon per listed challenge.
        assertEquals(2, removeIcons.size());
        // The icon whose top edge lines up with the first row's id text belongs to that row;
        // otherwise the second icon is taken.
        SemanticsNode icon = removeIcons.get(0).getBoundsInRoot().getTop() == row.getBoundsInRoot().getTop()
                ? removeIcons.get(0) : removeIcons.get(1);
        click(icon);
        // The confirm dialog is the newest dialog, and its window must join shown before it is
        // laid out and searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog.getWindow().getDecorView();
        shown.add(dialogRoot);
        assertNotNull(waitFor(() -> find(dialogRoot, "Remove Challenge", false)));
        // The dialog's button is matched by the text Remove, unlike the row icon, which is matched
        // by description.
        click(find(dialogRoot, "Remove", false));

        // waitFor stops only on a non-null node, so the old row is returned as a marker once the
        // first id is gone.
        waitFor(() -> find(root, String.valueOf(first), false) == null ? row : null);
        assertNotNull(find(root, String.valueOf(second), false));
        // The server itself must now list only the second challenge.
        JSONArray left = server.call("friend_challenges/past_challenges.php?user_id=" + me, null).getJSONArray("challenges");
        assertEquals(1, left.length());
        assertEquals(second, left.getJSONObject(0).getInt("id"));

        // Back to the arena, whose "My challenge profile" (no profile yet) opens the profile.
        click(find(root, "Back", true));
        click(waitFor(() -> find(root, "My challenge profile", false)));
        assertNotNull(waitFor(() -> find(root, "Add Nickname", false)));
    }

    @Test
    public void anUnreachableServerShowsTheErrorAndRetryLoadsTheList() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The challenge exists on the server, but the app cannot reach it until the property is
        // reset.
        int id = finishedChallenge(ChallengeManager.INSTANCE.getUserId(context), "QRS456");
        // No server answers on port 9 (discard): the load fails.
        System.setProperty(RemoteDB.SERVER_PROPERTY, "http://127.0.0.1:9/");
        View root = open();
        // Retry showing means the load failed, and the row must be absent.
        SemanticsNode retry = waitFor(() -> find(root, "Retry", false));
        assertNull(find(root, String.valueOf(id), false));

        // Pointing RemoteDB back at the rule's address lets Retry reach the data.
        System.setProperty(RemoteDB.SERVER_PROPERTY, server.base());
        click(retry);
        assertNotNull(waitFor(() -> find(root, String.valueOf(id), false)));
        // Retry disappears once the list has loaded.
        assertNull(find(root, "Retry", false));
    }

    /** From the start (onboarding done): the Battle arena tab, then the top bar's past-challenges button. */
    private View open() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the flag is stored before the activity is built.
        context.getSharedPreferences("PrefsFile", 0).edit().putBoolean("show_onboarding", false).commit();
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        shown.add(root);
        // Three seconds of fake time let start-up finish before the first search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Labels come from string resources, so they match what the app shows in the test's
        // locale.
        click(waitFor(() -> find(root, context.getString(R.string.battle_arena), false)));
        // The top-bar button is matched by its content description.
        click(waitFor(() -> find(root, context.getString(R.string.past_challenges_title), true)));
        return root;
    }

    /** A challenge of [user] that a friend joined and then left: past for both. */
    private static int finishedChallenge(String user, String code) throws Exception {
        // Creating under the code returns the new challenge's id.
        int id = server.call("friend_challenges/create_challenge.php", new JSONObject().put("bro_code", code).put("user_id", user))
                .getJSONObject("challenge").getInt("id");
        // The second user is "friend-" plus the code, for example friend-ABC123, so each challenge
        // has its own friend.
        server.call("friend_challenges/join_challenge.php", new JSONObject().put("bro_code", code).put("user_id", "friend-" + code));
        server.call("friend_challenges/leave_challenge.php", new JSONObject().put("challenge_id", id).put("user_id", "friend-" + code));
        return id;
    }

    private void click(SemanticsNode node) {
        // Runs the click action directly, then idles so its effects show.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    /** Runs the main looper (Volley answers, frames), then lays out the Compose windows as a frame would. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (View view : shown) {
            measure(view);
        }
    }

    /** Idles until [found] gives a node. */
    private SemanticsNode waitFor(Supplier<SemanticsNode> found) throws Exception {
        // Runs at most 100 rounds, each a 300 ms idle plus a 50 ms real sleep.
        for (int i = 0; i < 100; i++) {
            idle();
            SemanticsNode node = found.get();
            if (node != null) {
                return node;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not shown");
    }

    /** The node showing [text] (or, with [described], described so), in the Compose views under [view]. */
    private static SemanticsNode find(View view, String text, boolean described) {
        // Returns the first match in tree order, or null when none matches, which waitFor treats
        // as not yet shown.
        for (SemanticsNode node : nodes(view, new java.util.ArrayList<>())) {
            if (matches(node, text, described)) {
                return node;
            }
        }
        return null;
    }

    private static List<SemanticsNode> all(View view, String description) {
        List<SemanticsNode> out = new java.util.ArrayList<>();
        for (SemanticsNode node : nodes(view, new java.util.ArrayList<>())) {
            // Collects every node whose content description matches, not just the first.
            if (matches(node, description, true)) {
                out.add(node);
            }
        }
        return out;
    }

    private static boolean matches(SemanticsNode node, String text, boolean described) {
        if (described) {
            // A described node matches when any of its content descriptions equals text exactly,
            // since List.contains compares whole strings.
            return node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text);
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // A text node matches on any of its AnnotatedStrings, not only the first.
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lays out every Compose window under [view], as a frame would. */
    static void measure(View view) {
        // ViewRootForTest marks a Compose owner view, and measureAndLayoutForTest runs its pending
        // measure and layout at once.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            // Other view groups are searched depth-first for nested Compose views; plain views end
            // the walk.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                measure(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Every node of the merged semantics trees of the Compose windows under [view], added to [out]. */
    static List<SemanticsNode> nodes(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            // out is shared across the recursion, so the trees of several windows collect into one
            // list.
            out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
