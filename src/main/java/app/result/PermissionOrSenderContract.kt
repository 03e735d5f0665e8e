/*
 * Bridges two Android result requests through one contract: with mode 0 it requests a single
 * runtime permission, and with any other mode it launches an IntentSenderRequest. createIntent
 * builds the request Intent for the mode, and parseResult turns the reply into a Boolean for
 * permissions or an ActivityResult otherwise. getSynchronousResult lets a permission that is
 * already granted return true without launching anything. The input must be a String in mode 0 and
 * an IntentSenderRequest otherwise, or the casts throw.
 */
package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class PermissionOrSenderContract(val mode: Int) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent {
        return when (mode) {
            0 -> {
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input as String))
            }
            else -> {
                Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                        input as IntentSenderRequest,
                    )
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
            0 -> {
                // Gives true only when an Intent came back, resultCode is RESULT_OK (-1), and at
                // least one grant result is PERMISSION_GRANTED (0); a missing grant array yields
                // false.
                intent != null &&
                        resultCode == -1 &&
                        intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                            ?.any { it == 0 } == true
            }
            else -> {
                ActivityResult(resultCode, intent)
            }
        }
    }

    override fun getSynchronousResult(context: Context, input: Any?): ActivityResultContract.SynchronousResult<Any?>? {
        when (mode) {
            0 -> {
                // A result of 0 is PERMISSION_GRANTED, so true is returned at once; null tells the
                // launcher to start the request Intent.
                return if (ContextCompat.checkSelfPermission(context, input as String) == 0) {
                    ActivityResultContract.SynchronousResult(true)
                } else {
                    null
                }
            }
            else -> {}
        }
        // Modes other than 0 never short-circuit and defer to the base behaviour.
        return super.getSynchronousResult(context, input)
    }
}
