/*
 * Lists the coach voice languages and draws the sheet where the user picks one. Each row compares
 * its code to selectedState to mark the radio button. A click updates that state, saves the code
 * to UserPrefs, starts LanguageChangeTask on IO when exercises were given, and then calls
 * onSelected. The list scrolls inside a fixed 400 dp box whose scrollbar is drawn from
 * scrollState. The header's close icon and the Done button both hide the sheet by clearing
 * shownState.
 */
package app.valrotec.screens

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.Language
import app.ads.LanguageChangeTask
import app.util.UserPrefs
import com.norvitia.valrotec.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The coach voice languages, `voice.VoiceOption` rows being `app.ads.Language`: the six codes of
 * `UserPrefs.getCoachLanguage` in `SettingsContent` kind 6's order, with the names and flags the
 * sound sheet's language link shows (`Dialogs.SoundSettingRow`).
 */
val COACH_LANGUAGES = listOf(
    Language("en", "English", "\ud83c\uddec\ud83c\udde7"),
    Language("pt", "Portuguese", "\ud83c\udde7\ud83c\uddf7"),
    Language("es", "Spanish", "\ud83c\uddea\ud83c\uddf8"),
    Language("fr", "French", "\ud83c\uddeb\ud83c\uddf7"),
    Language("tr", "Turkish", "\ud83c\uddf9\ud83c\uddf7"),
    Language("ar", "Arabic", "\ud83c\uddf8\ud83c\udde6"),
)

/**
 * The coach voice language sheet: `SheetContentLambda` case 3 (out, rule a), written in place for
 * its one built caller, the player's music and voice sheet, whose coach-language link opens it. Its
 * arguments are case 3's constructor's, in that order. A row's click is the body of
 * `app/actions/DispatchAction` kind 4 (out, rule c): the selection, the saved coach language, the
 * clips of [exercises] (when given) fetched again on IO ([LanguageChangeTask]), then [onSelected].
 * The missing row (`VoiceOptionRows.optionRow`) stands for the flag, the name and a radio mark; the
 * close icon and the confirm button (`StateToggleAction` 21 and 22, missing) clear [shownState];
 * the button's label (`VoiceSheetContent.BUTTON_CONTENT`) is nowhere in the tree, so it is "Done".
 */
@Composable
fun CoachLanguageSheet(
    shownState: MutableState<Boolean>,
    scrollState: ScrollState,
    options: List<Language>,
    context: Context,
    exercises: ArrayList<*>?,
    onSelected: (String) -> Unit,
    selectedState: MutableState<String?>,
) {
    // Read once per composition and used for the language names.
    val textColor = colorResource(R.color.textPrimaryColor)
    // Takes the full width and at most 80 percent of the available height, padded by 24 dp.
    Column(Modifier.fillMaxWidth().fillMaxHeight(0.8f).padding(24.dp)) {
        // The header's close icon clears shownState, just as Done does.
        SheetHeader(stringResource(R.string.coach_voice_language), shownState)
        Spacer(Modifier.height(24.dp))
        // The scrollbar arithmetic below assumes this fixed 400 dp height; changing it means
        // changing the 320 there too.
        Box(Modifier.height(400.dp)) {
            Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                for (option in options) {
                    // At most one row is marked while the codes are distinct; a null selection
                    // marks none.
                    val selected = selectedState.value == option.code
                    // The lambda captures this row's option, so each row saves its own code.
                    val onClick = {
                        // DispatchAction kind 4: onSelected runs without waiting for the task.
                        selectedState.value = option.code
                        UserPrefs.setCoachLanguage(context, option.code)
                        if (exercises != null) {
                            // Launched on the IO dispatcher, so the click returns at once and clip
                            // fetching stays off the main thread.
                            CoroutineScope(Dispatchers.IO).launch { LanguageChangeTask(context, exercises) }
                        }
                        onSelected(option.code)
                    }
                    // The whole row is the click target and is announced as a radio button.
                    Row(Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onClick).padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(option.flag, fontSize = 24.sp)
                        Text(option.name, Modifier.weight(1f).padding(start = 16.dp), textColor, 18.sp)
                        // Its click handler is null, so taps reach the row's selectable modifier
                        // instead.
                        RadioButton(selected, null, colors = ui.theme.ControlColors.radio())
                    }
                }
            }
            // The scrollbar, only while the list can scroll: the thumb runs (400 - 80) * fraction down.
            if (scrollState.maxValue > 0) {
                // Example: scrolled 150 of a maximum 300 gives fraction 0.5, so the 80 dp thumb
                // sits 160 dp down; at the end it reaches 320 dp and touches the bottom of the 400
                // dp box.
                val fraction = scrollState.value.toFloat() / scrollState.maxValue
                // The track: a faint full-height strip along the right edge.
                Box(Modifier.align(Alignment.CenterEnd).width(6.dp).fillMaxHeight().background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(3.dp)))
                Box(Modifier.align(Alignment.TopEnd).offset(y = (320 * fraction).dp).width(6.dp).height(80.dp).background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(3.dp)))
            }
        }
        Spacer(Modifier.height(32.dp))
        // Done only hides the sheet, because each row click has already saved its choice.
        Button({ shownState.value = false }, Modifier.fillMaxWidth().height(65.dp), shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(Color(0xFF007AFF), Color.White)) {
            Text(stringResource(R.string.done))
        }
        Spacer(Modifier.height(24.dp))
    }
}
