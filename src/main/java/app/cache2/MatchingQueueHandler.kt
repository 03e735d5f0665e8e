/*
 * Packs three behaviours into one class, chosen by the private variant that each public
 * constructor passes. The first constructor (variant 0) draws a card around
 * MatchingQueueCardContent, and the third (variant 2) forwards to showProfileFilters. The second
 * (variant 1) acts as the (nickname, emoji) callback that joins the matching queue. Every variant
 * stores its arguments in the same untyped slots plus label and casts them back where used, so
 * each read relies on the slot layout of the constructor that built the instance. invoke reads the
 * variant 1 layout, and Content draws only for variants 0 and 2.
 */
package app.cache2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.challenge.flow.JoinMatchingQueueCallback
import androidx.navigation.NavHostController
import app.navigation2.showProfileFilters
import app.profile2.UserProfile
import app.workout2.MatchingQueueCardContent
import app.workout2.saveAndPublishUserProfile
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The slots are shared by all variants; each constructor documents what it stores in them.
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNCHECKED_CAST")
class MatchingQueueHandler private constructor(private val variant: Int) : (String, String) -> Unit {
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    /**
     * Assigned by every constructor, so it is set before invoke or Content can run.
     */
    private lateinit var label: String
    private var fourth: Any? = null
    private var fifth: Any? = null
    private var sixth: Any? = null
    private var seventh: Any? = null
    private var eighth: Any? = null

    /**
     * Variant 0 stores its arguments in slot order, first through eighth, with label kept apart,
     * so Content can pass them back unchanged.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        label: String,
        action: () -> Unit,
        permissionState: PermissionState?,
        onConfirm: (String, String) -> Unit,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
    ) : this(0) {
        this.first = firstState
        this.second = secondState
        this.third = thirdState
        this.label = label
        this.fourth = action
        this.fifth = permissionState
        this.sixth = onConfirm
        this.seventh = fourthState
        this.eighth = fifthState
    }

    /**
     * Variant 1 puts sheetVisible in first, profileState in second and queueState in third. Scope,
     * context and db go to fourth through sixth, and the two callback states go to seventh and
     * eighth, matching the casts in invoke.
     */
    constructor(
        sheetVisible: MutableState<Boolean>,
        scope: CoroutineScope,
        context: Context,
        db: RemoteDB,
        label: String,
        profileState: MutableState<UserProfile?>,
        queueState: MutableState<MatchingQueueState>,
        firstCallbackState: MutableState<*>,
        secondCallbackState: MutableState<*>,
    ) : this(1) {
        this.first = sheetVisible
        this.fourth = scope
        this.fifth = context
        this.sixth = db
        this.label = label
        this.second = profileState
        this.third = queueState
        this.seventh = firstCallbackState
        this.eighth = secondCallbackState
    }

    /**
     * Variant 2 puts the first two callbacks in seventh and eighth and the remaining three in
     * fourth through sixth; Content reads them back in parameter order, so the slot order and
     * those casts must change together.
     */
    constructor(
        navigator: NavHostController,
        label: String,
        modifier: Modifier,
        alignment: Alignment,
        firstCallback: (Any?) -> Any?,
        secondCallback: (Any?) -> Any?,
        thirdCallback: (Any?) -> Any?,
        fourthCallback: (Any?) -> Any?,
        fifthCallback: (Any?) -> Any?,
        flags: Int,
    ) : this(2) {
        this.first = navigator
        this.label = label
        this.second = modifier
        this.third = alignment
        this.seventh = firstCallback
        this.eighth = secondCallback
        this.fourth = thirdCallback
        this.fifth = fourthCallback
        this.sixth = fifthCallback
    }

    override fun invoke(nickname: String, emoji: String) {
        val sheetVisible = first as MutableState<Boolean>
        val scope = fourth as CoroutineScope
        val context = fifth as Context
        val db = sixth as RemoteDB
        val profileState = second as MutableState<UserProfile?>
        val queueState = third as MutableState<MatchingQueueState>
        // The sheet is hidden before anything else, so it closes even when the profile is missing
        // or unchanged.
        sheetVisible.value = false

        // With no loaded profile the save is skipped, but the queue is still joined below.
        if (profileState.value != null) {
            // Only save the profile when the nickname or emoji actually changed.
            if (
                nickname != profileState.value?.displayNickname ||
                emoji != profileState.value?.avatarSticker
            ) {
                val updatedProfile =
                    profileState.value!!.copy(
                        avatarSticker = emoji,
                        displayNickname = nickname,
                    )
                // The save runs in a coroutine on scope, so the queue join below does not wait for
                // it to finish.
                scope.launch {
                    saveAndPublishUserProfile(context, updatedProfile, profileState)
                }
            }
        }
        // The Searching state is assigned and then persisted through ChallengeManager before
        // joinMatchingQueue is called, using the same nickname and emoji that are passed to it.
        queueState.value = MatchingQueueState.Searching(nickname = nickname, emoji = emoji)
        ChallengeManager.saveMatchingState(context, queueState.value)

        // The outcome is handled by JoinMatchingQueueCallback, which gets the same scope, db,
        // label, queueState and context plus the two extra states from seventh and eighth.
        db.joinMatchingQueue(
            nickname,
            emoji,
            label,
            JoinMatchingQueueCallback(
                scope,
                db,
                label,
                queueState,
                context,
                seventh as MutableState<*>,
                eighth as MutableState<*>,
            ),
        )
    }

    @Composable
    fun Content() {
        // Variant 1 has no branch here, so Content emits nothing for a handler built by the second
        // constructor.
        when (variant) {
            0 -> {
                // RoundedCornerShape with an Int argument rounds by percent, so each corner is 16
                // percent of the card's shorter side.
                Card(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    shape = RoundedCornerShape(16),
                    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor)),
                ) {
                    MatchingQueueCardContent(
                        first as MutableState<*>,
                        second as MutableState<*>,
                        third as MutableState<*>,
                        label,
                        fourth as () -> Unit,
                        fifth as PermissionState?,
                        sixth as (String, String) -> Unit,
                        seventh as MutableState<*>,
                        eighth as MutableState<*>,
                    )
                }
            }

            2 -> {
                // Callbacks are read from seventh, eighth, fourth, fifth and sixth, which undoes
                // the third constructor's storage order.
                showProfileFilters(
                    first as NavHostController,
                    label,
                    second as Modifier,
                    third as Alignment,
                    seventh as (Any?) -> Any?,
                    eighth as (Any?) -> Any?,
                    fourth as (Any?) -> Any?,
                    fifth as (Any?) -> Any?,
                    sixth as (Any?) -> Any?,
                )
            }
        }
    }
}
