package app.main

import app.consent.ConsentFailureListener
import app.consent.ConsentSuccessListener
import app.startup.StartupLambda
import app.util.CountryUtils
import com.norvitia.valrotec.activities.MainActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Actions handed out by [MainActivity]: kind 0 starts the startup work once consent allows it,
 * kind 1 dismisses the dialog and kind 2 requests a consent information update.
 */
class MainStartupAction(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {

    /**
     * Kind 0 is the startup action, kind 1 clears the dialog, and every other kind, not only 2,
     * takes the consent-request branch.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val consentInformation = activity.consentInformation
                if (consentInformation.canRequestAds()) {
                    // Runs only once per activity.
                    if (!activity.initializeCalled.getAndSet(true)) {
                        CountryUtils.getSimOrNetworkCountry(activity)
                        @Suppress("UNCHECKED_CAST")
                        CoroutineScope(Dispatchers.IO).launch(block = StartupLambda(activity, null, 6) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
            // Clears both dialog values, so the dialog's visibility and its message are reset
            // together.
            1 -> {
                activity.showDialog.value = false
                activity.dialogMessage.value = null
            }
            else -> {
                val consentRequestParameters = ConsentRequestParameters.Builder().build()
                val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
                // Must be assigned before the kind 0 action is created or invoked, because that
                // action reads activity.consentInformation.
                activity.consentInformation = consentInformation
                val startupAction = MainStartupAction(activity, 0)
                val onSuccessListener = ConsentSuccessListener(activity, 3, startupAction)
                val onFailureListener = ConsentFailureListener(3)
                consentInformation.requestConsentInfoUpdate(activity, consentRequestParameters, onSuccessListener, onFailureListener)
                // Runs at once, without waiting for the requested update; if the check fails now,
                // the success listener runs the same action again later.
                startupAction.invoke()
            }
        }
        return Unit
    }
}
