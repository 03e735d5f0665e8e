/*
 * Acts as a no-argument action whose behaviour depends on mode. Mode 0 forwards two strings to
 * onPermissionResult if the permission is granted and otherwise sets a flag. Any other mode clears
 * a flag, asks for the permission and forwards the strings whatever the answer.
 */
package app.cache2

import android.os.Build
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

// The role of each state depends on the mode: in mode 0 keyState and valueState hold the
// strings and flagState a flag; in the other mode keyState is the flag and the others the strings.
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNCHECKED_CAST")
class NotificationPermissionHandler(
    private val permissionSource: PermissionState?,
    private val onPermissionResult: (String, String) -> Unit,
    private val keyState: MutableState<*>,
    private val valueState: MutableState<*>,
    private val flagState: MutableState<*>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Below API 33 the permission counts as granted; on 33 and above a null
                // permissionSource yields false, so the flag is raised.
                val hasPermission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionSource?.status == PermissionStatus.Granted
                    } else {
                        true
                    }
                if (hasPermission) {
                    onPermissionResult(
                        keyState.value as String,
                        valueState.value as String,
                    )
                } else {
                    (flagState as MutableState<Boolean>).value = true
                }
            }

            else -> {
                (keyState as MutableState<Boolean>).value = false
                // launchPermissionRequest only starts the request; the call below runs at once,
                // before the user answers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionSource?.launchPermissionRequest()
                }
                onPermissionResult(
                    valueState.value as String,
                    flagState.value as String,
                )
            }
        }
    }
}
