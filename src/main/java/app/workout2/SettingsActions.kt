/*
 * Turns one UI event into state updates, and the constructor that was used picks the behavior. A
 * unit choice stores the unit system and splits the current height into whole and fraction states.
 * A counter value sets the limit or step state, updates progress, or goes to a callback. A music
 * track starts a background download, once per track id. Each constructor packs its arguments into
 * the same seven fields, and invoke casts them back by kind, so p1 must have the type that kind
 * expects or the cast throws.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.download.DownloadTasks
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import com.norvitia.valrotec.utils.UnitConversions
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callbacks shared by the settings screens: kind 0 switches the measurement unit,
 * kind 1 handles a counter selection, kind 2 starts a music track download.
 */
class SettingsActions : Function1<Any?, Any?> {

    /**
     * Set to 0, 1 or 2 by exactly one constructor and never changed, so the casts in invoke always
     * match the constructor that filled the fields.
     */
    private val kind: Int
    /**
     * Holds a Context in kinds 0 and 2 and the counter MutableIntState in kind 1, so it may only
     * be read under the same kind that stored it.
     */
    private val contextOrCounter: Any
    private val statusState: MutableState<*>
    private val primaryState: MutableState<*>
    private val secondaryState: Any
    private val heightOrModelOrScope: Any
    private val unitSystemOrCallbackOrPlayer: Any

    constructor(
        context: Context,
        unitLabel: MutableState<*>,
        wholePart: MutableState<*>,
        fractionPart: MutableState<*>,
        height: MutableState<*>,
        unitSystem: MutableState<*>
    ) {
        this.kind = 0
        this.contextOrCounter = context
        this.statusState = unitLabel
        this.primaryState = wholePart
        this.secondaryState = fractionPart
        this.heightOrModelOrScope = height
        this.unitSystemOrCallbackOrPlayer = unitSystem
    }

    constructor(
        counter: androidx.compose.runtime.MutableIntState,
        remaining: androidx.compose.runtime.MutableIntState,
        limitReached: MutableState<*>,
        stepReached: MutableState<*>,
        workoutViewModel: WorkoutViewModel,
        onSelected: Function1<*, *>
    ) {
        this.kind = 1
        this.contextOrCounter = counter
        this.secondaryState = remaining
        this.statusState = limitReached
        this.primaryState = stepReached
        this.heightOrModelOrScope = workoutViewModel
        this.unitSystemOrCallbackOrPlayer = onSelected
    }

    constructor(
        scope: CoroutineScope,
        downloadingIds: MutableState<*>,
        context: Context,
        player: AudioMediaPlayer,
        firstDownloadState: MutableState<*>,
        secondDownloadState: MutableState<*>
    ) {
        this.kind = 2
        this.heightOrModelOrScope = scope
        this.statusState = downloadingIds
        this.contextOrCounter = context
        this.unitSystemOrCallbackOrPlayer = player
        this.primaryState = firstDownloadState
        this.secondaryState = secondDownloadState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // p1 is the chosen unit name in kind 0, the selected Int in kind 1 and a MusicTrack in
        // kind 2, and every branch returns Unit.
        when (kind) {
            0 -> {
                val context = contextOrCounter as Context
                val height = heightOrModelOrScope as State<*>
                val unitSystem = unitSystemOrCallbackOrPlayer as MutableState<String?>
                val selected = p1 as String
                // Only the exact text "metric" counts as metric, and any other string, including
                // null-like or misspelled values, is stored and shown as imperial.
                val metric = selected.contentEquals("metric")
                AppUtils.setUnitSystem(context, if (metric) "metric" else "imperial")
                // The metric text is the Double's own toString, so a height of 175.5 gives "175.5"
                // and 180 gives "180.0".
                var heightText = (height.value as Number).toDouble().toString()
                val metric1 = selected.contentEquals("metric")
                val unitLabel = statusState as MutableState<String>
                if (!metric1) {
                    // In imperial mode the text is replaced by the converter's result, which the
                    // parsing below needs as two space-separated integers.
                    heightText = UnitConversions.convertCmToFtAndInches((height.value as Number).toDouble())
                    unitLabel.value = context.getString(R.string.ft)
                } else {
                    unitLabel.value = context.getString(R.string.cm)
                }
                // The unit is read back from AppUtils rather than taken from the selection, so
                // both splits below rely on the value that was just stored.
                unitSystem.value = AppUtils.getUnitSystem(context)
                // Metric heights are "cm.fraction", imperial ones "feet inches"
                val wholePart: Int = if (unitSystem.value == "metric") {
                    // A metric text of "175.5" parses to 175.5 and truncates to 175.
                    heightText.toDouble().toInt()
                } else {
                    // An imperial text such as "5 9" gives 5 here and 9 for the fraction, and a
                    // text without a second part throws at the index lookup.
                    heightText.split(" ")[0].toInt()
                }
                (primaryState as MutableState<Int>).value = wholePart
                val fractionPart: Int = if (unitSystem.value == "metric") {
                    MeasurementUtils.decimalPart(heightText.toDouble())
                } else {
                    heightText.split(" ")[1].toInt()
                }
                (secondaryState as MutableState<Int>).value = fractionPart
                return Unit
            }
            1 -> {
                val counter = contextOrCounter as androidx.compose.runtime.MutableIntState
                val remaining = secondaryState as androidx.compose.runtime.MutableIntState
                val workoutViewModel = heightOrModelOrScope as WorkoutViewModel
                val onSelected = unitSystemOrCallbackOrPlayer as Function1<Int, *>
                val value = p1 as Int
                counter.intValue = value
                // counter.intValue is set first in every branch. With remaining.intValue at 0, the limit test is
                // 32 <= value. Value 8 fails that test, is a multiple of 4, and sets remaining to
                // 22, so afterwards any value of 10 or more takes the first branch. Value 0 also
                // counts as a multiple of 4.
                if (32 - remaining.intValue <= value) {
                    (statusState as MutableState<Boolean>).value = true
                } else if (value % 4 == 0) {
                    (primaryState as MutableState<Boolean>).value = true
                    // Progress is only reported on this branch, so values over the limit and
                    // values that are not multiples of 4 never reach the view model.
                    workoutViewModel.updateProgress(value)
                    // Value 12 sets remaining to 18, which moves the limit test to 14 or more for
                    // the next call.
                    remaining.intValue = 30 - value
                } else {
                    // The callback only sees values below the limit that are not multiples of 4,
                    // for example 5 when remaining is 0.
                    onSelected.invoke(value)
                }
                return Unit
            }
            else -> {
                val scope = heightOrModelOrScope as CoroutineScope
                val context = contextOrCounter as Context
                val player = unitSystemOrCallbackOrPlayer as AudioMediaPlayer
                val track = p1 as MusicTrack
                val downloadingIds = statusState as MutableState<Set<*>>
                val current = downloadingIds.value
                val id = track.id
                // Start a download only once per track
                if (!current.contains(id)) {
                    // The id goes into a new set before the coroutine starts, so a second tap on
                    // the same track finds it and returns without a second download, and assigning
                    // a new set lets observers of the state see the change.
                    downloadingIds.value = downloadingIds.value + id
                    // The download task receives both download states and the shared id set, so it
                    // can report progress and change the set while it runs.
                    scope.launch(
                        block = DownloadTasks(
                            context, track, player, primaryState, downloadingIds,
                            secondaryState as MutableState<*>, null, 1
                        )
                    )
                }
                return Unit
            }
        }
    }
}
