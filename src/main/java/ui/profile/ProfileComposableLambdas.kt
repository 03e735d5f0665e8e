/*
 * Draws one profile icon chosen by kind through h2_2.b, each tinted from a colour resource.
 */
package ui.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composer
import com.norvitia.valrotec.R
import v0.h2_2

/**
 * The icons of ProfileScreensKt's lambda_3, lambda_7, lambda_9 and lambda_10 (R8-merged, written from
 * those callers; the bodies as ui/profile/ComposeLambda ids 0-3 hold them): 0 back, 1 and 3 close,
 * 2 edit (in the primary colour).
 */
class ProfileComposableLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws only when shouldExecute allows it; otherwise skipToGroupEnd keeps the icon that is
        // already composed.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Any kind other than 0 and 2 lands in else and draws the close icon.
            when (kind) {
                // The modifier passed is null, so h2_2.b falls back to a plain Modifier whatever
                // the mask says.
                0 -> h2_2.b(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, ek.g_2.Q(R.color.textPrimaryColor, composer), composer, 48, 4)
                2 -> h2_2.b(Icons.Filled.Edit, "Edit Profile", null, ek.g_2.Q(R.color.primaryColor, composer), composer, 48, 4)
                else -> h2_2.b(Icons.Filled.Close, "Close", null, ek.g_2.Q(R.color.textPrimaryColor, composer), composer, 48, 4)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
