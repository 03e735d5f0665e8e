/*
 * Serves two roles by mode. Mode 0 receives a lazy list scope and registers one item per record,
 * passing a mode-1 copy of itself as the per-index function. Mode 1 receives an index and returns
 * that record's workoutId.
 */
package app.workout2

import app.records.RecordItemContent
import app.workout4.WorkoutHistoryData
import com.google.android.gms.internal.ads.tg_2
import java.util.ArrayList

class RecordListContent(val mode: Int, val records: ArrayList<Any?>) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        if (this.mode == 0) {
            val scope = obj as d0.i_2
            tg_2.m(
                scope,
                this.records.size,
                RecordListContent(1, this.records),
                androidx.compose.runtime.internal.composableLambdaInstance(-1348159981, true, RecordItemContent(1, this.records))
            )
            return Unit
        }
        // Throws when the index is out of range or the record is not WorkoutHistoryData.
        return (this.records[obj as Int] as WorkoutHistoryData).workoutId
    }
}
