/*
 * Shows one of three profile editing sheets, chosen by section, and links its result to a
 * ProfileFieldUpdater built on the same profileState, sheetState, scope and userId. Each branch
 * reads the current value from profileState, with a default when the value is missing. It creates
 * a remembered updater and a DismissDialogAction, then passes the value and both callbacks to the
 * sheet.
 */
package ui.profile

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

import app.profile2.ProfilePrivacySettings
import app.profile2.UserProfile

import kotlinx.coroutines.CoroutineScope

import sheets.EmojiPickerSheet
import sheets.TextEditSheet

// Content of the profile editing bottom sheets; [section] picks the sheet:
// 0 privacy settings, 1 text field, else emoji picker.
@Composable
internal fun ColumnScope.SheetSection(
    section: Int,
    context: Context,
    profileState: MutableState<UserProfile?>,
    sheetState: MutableState<Boolean>,
    scope: CoroutineScope,
    userId: String,
) {
    // Any section other than 0 or 1, negative values included, opens the emoji picker.
    when (section) {
        0 -> {
            val profile = profileState.value
            // A missing profile still gets a settings sheet, filled from a freshly constructed
            // ProfilePrivacySettings instead of stored values.
            val settings = if (profile != null) profile.getPrivacySettingsOrDefault() else ProfilePrivacySettings()
            // Rebuilt only when userId, scope or context changes. The cast below gives it the
            // callback type that showPrivacySettings takes.
            val onChange = remember(userId, scope, context) { ProfileFieldUpdater(7, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 19) }
            @Suppress("UNCHECKED_CAST")
            showPrivacySettings(settings, onChange as (ProfilePrivacySettings) -> Unit, onDismiss, currentComposer, 0)
        }
        1 -> {
            val profile = profileState.value
            // A null profile or nickname opens the editor with empty text.
            val text = profile?.displayNickname ?: ""
            // Same keys as the other branches, and the updater is cast to a String callback for
            // the text editor.
            val onSave = remember(userId, scope, context) { ProfileFieldUpdater(4, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 15) }
            @Suppress("UNCHECKED_CAST")
            TextEditSheet(text, onSave as (String) -> Unit, onDismiss, null)
        }
        else -> {
            val profile = profileState.value
            // Without a profile or a sticker, the picker opens on the weight-lifter emoji as its
            // current value.
            val emoji = profile?.avatarSticker ?: "🏋️"
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(8, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 20) }
            @Suppress("UNCHECKED_CAST")
            EmojiPickerSheet(emoji, onSelect as (String) -> Unit, onDismiss, null)
        }
    }
}
