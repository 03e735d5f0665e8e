/*
 * Lets Java callers resolve the onboarding button label with their own composer.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import bridge.valueIn
import com.norvitia.valrotec.R

/**
 * For example, page 1 gives i_m_ready, 5 gives next, and 12 or above gives get_plan. Page 0 or
 * below also gives next.
 */
object StringResources {

    /** The onboarding button's label for [page]: ready on the first, next up to 11, then the plan. */
    @JvmStatic
    fun buttonLabel(page: Int, composer: Composer): String =
        valueIn(composer) { stringResource(if (page == 1) R.string.i_m_ready else if (page < 12) R.string.next else R.string.get_plan) }
}
