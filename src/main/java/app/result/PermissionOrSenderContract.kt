package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import compat.ContextPermissions
import shared.TaggedValue
import tls.platform.ChallengeThemeColors

class PermissionOrSenderContract(val mode: Int) : ChallengeThemeColors() {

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

    override fun parseResult(intent: Intent?, resultCode: Int): Any? {
        return when (mode) {
            0 -> {
                intent != null &&
                        resultCode == -1 &&
                        intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                            ?.any { it == 0 } == true
            }
            else -> {
                ActivityResult(intent, resultCode)
            }
        }
    }

    override fun getSynchronousResult(context: Context, input: Any?): TaggedValue? {
        when (mode) {
            0 -> {
                return if (ContextPermissions.checkSelfPermission(context, input as String) == 0) {
                    TaggedValue(8, true)
                } else {
                    null
                }
            }
            else -> {}
        }
        return super.getSynchronousResult(context, input)
    }
}
