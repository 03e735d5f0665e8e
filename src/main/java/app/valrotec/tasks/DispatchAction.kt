/*
 * Bundles many unrelated zero-argument actions into one function object: the integer kind picks a
 * branch of invoke, and first and second carry that branch's two inputs, cast to the types that
 * branch expects. The branches cover a connection listener and a peer settings update, scans of
 * Compose runtime tables, navigation, analytics events, billing, cache clearing, annotation name
 * checks and coroutine launches for sheet and drawer state. Kind 1 creates a kind 2 instance so
 * the merged settings reach the listener later, and the extra constructor builds kind 13, which
 * runs trimBackStack. Most branches return Unit; a few return true, a collection, a map or a match
 * result.
 */
package app.valrotec.tasks

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.f2_2
import androidx.compose.runtime.l2_2

import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.google.firebase.analytics.FirebaseAnalytics

import app.valrotec.tasks.a0_2
import app.valrotec.tasks.b_2
import app.valrotec.tasks.f0_2
import app.valrotec.tasks.r_2
import app.valrotec.tasks.s_2
import app.coroutine.ListComposables
import app.music.AudioCache
import app.music.CacheManager
import app.music.WorkoutGroup
import app.util.Analytics
import app.workout.SubscriptionCallback
import app.workout.SubscriptionViewModel
import app.workout.WorkoutSection
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import app.workout2.NavigationAction
import app.workout2.NavigationAction2
import app.workout2.navigateToPlanDay

import java.io.IOException

import kotlin.jvm.internal.Ref

import v0.p5_2
import v0.q5_2
import v0.u7_2

import wg.t1_2

/**
 * The casts in each branch are unchecked against kind, so pairing a kind with the wrong first or
 * second type fails with ClassCastException only when invoke runs.
 */
class DispatchAction(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : () -> Any? {

    // Drops the given back stack entry and everything above it.
    private fun trimBackStack(): Any? {
        // Copies the entries that come before the first entry equal to lazyEntry. If lazyEntry is
        // absent, every entry is copied and the list keeps its contents.
        val holder = this.first as q7.l_2
        val lazyEntry = this.second as q7.j
        // The copy and the write back both happen under holder.a, so no other holder of that lock
        // can change the list between them.
        synchronized(holder.a) {
            val backStack = holder.b
            val entries = backStack.value as Iterable<*>
            val kept = ArrayList<Any?>()
            for (entry in entries) {
                if (entry as q7.j? == lazyEntry) {
                    break
                }
                kept.add(entry)
            }
            backStack.j(null, kept)
        }
        return Unit
    }

    /**
     * Each branch reads first and second only through its own casts, and each branch returns on
     * its own, so no branch falls through into the next.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val protocolNegotiation = this.first as s_2
                val negotiationListener = this.second as a0_2
                try {
                    // If G.b throws IOException, the failure is logged at level 4 and the listener
                    // is closed with PROTOCOL_ERROR. A second IOException from that close is
                    // swallowed, so the action itself never throws IOException.
                    protocolNegotiation.G.b(negotiationListener)
                } catch (e: IOException) {
                    dk.e_2.a.j(4, "Http2Connection.Listener failure for " + protocolNegotiation.I, e)
                    try {
                        negotiationListener.c(b_2.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return Unit
            }
            1 -> {
                val chartStats = this.first as r_2
                val settings = this.second as f0_2
                val mergedSettings = Ref.ObjectRef<f0_2>()
                val connection = chartStats.I as s_2
                var delta = 0L
                var streamArr: Array<a0_2>? = null
                // Merge the peer's new settings; streams get the change of the initial window size.
                synchronized(connection.c0) {
                    synchronized(connection) {
                        val previousSettings = connection.X
                        val combined = f0_2()
                        combined.b(previousSettings)
                        combined.b(settings)
                        mergedSettings.element = combined
                        // delta is the change in the a() value. For example, going from 65535 to
                        // 131072 gives 65537, and going from 65535 to 16384 gives -49151.
                        delta = combined.a().toLong() - previousSettings.a()
                        if (delta != 0L && !connection.H.isEmpty()) {
                            // Streams are snapshotted only when there is a change and at least one
                            // stream exists. Otherwise streamArr stays null and the loop below is
                            // skipped.
                            streamArr = connection.H.values.toTypedArray()
                        }
                        connection.X = mergedSettings.element
                        // Connection.X is replaced first, and then a kind 2 DispatchAction is
                        // scheduled on P. That action hands mergedSettings to connection.G outside
                        // these locks.
                        wj.c_2.c(connection.P, connection.I + " onSettings", DispatchAction(connection, 2, mergedSettings))
                    }
                    try {
                        connection.c0.a(mergedSettings.element)
                    } catch (e: IOException) {
                        connection.a(b_2.PROTOCOL_ERROR, b_2.PROTOCOL_ERROR, e)
                    }
                }
                val streams = streamArr
                if (streams != null) {
                    for (stream in streams) {
                        // Each stream is adjusted under its own monitor after the connection locks
                        // are released. Waiters are woken only when delta is positive, since a
                        // negative change gives them nothing new to proceed on.
                        synchronized(stream) {
                            stream.e += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val connection = this.first as s_2
                val settingsRef = this.second as Ref.ObjectRef<*>
                connection.G.a(connection, settingsRef.element as f0_2)
                return Unit
            }
            3 -> {
                val scopeMap = this.first as r.g0_2
                val consumer = this.second as androidx.compose.runtime.a0_2
                val values = scopeMap.b
                val keys = scopeMap.a
                // The final metadata word gets special handling. With five metadata words,
                // lastIndex is 3 and the loop visits words 0 to 3.
                val lastIndex = keys.size - 2
                // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = keys[index]
                        // Words for which this mask test equals the constant are skipped entirely,
                        // without looking at their eight bytes.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // For index below lastIndex the difference is negative, its inverse is
                            // non-negative and the shift gives 0, so count is 8. At index equal to
                            // lastIndex the difference is 0, its inverse is -1 and the shift gives
                            // 1, so count is 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // The value index is the word index times eight plus the byte
                                    // position. For example, word 2 and slot 5 read values[21].
                                    consumer.z(values[(index shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // A shortened count only happens on the last word, so the scan ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                return Unit
            }
            4 -> {
                val scopeHolder = this.first as k1.b_2
                val obj = this.second
                val copyOnWriteList = scopeHolder.G
                val table = copyOnWriteList.c
                var collection: Collection<Any?> = emptyList()
                // When C is false, no search runs and the empty list is returned.
                if (copyOnWriteList.C) {
                    var resultIndex: k1.g_2? = null
                    val reader = table.d()
                    try {
                        // Find the first group whose node or one of whose slots holds obj, directly or wrapped.
                        var group = 0
                        search@ while (group < table.H) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === obj || (node as? f2_2)?.a === obj) {
                                    resultIndex = k1.g_2(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val dataStart = l2_2.c(groups, group)
                            val nextGroup = group + 1
                            // The slot count is the next group's data start, read from field 4 of
                            // its five-int record, minus this group's data start. For the last
                            // group, reader.e is used instead. For example, if dataStart is 10 and
                            // the next field is 14, the group has 4 slots.
                            val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - dataStart
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group, slot)
                                if (value === obj || (value as? f2_2)?.a === obj) {
                                    resultIndex = k1.g_2(group, slot)
                                    break@search
                                }
                                slot++
                            }
                            group = nextGroup
                        }
                    } finally {
                        // Each reader is closed in finally, so a throwing lookup still closes the
                        // reader.
                        reader.c()
                    }
                    if (resultIndex != null) {
                        val groupIndex = resultIndex.a
                        val dataIndex = resultIndex.b
                        if (copyOnWriteList.C) {
                            val locationReader = table.d()
                            try {
                                // The location is rebuilt only if C is still set, and the result
                                // is then combined with J() through F0.
                                collection = t1_2.O(locationReader, groupIndex, dataIndex)
                            } finally {
                                locationReader.c()
                            }
                        }
                        collection = fi.l_2.F0(collection, copyOnWriteList.J())
                    }
                }
                return collection
            }
            5 -> {
                val booleanRef = this.first as Ref.BooleanRef
                val appNavigator = this.second as androidx.navigation.NavHostController
                // The flag is set before navigating, so code that checks it sees true once the
                // navigation call has been made.
                booleanRef.element = true
                appNavigator.b("workoutfinishedscreen", NavigationAction(4))
                return Unit
            }
            6 -> {
                val context = this.first as Context
                val appNavigator = this.second as androidx.navigation.NavHostController
                // Premium users and the case of a null sentinel both go straight to d(). Otherwise
                // the navigator is wrapped in NavigationAction2 kind 5 and handed to show.
                if (AppUtils.isPremium(context)) {
                    appNavigator.d()
                } else if (ListComposables.sentinel != null) {
                    ListComposables.show(context, NavigationAction2(appNavigator, 5))
                } else {
                    appNavigator.d()
                }
                return Unit
            }
            7 -> {
                val workoutViewModel = this.first as WorkoutViewModel
                val firebaseAnalytics = this.second as FirebaseAnalytics
                // The event is logged only for the ONBOARDING section. Every other section does
                // nothing.
                if (workoutViewModel.section == WorkoutSection.ONBOARDING) {
                    val bundle = Bundle()
                    bundle.putString("i", "")
                    firebaseAnalytics.logEvent("subscription_opened", bundle)
                }
                return Unit
            }
            8 -> {
                (this.first as (WorkoutGroup?) -> Any?).invoke(this.second as WorkoutGroup?)
                return Unit
            }
            9 -> {
                navigateToPlanDay(this.first as androidx.navigation.NavHostController, this.second as WorkoutViewModel)
                return Unit
            }
            10 -> {
                val valueCallback = this.first as (Int) -> Any?
                val value = this.second as Int?
                valueCallback.invoke(value ?: 21)
                return Unit
            }
            11 -> {
                val actionCallback = this.first as () -> Any?
                val context = this.second as Context
                // The callback runs before both caches are cleared, and both clears always run
                // after it.
                actionCallback.invoke()
                CacheManager.clearCache(context)
                AudioCache.clearCachedAudio(context)
                return Unit
            }
            12 -> {
                val subscriptionViewModel = this.first as SubscriptionViewModel
                val activity = this.second as Activity
                val productDetails = subscriptionViewModel.pendingPurchase
                // Without a pending purchase nothing is launched.
                if (productDetails != null) {
                    subscriptionViewModel.billing.launch(productDetails, SubscriptionCallback("super_discounted_yearly", subscriptionViewModel, activity, 0))
                }
                return Unit
            }
            13 -> {
                return trimBackStack()
            }
            14 -> {
                (this.first as r7.p_2).e(this.second as q7.j, false)
                return Unit
            }
            15 -> {
                val norteVik = this.first as NorteVik
                val onShare = this.second as (String) -> Any?
                val broCode = norteVik.broCode
                val bundle = Bundle()
                // Only the length of the code goes into the event. When Analytics.analytics is
                // null, the event is skipped but onShare still receives the code.
                bundle.putString("bro_code_length", broCode.length.toString())
                val analytics = Analytics.analytics
                if (analytics != null) {
                    analytics.logEvent("friend_challenge_share_clicked", bundle)
                }
                onShare.invoke(norteVik.broCode)
                return Unit
            }
            16 -> {
                val elementModel = this.first as nj.f
                val modalityContext = this.second as qj.b_2
                val namesMap = LinkedHashMap<String, Int>()
                rj.i_2.h(elementModel, modalityContext)
                val elementCount = elementModel.e()
                for (index in 0 until elementCount) {
                    val annotations = elementModel.g(index)
                    val nameHints = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is qj.o_2) {
                            nameHints.add(annotation)
                        }
                    }
                    // Only an element carrying exactly one qj.o_2 annotation contributes names.
                    // Zero or several such annotations are ignored.
                    val nameHint = (if (nameHints.size == 1) nameHints[0] else null) as qj.o_2?
                    if (nameHint != null) {
                        val names = nameHint.names
                        if (names != null) {
                            for (name in names) {
                                val propertyOrEnumConstant = if (elementModel.kind == nj.h_2.g) "enum value" else "property"
                                // A name may map to only one element. For example, if element 0
                                // lists "a" and "b" and element 1 lists "b", the exception names
                                // element 1 and element 0.
                                if (namesMap.containsKey(name)) {
                                    throw lj.e_2(
                                        "The suggested name '" + name + "' for " + propertyOrEnumConstant + " " + elementModel.f(index) +
                                            " is already one of the names for " + propertyOrEnumConstant + " " +
                                            elementModel.f((ListComposables.indexOfName(name, namesMap) as Number).toInt()) + " in " + elementModel
                                    )
                                }
                                // A repeated name within the same element also hits the
                                // containsKey check, because the name was stored on its first
                                // occurrence.
                                namesMap[name] = index
                            }
                        }
                    }
                }
                // With no names at all, emptyMap is returned instead of the empty LinkedHashMap.
                return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }
            17 -> {
                val sheetState = this.first as p5_2
                val scope = this.second as bj.y_2
                // The coroutine is launched only when the predicate in sheetState.d.d accepts
                // PartiallyExpanded. Either way the branch returns true.
                if ((sheetState.d.d as (Any?) -> Any?).invoke(q5_2.PartiallyExpanded) as Boolean) {
                    bj.b0_2.v(scope, null, nb.i_2(sheetState, null, 10), 3)
                }
                return true
            }
            18 -> {
                val scope = this.first as bj.y_2
                val drawerState = this.second as u7_2
                // Unlike kind 17, this launch has no condition.
                bj.b0_2.v(scope, null, w0.n_2(drawerState, null, 0), 3)
                return true
            }
            19 -> {
                (this.first as (String?) -> Any?).invoke(this.second as String?)
                return Unit
            }
            else -> {
                // Any kind not listed above, including negative values and values above 19, lands
                // here.
                val members = this.first as yi.k_2
                val input = this.second as String
                val matcher = members.G.matcher(input)
                // The matcher comes from the pattern in members.G and is applied to input with
                // start index 0.
                return zf.b_2.b(matcher, 0, input)
            }
        }
    }

    /**
     * The flag parameter is ignored, and this constructor always builds kind 13.
     */
    constructor(holder: q7.l_2, lazyEntry: q7.j, flag: Boolean) : this(holder, 13, lazyEntry)
}
