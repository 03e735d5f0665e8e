package app.workout2

import androidx.compose.runtime.Composer
import app.bringintoview.ItemScope
import app.functions.CardContent
import app.functions.ComposableRoute
import app.layout.FillMaxSize
import app.music.WorkoutGroup
import unnamed.ComposeUtils
import kotlin.jvm.internal.m_2

/**
 * Row content for a lazy list. kind picks the row: 0 from the first constructor (String payload,
 * Function1<Any?, Any?> listener), 1 from the second (CardContent payload, WorkoutGroup listener). invoke
 * casts payload and listener back by kind, so they must match or the cast throws.
 */
class PickerRowContent : m_2, ComposableRoute {
    val kind: Int
    val items: List<Int>
    val currentDay: Int
    val selectedDay: Int
    val payload: Any
    val listener: Any

    /**
     * The 4 passed to super matches the four parameters invoke takes.
     */
    constructor(list: List<Int>, i: Int, i2: Int, str: String, valueCallback: Function1<Any?, Any?>) : super(4) {
        this.kind = 0
        this.items = list
        this.currentDay = i
        this.selectedDay = i2
        this.payload = str
        this.listener = valueCallback
    }

    constructor(list: List<Int>, i: Int, cardContent: CardContent, i2: Int, workoutGroup: WorkoutGroup) : super(4) {
        this.kind = 1
        this.items = list
        this.currentDay = i
        this.payload = cardContent
        this.selectedDay = i2
        this.listener = workoutGroup
    }

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any {
        val scope = obj as ItemScope
        val number = obj2 as Number
        val index = number.toInt()
        val composer = obj3 as Composer
        val changedNumber = obj4 as Number
        val changed = changedNumber.toInt()
        var flags = changed
        // Each masked bit group of changed is filled in only when it is zero: bits in 6 become 4
        // or 2 from composer.changed(scope), bits in 48 become 32 or 16 from composer.changed(index).
        if (changed and 6 == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if (changed and 48 == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        when (kind) {
            0 -> {
                // flags and 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear, e.g. flags 146 goes to composer.skipToGroupEnd() instead.
                if (composer.shouldExecute(flags and 147 != 146, flags and 1)) {
                    // index must lie within items, or the lookup throws.
                    val days = items[index]
                    composer.startReplaceGroup(-1183477774)
                    // Only an entry equal to 1 gets the progress block and padding before its
                    // card. Every entry still gets a card.
                    if (days == 1) {
                        composer.startReplaceGroup(-1183468134)
                        ComposeScreens.daysLeftProgress(currentDay, selectedDay, composer, 0)
                        ComposeUtils.paddingToggle(FillMaxSize, 30, composer, false)
                    }
                    else {
                        composer.startReplaceGroup(-1189498967)
                        composer.endReplaceGroup()
                    }
                    ComposeScreens.selectableCard(days, selectedDay, payload as String, listener as Function1<Any?, Any?>, composer, 0)
                    composer.endReplaceGroup()
                }
                else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(flags and 147 != 146, flags and 1)) {
                    val day = items[index]
                    composer.startReplaceGroup(2136680445)
                    // currentDay 12 gives daysLeft 18. A currentDay above 30 gives a negative
                    // value.
                    val daysLeft = 30 - currentDay
                    workoutDayItem(day, daysLeft, payload as CardContent, selectedDay, listener as WorkoutGroup, composer, 0)
                    composer.endReplaceGroup()
                }
                else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
