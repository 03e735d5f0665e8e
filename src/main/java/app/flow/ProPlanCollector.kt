/*
 * Runs a callback once plan creation is reported finished.
 */
package app.flow

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the plan-creation loading flag (`watchProPlanLoading`): once loading is over and the
 * plan is stored (`pro_plan_created`), [onLoadingFinished] runs.
 */
class ProPlanCollector(private val context: Context, private val onLoadingFinished: () -> Any?) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A true, or a false while pro_plan_created is unset, does nothing. Each false after the
        // flag is stored runs the callback again.
        if (!value && context.getSharedPreferences("PrefsFile", 0).getBoolean("pro_plan_created", false)) {
            onLoadingFinished()
        }
    }
}
