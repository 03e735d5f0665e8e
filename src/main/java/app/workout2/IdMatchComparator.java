package app.workout2;

import app.music.WorkoutGroup;
import java.util.Comparator;

/**
 * Compares groups by whether each title equals id, passing the two results to compareValues in
 * reverse argument order.
 */
public final class IdMatchComparator implements Comparator {
    public final int id;

    public IdMatchComparator(int i) {
        this.id = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WorkoutGroup) obj2).getTitle() == this.id, ((WorkoutGroup) obj).getTitle() == this.id);
    }
}
