/*
 * Renders one of three screens from two untyped fields, which are cast back according to kind as
 * the class KDoc maps them. The rest and exercise branches pass the view model and navController
 * straight on. The water branch picks one week by the index argument and sums what was drunk that
 * week. It then opens a layout node by hand, fills it with ProgressCards.daysLeftProgressCard and
 * closes the node.
 */
package app.workout2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.music.WaterDrankDaily
import app.workout.WorkoutViewModel
import progress.ProgressCards

/**
 * A kind of 0 shows the rest screen (workoutrestscreen) and 1 the exercise screen (workoutdoingworkout). Any other value renders
 * the water-progress card for one week, chosen by index.
 */
class ScreenContentLambda2(
    val first: Any,
    val kind: Int,
    val second: Any,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, logChanged: Int) {
        when (kind) {
            0 -> RestScreen(
                first as WorkoutViewModel,
                second as NavHostController,
                composer, 0)

            1 -> workoutScreen(first as WorkoutViewModel,
                second as NavHostController, composer, 0)

            else -> {
                val allWeeks = first as ArrayList<List<WaterDrankDaily>>
                val progress = second as MutableState<*>
                val week = index as Int
                // index must be an Int or the cast fails, and an index outside allWeeks throws
                // IndexOutOfBoundsException.
                val week1 = allWeeks[week]

                val totalAmountDrank = week1.sumOf { entry -> entry.amountDrank }

                // Column layout node holding the progress card.
                val measurePolicy = b0.u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                val compositeKeyHash = androidx.compose.runtime.b0_2.s(composer)
                val localMap = composer.currentCompositionLocalMap
                val modifier = l1.a_2.c(composer, Modifier)
                val factory = k2.i_2.b
                // startReusableNode must be matched by the endNode call after the card. A new node
                // is created only while inserting; otherwise the existing one is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b0_2.H(composer, measurePolicy, k2.i_2.e)
                androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)
                val setKeyHash = k2.i_2.f
                // The key hash is stored and applied only on first insert or when it differs from
                // the remembered one, so recompositions with an unchanged hash skip that write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b0_2.H(composer, modifier, k2.i_2.c)

                // The week's total divided by 7; for example, a total of 14000 gives 2000.
                val days = totalAmountDrank / 7

                // The state's value must be a Number, and it is converted to Int.
                val selectedDay = (progress.value as Number).toInt()

                // The label counts from 1: week index 0 is labelled "1".
                val weekLabel = week + 1

                ProgressCards.daysLeftProgressCard(
                    week1,
                    days,
                    selectedDay,
                    weekLabel.toString(),
                    null,
                    composer,
                    0,
                )
                composer.endNode()
            }
        }
    }
}
