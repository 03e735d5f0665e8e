package ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ads.DialogStateAction
import app.profile2.UserProfile

import bridge.composable
import bridge.runIn

import com.norvitia.valrotec.R

/**
 * Adds the profile screen's entries to the LazyListScope in a fixed sequence: a leading block, the
 * header, eight field rows, the privacy block and a trailing block. The order of the item
 * calls is the order of the entries. (R8 named this class app.profile2.ProfileLayout; the states
 * are the screen's sheet flags, in the order editProfileScreen passes them: the profile, the emoji
 * and nickname sheets, then level, goal, workout style, interests, fun facts, country, age range,
 * gender and privacy.)
 */
@Suppress("UNCHECKED_CAST")
class ProfileContentList(private val title: String,
                         private val nameState: MutableState<Any?>,
                         private val emojiState: MutableState<Any?>,
                         private val levelState: MutableState<Any?>,
                         private val goalState: MutableState<Any?>,
                         private val heightState: MutableState<Any?>,
                         private val weightState: MutableState<Any?>,
                         private val genderState: MutableState<Any?>,
                         private val ageState: MutableState<Any?>,
                         private val activityState: MutableState<Any?>,
                         private val unitState: MutableState<Any?>,
                         private val settingsState: MutableState<Any?>,
                         private val extraState: MutableState<Any?>
    ) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // o must be a LazyListScope, or the cast throws. The later calls rely on this cast.
        (o as LazyListScope).item(content = composable<@Composable LazyItemScope.() -> Unit>(lambda_4))
        val s = title
        val state = nameState
        // The header (the profile kind 7 of app/workout2/ScreenLambda, out of the build).
        val lambda1 = { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                profileHeader(s, state, emojiState, levelState, composer)
            } else {
                composer.skipToGroupEnd()
            }
        }
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(875730375, true, lambda1)))
        // The field rows share title and nameState. Each index 0..7 stays paired with its own
        // state.
        val item1 = ProfileFieldItem(s, state, goalState, 0)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1523957832, true, item1)))
        val item2 = ProfileFieldItem(s, state, heightState, 1)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-2122782007, true, item2)))
        val item3 = ProfileFieldItem(s, state, weightState, 2)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1474554550, true, item3)))
        val item4 = ProfileFieldItem(s, state, genderState, 3)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-826327093, true, item4)))
        val item5 = ProfileFieldItem(s, state, ageState, 4)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-178099636, true, item5)))
        val item6 = ProfileFieldItem(s, state, activityState, 5)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(470127821, true, item6)))
        val item7 = ProfileFieldItem(s, state, unitState, 6)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1118355278, true, item7)))
        val item8 = ProfileFieldItem(s, state, settingsState, 7)
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1766582735, true, item8)))
        // The privacy card (the last kind of app/workout/ui/ChallengeContentLambda, out of the build).
        val extra = extraState
        val chall = { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val privacyTitle = ie.a_2.L(R.string.privacy_settings, composer)
                var action = composer.rememberedValue()
                if (action === Composer.Empty) {
                    action = DialogStateAction(extra, 19)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                profileSectionCard(privacyTitle, "Control what opponents see", false, action as () -> Unit, null, composer, 3504, 16)
            } else {
                composer.skipToGroupEnd()
            }
        }
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1605943287, true, chall)))
        o.item(content = composable<@Composable LazyItemScope.() -> Unit>(lambda_5))
    }
}

/**
 * The profile header: the avatar emoji (a tap opens the emoji sheet, as does the edit badge), the
 * nickname or "Add Nickname" (a tap opens the nickname sheet) with a hint while none is set, and the
 * completion bar with its percentage.
 */
private fun profileHeader(
    userId: String,
    profileState: MutableState<Any?>,
    avatarState: MutableState<Any?>,
    nicknameState: MutableState<Any?>,
    composer: Composer
) = runIn(composer) {
    // A null profile state falls back to a fresh UserProfile built from userId.
    val userProfile = profileState.value as UserProfile? ?: UserProfile(userId)
    Column(Modifier.fillMaxWidth().padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            Box(
                Modifier.size(100.dp).clip(CircleShape).background(colorResource(R.color.surfaceColor))
                    .clickable { avatarState.value = true },
                contentAlignment = Alignment.Center
            ) {
                Text(userProfile.avatarSticker, fontSize = 60.sp)
            }
            Icon(
                Icons.Filled.Edit, "Edit avatar",
                Modifier.align(Alignment.BottomEnd).size(28.dp).background(colorResource(R.color.primaryColor), CircleShape)
                    .padding(6.dp).clickable { avatarState.value = true },
                tint = Color.White
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            userProfile.formatDisplayName("Add Nickname"),
            Modifier.clickable { nicknameState.value = true },
            color = colorResource(R.color.textPrimaryColor),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        if (userProfile.displayNickname == null) {
            Text(stringResource(R.string.tap_to_add_nickname), color = colorResource(R.color.textSecondaryColor), fontSize = 12.sp)
        }
        Spacer(Modifier.height(8.dp))
        LinearProgressIndicator(
            { userProfile.getCompletionPercentage() / 100f },
            Modifier.fillMaxWidth(0.5f).height(6.dp).clip(androidx.compose.foundation.shape.RoundedCornerShape(3.dp)),
            color = colorResource(R.color.primaryColor),
            trackColor = colorResource(R.color.surfaceColor)
        )
        Text(
            stringResource(R.string.complete, "${userProfile.getCompletionPercentage()}%"),
            Modifier.padding(top = 4.dp),
            color = colorResource(R.color.textSecondaryColor),
            fontSize = 12.sp
        )
    }
}
