/*
 * Renders one week of the water history as a card: a heading with the week's label, its average
 * and the goal, then one line per day in the order the list gives. Java callers pass the Composer
 * explicitly, and the content runs through bridge.runIn with it.
 */
package progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.music.WaterDrankDaily
import bridge.runIn

/** The water history's cards, as `ScreenContentLambda2`'s week page calls them. */
object ProgressCards {

    /**
     * One week of the water history ([label], 1-based): its days' amounts, their daily average and
     * the daily goal ([goal]).
     */
    @JvmStatic
    fun daysLeftProgressCard(week: List<WaterDrankDaily>, average: Int, goal: Int, label: String, modifier: Modifier?, composer: Composer, changed: Int) =
        runIn(composer) {
            // A null modifier falls back to the empty Modifier.
            Card(modifier ?: Modifier) {
                Column(Modifier.padding(16.dp)) {
                    Text("Week $label: $average of $goal ml a day")
                    // Amounts are shown as given, with no conversion or rounding.
                    week.forEach { Text(it.date + ": " + it.amountDrank + " ml") }
                }
            }
        }
}
