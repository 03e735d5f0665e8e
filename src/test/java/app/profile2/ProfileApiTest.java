/*
 * Checks the profile round trip against ChallengeServer, a class rule whose call sends JSON to a
 * path beside the challenge API. The test creates a challenge for this device's user and confirms
 * that no profile exists yet. It saves one built from JSON through ProfileManager, reloads it, and
 * then polls the challenge until the nickname and emoji sync reaches the user's participant entry.
 * Kotlin suspend functions are called from Java through await, which passes them a hand-made
 * Continuation and pumps the main looper until it is resumed.
 */
package app.profile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.models.friendchallenges.ChallengeManager;
import com.norvitia.valrotec.models.friendchallenges.ChallengeServer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile API behind the profile screen: ProfileManager saves a profile through
 * ProfileUpdater to the stand-in (profile/update.php beside the challenge API), a fresh load through
 * ProfileFetcher shows it, and nickname and emoji reach the user's challenge participant.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileApiTest {

    @ClassRule
    public static final ChallengeServer server = new ChallengeServer();

    @Test
    public void savedProfileComesBackOnAFreshLoad() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The user id comes from ChallengeManager, so the challenge and profile calls below all
        // act on one user.
        String me = ChallengeManager.INSTANCE.getUserId(context);
        // Creating a challenge gives the user a participant record that the profile sync can later
        // update.
        server.call("friend_challenges/create_challenge.php", new JSONObject().put("bro_code", "ABC123").put("user_id", me));
        // Before any save the fetch yields null rather than failing.
        assertNull(await(c -> ProfileManager.INSTANCE.getUserProfile(me, c)));

        // Built through the manager's own Gson, so the JSON keys map onto UserProfile the same way
        // the app parses them; show_age is false and the other privacy flags are true.
        UserProfile edited = ProfileManager.INSTANCE.getGson().fromJson(new JSONObject().put("user_id", me)
                .put("display_nickname", "IronBob").put("avatar_sticker", "\uD83D\uDD25").put("fitness_level", "Advanced")
                .put("privacy_settings", new JSONObject().put("show_age", false).put("show_country", true)
                        .put("show_gender", true).put("show_interests", true).put("show_fun_facts", true)).toString(), UserProfile.class);
        AtomicReference<UserProfile> saved = new AtomicReference<>();
        // The success callback returns Unit.INSTANCE because it is a Kotlin function type; the
        // profile it receives is kept to check the save.
        await(c -> ProfileManager.INSTANCE.updateUserProfile(context, edited, p -> { saved.set(p); return Unit.INSTANCE; }, c));
        assertEquals("IronBob", saved.get().getDisplayNickname());

        UserProfile loaded = await(c -> ProfileManager.INSTANCE.getUserProfile(me, c));
        assertEquals(me, loaded.getUserId());
        assertEquals("IronBob", loaded.getDisplayNickname());
        assertEquals("\uD83D\uDD25", loaded.getAvatarSticker());
        assertEquals("Advanced", loaded.getFitnessLevel());
        assertFalse(loaded.getPrivacySettingsOrDefault().getShowAge());
        assertTrue(loaded.getPrivacySettingsOrDefault().getShowGender());

        // The nickname and emoji sync reaches the user's challenge participant.
        JSONObject mine = null;
        // Up to 100 rounds of a 100 ms looper advance, a fetch and a 50 ms sleep, because the sync
        // may land after the save has already returned.
        for (int i = 0; i < 100; i++) {
            idle();
            // The user is the only participant, added with the challenge, so index 0 is theirs.
            mine = server.call("friend_challenges/get_active_challenge.php?user_id=" + me, null)
                    .getJSONObject("challenge").getJSONArray("participants").getJSONObject(0);
            if ("IronBob".equals(mine.optString("user_nickname")) && "\uD83D\uDD25".equals(mine.optString("avatar_emoji"))) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals("IronBob", mine.getString("user_nickname"));
        assertEquals("\uD83D\uDD25", mine.getString("avatar_emoji"));
    }

    /** Runs a suspend call, idling the main looper (where its answer is handed over) until it ends. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function<Continuation<Object>, Object> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Object now = call.apply(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                // Wrapping the outcome in a one-element array lets a resumed null differ from not
                // resumed yet.
                result.set(new Object[]{outcome});
            }
        });
        // A call that finished without suspending returns its value directly, and the continuation
        // is not resumed.
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return (T) now;
        }
        // Up to 200 rounds of 100 ms looper time and a 25 ms sleep while the answer is pending.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            idle();
            Thread.sleep(25);
        }
        Object outcome = ((Object[]) result.get())[0];
        // A failed call resumes with a Result.Failure; its exception is rethrown so the test fails
        // with the cause attached.
        if (outcome instanceof Result.Failure) {
            throw new AssertionError(((Result.Failure) outcome).exception);
        }
        return (T) outcome;
    }

    private static void idle() {
        // idleFor moves the looper's clock forward by 100 ms, so messages posted with a delay
        // inside that window run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
