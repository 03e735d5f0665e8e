package app.challenge.flow

import android.os.Build
import androidx.compose.runtime.MutableState
import app.util.Analytics
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

// Hides the permission panel, requests the permission on Android 13+ and moves on
@OptIn(ExperimentalPermissionsApi::class)
fun ChallengeActionSupplier(
    permissionHelper: PermissionState?,
    launchPermissionPanel: MutableState<Boolean>,
    showReasonPanel: MutableState<Boolean>
): () -> Unit = {
    launchPermissionPanel.value = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A null helper skips the call. The reason panel opens whether or not anything was
        // requested.
        permissionHelper?.launchPermissionRequest()
    }
    showReasonPanel.value = true
}

// Logs the create click, then continues if the permission is granted or shows the permission panel
@OptIn(ExperimentalPermissionsApi::class)
fun ChallengeCreateAction(
    permissionHelper: PermissionState?,
    launchPermissionPanel: MutableState<Boolean>,
    showReasonPanel: MutableState<Boolean>
): () -> Unit = {
    Analytics.analytics?.logEvent("friend_challenge_create_clicked", null)
    val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A null helper compares unequal here, so it counts as not granted and the permission
        // panel is shown.
        permissionHelper?.status == PermissionStatus.Granted
    } else {
        // Below Android 13 there is no grant check, so the flow always continues to the reason
        // panel.
        true
    }
    if (granted) {
        showReasonPanel.value = true
    } else {
        launchPermissionPanel.value = true
    }
}

// Logs the join click, then continues if the permission is granted or shows the permission panel
@OptIn(ExperimentalPermissionsApi::class)
fun ChallengeJoinAction(
    permissionHelper: PermissionState?,
    launchPermissionPanel: MutableState<Boolean>,
    showReasonPanel: MutableState<Boolean>
): () -> Unit = {
    Analytics.analytics?.logEvent("friend_challenge_join_clicked", null)
    val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Same rule as create: a null helper counts as not granted.
        permissionHelper?.status == PermissionStatus.Granted
    } else {
        true
    }
    if (granted) {
        showReasonPanel.value = true
    } else {
        launchPermissionPanel.value = true
    }
}
