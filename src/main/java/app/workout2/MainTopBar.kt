/*
 * Draws the main screen's top bar from shared Compose state. On every recomposition it reads the
 * title, the two action flags and the streak count. Each clickable action builds a
 * ScreenRouteAction from the navigator, the shared visibility flag and a route number, then
 * invokes it straight away. The same visibleState that those actions receive also hides the whole
 * bar. menuState is cast to String and the two flags to Boolean, so callers must store only those
 * types there.
 */
package app.workout2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.util.UserPrefs
import com.norvitia.valrotec.R

/**
 * The main screen's top app bar: `WorkoutSearchLambda` mode 0 written in place (that class stays
 * out). While [visibleState] (the graph's shared flag) is unset, a `TopAppBar` on the background
 * colour whose title is `SettingsContent` kind 0 ([menuState]'s text) and whose actions are
 * `WorkoutScreenContent3` mode 3: the streak (🔥 over `UserPrefs.getStreakDays`, `ScreenRouteAction`
 * 12), while [sheetState] is set an icon button (13, past challenges; its icon content,
 * `WorkoutComposableSingletons.actionButtonContent`, is nowhere in the tree), while [settingsState] is
 * set the edit icon (14, onboarding). Both flags hold Booleans, the title a String.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainTopBar(
    visibleState: MutableState<Boolean>,
    menuState: MutableState<Any?>,
    context: Context,
    navigator: NavHostController,
    settingsState: MutableState<Any?>,
    sheetState: MutableState<Any?>,
) {
    // Returns before emitting anything, so while the flag is set no app bar is composed at all,
    // not even an empty one.
    if (visibleState.value) return
    TopAppBar(
        title = { Text(menuState.value as String, color = colorResource(R.color.textPrimaryColor), fontSize = 28.sp, fontWeight = FontWeight.Bold, maxLines = 1) },
        actions = {
            Box(Modifier.clickable { ScreenRouteAction(navigator, visibleState, 12).invoke() }.padding(horizontal = 8.dp), contentAlignment = Alignment.BottomCenter) {
                // The flame and the count share one Box aligned to BottomCenter, so the number
                // sits over the flame's lower part, lifted 2.dp by its bottom padding.
                Text("🔥", fontSize = 35.sp)
                // The streak is read from UserPrefs on each recomposition and is not held in
                // state, so a new count shows only when something else recomposes the bar.
                Text(UserPrefs.getStreakDays(context).toString(), Modifier.padding(bottom = 2.dp), color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            }
            if (sheetState.value as Boolean) {
                // A new ScreenRouteAction is built on each click and invoked at once; nothing is
                // kept between clicks.
                IconButton(onClick = { ScreenRouteAction(navigator, visibleState, 13).invoke() }) {
                    Icon(Icons.Filled.EmojiEvents, stringResource(R.string.past_challenges_title))
                }
            }
            if (settingsState.value as Boolean) {
                // This action is a bare Icon made clickable at 35.dp, so its touch area is the
                // icon itself rather than an IconButton's.
                Icon(Icons.Filled.EditNote, null, Modifier.size(35.dp).clickable { ScreenRouteAction(navigator, visibleState, 14).invoke() }, tint = colorResource(R.color.textPrimaryColor))
            }
            Spacer(Modifier.width(10.dp))
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.backgroundColor)),
    )
}
