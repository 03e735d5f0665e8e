/*
 * Bundles many unrelated roles into one class that has three untyped slots, primary, secondary and
 * tertiary, plus a kind fixed at construction. Each constructor sets kind and fills the slots with
 * what its role needs. Each method casts the slots to the types its role expects, so it only works
 * on instances built by a matching constructor. A few methods branch on kind to choose between
 * layouts: the transfer methods, get, clone and toString. The roles include copying keyed values
 * between a Bundle and a prefixed store, mapping RecyclerView positions around hidden children,
 * reading styled attributes, tracking UI nodes, holding per-thread values, looking up cues by
 * time, and building backend requests; some roles reassign slots as they go, so call order matters
 * for them.
 */
package app.holder2

import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.e0_2
import androidx.appcompat.widget.t2_2
import androidx.compose.runtime.d3_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.p_2
import androidx.lifecycle.w0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import androidx.recyclerview.widget.b0_2
import androidx.recyclerview.widget.b_2

import app.holder.BackendConfig
import app.holder.TaskHolder

import app.dispatch.DispatchLambda
import app.dispatch.LocaleLists
import app.sort.ScheduledRunnable
import app.sort.SortComparator
import app.ui.handlers.PlanType

import app.graphics.ArraySearch
import app.graphics.Checks

import appset.AppSetInfoClient

import assets.Binding
import assets.InstanceBinding
import assets.LazyReference

import backend.BackendRequest
import backend.Uploader

import branches.UnexpectedBranchException

import callbacks.ValueDispatcher

import captions.TimedCues

import checks.Failures

import clocks.TimeSource

import colors.ColorLoader

import com.airbnb.lottie.s_2
import com.google.android.gms.internal.ads.qh_2
import com.google.android.gms.internal.ads.sr
import com.google.android.play.core.assetpacks.a1_2
import com.google.android.play.core.assetpacks.n0_2
import com.google.android.play.core.assetpacks.s0

import content.ContentLoader

import contexts.ExecutionContext

import encoding.Encoder
import encoding.EncodingException
import encoding.ObjectEncoder

import entries.ValueEntry

import events.EventStore

import fonts.FontLoader

import holders.ValueSource

import hostview.HostView

import inject.Source
import inject.SourceFactory

import input.KeyEventUtils

import inputcontent.ContentInfo

import lazies.ThreadSafety

import locale.LocaleEntry
import locale.LocaleGroup
import locale.LocaleSource

import collection.KeyedMap

import modifier.ModNode

import node.HeadNode
import node.InvalidationKind
import node.NodeSet
import node.UiNode

import params.ValueStore

import pools.SimplePool

import priority.Urgency

import proto.EncoderContext

import providers.LazySource

import scheduling.WorkScheduler

import scope.Dispatcher

import scopes.StateScope

import semantics.IdGenerator
import semantics.SemanticsKeys

import snapshot.ComposableLambdaFactory
import snapshot.MainThread
import snapshot.ThreadValueMap

import store.PreferenceStore

import subtitles.TimedCue

import sync.ConfigSource
import sync.SyncManager

import tasks.ChallengeIcons
import tasks.TaskSource

import threads.ThreadUtils

import tracking.NodeTracker

import work.KindRunnable

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds up to three values whose meaning depends on [kind].
 */
class MultiHolder : AppSetInfoClient, Source, LocaleSource, Binding, ValueSource, ContentInfo, TimedCues,
    androidx.compose.runtime.c_2, ValueDispatcher {
    /**
     * Fixed at construction and never reassigned. It selects the slot layout that kind-branching
     * methods assume: 14 reads from a Bundle into a sink, and the other transfer kinds read from a
     * ValueStore into a Bundle.
     */
    @JvmField
    val kind: Int
    /**
     * Several roles reassign this slot after construction: it is the current node for d, e, o and
     * reset, the last posted runnable for postAtFront, and the main-thread value for
     * setContextValue.
     */
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the arguments unchanged under a caller-chosen kind, so the caller must pass objects
     * matching the casts that kind's methods perform.
     */
    constructor(first: Any?, second: Any?, third: Any?, newKind: Int) {
        kind = newKind
        primary = first
        secondary = second
        tertiary = third
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        /**
         * Wraps the TypedArray from obtainStyledAttributes, with defStyleRes 0, in a kind-3
         * holder; call recycle2 once reading is done.
         */
        @JvmStatic
        fun obtainStyle(context: Context, attributes: AttributeSet?, styleAttrs: IntArray, defStyleAttr: Int): MultiHolder {
            return MultiHolder(context, context.obtainStyledAttributes(attributes, styleAttrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE, so the file is visible only to this app.
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        /**
         * Uses commit rather than apply so the write is synchronous and its boolean result can be
         * checked; a false result is logged and turned into AppSetStorageException.
         */
        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun storeLastUsedTime(context: Context) {
            val preferences = getPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                val packageName = java.lang.String.valueOf(context.packageName)
                Log.e("AppSet",
                    if (packageName.length != 0) "Failed to store app set ID last used time for App $packageName" else "Failed to store app set ID last used time for App "
                )
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
        }
    }

    /**
     * For the kind-28 layout (root in primary, parent stack in secondary, current node in
     * tertiary), this empties the stack, makes the root current again and removes all of the
     * root's children, so later d, g and h calls act on the root.
     */
    fun reset() {
        (secondary as ArrayList<Any?>).clear()
        tertiary = primary
        (primary as UiNode).removeAll()
    }

    /**
     * True only when the node has a lookahead root and appears in the first or second tracker's
     * set. For example, a node whose lookaheadRoot is null gives noLookahead 1, so the result is
     * false whatever the sets hold.
     */
    fun isRemovable(node: UiNode): Boolean {
        val noLookahead = if (node.lookaheadRoot == null) 1 else 0
        val pending = if (!((primary as NodeTracker).set as NodeSet).contains(node) && !((secondary as NodeTracker).set as NodeSet).contains(node)) 0 else 1
        return noLookahead == 0 && pending != 0
    }

    /**
     * The position is first converted to a raw child index, and that index is used for the bucket
     * call, the view lookup and the RecyclerView removal. When no child exists at that index, only
     * the view step is skipped.
     */
    fun removeItemAt(position: Int) {
        val offset = convertPosition(position)
        (secondary as b_2).V(offset)
        val recycler = (primary as b0_2).a
        val childAt = recycler.getChildAt(offset)
        if (childAt != null) {
            RecyclerView.t(childAt)
        }
        RecyclerView.b(recycler, offset)
    }

    /**
     * Both branches delegate to transferLong with default 0, so the direction of copying is
     * decided there by kind.
     */
    fun readLong(key: String) {
        when (kind) {
            14 -> transferLong(key, 0L)
            else -> transferLong(key, 0L)
        }
    }

    /**
     * The encoder is looked up by the value's exact runtime class in the primary map. A subclass
     * of a registered type with no entry of its own therefore throws EncodingException. The
     * EncoderContext gets both maps and the tertiary ObjectEncoder.
     */
    @Throws(IOException::class)
    fun encodeTo(value: Any, stream: ByteArrayOutputStream) {
        val map = primary as HashMap<Any?, Any?>
        val context = EncoderContext(stream, map, secondary as HashMap<Any?, Any?>, tertiary as ObjectEncoder)
        val encoder: Encoder? = map[value.javaClass] as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + value.javaClass)
        }
        encoder.encode(value, context)
    }

    /**
     * Copies in opposite directions by kind. Kind 14 reads the bare key from the Bundle and writes
     * prefix+key into the sink. Other kinds read prefix+key from the store and write the bare key
     * into the Bundle. For example, with prefix "p." and key "x", the store key is "p.x" and the
     * Bundle key is "x"; a stored value that is not a Long, such as an Int, yields the default.
     */
    fun transferLong(key: String, defaultValue: Long) {
        when (kind) {
            14 -> {
                val bundle: Bundle = secondary as Bundle
                val prefix = primary as String
                val sink = tertiary as s_2
                val fullKey = prefix + key
                val value = bundle.getLong(key, defaultValue)
                sink.a.put(fullKey, value)
            }
            else -> {
                val prefix = primary as String
                val store = secondary as ValueStore
                val fullKey = prefix + key
                val stored = store.values[fullKey]
                val value = if (stored is Long) stored else defaultValue
                (tertiary as Bundle).putLong(key, value)
            }
        }
    }

    /**
     * Casts each element from index from to the end, so an element of another type throws
     * ClassCastException; the return value is always start, unchanged.
     */
    fun scanFrom(start: Int, from: Int): Int {
        val list = tertiary as ArrayList<*>
        val size = list.size
        var index = from
        while (index < size) {
            (list[index] as a_2).javaClass
            index++
        }
        return start
    }

    /**
     * Kind 14 skips a missing or null string, so the sink gets no entry for it. Other kinds put
     * whatever getString returns into the Bundle, including null.
     */
    fun transferString(key: String) {
        when (kind) {
            14 -> {
                val string = (secondary as Bundle).getString(key)
                if (string != null) {
                    val sink = tertiary as s_2
                    val fullKey = (primary as String) + key
                    sink.a.put(fullKey, string)
                }
            }
            else -> {
                val prefix = primary as String
                val value = (secondary as ValueStore).getString(prefix + key)
                (tertiary as Bundle).putString(key, value)
            }
        }
    }

    /**
     * convertPosition returns -1 for an unmapped position, and ViewGroup.getChildAt returns null
     * for an out-of-range index, so the result is then null.
     */
    fun getChildAtPosition(position: Int): View? {
        val offset = convertPosition(position)
        return (primary as b0_2).a.getChildAt(offset)
    }

    /**
     * The raw child count minus the hidden-view list size. For example, 10 children with 2 hidden
     * gives 8.
     */
    val visibleCount: Int
        get() = (primary as b0_2).a.childCount - (tertiary as ArrayList<*>).size

    /**
     * A resource ID goes through ColorLoader first. The TypedArray's own getColorStateList is used
     * when the attribute holds no resource ID, such as an inline color, or when the loader returns
     * null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorLoader.load(primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    /**
     * Resource IDs are resolved through KeyEventUtils.getDrawable with the stored Context; only
     * values without a resource ID fall back to the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return KeyEventUtils.getDrawable(primary as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Allocates a single TypedValue in tertiary on first use and reuses it on later calls. The
     * result is null when the attribute has no resource ID or the context is restricted.
     */
    fun getFont(index: Int, style: Int, callback: e0_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if ((tertiary as TypedValue?) == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            val value = tertiary as TypedValue
            val cache = FontLoader.cache
            if (!context.isRestricted) {
                return FontLoader.load(context, resourceId, value, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Maps a position that skips hidden children to a raw child index. It starts at offset =
     * position and adds diff = position - (offset - P(offset)) until diff is 0, then steps past
     * every index where R is true. For example, for position 2 with P(2)=1, diff is 1 and offset
     * becomes 3; if P(3)=1, diff is 0, so the answer is 3 unless R(3) holds. The result is -1 for
     * a negative position or when offset reaches childCount.
     */
    fun convertPosition(position: Int): Int {
        val bucket = secondary as b_2
        if (position < 0) {
            return -1
        }
        val childCount = (primary as b0_2).a.childCount
        var offset = position
        while (offset < childCount) {
            val diff = position - (offset - bucket.P(offset))
            if (diff == 0) {
                while (bucket.R(offset)) {
                    offset++
                }
                return offset
            }
            offset += diff
        }
        return -1
    }

    /**
     * Takes a raw child index with no hidden-view conversion, unlike getChildAtPosition.
     */
    fun childAt(index: Int): View? {
        return (primary as b0_2).a.getChildAt(index)
    }

    /**
     * Includes hidden children; visibleCount subtracts them.
     */
    fun getChildCount(): Int {
        return (primary as b0_2).a.childCount
    }

    fun hasItems(): Boolean {
        return (secondary as ArrayList<*>).size > 0
    }

    /**
     * Records the view in the hidden list before the RecyclerView call; removeHidden undoes the
     * record.
     */
    fun addToHidden(view: View) {
        (tertiary as ArrayList<View>).add(view)
        RecyclerView.t(view)
    }

    /**
     * True when any of the three trackers still holds a node, matching the three sets that
     * dispatch fills.
     */
    fun hasPending(): Boolean {
        return !(((primary as NodeTracker).set as NodeSet).isEmpty() && ((tertiary as NodeTracker).set as NodeSet).isEmpty() && ((secondary as NodeTracker).set as NodeSet).isEmpty())
    }

    /**
     * For the kind-17 layout, this returns false only while the scope's current value is still the
     * one captured at construction and no parent up the chain is stale. A changed value returns
     * true without consulting parents.
     */
    fun isStale(): Boolean {
        if ((primary as d3_2).value === tertiary) {
            val parent = secondary as MultiHolder?
            if (parent == null || !parent.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Runs the previously posted runnable synchronously before replacing it, so an earlier event
     * is handled before the new one is queued. The new runnable jumps ahead of everything else on
     * the Handler's queue. tertiary is null until the first call.
     */
    fun postAtFront(event: p_2) {
        val previous = tertiary as w0_2?
        if (previous != null) {
            previous.run()
        }
        val runnable = w0_2(primary as a0_2, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Once recycled, the TypedArray must not be read again, so getColorStateList, getDrawable and
     * getFont must be called before this.
     */
    fun recycle2() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Returns each element to the pool (capacity 30 in the kind-6 constructor) and then clears the
     * caller's list, so the list cannot keep references to pooled objects.
     */
    fun releaseAll(list: ArrayList<Any?>) {
        val size = list.size
        var index = 0
        while (index < size) {
            val item = list[index] as a_2
            item.javaClass
            (primary as SimplePool).release(item)
            index++
        }
        list.clear()
    }

    /**
     * Pairs with get for kind 20. The main thread writes tertiary directly with no lock. Other
     * threads lock on secondary and either overwrite their existing entry in place or store the
     * map returned by withValue back into the AtomicReference.
     */
    fun setContextValue(value: Any?) {
        val threadId = ComposableLambdaFactory.currentThreadId()
        if (threadId == MainThread.id) {
            tertiary = value
            return
        }
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<ThreadValueMap>).get()
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (primary as AtomicReference<ThreadValueMap>).set(map.withValue(threadId, value))
        }
    }

    /**
     * Rejects null immediately; build separately reports a backendName that was never set.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        primary = name
    }

    /**
     * Returns the task at once; the KindRunnable runs later on the single-thread executor created
     * by the kind-0 constructor.
     */
    override fun getAppSetIdInfo(): ChallengeIcons {
        val source = TaskSource()
        (tertiary as ExecutorService).execute(KindRunnable(this, 2, source))
        return source.task
    }

    /**
     * The RecyclerView call happens only if the view was actually in the hidden list, so removing
     * an unknown view does nothing.
     */
    fun removeHidden(view: View) {
        if ((tertiary as ArrayList<Any?>).remove(view)) {
            RecyclerView.t(view)
        }
    }

    /**
     * Builds a new s0 on every call. The a1_2 is wrapped in a LazyReference inside a fresh
     * InstanceBinding, while the other two bindings are asked for their instances immediately.
     */
    override fun provide(): Any {
        val packs = (primary as InstanceBinding).provide()
        val reference = LazyReference(secondary as a1_2)
        val binding = InstanceBinding(reference)
        val extractor = (tertiary as InstanceBinding).provide()
        return s0(packs as com.google.android.play.core.assetpacks.r_2, binding, extractor as n0_2)
    }

    /**
     * Removes the tertiary function from the list stored under the key; the list is written back
     * only when it still has entries.
     */
    fun removeEntry() {
        val map = primary as KeyedMap
        val key = secondary as String
        val list = map.get(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(tertiary as Function0<Any?>?)
        }
        if (list != null && !list.isEmpty()) {
            map.set(key, list)
        }
    }

    /**
     * Searches the sorted copy of all start and end times; -1 means the search landed past the
     * last time, so no later event exists.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val times = tertiary as LongArray
        val index = ArraySearch.binarySearchCeil(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Keeps the three parallel lists ordered by first, then second, with ties on both inserted
     * after existing equal entries. For example, with (1.0, 2.0) and (1.0, 5.0) present, inserting
     * (1.0, 3.0) stops at i=1, because 3.0 < 5.0.
     */
    fun insertSorted(name: String, first: Double, second: Double) {
        val secondValues = secondary as ArrayList<Any?>
        val firstValues = tertiary as ArrayList<Any?>
        val names = primary as ArrayList<Any?>
        var i = 0
        while (i < names.size) {
            val firstValue = firstValues[i] as Double
            val secondValue = secondValues[i] as Double
            if (first < firstValue || firstValue == first && second < secondValue) {
                break
            }
            i++
        }
        names.add(i, name)
        firstValues.add(i, first)
        secondValues.add(i, second)
    }

    /**
     * Only kind 12 is cloneable: the copy's primary is a clone of this primary, its secondary is
     * cloned again by the constructor, and each tertiary item is cloned into the copy's list.
     * Every other kind throws.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        when (kind) {
            12 -> {
                val copy = MultiHolder((primary as com.google.android.gms.internal.measurement.b_2).clone())
                val list = tertiary as ArrayList<*>
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list[index]
                    index++
                    val bundle = item as com.google.android.gms.internal.measurement.b_2
                    (copy.tertiary as ArrayList<Any>).add(bundle.clone())
                }
                return copy
            }
        }
        throw CloneNotSupportedException()
    }

    /**
     * Inserts into whichever node is current in tertiary, as set by e and o.
     */
    override fun d(index: Int, instance: Any?) {
        val node = instance as UiNode
        (tertiary as UiNode).insertAt(index, node)
    }

    /**
     * Pushes the current node onto the secondary stack and makes the given node current; o pops it
     * back.
     */
    override fun e(node: Any?) {
        (secondary as ArrayList<Any?>).add(tertiary)
        tertiary = node
    }

    /**
     * Prepares a detached-but-attached node for reuse: it restores any interop view, refreshes the
     * modifier chain, assigns a new semantics ID, re-registers the node with its owner and reports
     * tracking changes.
     */
    override fun f() {
        val node = tertiary as UiNode
        val nodeScope = node.nodes
        if (!node.isAttached()) {
            // Reuse of a node that is not attached is treated as a failure before any state is
            // touched.
            Failures.fail("onReuse is only expected on attached node")
        }
        val holder = node.interopHolder
        if (holder != null) {
            val view = holder.view
            // If the interop view was detached from its holder, it is re-added; otherwise the
            // holder's onReuse callback runs.
            if (view.parent !== holder) {
                holder.addView(view)
            } else {
                holder.onReuse.invoke()
            }
        }
        val callbacks = node.reuseCallbacks
        if (callbacks != null) {
            callbacks.update(false)
        }
        node.reuseFlag = false

        // A deactivated node only clears its flag. Otherwise three full passes run head to child
        // over attached nodes, each finishing before the next starts: reset, then the detach
        // lifecycle, then marking detached.
        if (node.deactivated) {
            node.deactivated = false
        } else {
            var start: ModNode? = node.nodes.head as HeadNode?
            var current: ModNode?
            current = start
            while (current != null) {
                if (current.attached) {
                    current.reset()
                }
                current = current.child
            }

            current = start
            while (current != null) {
                if (current.attached) {
                    current.runDetachLifecycle()
                }
                current = current.child
            }

            while (start != null) {
                if (start.attached) {
                    start.markAsDetached()
                }
                start = start.child
            }
        }

        // Every reuse draws a fresh ID from the shared counter, and the owner's layout-node map is
        // re-keyed from the old ID to the new one.
        val oldId = node.semanticsId
        node.semanticsId = IdGenerator.counter.addAndGet(1)
        val owner = node.owner
        if (owner != null) {
            val host = owner as HostView
            host.getLayoutNodes().remove(oldId)
            host.getLayoutNodes().set(node.semanticsId, node)
        }
        // Reattaches from the tail back to the head through parent links, the reverse of the
        // detach passes, then runs the attach lifecycle once for the whole chain.
        var child = nodeScope.tail as ModNode?
        while (child != null) {
            child.markAsAttached()
            child = child.parent
        }
        nodeScope.runAttachLifecycle()

        if (nodeScope.has(8)) node.invalidateSemantics()

        UiNode.onReused(node)

        // When tracking is enabled, the old ID is reported as gone if it was tracked. The new ID
        // is added and reported only if the semantics configuration contains trackedKey.
        val ownerAgain = node.owner
        if (ownerAgain != null) {
            val host = ownerAgain as HostView
            if (HostView.isTrackingEnabled()) {
                val reporter = host.reporter
                if (reporter != null) {
                    val view = reporter.view
                    val tracker = reporter.tracker
                    val ids = reporter.ids
                    if (ids.remove(oldId)) {
                        tracker.report(view, oldId, false)
                    }
                    val config = node.semanticsConfiguration()
                    if (config != null && config.props.containsKey(SemanticsKeys.trackedKey)) {
                        ids.add(node.semanticsId)
                        tracker.report(view, node.semanticsId, true)
                    }
                }
            }
            host.getRectManager().onNodeReused(node, true)
        }
    }

    /**
     * Moves children within the current node, like d and h.
     */
    override fun g(from: Int, to: Int, count: Int) {
        (tertiary as UiNode).move(from, to, count)
    }

    /**
     * Kind 2 builds a SyncManager and kind 20 reads the calling thread's value. Every other kind
     * falls to the Uploader branch, so a new instance is built on each call.
     */
    override fun get(): Any? {
        when (kind) {
            2 -> {
                val context = (primary as LazySource).get() as ExecutionContext
                val dispatcher = (secondary as LazySource).get() as Dispatcher
                val store = (tertiary as SourceFactory).get() as PreferenceStore
                return SyncManager(context, dispatcher, store)
            }
            20 -> {
                val threadId = ComposableLambdaFactory.currentThreadId()
                val value: Any?
                if (threadId == MainThread.id) {
                    value = tertiary
                } else {
                    val map = (primary as AtomicReference<*>).get() as ThreadValueMap
                    val index = map.indexOf(threadId)
                    value = if (index >= 0) map.values[index] else null
                }
                return value
            }
            else -> {
                val clock = ThreadUtils(1)
                val uptime = TimeSource(0)
                val eventStore = (primary as ConfigSource).get() as EventStore
                val scheduler = (secondary as t2_2).get() as WorkScheduler
                val config = (tertiary as sr).get() as BackendConfig
                return Uploader(clock, uptime, eventStore, scheduler, config)
            }
        }
    }

    override fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    override fun h(index: Int, count: Int) {
        (tertiary as UiNode).removeAt(index, count)
    }

    override fun contentUri(): Uri {
        return primary as Uri
    }

    /**
     * Both bounds are checked first, so an index outside 0 until size fails in Checks rather than
     * with an array exception.
     */
    override fun eventTime(index: Int): Long {
        val times = tertiary as LongArray
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    override fun k() {}

    override fun linkUri(): Uri {
        return tertiary as Uri
    }

    /**
     * Calls the action with the stored tertiary value first and the delivered value second.
     */
    override fun deliver(value: Any?, action: Function2<Any?, Any?, Any?>) {
        action.invoke(tertiary, value)
    }

    /**
     * secondary holds each cue's start at 2i and end at 2i+1, and a cue is active when start <=
     * timeUs < end. For example, a cue spanning 100 to 200 is included at 100 but not at 200.
     */
    override fun cuesAt(timeUs: Long): List<Any?> {
        val timedCues = primary as List<*>
        val result = ArrayList<Any?>()
        val unpositioned = ArrayList<TimedCue>()
        var index = 0
        for (position in 0 until timedCues.size) {
            val times = secondary as LongArray
            val offset = position * 2
            if (times[offset] <= timeUs) {
                if (timeUs < times[offset + 1]) {
                    val timed = timedCues[position] as TimedCue
                    val cue = timed.cue
                    // Cues whose line equals -3.4028235E38f, the negative of Float.MAX_VALUE, are
                    // set aside and not added directly.
                    if (cue.line == -3.4028235E38f) {
                        unpositioned.add(timed)
                    } else {
                        result.add(cue)
                    }
                }
            }
        }
        // After sorting with SortComparator(8), the set-aside cues are rebuilt with lines -1, -2
        // and so on in that order and appended after the other active cues.
        Collections.sort(unpositioned, SortComparator(8))
        while (index < unpositioned.size) {
            val builder = unpositioned[index].cue.buildUpon()
            builder.line = (-1 - index).toFloat()
            builder.lineType = 1
            result.add(builder.build())
            index++
        }
        return result
    }

    /**
     * Pops the stack top into tertiary; an empty stack makes removeAt(-1) throw
     * IndexOutOfBoundsException, so each o needs an earlier e.
     */
    override fun o() {
        val stack = secondary as ArrayList<Any?>
        tertiary = stack.removeAt(stack.size - 1)
    }

    override fun p(index: Int, instance: Any?) {}

    override fun eventCount(): Int {
        return (tertiary as LongArray).size
    }

    /**
     * Notifies the root's owner, if it has one, that a batch of changes has ended.
     */
    override fun r() {
        val owner = (primary as UiNode).owner
        if (owner != null) {
            (owner as HostView).onEndApplyChanges()
        }
    }

    /**
     * Caches one LocaleGroup keyed by the identity (not equality) of the default LocaleList,
     * locking on the tertiary PlanType. The group is rebuilt only when nothing is cached or a
     * different list object is returned.
     */
    override fun currentLocales(): LocaleGroup {
        val list = LocaleLists.defaultList()
        val group = synchronized(tertiary as PlanType) {
            val current = secondary as LocaleGroup?
            if (current == null || list !== primary as LocaleList?) {
                val count = LocaleLists.size(list)
                val entries = ArrayList<LocaleEntry>(count)
                for (i in 0 until count) {
                    entries.add(LocaleEntry(LocaleLists.get(list, i)))
                }
                val created = LocaleGroup(entries)
                primary = list
                secondary = created
                return created
            }
            current
        }
        return group
    }

    override fun peek(): Any? {
        return null
    }

    /**
     * Kind 7 prints the bucket and the hidden count. Kinds 11 and 13 walk a linked list starting
     * after the head held in secondary and join the entries with ", " inside braces, giving for
     * example name{a, b}. Arrays are printed with deepToString's outer brackets trimmed.
     */
    override fun toString(): String {
        var separator = ""
        when (kind) {
            7 -> return (secondary as b_2).toString() + ", hidden list:" + (tertiary as ArrayList<*>).size
            11 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var entry = (secondary as TaskHolder).next as TaskHolder?
                while (entry != null) {
                    val value = entry.value as ValueEntry?
                    builder.append(separator)
                    if (value != null && ValueEntry::class.java.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as TaskHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            13 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var entry = (secondary as com.google.android.gms.internal.play_billing.k_2).b
                while (entry != null) {
                    val value = entry.a
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.b
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * An unparsable tag is only logged; the undetermined Locale is still returned.
     */
    override fun localeForTag(tag: String): Locale {
        val locale = Locale.forLanguageTag(tag)
        if (locale.toLanguageTag() == "und") {
            Log.e("Locale",
                "The language tag " + tag
                    + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
        }
        return locale
    }

    /**
     * Kind 14 turns null elements into "" for the sink but returns the Bundle's list as read,
     * nulls included; a missing key returns a new empty list and writes nothing. Other kinds turn
     * empty strings back into null and write to the Bundle only when a String array is stored.
     */
    fun transferStringList(key: String): ArrayList<String?> {
        when (kind) {
            14 -> {
                var stringArrayList: ArrayList<String?>? = (secondary as Bundle).getStringArrayList(key)
                if (stringArrayList == null) {
                    stringArrayList = ArrayList()
                } else {
                    val values = arrayOfNulls<String>(stringArrayList.size)
                    for (i in 0 until stringArrayList.size) {
                        var value = stringArrayList[i]
                        if (value == null) {
                            value = ""
                        }
                        values[i] = value
                    }
                    val sink = tertiary as s_2
                    val fullKey = (primary as String) + key
                    sink.a.put(fullKey, values)
                }
                return stringArrayList
            }
            else -> {
                val prefix = primary as String
                val store = secondary as ValueStore
                val fullKey = prefix + key
                val stored = store.values[fullKey]
                val values: Array<String>? = if (stored is Array<String>) stored else null
                val list: ArrayList<String?>
                if (values == null) {
                    list = ArrayList()
                } else {
                    list = ArrayList(values.size)
                    for (i in values.indices) {
                        val value = values[i]
                        list.add(if (value.isEmpty()) null else value)
                    }
                    (tertiary as Bundle).putStringArrayList(key, list)
                }
                return list
            }
        }
    }

    /**
     * Routes the node by the ordinal of event. 0 adds it to the first and third trackers and 1 to
     * the second and third. 2 and 3 add it to the third tracker when it has a lookahead root, else
     * to the first or second respectively. Any other ordinal throws.
     */
    fun dispatch(node: UiNode, event: InvalidationKind) {
        val first = primary as NodeTracker
        val second = secondary as NodeTracker
        val third = tertiary as NodeTracker
        when (event.ordinal) {
            0 -> {
                first.add(node)
                third.add(node)
            }
            1 -> {
                second.add(node)
                third.add(node)
            }
            2 -> {
                if (node.lookaheadRoot != null) {
                    third.add(node)
                } else {
                    first.add(node)
                }
            }
            3 -> {
                if (node.lookaheadRoot != null) {
                    third.add(node)
                } else {
                    second.add(node)
                }
            }
            else -> throw UnexpectedBranchException(0, 0)
        }
    }

    /**
     * A negative index appends after all raw children; otherwise the position is converted around
     * hidden children. A hidden view is recorded in the hidden list before the RecyclerView calls.
     */
    fun attachView(view: View, index: Int, params: ViewGroup.LayoutParams?, hidden: Boolean) {
        val recycler = (primary as b0_2).a
        val childCount = if (index < 0) recycler.childCount else convertPosition(index)
        (secondary as b_2).S(childCount, hidden)
        if (hidden) {
            addToHidden(view)
        }
        RecyclerView.t(view)
        RecyclerView.a(recycler, view, childCount, params)
    }

    /**
     * Names every missing required property in one message; for example, with both missing the
     * message ends in " backendName priority". secondary, the payload, may stay null.
     */
    fun build(): BackendRequest {
        var missing = if ((primary as String?) == null) " backendName" else ""
        if ((tertiary as Urgency?) == null) {
            missing = "$missing priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return BackendRequest(primary as String,
            secondary as ByteArray?,
            tertiary as Urgency)
    }

    /**
     * Both directions use 0 when the value is missing: Bundle.getInt defaults to 0, and a stored
     * value that is not an Int also becomes 0.
     */
    fun transferInt(key: String) {
        when (kind) {
            14 -> {
                val bundle: Bundle = secondary as Bundle
                val prefix = primary as String
                val sink = tertiary as s_2
                val fullKey = prefix + key
                val value = bundle.getInt(key)
                sink.a.put(fullKey, value)
            }
            else -> {
                val prefix = primary as String
                val store = secondary as ValueStore
                val fullKey = prefix + key
                val stored = store.values[fullKey]
                val value = if (stored is Int) stored else 0
                (tertiary as Bundle).putInt(key, value)
            }
        }
    }

    /**
     * Kind 16 layout, used by provide.
     */
    constructor(first: InstanceBinding, packs: a1_2, second: InstanceBinding, unused: InstanceBinding) {
        kind = 16
        primary = first
        secondary = packs
        tertiary = second
    }

    /**
     * Kind 0 owns a scheduled executor that runs ScheduledRunnable(27, this) at once and then
     * every 86400 seconds, and a single-thread executor that getAppSetIdInfo uses.
     */
    constructor(context: Context) {
        kind = 0
        val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        secondary = scheduler
        tertiary = Executors.newSingleThreadExecutor()
        primary = context
        scheduler.scheduleAtFixedRate(ScheduledRunnable(27, this),
            0L,
            86400L,
            TimeUnit.SECONDS)
    }

    constructor(unused: ContentLoader, ads: qh_2,
        context: Context, uri: Uri,
    ) {
        kind = 10
        secondary = ads
        primary = context
        tertiary = uri
    }

    /**
     * Kind 15 creates an empty Bundle as the destination for the transfer methods' store-to-Bundle
     * direction.
     */
    constructor(prefix: String, store: ValueStore) {
        kind = 15
        tertiary = Bundle()
        primary = prefix
        secondary = store
    }

    /**
     * Kind 12 keeps the given bundle and a clone of it, plus an empty list that clone copies item
     * by item.
     */
    constructor(bundle: com.google.android.gms.internal.measurement.b_2) {
        kind = 12
        primary = bundle
        secondary = bundle.clone()
        tertiary = ArrayList<Any?>()
    }

    /**
     * Kind 5: Handler() binds to the constructing thread's Looper, so postAtFront's runnables run
     * on that thread.
     */
    constructor(owner: androidx.lifecycle.b0_2) {
        kind = 5
        primary = a0_2(owner, true)
        secondary = Handler()
    }

    /**
     * Kind 29: primary is an unmodifiable copy of the cues, secondary holds start and end pairs in
     * cue order, and tertiary holds all times sorted. For example, cues (0, 5) and (2, 3) give
     * secondary [0, 5, 2, 3] and tertiary [0, 2, 3, 5].
     */
    constructor(cues: ArrayList<*>) {
        kind = 29
        primary = Collections.unmodifiableList(ArrayList(cues))
        secondary = LongArray(cues.size * 2)
        for (i in 0 until cues.size) {
            val cue = cues[i] as TimedCue
            val offset = i * 2
            val times = secondary as LongArray
            times[offset] = cue.startTimeUs
            times[offset + 1] = cue.endTimeUs
        }
        val times = secondary as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        tertiary = sorted
        Arrays.sort(sorted)
    }

    /**
     * Sets up the layouts for kinds 9, 12, 18, 20, 21 and 27. Every other kind gets only a
     * PlanType in tertiary, which currentLocales locks on.
     */
    constructor(newKind: Int) {
        kind = newKind
        when (newKind) {
            9 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
            }
            12 -> {
                primary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                secondary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                tertiary = ArrayList<Any?>()
            }
            18 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            20 -> {
                // Kind 20 starts with an empty thread map, and a plain object serves as
                // setContextValue's lock.
                primary = AtomicReference<Any?>(ComposableLambdaFactory.EMPTY)
                secondary = Any()
            }
            21 -> {}
            27 -> {
                // The three trackers are the sets that dispatch fills and that hasPending and
                // isRemovable read.
                primary = NodeTracker(24)
                secondary = NodeTracker(24)
                tertiary = NodeTracker(24)
            }
            else -> {
                tertiary = PlanType(15)
            }
        }
    }

    /**
     * Kind 7: the RecyclerView callback, the bucket used by convertPosition, and the hidden-view
     * list.
     */
    constructor(callback: b0_2) {
        kind = 7
        primary = callback
        secondary = b_2(0)
        tertiary = ArrayList<Any?>()
    }

    constructor(view: View) {
        kind = 1
        primary = view
        // The lazy value is created with ThreadSafety.NONE, so it should be read from a single
        // thread.
        secondary = KeyEventUtils.createLazy(ThreadSafety.NONE, DispatchLambda(0, this))
        tertiary = NodeTracker(view)
    }

    constructor(context: Context, array: TypedArray) {
        kind = 3
        primary = context
        secondary = array
    }

    constructor(unused: androidx.recyclerview.widget.x_2) {
        kind = 6
        primary = SimplePool(30)
        secondary = ArrayList<Any?>()
        tertiary = ArrayList<Any?>()
        androidx.recyclerview.widget.x_2(this)
    }

    /**
     * secondary and tertiary start as the same node; toString walks from secondary's next.
     */
    constructor(name: String, newKind: Int) {
        kind = newKind
        when (newKind) {
            13 -> {
                val node = com.google.android.gms.internal.play_billing.k_2()
                tertiary = node
                secondary = node
                primary = name
            }
            else -> {
                val node = TaskHolder(5, false)
                tertiary = node
                secondary = node
                primary = name
            }
        }
    }

    constructor(scope: StateScope, parent: MultiHolder) {
        kind = 17
        primary = scope
        secondary = parent
        // Captures the scope's initial value, so isStale reports a change once the scope's value
        // moves off it.
        tertiary = scope.initialValue
    }

    /**
     * Kind 28 starts with the root as current node and an empty stack for e and o.
     */
    constructor(root: UiNode) {
        kind = 28
        primary = root
        secondary = ArrayList<Any?>()
        tertiary = root
    }
}
