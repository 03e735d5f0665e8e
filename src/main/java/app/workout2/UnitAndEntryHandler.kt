package app.workout2

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.convert2.UnitConverter
import app.navigation2.LazyEntry
import app.navstate2.EntryNavigator
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback shared by two call sites; [caseSelector] picks the behavior:
 * 0 switches the unit system, any other value hands a back-stack entry to the navigator.
 */
internal class UnitAndEntryHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val caseSelector: Int,
) : (Any?) -> Unit {
    /**
     * The casts fix the slot layout for each selector. If a caller fills the slots in another
     * order, the first mismatched cast throws ClassCastException.
     */
    override fun invoke(argument: Any?) {
        when (caseSelector) {
            0 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val selectedUnit = second as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val selectedBmiValue = third as MutableState<Int>
                @Suppress("UNCHECKED_CAST")
                val decimalStateBmi = fourth as MutableState<Any?>
                val stats = fifth as androidx.compose.runtime.o2_2
                val unitSystem = argument as String
                // Persist the chosen unit system.
                AppUtils.setUnits(context, if (unitSystem.contentEquals("metric")) "metric" else "imperial")
                // Convert the value to the chosen unit system and write it back to the displayed states.
                var bmi: Double = stats.g()
                // Any string other than exactly "metric", including an empty one, is saved and
                // shown as imperial.
                if (!unitSystem.contentEquals("metric")) {
                    bmi = UnitConverter.toImperial(stats.g())
                    selectedUnit.value = context.getString(R.string.lbs)
                } else {
                    selectedUnit.value = context.getString(R.string.kg)
                }
                // toInt truncates toward zero, so 72.9 shows as 72. The fraction goes to
                // decimalStateBmi.
                selectedBmiValue.value = bmi.toInt()
                decimalStateBmi.value = fractionalPartTenths(bmi)
            }
            else -> {
                val didInterrupt = first as Ref.BooleanRef
                val produced = second as java.util.ArrayList<*>
                val emittedUpTo = third as Ref.IntRef
                val chosen = fourth as EntryNavigator
                val extras = fifth as Bundle
                val entry = argument as LazyEntry
                // This is set before the lookup, so it is true even when the entry is not in
                // produced.
                didInterrupt.element = true
                // Hand over the entries produced since the last call, up to and including this one.
                val idx = produced.indexOf(entry)
                val newly: List<*>
                if (idx != -1) {
                    val from = emittedUpTo.element
                    val to = idx + 1
                    // Example: with five produced entries, emittedUpTo at 1 and the entry at index
                    // 3, newly holds indices 1 to 3 and emittedUpTo becomes 4. subList throws if
                    // emittedUpTo is past idx + 1. The result is a view, so a structural change to
                    // produced afterwards invalidates it.
                    newly = produced.subList(from, to)
                    emittedUpTo.element = to
                } else {
                    newly = emptyList<Any?>()
                }
                chosen.addToBackStack(entry.destination, extras, entry, newly)
            }
        }
    }
}
