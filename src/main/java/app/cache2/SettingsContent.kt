/*
 * Renders one small piece of settings or profile UI for the string section, picking the layout by
 * the integer label. Values 0 and 1 build rows, one an editable entry with an icon and the other a
 * language line, and 2 to 6 style section as plain text. Values 7 and above, and any value outside
 * 0 to 10, show an info card whose title comes from a string resource and whose value is section
 * with underscores replaced by spaces.
 */
package app.cache2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R
import ui.icons.EditIcon
import ui.profile.formatInfoValue
import ui.profile.showInfoCard

class SettingsContent(
    private val section: String,
    private val label: Int,
) {
    @Composable
    fun Content() {
        // Any label above 10, or any negative one, falls to the else branch and shows the
        // motivation style card.
        when (label) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text all the width left after the icon, which pushes
                    // the icon to the row's end.
                    Text(
                        section,
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.textPrimaryColor),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // The content description is fixed text rather than a string resource, unlike
                    // the card titles below.
                    Icon(
                        EditIcon,
                        contentDescription = "Edit nickname",
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(R.color.textSecondaryColor),
                    )
                }
            }
            1 -> {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The Language caption is a literal while section supplies the value, with a
                    // 10 dp spacer between them.
                    Text(
                        "Language",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        section,
                        fontSize = 16.sp,
                    )
                }
            }
            2 -> {
                // Size and weight come through a TextStyle here, whereas the other text branches
                // pass them as separate arguments.
                Text(
                    section,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                )
            }
            3 -> {
                Text(
                    section,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            4 -> {
                // section fills the format argument of the playing_as string resource, so the
                // resource decides where the name appears.
                Text(
                    stringResource(R.string.playing_as, section),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = colorResource(R.color.primaryColor),
                    fontSize = 14.sp,
                )
            }
            // Branches 5 and 6 render identically.
            5 -> {
                Text(
                    section,
                    modifier = Modifier.padding(16.dp),
                    color = colorResource(R.color.textPrimaryColor),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }
            6 -> {
                Text(
                    section,
                    modifier = Modifier.padding(16.dp),
                    color = colorResource(R.color.textPrimaryColor),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }
            7 -> {
                // Underscores become spaces before formatting: for example FULL_BODY becomes FULL
                // BODY, which then goes through formatInfoValue.
                showInfoCard(
                    stringResource(R.string.fitness_level),
                    formatInfoValue(section.replace("_", " ")),
                )
            }
            8 -> {
                showInfoCard(
                    stringResource(R.string.primary_goal),
                    formatInfoValue(section.replace("_", " ")),
                )
            }
            9 -> {
                showInfoCard(
                    stringResource(R.string.workout_style),
                    formatInfoValue(section.replace("_", " ")),
                )
            }
            10 -> {
                showInfoCard(
                    stringResource(R.string.workout_timing),
                    formatInfoValue(section.replace("_", " ")),
                )
            }
            else -> {
                // Same transformation as branches 7 to 10, with the motivation style title.
                showInfoCard(
                    stringResource(R.string.motivation_style),
                    formatInfoValue(section.replace("_", " ")),
                )
            }
        }
    }
}
