package app.main

import app.consent.ConsentFailureListener
import app.consent.ConsentRequest
import app.consent.ConsentSuccessListener
import app.startup.StartupLambda
import app.util.CountryUtils
import com.norvitia.valrotec.activities.MainActivity
import com.google.android.gms.internal.ads.lu
import java.util.concurrent.Executor
import qe.i0_2
import qe.n0_2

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
                if (consentInformation.a()) {
                    // Runs only once per activity.
                    if (!activity.initializeCalled.getAndSet(true)) {
                        CountryUtils.getSimOrNetworkCountry(activity)
                        bj.b0_2.v(bj.b0_2.b(ij.d_2.I), null, StartupLambda(activity, null, 6), 3)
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
                val consentRequestParameters = ConsentRequest(7)
                val consentInformation = (qe.c_2.d(activity).M as i0_2).a() as n0_2
                // Must be assigned before the kind 0 action is created or invoked, because that
                // action reads activity.consentInformation.
                activity.consentInformation = consentInformation
                val startupAction = MainStartupAction(activity, 0)
                val onSuccessListener = ConsentSuccessListener(activity, 3, startupAction)
                val onFailureListener = ConsentFailureListener(3)
                // d is written while holding the lock on c.
                synchronized(consentInformation.c) {
                    consentInformation.d = true
                }
                val consentClient = consentInformation.b
                (consentClient.I as Executor).execute(lu(consentClient, activity, consentRequestParameters, onSuccessListener, onFailureListener))
                // Runs at once, without waiting for the queued request; if the check fails now,
                // the success listener runs the same action again later.
                startupAction.invoke()
            }
        }
        return Unit
    }
}
