/*
 * Walks the profile screen from a NavHost as a user would, acting on Compose semantics nodes of
 * every window rather than on views. The test also checks what was sent to the ChallengeServer
 * class rule, over HTTP and through its call method. Each action is followed by idle, which runs
 * the main looper and lays out every window's Compose content. waitFor and waitForProfile poll
 * that state with real sleeps in between, so answers arriving off the main thread can land. find
 * and all search the root views of all windows, which roots reads from WindowManagerGlobal, so
 * bottom sheets opened by the screen are searched like the screen itself.
 */
package app.workout2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.ChallengeServer
import org.json.JSONObject
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The profile (route "profile_setup", DialogRoute mode 1 shows editProfileScreen): the user
 * sets a nickname (a blank one is refused), an emoji, a fitness level and a privacy switch; each is saved through
 * ProfileUpdater to the profile stand-in, a fresh screen loads them back through ProfileFetcher, and
 * nickname and emoji reach the user's challenge participant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ProfileJobTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ChallengeServer()
    }

    @Test
    fun editsNicknameEmojiAndPrivacyAndLoadsThemBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The user's challenge is created before the screen opens, so that this user is its only
        // participant and the participant row read later is theirs.
        val me = ChallengeManager.getUserId(activity)
        server.call("friend_challenges/create_challenge.php", JSONObject().put("bro_code", "PRO123").put("user_id", me))
        val nav = host(activity)

        // No profile on the server yet: the header offers to add a nickname.
        click(waitFor { find("Add Nickname") })
        // The first node carrying EditableText is taken as the nickname field.
        val field = waitFor { all().firstOrNull { it.config.contains(SemanticsProperties.EditableText) } }
        // Three spaces are blank once trimmed, so Save must carry Disabled.
        setText(field, "   ")
        assertTrue(waitFor { find("Save") }.config.contains(SemanticsProperties.Disabled))
        setText(field, "IronBob")
        click(find("Save")!!)
        waitFor { find("IronBob") }

        click(find("Edit avatar", described = true)!!)
        click(waitFor { find("\uD83D\uDD25") })
        // This waits until the avatar sheet, recognised by its random-avatar text, has closed
        // while the picked sticker still shows, meaning the choice has been applied.
        waitFor { if (find("Random challenge avatar") == null) find("\uD83D\uDD25") else null }

        // A field sheet: the level picked from the list is saved at once.
        click(find("Fitness level")!!)
        click(waitFor { find("Advanced") })

        click(waitFor { find("Privacy settings") })
        // The topmost toggle is taken as the show-age switch, and the second switch is left alone;
        // show_country stays true below because of that.
        val ageSwitch = waitFor { all().filter { it.config.contains(SemanticsProperties.ToggleableState) }.minByOrNull { it.boundsInRoot.top } }
        click(ageSwitch)
        click(find("Save")!!)

        // optBoolean defaults to true, so a profile without the key counts as not yet saved and
        // polling goes on.
        val saved = waitForProfile(me) { it.optJSONObject("privacy_settings")?.optBoolean("show_age", true) == false }
        assertEquals("IronBob", saved.getString("display_nickname"))
        assertEquals("\uD83D\uDD25", saved.getString("avatar_sticker"))
        assertTrue(saved.getJSONObject("privacy_settings").getBoolean("show_country"))
        assertEquals("Advanced", saved.getString("fitness_level"))
        val participant = server.call("friend_challenges/get_active_challenge.php?user_id=$me", null)
            .getJSONObject("challenge").getJSONArray("participants").getJSONObject(0)
        assertEquals("IronBob", participant.getString("user_nickname"))
        assertEquals("\uD83D\uDD25", participant.getString("avatar_emoji"))

        // Back (ScreenRouteAction 27) leaves the route; a fresh screen loads the saved profile.
        click(find("Back", described = true)!!)
        waitFor { find("home") }
        // Navigating anew builds a fresh screen, whose nickname can only come from loading the
        // saved profile back.
        nav[0]!!.navigate("profile_setup")
        waitFor { find("IronBob") }
        click(find("Privacy settings")!!)
        val reloaded = waitFor { all().filter { it.config.contains(SemanticsProperties.ToggleableState) }.minByOrNull { it.boundsInRoot.top } }
        assertEquals(androidx.compose.ui.state.ToggleableState.Off, reloaded.config[SemanticsProperties.ToggleableState])
        // With a nickname loaded, the header no longer offers to add one.
        assertFalse(find("Add Nickname") != null)
    }

    /** A NavHost whose "profile_setup" route content is DialogRoute mode 1, opened from "home". */
    @Suppress("UNCHECKED_CAST")
    private fun host(activity: ComponentActivity): Array<NavHostController?> {
        // The controller is created inside the composition; this one-slot array carries it back
        // out to the test.
        val nav = arrayOfNulls<NavHostController>(1)
        val nameState = mutableStateOf(false)
        val loadingState = mutableStateOf<Any?>(true)
        activity.setContent {
            val navController = rememberNavController()
            nav[0] = navController
            NavHost(navController, "home") {
                composable("home") { Text("home") }
                composable(
                    "profile_setup",
                    content = DialogRoute(navController, nameState, loadingState, 1)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
            }
        }
        // The composition must have run before nav[0] is read; without this idle the slot would
        // still be null.
        idle()
        nav[0]!!.navigate("profile_setup")
        return nav
    }

    private fun setText(node: SemanticsNode, text: String) {
        // The semantics action is invoked directly. config[] throws when the node has no SetText,
        // so a wrong node fails here rather than silently.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Runs the main looper (answers, frames), then lays out every window's Compose content. */
    private fun idle() {
        // Looper time is advanced by 300 ms per call. A Compose root is measured only here, so
        // lookups between idles see the last laid-out state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        roots().forEach { measure(it) }
    }

    private fun <T> waitFor(found: () -> T?): T {
        // Gives up to 100 tries of about 50 ms real time each. Because repeat is inline, the
        // return inside it leaves waitFor with the first non-null result.
        repeat(100) {
            idle()
            found()?.let { return it }
            // The real sleep lets work on other threads, such as the server's answers, go on
            // between tries.
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    private fun waitForProfile(user: String, done: (JSONObject) -> Boolean): JSONObject {
        repeat(100) {
            idle()
            // Reads the profile over HTTP. Any status other than 200, such as before the first
            // save, is retried like an unfinished save.
            val c = URL(server.base() + "profile/get.php?user_id=$user").openConnection() as HttpURLConnection
            if (c.responseCode == 200) {
                val profile = JSONObject(c.inputStream.bufferedReader().readText())
                if (done(profile)) return profile
            }
            Thread.sleep(50)
        }
        throw AssertionError("profile not saved")
    }

    private fun find(text: String, described: Boolean = false): SemanticsNode? = all().firstOrNull { node ->
        if (described) {
            // ContentDescription is a list, and contains requires one entry to equal the text
            // exactly. A node with no description yields null and does not match.
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(text) == true
        } else {
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true
        }
    }

    /** The merged semantics nodes of every window (the screen and its bottom sheets). */
    private fun all(): List<SemanticsNode> = roots().flatMap { composeViews(it) }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true, skipDeactivatedNodes = true) }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // mViews holds the root view of every attached window, including dialogs and sheets; it is
        // read by reflection because the field is private.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // This is a copy, so windows that open or close while a caller iterates do not change the
        // list underneath it.
        return views.toList()
    }

    /**
     * Descent stops at a ViewRootForTest, because its content is Compose and is searched through
     * its semantics owner instead.
     */
    private fun composeViews(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measuring and laying out here stands in for the frames a display would draw, so the
     * semantics trees reflect the latest state.
     */
    private fun measure(view: View) = composeViews(view).forEach { it.measureAndLayoutForTest() }
}
