/*
 * Draws one profile info card for an entry in a lazy list, picking a localized title and a
 * comma-joined text from the profile according to the section number fixed at construction.
 */
package ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

import com.norvitia.valrotec.R

import app.profile2.UserProfile

/** List entry showing the interests (section 0) or the fun facts (any other section) of a profile. */
class ProfileListItem(
    private val competitor: UserProfile,
    private val section: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 selects interests; 1, 2 or a negative number all fall to the fun-facts branch.
        // Example: interests ["chess", "running"] become "chess, running", and an empty list gives
        // an empty string.
        when (section) {
            0 -> profileInfoCard(
                stringResource(R.string.interests),
                competitor.interests.joinToString(", ") { it },
                currentComposer,
                0
            )
            else -> profileInfoCard(
                stringResource(R.string.fun_facts),
                competitor.funFacts.joinToString(", ") { it },
                currentComposer,
                0
            )
        }
    }
}
