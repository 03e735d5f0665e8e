/*
 * Holds one of several unrelated payloads in four generic slots (primary, secondary, extra,
 * count), where kind is fixed by the constructor used and decides how each slot is read. The init
 * block runs before every secondary constructor body. It puts a fresh lock object in primary for
 * kind 5 and in extra for every other kind, and each constructor body then overwrites the slots it
 * needs. Each method assumes one kind's slot layout. The looper methods pair acquires with
 * releases under a lock and a reference count. toJson and toResponseInfo follow nested holders
 * through extra, and enqueue feeds a queue kept in extra.
 */
package messenger

import adsoverlay.OverlayException
import adsutil.Logger
import android.content.Context
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import billingoverride.OverrideListener
import bundles.BundleUtils
import com.android.billingclient.api.q_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.z_2
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.internal.ads.br0
import com.google.android.gms.internal.ads.iv
import com.google.android.gms.internal.play_billing.t_2
import elements.Element
import app.workout.util.AppUtils
import mediautil.Checks
import app.navigation2.LazyEntry
import pairs.IntPair
import savedstate.StringResources
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject

// kind tells which use this holder serves; the fields mean different things for each kind
class TaggedHolder(val kind: Int) {
    var primary: Any?
    var secondary: Any?
    var count: Int = 0
    var extra: Any?

    companion object {
        private var instance: TaggedHolder? = null

        // Lazily builds the single kind-0 holder on the first call, and @Synchronized makes
        // concurrent first calls create only one. The executor is a one-thread scheduled pool
        // wrapped so callers cannot reconfigure it.
        @Synchronized
        fun getInstance(context: Context): TaggedHolder {
            return instance ?: run {
                val newInstance = TaggedHolder(
                    context,
                    Executors.unconfigurableScheduledExecutorService(
                        Executors.newScheduledThreadPool(1, q_2("MessengerIpcClient", 2))
                    )
                )
                instance = newInstance
                newInstance
            }
        }
    }

    init {
        when (kind) {
            5 -> {
                // lock version
                primary = Any()
                secondary = null
                extra = null
                count = 0
            }
            else -> {
                // extra serves as the lock
                primary = null
                secondary = null
                count = 0
                extra = Any()
            }
        }
    }

    /**
     * Kind 5 layout: primary is the monitor, extra the HandlerThread, secondary its looper, and
     * count the number of current users. The first caller starts the thread and later callers
     * reuse the cached looper. For example, three acquires give count 3 and still one thread. The
     * state check requires that no count or thread remains whenever secondary is null.
     */
    fun acquireLooper(): Looper {
        synchronized(primary!!) {
            if (secondary == null) {
                Checks.checkState(count == 0 && extra == null)
                val ht = HandlerThread("ExoPlayer:Playback", -16)
                extra = ht
                ht.start()
                secondary = (extra as HandlerThread).looper
            }
            count++
            return secondary as Looper
        }
    }

    /**
     * Each call must match an earlier acquireLooper, and one release too many fails the count > 0
     * check. When count drops from 1 to 0, the thread is quit and both slots are cleared, so the
     * next acquire starts a fresh thread.
     */
    fun releaseLooper() {
        synchronized(primary!!) {
            Checks.checkState(count > 0)
            count--
            if (count == 0 && extra != null) {
                val ht: HandlerThread = extra as HandlerThread
                ht.quit()
                extra = null
                secondary = null
            }
        }
    }

    /**
     * Here extra is the monitor, primary the HandlerThread and secondary a br0 built from its
     * looper. At count 0 the thread is either started for the first time or, if it already exists,
     * threads waiting on the monitor are woken. A nonzero count means the thread should already
     * exist, and primary is passed along with an invalid-state message. Every call increments
     * count.
     */
    fun acquireLooperProvider(): Looper {
        synchronized(extra!!) {
            if (count == 0) {
                if (primary == null) {
                    Logger.log("Starting the looper thread.")
                    val ht = HandlerThread("LooperProvider")
                    primary = ht
                    ht.start()
                    secondary = br0((primary as HandlerThread).looper, 0)
                    Logger.log("Looper thread started.")
                } else {
                    Logger.log("Resuming the looper thread")
                    (extra as Object).notifyAll()
                }
            } else {
                xd.r_2.i(
                    primary as HandlerThread?,
                    "Invalid state: handlerThread should already been initialized."
                )
            }
            count++
            return (primary as HandlerThread).looper
        }
    }

    /**
     * Reads the kind-6 layout (code, message, domain, nested holder). Only one level of nesting is
     * carried over, because the nested holder's own extra is never read and null is passed in its
     * place.
     */
    fun toResponseInfo(): zze {
        val nested = extra as TaggedHolder?
        val nestedInfo = nested?.let {
            zze(
                it.count,
                it.primary as String?,
                it.secondary as String?,
                null,
                null
            )
        }
        return zze(count, primary as String?, secondary as String?, nestedInfo, null)
    }

    /**
     * Kind 3 layout: extra holds the w_2 and secondary the callback. A TimeoutException is
     * reported with 102 and any other throwable with 95, both together with 28. The callback then
     * runs in both cases.
     */
    fun handleOverrideError(error: Throwable) {
        val billingOverride = extra as w_2
        when (error) {
            is TimeoutException -> {
                billingOverride.F(102, 28, z_2.r)
                t_2.i("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error)
            }
            else -> {
                billingOverride.F(95, 28, z_2.r)
                t_2.i("BillingClientTesting", "An error occurred while retrieving billing override.", error)
            }
        }
        (secondary as Runnable).run()
    }

    /**
     * Recurses through extra, so a chain of nested holders becomes nested JSON objects. The end of
     * the chain is written as the string "null" rather than JSON null.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("Code", count)
        json.put("Message", primary as String?)
        json.put("Domain", secondary as String?)
        val nested = extra as TaggedHolder?
        if (nested == null) json.put("Cause", "null") else json.put("Cause", nested.toJson())
        return json
    }

    /**
     * Synchronized, so replacing the queue and offering to it cannot interleave with other
     * enqueues. If the current queue refuses the request, a new RequestQueue2 bound to this holder
     * replaces it and takes the request.
     */
    @Synchronized
    fun enqueue(request: MessengerRequest): cf.r_2<*> {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing $request")
        }
        val queue = extra as RequestQueue2
        if (!queue.offer(request)) {
            var q = RequestQueue2(this)
            extra = q
            q.offer(request)
        }
        return request.completion.task
    }

    /**
     * Only kind 6 has a custom form: its JSON indented by 2 spaces, with a fixed message if
     * building the JSON fails.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> try {
                toJson().toString(2)
            } catch (e: JSONException) {
                "Error forming toString output."
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 0, used by getInstance. It keeps the application context instead of the passed context,
     * stores the executor in secondary and starts count at 1.
     */
    constructor(context: Context, executor: ScheduledExecutorService) : this(0) {
        extra = RequestQueue2(this)
        count = 1
        secondary = executor
        primary = context.applicationContext
    }

    @Throws(OverlayException::class)
    constructor(webView: iv) : this(1) {
        secondary = webView.layoutParams
        val parent: ViewParent? = webView.parent
        primary = webView.j0()
        if (parent !is ViewGroup) {
            throw OverlayException("Could not get the parent of the WebView for an overlay.")
        }
        extra = parent
        count = parent.indexOfChild(webView.d0())
        parent.removeView(webView.d0())
        webView.i1(true)
    }

    constructor(billing: w_2?, code: Int, listener: OverrideListener?, callback: Runnable?) : this(3) {
        count = code
        primary = listener
        secondary = callback
        extra = billing
    }

    constructor(first: Element?, second: Element?, third: Element?, flag: Int) : this(4) {
        primary = first
        secondary = second
        extra = third
        count = flag
    }

    constructor(code: Int, message: String?, domain: String?, nested: TaggedHolder?) : this(6) {
        count = code
        primary = message
        secondary = domain
        extra = nested
    }

    /**
     * Kind 7 built from a live entry: id in primary, index in count and navEntry.a() in secondary.
     * A new empty Bundle goes into extra and is handed to navEntry.h.m.
     */
    constructor(entry: LazyEntry, index: Int) : this(7) {
        primary = entry.id
        count = index
        val navEntry = entry.navEntry
        secondary = navEntry.a()
        val savedState: Bundle = BundleUtils.bundleOf(*emptyArray<IntPair>())
        extra = savedState
        navEntry.h.m(savedState)
    }

    /**
     * Restores the kind-7 layout from the Bundle keys: id, destination id into count, args and
     * saved state. A missing id is reported through throwMissingSavedState, and the following
     * throw gives that branch type Nothing, so id is non-null afterwards.
     */
    constructor(bundle: Bundle) : this(7) {
        val id = bundle.getString("nav-entry-state:id") ?: run {
            AppUtils.throwMissingSavedState("nav-entry-state:id")
            throw NullPointerException()
        }
        primary = id
        count = StringResources.readInt("nav-entry-state:destination-id", bundle)
        secondary = StringResources.readBundle("nav-entry-state:args", bundle)
        extra = StringResources.readBundle("nav-entry-state:saved-state", bundle)
    }
}
