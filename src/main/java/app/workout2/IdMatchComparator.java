package app.workout2;

import app.music.WorkoutGroup;
import banner.BannerComposables;
import java.util.Comparator;

/**
 * Compares groups by whether each title equals id, passing the two results to compareBooleans in
 * reverse argument order.
 */
public final class IdMatchComparator implements Comparator {
    public final int id;

    public IdMatchComparator(int i) {
        this.id = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return BannerComposables.compareBooleans(((WorkoutGroup) obj2).title == this.id, ((WorkoutGroup) obj).title == this.id);
    }
}
