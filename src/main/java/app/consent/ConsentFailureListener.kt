/*
 * On a failed consent update only kind 3 reacts, logging the error code and message under the
 * MainActivity tag. Any other kind does nothing.
 */
package app.consent

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** Failure listener of a consent information update. Kind 3: the main screen's update; logged only. */
class ConsentFailureListener(private val kind: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        when (kind) {
            3 -> Log.w("MainActivity", "${formError.errorCode}: ${formError.message}")
        }
    }
}
