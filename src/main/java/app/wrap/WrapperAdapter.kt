/*
 * Bundles many unrelated callback and helper roles into one class: the constructor records an
 * integer kind and a target object, and each method casts target to the type its own role needs.
 * An instance therefore serves only the methods matching the target it was built with. Some
 * methods branch on kind themselves (g and b), while the rest rely on the caller choosing the
 * right instance. Roles include relaying overlay events, driving a scroll animation, writing
 * values into a Parcel, querying subscription product details once billing setup finishes, logging
 * profile-install results and reading a cached Crashlytics settings file. The scroll role
 * reassigns target while it runs, so target is mutable state and not fixed at construction.
 */
package app.wrap


import androidx.compose.runtime.MutableState
import app.load.d_2
import app.workout.BillingCallbacks
import app.workout.SubscriptionViewModel
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray

import androidx.appcompat.widget.l0_2
import androidx.compose.foundation.lazy.layout.c1_2
import androidx.compose.foundation.lazy.layout.d1_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.d3_2
import androidx.profileinstaller.ProfileInstallReceiver

import bd.m_2

import app.coroutine.y_2

import c6.e0_2

import cf.f
import cf.i_2

import com.android.billingclient.api.c_2
import com.android.billingclient.api.n_2
import com.google.android.gms.internal.ads.dw
import com.google.android.gms.internal.ads.gh_2
import com.google.android.gms.internal.ads.nw0
import com.google.android.gms.internal.ads.q8
import com.google.android.gms.internal.ads.r8_2
import com.google.android.gms.internal.ads.ws
import com.google.android.play.core.assetpacks.a1_2
import com.google.android.play.core.assetpacks.r_2
import com.google.android.play.core.assetpacks.s1_2
import com.google.android.play.core.assetpacks.x_2

import fi.k_2

import h3.p_2

import h5.u0_2

import java.io.File
import java.io.FileInputStream
import java.util.HashMap
import java.util.HashSet

import n.g_2
import n.l_2
import n.q_2

import org.json.JSONException
import org.json.JSONObject

import tg.o_2

import u.y1_2

import app.analytics.v1_2

import yf.e_2

import zc.s_2

// The object held in target depends on kind.
class WrapperAdapter : d_2, c_2,
    l_2, l0_2, dw, e0_2, q8, f, com.google.android.material.button.b_2,
    e_2 {

    /**
     * Selects this instance's role; it is set once by a constructor and read by g, b and the
     * kind-based constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific object that each method casts to the type it expects; it stays null when built
     * with the (Int, Boolean) constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * General form: the caller supplies both the role and its target object.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets only kind; the Boolean is not stored and target stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind at 15 and points target at the settings JSON file with c.I as its parent
     * directory; readCachedSettings later reads that file.
     */
    constructor(c: zg.c_2) {
        this.kind = 15
        this.target = File(c.I as File, "com.crashlytics.settings.json")
    }

    /**
     * Builds a default target from kind alone: kind 20 nests a fresh kind-22 adapter, whose own
     * target is a cf.r_2, and every kind other than 12, 20 and 22 gets an animation state starting
     * at offset 0 with both time fields set to Long.MIN_VALUE.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                target = SparseIntArray()
                SparseIntArray()
            }
            20 -> target = WrapperAdapter(22)
            22 -> target = cf.r_2()
            else -> target = u.l_2(y1_2.a, 0.0f, u.m_2(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
        }
    }

    fun handleOverlayEvent(nw: nw0) {
        val overlayEventTargetBuilder = this.target as m_2
        val eventData = nw.b
        val eventCode = nw.a
        // Non-empty event data is stored into H only while the flag read for gh_2.bc is false.
        if (!TextUtils.isEmpty(eventData) &&
            !(s_2.e.c.a(gh_2.bc) as Boolean)
        ) {
            overlayEventTargetBuilder.H = eventData
        }
        when (eventCode) {
            8152 -> overlayEventTargetBuilder.k("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> overlayEventTargetBuilder.k("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> overlayEventTargetBuilder.k("onLMDOverlayClose", HashMap<String, String>())
            8157 -> {
                overlayEventTargetBuilder.H = null
                overlayEventTargetBuilder.I = null
                overlayEventTargetBuilder.G = false
            }
            // The failure map carries the code as text, so code 8161 sends {error=8161}.
            8160, 8161, 8162 -> {
                val data = HashMap<String, String>()
                data["error"] = eventCode.toString()
                overlayEventTargetBuilder.k("onLMDOverlayFailedToOpen", data)
            }
            else -> {}
        }
    }

    /**
     * Starts a scroll animation only when distance exceeds the threshold that c converts from
     * d1_2.a; smaller distances do nothing.
     */
    fun animateScrollBy(
        distance: Float,
        c: h3.c_2,
        scope: y_2
    ) {
        if (distance > c.N(d1_2.a)) {
            // The work runs in a nested snapshot scope entered from the current one, and the
            // finally block restores the previous snapshot even if a cast throws.
            val outerSnapshot = j1.p_2.e()
            val applyContinuation = outerSnapshot?.e()
            val parentSnapshot = j1.p_2.j(outerSnapshot)
            try {
                val currentOffset = (((this.target as u.l_2).H as MutableState).value as Number).toFloat()
                val animation = this.target as u.l_2
                // When the current animation's L flag is set, the new state continues from the
                // current offset minus distance; otherwise a fresh state starting at -distance
                // replaces it. Either way a coroutine is launched in scope with this adapter, and
                // the last c1_2 argument is 0 on the first path and 1 on the second.
                if (animation.L) {
                    this.target = u.e_2.l(animation, currentOffset - distance, 0.0f, 30)
                    bj.b0_2.v(
                        scope,
                        null,
                        c1_2(this, null, 0),
                        3
                    )
                } else {
                    this.target = u.l_2(
                        y1_2.a,
                        -distance,
                        null,
                        60
                    )
                    bj.b0_2.v(
                        scope,
                        null,
                        c1_2(this, null, 1),
                        3
                    )
                }
            } finally {
                j1.p_2.n(
                    outerSnapshot,
                    parentSnapshot,
                    applyContinuation
                )
            }
        }
    }

    /**
     * Returns an already-true state when the repository's c() reports 1. Otherwise it returns a
     * false state after registering a d3.h_2, built from that state and this adapter, with the
     * repository.
     */
    fun createFrameState(): d3_2 {
        val textRepository = v4.h_2.a()
        if (textRepository.c() == 1) {
            return d3.l_2(true)
        }
        val state = b0_2.C(false)
        textRepository.h(d3.h_2(state, this))
        return state
    }

    /**
     * Appends one byte to the Parcel held in target; writeSizeValue uses it for its type tag.
     */
    fun writeByteValue(value: Byte) {
        val obj = this.target as Parcel
        obj.writeByte(value)
    }

    /**
     * Encodes a packed size as a one-byte unit tag and then the float value. Unit 0x100000000
     * gives tag 1, unit 0x200000000 gives tag 2, and zero or any other unit gives tag 0. For
     * example, a size whose unit part is 0x200000000 writes byte 2 followed by the float from
     * h3.o_2.c.
     */
    fun writeSizeValue(size: Long) {
        var typeCode: Int
        val unitType = h3.o_2.b(size)
        if (!p_2.a(unitType, 0L)) {
            if (p_2.a(unitType, 0x100000000L)) {
                typeCode = 1
            } else if (p_2.a(unitType, 0x200000000L)) {
                typeCode = 2
            } else {
                typeCode = 0
            }
        } else {
            typeCode = 0
        }
        writeByteValue(typeCode.toByte())
        // The float is left out only when the unit is zero.
        if (!p_2.a(h3.o_2.b(size), 0L)) {
            writeFloatValue(h3.o_2.c(size))
        }
    }

    /**
     * Appends a float to the Parcel held in target.
     */
    fun writeFloatValue(value: Float) {
        val obj = this.target as Parcel
        obj.writeFloat(value)
    }

    /**
     * Forwards the r8_2 instance unchanged to the ws held in target.
     */
    override fun d(r8Instance: r8_2) {
        val vector = this.target as ws
        vector.d(r8Instance)
    }

    /**
     * Runs after billing setup finishes, and any nonzero response code stops it at once. On
     * success it builds query parameters for four subscription products and asks the view model's
     * billing client for their details. A BillingCallbacks bound to the view model receives the
     * result.
     */
    override fun m(billingResult: com.android.billingclient.api.f) {
        if (billingResult.a != 0) {
            return
        }
        val target = this.target as SubscriptionViewModel
        val builder1 = v1_2()
        builder1.G = "one_month"
        builder1.H = "subs"
        val product1 = builder1.g()
        val builder2 = v1_2()
        builder2.G = "2024_new_one_year_plan"
        builder2.H = "subs"
        val product2 = builder2.g()
        val builder3 = v1_2()
        builder3.G = "2025_one_year_subscription"
        builder3.H = "subs"
        val product3 = builder3.g()
        val builder4 = v1_2()
        builder4.G = "super_discounted_yearly"
        builder4.H = "subs"
        val productsList: List<n_2> = k_2.H(
            arrayOf(product1, product2, product3, builder4.g())
        )
        val paramBuilder = com.android.billingclient.api.m_2()
        if (productsList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Products typed play_pass_subs are left out of the type check, so they may sit alongside
        // any one other type. Here all four products are subs, so the set has size 1 and the check
        // passes.
        val productTypes = HashSet<String>()
        for (prod in productsList) {
            if (!"play_pass_subs".equals(prod.b)) {
                productTypes.add(prod.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // The list is passed through q_2.l, and the result is placed into a second builder that is
        // stored on the view model and used for the query.
        paramBuilder.a = com.google.android.gms.internal.play_billing.q_2.l(productsList)
        val immutableProducts = paramBuilder.a
        if (immutableProducts == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val paramBuilder2 = com.android.billingclient.api.m_2()
        paramBuilder2.a = immutableProducts
        target.productDetailsParams = paramBuilder2
        target.billingClient.c(
            paramBuilder2,
            BillingCallbacks(target)
        )
    }

    /**
     * Kind 21 calls n() on the a field of the i_2 held by the nested adapter. Other kinds treat
     * target as r_2 and any as a list of names to keep. Each file from e() whose name is not in
     * that list and whose r_2.b value differs from the session id from b.a() is passed to r_2.f.
     */
    override fun g(any: Any?) {
        when (this.kind) {
            21 -> {
                ((this.target as WrapperAdapter).target as i_2).a.n()
            }
            else -> {
                val manager = this.target as r_2
                val names = any as List<*>?
                val sessionId = manager.b.a()
                val files = manager.e()
                var idx = 0
                while (idx < files.size) {
                    val file = files.get(idx) as File
                    idx++
                    if (!names!!.contains(file.name) && r_2.b(file) != sessionId) {
                        r_2.f(file)
                    }
                }
            }
        }
    }

    /**
     * Kind 26 wraps the a1_2 target through yf.f and yf.d_2 into a new x_2 on every call; any
     * other kind returns the G field of the s1_2 target.
     */
    override fun b(): Any? {
        if (this.kind == 26) {
            val source = this.target as a1_2
            val wrapped = yf.f(source)
            val provider = yf.d_2(wrapped)
            return x_2(provider)
        }
        val cList = (this.target as s1_2).G
        return cList
    }

    override fun p(i: Int, f: Float) {}

    /**
     * Connects the view model's billing client and hands it a kind-3 adapter over the same view
     * model as the listener, so that adapter's m runs the product query.
     */
    override fun o() {
        val builder = this.target as SubscriptionViewModel
        val listener = WrapperAdapter(3, builder)
        builder.billingClient.d(listener)
    }

    override fun k(i: Int) {}

    /**
     * For a q_2 menu, c(false) is first called on the object from w.j(); then the K callback, if
     * set, receives the menu and the flag.
     */
    override fun a(menu: g_2, flag: Boolean) {
        if (menu is q_2) {
            menu.w.j().c(false)
        }
        val callback = (this.target as androidx.appcompat.widget.l_2).K
        if (callback != null) {
            callback.a(menu, flag)
        }
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Only settings_version 3 selects the lh.e_2(8) transform; any other version logs an error and
     * falls back to tf.f(7). A missing or non-integer settings_version makes getInt throw
     * JSONException.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): bh.d_2? {
        val schemaVersion = json.getInt("settings_version")
        val settingsJsonTransform: bh.g_2 = run {
            if (schemaVersion != 3) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version ${schemaVersion}" +
                            ". Using default settings values.",
                    null
                )
                tf.f(7)
            } else {
                lh.e_2(8)
            }
        }
        return settingsJsonTransform.j(
            this.target as q9.a_2,
            json
        )
    }

    override fun c(u0Callback: u0_2) {}

    /**
     * Returns false without consulting the callback when menu is the bar's I. Otherwise it casts
     * menu to q_2 and defers to K, returning false when K is null.
     */
    override fun f(menu: g_2): Boolean {
        val bar = this.target as androidx.appcompat.widget.l_2
        if (menu === bar.I) {
            return false
        }
        (menu as q_2).x.javaClass
        val callback = bar.K
        if (callback != null) {
            return callback.f(menu)
        }
        return false
    }

    override fun j(result: Int) {}

    /**
     * Acts only when the renderer has a surface in C1. If the dispatcher has a handler, it posts
     * an o_2 task carrying that surface and the current elapsedRealtime. It then sets F1 to true
     * whether or not a handler was present.
     */
    override fun e() {
        val renderer = this.target as c6.l_2
        val surface = renderer.C1
        if (surface != null) {
            val dispatcher = renderer.o1
            val handler = dispatcher.G as Handler?
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(o_2(dispatcher, surface, elapsedRealtime))
            }
            renderer.F1 = true
        }
    }

    /**
     * Calls M0(0, 1) only while a surface is set in C1.
     */
    override fun l() {
        val renderer = this.target as c6.l_2
        if (renderer.C1 != null) {
            renderer.M0(0, 1)
        } else {
            return
        }
    }

    /**
     * Invokes the renderer's m0 listener only when one is set.
     */
    override fun n() {
        val listener = (this.target as c6.l_2).m0
        if (listener != null) {
            listener.a()
        } else {
            return
        }
    }

    /**
     * Logs the profile-install result under a readable label and then stores the code on the
     * receiver. Codes 6, 7 and 8 log as errors with extra as the throwable. All other codes log at
     * debug level, and codes missing from the table, such as 9, log an empty message.
     */
    override fun i(resultCode: Int, extra: Any?) {
        val c = this.target as ProfileInstallReceiver
        val ok = "ProfileInstaller"
        val msg: String
        when (resultCode) {
            1 -> {
                msg = "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                msg = "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                msg = "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                msg = "RESULT_NOT_WRITABLE"
            }

            6 -> {
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                msg = "RESULT_IO_EXCEPTION"
            }

            8 -> {
                msg = "RESULT_PARSE_EXCEPTION"
            }

            5 -> {
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            10 -> {
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> {
                msg = ""
            }
        }
        when (resultCode) {
            6, 7, 8 -> {
                Log.e(ok, msg, extra as Throwable?)
            }

            else -> {
                Log.d(ok, msg)
            }
        }
        c.setResultCode(resultCode)
    }

    /**
     * Ignores every argument and calls n0() on the target's J when it is set.
     */
    override fun w(name: String?, code: Int, message: String?, flag: Boolean) {
        val adMetadata = this.target as bd.c_2
        val interstitialAd = adMetadata.J
        if (interstitialAd != null) {
            interstitialAd.n0()
        }
    }

    /**
     * Reads target as the settings cache file and parses its whole contents as JSON. It returns
     * null when the file is absent or when reading or parsing throws, logging the error in that
     * case. The finally block closes the stream if it was opened.
     */
    fun readCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG, and level 2 below is Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileinputstream: FileInputStream? = null
        try {
            val cacheFile = this.target as File
            if (!cacheFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            fileinputstream = FileInputStream(cacheFile)
            return JSONObject(
                tg.f.i(fileinputstream)
            )
        } catch (exception: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception)
            return null
        } finally {
            tg.f.b(fileinputstream, "Error while closing settings cache file.")
        }
    }

    // Only checks that the target is a composition.
    fun reset() {
        (this.target as androidx.compose.runtime.x_2).javaClass
    }

    companion object {
        /**
         * Counts the full chunks of sliceSize items within count items. The leftover counter ends
         * below sliceSize, so for a positive sliceSize the final check never adds one and the
         * result is count divided by sliceSize, rounded down. For example, count 7 with sliceSize
         * 3 closes chunks at items 3 and 6, leaves 1 over and returns 2. A sliceSize of zero or
         * less adds a chunk for every item and then one more at the end, giving count + 1.
         */
        @JvmStatic
        fun countChunks(count: Int, sliceSize: Int): Int {
            var consumedInCurrentBucket = 0
            var chunkCount = 0
            var from = 0
            while (from < count) {
                consumedInCurrentBucket++
                if (consumedInCurrentBucket == sliceSize) {
                    chunkCount++
                    consumedInCurrentBucket = 0
                } else if (consumedInCurrentBucket > sliceSize) {
                    chunkCount++
                    consumedInCurrentBucket = 1
                }
                from++
            }
            return if (consumedInCurrentBucket + 1 > sliceSize) chunkCount + 1 else chunkCount
        }
    }
}
