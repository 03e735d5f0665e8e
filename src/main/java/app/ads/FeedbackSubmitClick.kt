/*
 * Handles a feedback submit click. When a selection exists, it logs the selection as an analytics
 * event. Then it either opens the adjust dialog through shared state or passes the feedback to
 * onFeedback. Only one of these two happens per click.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.util.Analytics
import com.norvitia.valrotec.R

class FeedbackSubmitClick(
    private val context: Context,
    private val onAdjust: ((Boolean) -> Unit)?,
    private val canAdjust: Boolean,
    private val onFeedback: (String) -> Unit,
    private val selectedFeedback: MutableState<String>,
    private val showAdjustDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // When the selection is empty, nothing is logged and no callback or dialog runs.
        if (selectedFeedback.value.length > 0) {
            val feedback = selectedFeedback.value
            val bundle = Bundle()
            bundle.putString("feedback_type", feedback)
            // If Analytics.analytics is null, the event is skipped but the routing below still
            // happens.
            Analytics.analytics?.logEvent("workout_feedback_submitted", bundle)
            // Any answer other than "just right" asks about adjusting, when that is possible
            if (selectedFeedback.value != context.getString(R.string.just_right) && onAdjust != null && canAdjust) {
                // On this path onFeedback is not called.
                showAdjustDialog.value = true
            } else {
                onFeedback(selectedFeedback.value)
            }
        }
    }
}
