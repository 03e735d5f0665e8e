/*
 * onCreate wires the screen in a fixed order: analytics and both view models first, then the push
 * token request, then the splash timer, and the Compose content last. The public fields are state
 * shared with the composed screen and other classes. Changing the MutableState fields recomposes
 * the screen; splashEnabled and currentFragment are plain fields whose changes do not.
 */
package com.norvitia.valrotec.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.main.MainScreenContent
import app.main.PurchaseAndTokenListener
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import com.google.android.ump.ConsentInformation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The launcher activity. Its members are the ones its callers use: the splash flags that the
 * splash timer clears, the dialog state that the main screen shows and dismisses, the start-up
 * guard, the billing view model and analytics the main screen is given, and the fragment that the
 * older screens open over the main screen.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Nothing in this class reads or sets it. Being atomic, it can be tested and set in one step
     * from any thread.
     */
    @JvmField
    val initializeCalled = AtomicBoolean(false)

    /**
     * Starts true, so the splash shows from the first frame until the timer clears it.
     */
    @JvmField
    val showSplash: MutableState<Boolean> = mutableStateOf(true)

    /**
     * A plain field kept beside showSplash; writing it does not recompose anything.
     */
    @JvmField
    var splashEnabled = true

    /**
     * The dialog starts hidden, with no message and value 0.
     */
    @JvmField
    val showDialog: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val dialogMessage: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val dialogValue: MutableState<Int> = mutableStateOf(0)

    /**
     * Null until a caller sets it, and openSelectedFragment does nothing while it is null.
     */
    @JvmField
    var currentFragment: Fragment? = null

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: WorkoutViewModel

    lateinit var subscriptionViewModel: SubscriptionViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Unlike the three fields above, onCreate does not assign this one.
     */
    lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // ViewModelProvider(this) returns the same instances after a configuration change, so the
        // billing and workout state outlive re-creation of the activity.
        subscriptionViewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        mainViewModel = ViewModelProvider(this)[WorkoutViewModel::class.java]
        // Only sends the request; the answer arrives later through the listener.
        fetchFcmToken()
        // The splash timer, as ResumableBlock case 9 runs it (that class stays out of the build,
        // see README): the splash gives way to the main screen after 1.5 s.
        lifecycleScope.launch {
            // The coroutine is tied to the activity's lifecycle and is cancelled if the activity
            // is destroyed first. A re-created activity has a fresh showSplash set to true and
            // runs the timer again.
            delay(1500L)
            showSplash.value = false
            splashEnabled = false
        }
        // The content object is made once per onCreate and receives the activity, through which it
        // reaches the fields above. It is called with the current composer on each composition.
        val content = MainScreenContent(this, 0)
        setContent { content(currentComposer, 0) }
    }

    /** Asks for the push token; PurchaseAndTokenListener saves it and sends it to the server. */
    fun fetchFcmToken() {
        // The listener gets the task whether it succeeded or failed, and it runs on the main
        // thread.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PurchaseAndTokenListener(this))
    }

    /** Shows [currentFragment] over the main screen, under the tag the settings dialogs look up. */
    fun openSelectedFragment() {
        // With no fragment chosen, nothing is shown.
        val fragment = currentFragment ?: return
        // replace puts the fragment in the activity's root content view, above the Compose screen.
        // commit is asynchronous, so the fragment is attached on a later main-thread pass.
        // Committing after onSaveInstanceState throws IllegalStateException.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "visible_fragment")
            .commit()
    }
}
