/*
 * Click handler that, when invoked, stores one of three fixed range strings through
 * AppUtils.setWillingTimeSpent and writes the matching index into a shared MutableIntState so the
 * UI can show the selection. The id passed to the constructor picks the branch once, and each
 * invoke repeats the same pair of writes.
 */
package app.workout2;

import android.content.Context;

import app.workout.util.AppUtils;

public final class AgeRangeSelector implements kotlin.jvm.functions.Function0 {

    public final int $$default;

    public final Context $context;

    public final androidx.compose.runtime.MutableIntState $selectedAgeRange$delegate;

    public AgeRangeSelector(Context context, androidx.compose.runtime.MutableIntState mutableIntState, int id) {
        super();
        this.$$default = id;
        this.$context = context;
        this.$selectedAgeRange$delegate = mutableIntState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState mutableIntState = this.$selectedAgeRange$delegate;
        // Id 0 maps to "10-20" and index 0, and id 1 maps to "20-30" and index 1. Every other id,
        // for example 5 or -1, falls to "30-40" and index 2.
        switch ($$default) {
            case 0:
                AppUtils.setWillingTimeSpent(this.$context, "10-20");
                mutableIntState.setIntValue(0);
                return kotlin.Unit.INSTANCE;
            case 1:
                AppUtils.setWillingTimeSpent(this.$context, "20-30");
                mutableIntState.setIntValue(1);
                return kotlin.Unit.INSTANCE;
            default:
                AppUtils.setWillingTimeSpent(this.$context, "30-40");
                mutableIntState.setIntValue(2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
