// Bridge for decompiled callers that name `Dialogs.PrivacyConsentDialog` with an explicit composer (Kotlin can't pass one to a composable).
package app.ads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.runIn

object Dialogs {

    /** [app.ads.PrivacyConsentDialog] of `Dialogs.kt`. */
    @JvmStatic
    fun PrivacyConsentDialog(
        show: Boolean, mode: DialogMode, onDismissRequest: Function0<*>, onAccept: Function1<Any?, *>,
        onDecline: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        runIn(composer) {
            // The wrappers let untyped Java functions fit the typed parameters, and their results
            // are dropped. onAccept passes its argument through, and a null modifier becomes the
            // empty Modifier.
            app.ads.PrivacyConsentDialog(show, mode, { onDismissRequest.invoke() }, { onAccept.invoke(it) }, { onDecline.invoke() }, modifier ?: Modifier)
        }
    }
}
