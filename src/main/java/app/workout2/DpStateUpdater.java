/*
 * Selects a reporting period and reloads daily weights for it. On each invoke it stores the period
 * index in an int state and replaces a list state with the weights for 7, 30, 90 or 180 days, read
 * through the database helper. If the helper is missing, the list state gets an empty list instead
 * of a query result.
 */
package app.workout2;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import app.workout4.WorkoutDatabaseHelper;
import java.util.Collections;
public final class DpStateUpdater implements Function0 {
    public final MutableIntState holder;
    // Index of the selected period: 0 = 7, 1 = 30, 2 = 90, 3 = 180 days.
    public final int periodIndex;
    public final Context context;
    public final MutableState state;
    /**
     * May be null; invoke then publishes an empty list.
     */
    public final WorkoutDatabaseHelper source;

    public DpStateUpdater(int i, MutableState mutableState, WorkoutDatabaseHelper workoutDatabaseHelper, Context context, MutableIntState intState) {
        this.periodIndex = i;
        this.state = mutableState;
        this.source = workoutDatabaseHelper;
        this.context = context;
        this.holder = intState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        MutableIntState intState = this.holder;
        int i = this.periodIndex;
        // The index is written first and for any value, so an index outside 0 to 3 updates the
        // selection but leaves the list state untouched.
        intState.setIntValue(i);
        MutableState mutableState = this.state;
        WorkoutDatabaseHelper workoutDatabaseHelper = this.source;
        Context context = this.context;
        Object emptyList = Collections.emptyList();
        switch (i) {
            case 0:
                // Example: index 1 stores 1 and replaces the list with getDailyWeights(context,
                // 30).
                mutableState.setValue(workoutDatabaseHelper != null ? workoutDatabaseHelper.getDailyWeights(context, 7) : emptyList);
                break;
            case 1:
                mutableState.setValue(workoutDatabaseHelper != null ? workoutDatabaseHelper.getDailyWeights(context, 30) : emptyList);
                break;
            case 2:
                mutableState.setValue(workoutDatabaseHelper != null ? workoutDatabaseHelper.getDailyWeights(context, 90) : emptyList);
                break;
            case 3:
                mutableState.setValue(workoutDatabaseHelper != null ? workoutDatabaseHelper.getDailyWeights(context, 180) : emptyList);
                break;
        }
        return Unit.INSTANCE;
    }
}
