package com.norvitia.valrotec.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The launcher activity. Its members are the ones its callers use: the splash flags that the
 * splash timer clears, the dialog state that the main screen shows and dismisses, the start-up
 * guard, and the fragment that the older screens open over the main screen.
 */
class MainActivity : AppCompatActivity() {

    @JvmField
    val initializeCalled = AtomicBoolean(false)

    @JvmField
    val showSplash: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    var splashEnabled = true

    @JvmField
    val showDialog: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val dialogMessage: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val dialogValue: MutableState<Int> = mutableStateOf(0)

    @JvmField
    var currentFragment: Fragment? = null

    /** Shows [currentFragment] over the main screen, under the tag the settings dialogs look up. */
    fun openSelectedFragment() {
        val fragment = currentFragment ?: return
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "visible_fragment")
            .commit()
    }
}
