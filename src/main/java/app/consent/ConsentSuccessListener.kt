/*
 * On a successful consent update, kind 3 runs the given action and drops its result. Other kinds
 * do nothing, so whether any work starts is left to the action itself.
 */
package app.consent

import com.google.android.ump.ConsentInformation
import com.norvitia.valrotec.activities.MainActivity

/**
 * Success listener of a consent information update for [activity]. Kind 3: the main screen's update
 * is done, so the start-up action runs again (it starts the work only once, and only if ads may be
 * requested).
 */
class ConsentSuccessListener(
    private val activity: MainActivity,
    private val kind: Int,
    private val action: () -> Any,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        when (kind) {
            3 -> action()
        }
    }
}
