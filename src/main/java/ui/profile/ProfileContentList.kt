package ui.profile

import androidx.compose.runtime.MutableState

import com.google.android.gms.internal.ads.tg_2

import app.bringintoview.i_2

import g1.e_2

import app.workout.ui.ChallengeContentLambda

import app.workout2.ScreenLambda

/**
 * Adds the profile screen's entries to the i_2 scope in a fixed sequence: a leading block, the
 * header, eight field rows, the challenge block and a trailing block. The order of the tg_2.l
 * calls is the order of the entries.
 */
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
        // o must be an i_2, or the cast throws. The later calls rely on this cast.
        tg_2.l(o as i_2, ProfileLambdas.lambdaOne)
        val s = title
        val state = nameState
        val lambda1 = ScreenLambda(s, state, emojiState, levelState)
        tg_2.l(o, e_2(875730375, lambda1, true))
        // The field rows share title and nameState. Each index 0..7 stays paired with its own
        // state.
        val item1 = ProfileFieldItem(s, state, goalState, 0)
        tg_2.l(o, e_2(1523957832, item1, true))
        val item2 = ProfileFieldItem(s, state, heightState, 1)
        tg_2.l(o, e_2(-2122782007, item2, true))
        val item3 = ProfileFieldItem(s, state, weightState, 2)
        tg_2.l(o, e_2(-1474554550, item3, true))
        val item4 = ProfileFieldItem(s, state, genderState, 3)
        tg_2.l(o, e_2(-826327093, item4, true))
        val item5 = ProfileFieldItem(s, state, ageState, 4)
        tg_2.l(o, e_2(-178099636, item5, true))
        val item6 = ProfileFieldItem(s, state, activityState, 5)
        tg_2.l(o, e_2(470127821, item6, true))
        val item7 = ProfileFieldItem(s, state, unitState, 6)
        tg_2.l(o, e_2(1118355278, item7, true))
        val item8 = ProfileFieldItem(s, state, settingsState, 7)
        tg_2.l(o, e_2(1766582735, item8, true))
        val chall = ChallengeContentLambda(extraState, 15)
        tg_2.l(o, e_2(-1605943287, chall, true))
        tg_2.l(o, ProfileLambdas.lambdaFive)
    }
}
