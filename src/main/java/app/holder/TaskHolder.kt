/*
 * Collects many unrelated helpers in one class, and the kind integer together with the constructor
 * used decides which helper an instance is. Every constructor fills the two untyped slots, primary
 * and secondary, and every method casts them back to the types it expects, so a method works only
 * on an instance built by its matching constructor. The helpers cover: billing event logging
 * around a stored g3_2 context and an a0_2 sink; reading program-number/PID entries into a
 * TransportStreamParser; a persisted installation JSON file guarded by a cross-process file lock;
 * a size-limited image cache backed by a weak cache; crash-report handling; and position dispatch
 * over a UiNode tree. Several methods overwrite primary as they run, either to refresh the billing
 * context or to resolve a file lazily, so later calls on the same instance see the new value.
 */
package app.holder

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.fragment.app.m_2
import androidx.recyclerview.widget.c1_2
import androidx.recyclerview.widget.e1_2
import androidx.recyclerview.widget.w0_2
import androidx.work.impl.WorkDatabase_Impl
import apierrors.StatusException
import availability.ServiceAvailability
import binding.SourceBinding
import bits.BitReader
import box.ValueBox
import buffers.IndexedBuffer
import bytes.ByteReader
import bytes.TimeAdjuster
import capture.CaptureHelper
import coil.memory.MemoryCache.Key
import collect.ArrayTable
import collect.LongKeyTable
import collect.ObjectIntTable
import collect.ObjectIntTables
import com.android.billingclient.api.a0_2
import com.android.billingclient.api.y_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.q7_2
import com.google.android.gms.internal.ads.u50
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.play_billing.c3_2
import com.google.android.gms.internal.play_billing.f3_2
import com.google.android.gms.internal.play_billing.g3_2
import com.google.android.gms.internal.play_billing.k3_2
import com.google.android.gms.internal.play_billing.m3_2
import com.google.android.gms.internal.play_billing.o3_2
import com.google.android.gms.internal.play_billing.r3_2
import com.google.android.gms.internal.play_billing.s3_2
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.w2_2
import com.google.android.gms.internal.play_billing.x2_2
import com.google.android.gms.internal.play_billing.z2_2
import com.google.android.play.core.assetpacks.a1_2
import com.google.android.play.core.assetpacks.h1_2
import com.google.android.play.core.assetpacks.p0
import com.google.android.play.core.assetpacks.r0
import com.google.android.play.core.assetpacks.r_2
import com.google.android.play.core.assetpacks.s0
import contextfactory.ContextFactory
import continuations.SendContinuation
import crash.CrashController
import crashfiles.FileStore
import crashfiles.ReportStore
import datasource.DataSource
import descriptors.Descriptors
import descriptors.TypeDescriptor
import destinations.Destinations
import encoding.PayloadEncoding
import enums.EnumInts
import events.EventStore
import executors.TaskExecutor
import factory.ValueFactory
import imagecache.CacheEntry
import imagecache.CachedImage
import imagecache.ImageLruCache
import imagecache.StrongImageCache
import imagecache.WeakImageCache
import inject.CachingProvider
import inject.ConstantProvider
import inject.ValueProvider
import insets.InsetValues
import installations.InstallationEntry
import instance.ContextInstanceProvider
import instance.InstanceProvider
import instance.InstanceProviderFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap
import lazysource.LazySource
import lazyvalue.LazyValue
import locks.MonitorLock
import messaging.ResponseUnwrapper
import messaging.RpcClient
import messaging.SameThreadExecutor
import modifiers.ChainNode
import org.json.JSONException
import org.json.JSONObject
import output.OutputSink
import platform.AppHandle
import results.ResultTasks
import serial.SerialExecutor
import session.SessionComponent
import session.SessionHolder
import session.SessionSettings
import session.SessionSource
import slots.SlotIdSet
import slots.SlotReusePolicy
import sourceconfig.SourceConfig
import storage.ContextEventStore
import strings.Texts
import support.SourceFactory
import tasks.AsyncResult
import tasks.ResultContinuation
import tasks.ResultSource
import tasks.SuccessStep
import transform.PayloadTransformer
import transport.TransportHub
import tsparse.SectionConsumer
import tsparse.SectionReaderWrapper
import tsparse.TransportStreamParser
import uinode.DelegatingNode
import uinode.NodeUtils
import uinode.PositionAwareNode
import uinode.UiNode
import uinode.UiNodeState
import vector.ObjectVector
import views.ViewHelpers
import work.WorkProcessor
import work.WorkSpecToken

/**
 * primary and secondary are mutable and untyped, and only the constructor and kind fix what they
 * hold. A method written for one kind that is called on an instance of another kind ends in a
 * ClassCastException from its casts, or in a NullPointerException.
 */
class TaskHolder(
    @JvmField var primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?
) : ValueFactory, SlotReusePolicy, y_2, r0, ValueProvider, ContextFactory, SectionConsumer,
    InstanceProviderFactory, StrongImageCache, SessionSource, ResultContinuation, SuccessStep {

    companion object {
        /**
         * Every billing logging method writes its caught failures under this tag instead of
         * rethrowing them.
         */
        private const val TAG = "BillingLogger"

        @JvmStatic
        fun dispatchNodeUpdates(root: UiNode) {
            // A node with positionedCount of zero is skipped together with its whole subtree,
            // because the recursion below sits inside this check.
            if (root.positionedCount > 0) {
                // Notification happens only when the node is idle, has no pending measure or
                // layout and is not deactivated, and (next check) is placed.
                if (root.stateHolder.state === UiNodeState.Idle && !root.isMeasurePending() && !root.isLayoutPending() && !root.isDeactivated) {
                    if (root.isPlaced()) {
                        // aggregateKinds on a chain node covers that node and the nodes after it,
                        // so a clear 0x100 bit on the head lets the whole chain be skipped.
                        var o = root.nodeChain.head as ChainNode?

                        if ((o!!.aggregateKinds and 0x100) != 0) {
                            // Outer walk along the chain through child links. Each node whose own
                            // kinds carry the bit starts an inner traversal.
                            while (o != null) {
                                if ((o.kinds and 0x100) != 0) {
                                    var headDrawNode: ChainNode? = o
                                    // headDrawNode is the node currently being handled.
                                    // nodesToInvalidate is a lazily created stack of further nodes
                                    // found among delegates, and it stays null until a second
                                    // match appears.
                                    var nodesToInvalidate: ObjectVector<ChainNode>? = null

                                    while (headDrawNode != null) {
                                        if (headDrawNode is PositionAwareNode) {
                                            // The coordinator is requested for kind 256, the same
                                            // bit this walk filters on.
                                            headDrawNode.onPositioned(NodeUtils.requireCoordinator(headDrawNode, 256))
                                        } else if ((headDrawNode.kinds and 0x100) != 0 && headDrawNode is DelegatingNode) {
                                            // Counts the delegates that carry the bit, so the
                                            // single-match case can avoid allocating the stack.
                                            var count = 0
                                            var childNode: ChainNode? = headDrawNode.firstDelegate

                                            while (childNode != null) {
                                                if ((childNode.kinds and 0x100) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        // With only one match so far, it simply becomes the
                                                        // next node to handle.
                                                        headDrawNode = childNode
                                                    } else {
                                                        if (nodesToInvalidate == null) {
                                                            // From the second match on, the stack is allocated
                                                            // with room for 16. The previously held first match
                                                            // is pushed once, then every further match is
                                                            // pushed. Example: matches A, C give count 2, the
                                                            // stack holds A then C, and headDrawNode is null.
                                                            nodesToInvalidate = ObjectVector(
                                                                arrayOfNulls<ChainNode>(16)
                                                            )
                                                        }
                                                        if (headDrawNode != null) {
                                                            nodesToInvalidate.add(headDrawNode)
                                                            headDrawNode = null
                                                        }
                                                        nodesToInvalidate.add(childNode)
                                                    }
                                                }
                                                childNode = childNode.child
                                            }

                                            // Exactly one matching delegate: the inner loop runs
                                            // again with that delegate as headDrawNode and skips
                                            // the pop below.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Zero or several matches, or a plain node: the next node
                                        // comes from the stack, and the inner loop ends once
                                        // popNode yields null.
                                        headDrawNode = NodeUtils.popNode(nodesToInvalidate)
                                    }
                                }
                                // Stops the chain walk as soon as no later node carries the bit.
                                if ((o.aggregateKinds and 0x100) == 0) break
                                o = o.child
                            }
                        }
                    }
                }
                // The flag is cleared for every visited node, notified or not, before its children
                // are processed.
                root.needsPositionDispatch = false
                val children = root.children()
                val list = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchNodeUpdates(list[i] as UiNode)
                }
            }
        }

        @JvmStatic
        fun acquireCrossProcessLock(context: Context): TaskHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val fl = File(context.filesDir, "generatefid.lock")
                val randomAccessFile = RandomAccessFile(fl, "rw")
                channel = randomAccessFile.channel
                lock = channel.lock() // Blocks until the lock is acquired
                return TaskHolder(channel, 18, lock)
            } catch (e: IOException) {
                // Failures are logged and swallowed; the caller sees them only as a null return.
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // Acquiring failed: release whatever was obtained.
            try {
                lock?.release()
            } catch (e: IOException) {
                // ignored
            }
            try {
                // Closing the channel releases the file descriptor opened for the lock file when
                // locking did not succeed.
                channel?.close()
            } catch (e: IOException) {
                // ignored
            }
            // Null means the lock is not held, and the caller goes on without it.
            return null
        }
    }

    /**
     * Keeps only the value, in secondary; primary stays null.
     */
    constructor(kind: Int, value: Any?) : this(null, kind, value)

    constructor(kind: Int, flag: Boolean) : this(null, kind, null)

    /**
     * Fills the slots by id. Each branch sets up the state that the methods for that id read
     * later.
     */
    constructor(taskID: Int) : this(null, taskID, null) {
        when (taskID) {
            13 -> {
                val initialCapacity = 16
                // Kind 13 starts with an empty node vector with room for 16 and leaves secondary
                // null.
                primary = ObjectVector(arrayOfNulls<UiNode>(initialCapacity))
            }

            27 -> {
                // Kind 27: two weak, synchronized maps. failPendingCalls copies each one while
                // holding that map's own monitor. Keys that are no longer referenced elsewhere can
                // disappear from these maps.
                val mapLegacy = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
                val mapFutures = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
                primary = mapLegacy
                secondary = mapFutures
            }

            28 -> {
                primary = IndexedBuffer(0)
                secondary = IndexedBuffer(0)
            }

            29 -> {
                val availability = ServiceAvailability.DEFAULT
                primary = SparseIntArray()
                secondary = availability
            }

            else -> {
                // Any id not listed above gets an empty ArrayTable and LongKeyTable.
                // clearFirstFlag looks entries up in the ArrayTable.
                primary = ArrayTable(0)
                secondary = LongKeyTable(null)
            }
        }
    }

    constructor(
        context: Context,
        taskID: Int,
    ) : this(
        primary = null,
        kind = taskID,
        secondary = null
    ) {
        // Kind 22 keeps the given context as it is, with no factory. Every other id stores the
        // application context and a SourceFactory, which is what createInstanceProvider needs.
        when (taskID) {
            22 -> {
                this.primary = context
                this.secondary = null
            }
            else -> {
                val q = SourceFactory(5)
                this.primary = context.applicationContext
                this.secondary = q
            }
        }
    }

    /**
     * Kind 2 keeps k in primary and an ObjectIntTable in secondary; areContentsSame and
     * pruneTrackedItems read both.
     */
    constructor(k: k0_2) : this(
        primary = k,
        kind = 2,
        secondary = null
    ) {
        val a2 = ObjectIntTables.EMPTY
        secondary = ObjectIntTable()
    }

    /**
     * Kind 11 converts both animation bounds to InsetValues. toString prints them as lower and
     * upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        primary = InsetValues.from(bounds.lowerBound),
        kind = 11,
        secondary = InsetValues.from(bounds.upperBound)
    )

    /**
     * Kind 6 billing logger. secondary ends up holding the a0_2 that every logBilling method sends
     * to, and primary holds the g3_2 context attached to each event.
     */
    constructor(context: Context, g3: g3_2) : this(primary = null, kind = 6, secondary = null) {
        val builder = a0_2()
        try {
            // If initialising the transport or building it throws, G is set on the builder and H
            // is not set. Construction still completes and the builder is stored either way.
            TransportHub.init(context)
            builder.H = TransportHub.instance().factoryFor(Destinations.DEFAULT)
                .transportFor("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), PayloadTransformer(11))
        } catch (e: Throwable) {
            builder.G = true
        }
        secondary = builder
        primary = g3
    }

    constructor(
        o: TypeDescriptor,
        iss: IntArray?
    ) : this(
        primary = Descriptors.normalize(o),
        kind = 14,
        secondary = iss
    )

    /**
     * Kind 24: the AsyncResult goes to primary and the controller to secondary, matching
     * handleCrashReportsPolicy.
     */
    constructor(
        l: CrashController,
        r: AsyncResult
    ) : this(
        r,
        24,
        l
    )

    /**
     * Kind 15: the 4-byte BitReader is scratch space for the 4-byte entries read in
     * parseTransportPackets.
     */
    constructor(t: TransportStreamParser) : this(
        primary = BitReader(ByteArray(4), 4, 5, 0.toByte()),
        kind = 15,
        secondary = t
    )

    constructor(impl: WorkDatabase_Impl) : this(
        primary = impl,
        kind = 0,
        secondary = EntityAdapter(impl, 3)
    )

    /**
     * Kind 20: primary is the weak fallback cache. The LRU is created after delegation so that it
     * can be handed this instance.
     */
    constructor(maxSize: Int, i_: WeakImageCache) : this(
        primary = i_,
        kind = 20,
        secondary = null
    ) {
        secondary = ImageLruCache(maxSize, this)
    }

    /**
     * Kind 26: stopWork reads the processor from primary and the executor from secondary.
     */
    constructor(
        e: WorkProcessor, a: TaskExecutor
    ) : this(
        primary = e,
        kind = 26,
        secondary = a
    )

    /**
     * Logs with whatever context primary holds right now, including updates made by the WithValue
     * and Step methods.
     */
    fun logSingleEvent(x2: x2_2?) {
        try {
            logBillingEvent(x2, primary as g3_2?)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    /**
     * A null event is dropped silently. Every logBilling method uses the same sequence: a builder
     * from o3_2.t(), d with the context, c, a static setter applied to the builder's H, then a()
     * to build, and the result goes to the a0_2 in secondary.
     */
    fun logBillingEvent(x2: x2_2?, bc: g3_2?) {
        x2 ?: return
        try {
            val billingLogBuilder = o3_2.t()
            billingLogBuilder.d(bc)
            billingLogBuilder.c()
            o3_2.n(billingLogBuilder.H as o3_2, x2)
            val billingLog = billingLogBuilder.a() as o3_2
            (secondary as a0_2).o(billingLog)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    /**
     * Same sequence as logBillingEvent, but the payload is set through o3_2.o and the context
     * comes from the caller instead of primary.
     */
    fun logBillingSubscription(z2: z2_2?, g3: g3_2?) {
        try {
            val builder = o3_2.t()
            builder.d(g3)
            builder.c()
            o3_2.o(builder.H as o3_2, z2)
            val log = builder.a() as o3_2
            val repo = secondary as a0_2
            repo.o(log)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    /**
     * Setup payload set through o3_2.p, with the stored context.
     */
    fun logBillingSetup(c3: c3_2?) {
        try {
            val logBuilder = o3_2.t()
            logBuilder.d(primary as g3_2?)
            logBuilder.c()
            o3_2.p(logBuilder.H as o3_2, c3)
            val log = logBuilder.a() as o3_2
            (secondary as a0_2).o(log)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    /**
     * Request payload set through o3_2.r, with the stored context.
     */
    fun logBillingRequest(r3: r3_2?) {
        try {
            val repo = secondary as a0_2
            val logBuilder = o3_2.t()
            logBuilder.d(primary as g3_2?)
            logBuilder.c()
            o3_2.r(logBuilder.H as o3_2, r3)
            val log = logBuilder.a() as o3_2
            repo.o(log)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    /**
     * A null purchase is dropped before any builder work.
     */
    fun logBillingPurchase(s3: s3_2?) {
        s3 ?: return
        try {
            val logBuilder = o3_2.t()
            logBuilder.d(primary as g3_2?)
            logBuilder.c()
            o3_2.s(logBuilder.H as o3_2, s3)
            val log = logBuilder.a() as o3_2
            val repo = secondary as a0_2
            repo.o(log)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    fun logBillingEventWithValue(x2: x2_2?, thing: Int, value: Long) {
        try {
            val logEventBuilder = (primary as g3_2).g() as f3_2
            logEventBuilder.c()
            g3_2.p(logEventBuilder.H as g3_2, thing)
            primary = logEventBuilder.a() as g3_2
            val event = if (value == 0L) {
                primary as g3_2
            } else {
                val logValueBuilder = (primary as g3_2).g() as f3_2
                logValueBuilder.c()
                g3_2.r(logValueBuilder.H as g3_2, value)
                logValueBuilder.a() as g3_2
            }
            logBillingEvent(x2, event)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    /**
     * The event is rebuilt through builders from g(): its o() part gets the flag through m3_2.n
     * and is reattached through x2_2.r. A null x2 fails at !! and ends in the catch, so nothing is
     * logged. The value is handled as in logBillingEventWithValue, except that primary is never
     * updated here.
     */
    fun logBillingEventWithFlags(x2: x2_2?, value: Long, flags: Boolean) {
        try {
            val logEventBuilder = x2!!.g() as w2_2
            val logValueBuilder = x2.o().g() as k3_2
            logValueBuilder.c()
            m3_2.n(logValueBuilder.H as m3_2, flags)
            logEventBuilder.c()
            x2_2.r(logEventBuilder.H as x2_2, logValueBuilder.a() as m3_2)
            val event = logEventBuilder.a() as x2_2
            val bc = if (value == 0L) {
                primary as g3_2?
            } else {
                val valueEventBuilder = (primary as g3_2).g() as f3_2
                valueEventBuilder.c()
                g3_2.r(valueEventBuilder.H as g3_2, value)
                valueEventBuilder.a() as g3_2
            }
            logBillingEvent(event, bc)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    /**
     * Combines the two methods above: i is stored into primary for good, the event is rebuilt with
     * flag z, and a non-zero l applies only to this event's context.
     */
    fun logBillingStep(x2: x2_2?, i: Int, l: Long, z: Boolean) {
        try {
            val valueEventBuilder = (primary as g3_2).g() as f3_2
            valueEventBuilder.c()
            g3_2.p(valueEventBuilder.H as g3_2, i)
            primary = valueEventBuilder.a() as g3_2
            val typeEventBuilder = x2!!.g() as w2_2
            val flagsBuilder = x2.o().g() as k3_2
            flagsBuilder.c()
            m3_2.n(flagsBuilder.H as m3_2, z)
            typeEventBuilder.c()
            x2_2.r(typeEventBuilder.H as x2_2, flagsBuilder.a() as m3_2)
            val event = typeEventBuilder.a() as x2_2
            val bc = if (l == 0L) {
                primary as g3_2
            } else {
                val valueLongBuilder = (primary as g3_2).g() as f3_2
                valueLongBuilder.c()
                g3_2.r(valueLongBuilder.H as g3_2, l)
                valueLongBuilder.a() as g3_2
            }
            logBillingEvent(event, bc)
        } catch (e: Throwable) {
            t_2.i(TAG, "Unable to log.", e)
        }
    }

    override fun parseTransportPackets(p: ByteReader) {
        val t = secondary as TransportStreamParser
        val g1 = t.sectionReaders
        val f1 = primary as BitReader
        if (p.readUnsignedByte() != 0 || (p.readUnsignedByte() and 0x80) == 0) {
            // Only a section whose first byte is 0 and whose second byte has its high bit set is read.
            return
        }
        // Skip the rest of the section header
        p.skipBytes(6)

        // The rest of the section is read as whole 4-byte entries, and leftover bytes are ignored.
        // Example: 14 bytes left gives 3 entries, and 2 bytes are never read.
        val h = p.bytesLeft() / 4

        for (i in 0 until h) {
            // Each entry is copied into the reader's own 4-byte buffer, and the position is reset
            // to its start before decoding.
            p.readBytes(f1.data, 0, 4)
            f1.setPosition(0)
            // Entry layout: a 16-bit number, 3 skipped bits, then 13 bits, which is 32 bits in
            // all.
            val programNumber = f1.readBits(16)
            f1.skipBits(3)
            // Number 0 has no reader registered; its 13 bits are skipped.
            if (programNumber == 0) {
                f1.skipBits(13)
            } else {
                val pid = f1.readBits(13)
                // A pid that already has a reader is left alone. pendingProgramCount grows only
                // when a new reader is added.
                if (g1.get(pid) == null) {
                    g1.put(pid, SectionReaderWrapper(m_2(t, pid)))
                    t.pendingProgramCount++
                }
            }
        }
        // Runs once per accepted section, after the loop, whether or not any entry was added.
        g1.remove(0)
    }

    override fun createInstanceProvider(): InstanceProvider {
        // Needs a SourceFactory in secondary, which only the non-22 branch of the context
        // constructor stores. Each call builds again from that factory.
        return ContextInstanceProvider(primary as Context?, (secondary as SourceFactory).build())
    }

    override fun createSessionHolder(): Any {
        // Reads the application from a ValueBox in primary and the settings from a
        // SessionComponent in secondary.
        val application = (primary as ValueBox).value as Application?
        val settings = (secondary as SessionComponent).provide() as SessionSettings?
        return SessionHolder(application, settings)
    }

    fun getPersistedInstallationFile(): File {
        // Resolved lazily with double-checked locking.
        if (primary == null) {
            synchronized(this) {
                if (primary == null) {
                    // The file name includes the app handle's persistence key, so each key has its
                    // own file in filesDir. ensureActive runs before the context is read.
                    val g = secondary as AppHandle
                    g.ensureActive()
                    primary = File(
                        g.context.filesDir,
                        "PersistedInstallation." + (secondary as AppHandle).persistenceKey() + ".json"
                    )
                }
            }
        }
        return primary as File
    }

    fun writePersistedInstallation(b: InstallationEntry) {
        // Status is stored as the ordinal returned by EnumInts, and readPersistedInstallation maps
        // it back through valuesOf(5).
        val fileJson = JSONObject()
        try {
            fileJson.put("Fid", b.fid)
            fileJson.put("Status", EnumInts.ordinalOf(b.registrationStatus))
            fileJson.put("AuthToken", b.authToken)
            fileJson.put("RefreshToken", b.refreshToken)

            fileJson.put("TokenCreationEpochInSecs", b.tokenCreationEpochInSecs)
            fileJson.put("ExpiresInSecs", b.expiresInSecs)
            fileJson.put("FisError", b.fisError)

            val g = secondary as AppHandle
            g.ensureActive()
            // The JSON is first written to a temporary file in the same directory, and only after
            // that is it renamed onto the final name.
            val tempFile: File = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                g.context.filesDir
            )
            val fos = FileOutputStream(tempFile)
            fos.write(fileJson.toString().toByteArray(charset("UTF-8")))
            fos.close()

            if (!tempFile.renameTo(
                    getPersistedInstallationFile()
                )
            ) {
                // This exception, and any JSON or I/O failure, is caught just below, so the caller
                // never learns that the write failed.
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e1: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    fun readPersistedInstallation(): InstallationEntry {
        val baos = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // A missing, unreadable or malformed file becomes an empty object, so every field below
        // falls back to its default: null strings, status 0 and zero times.
        val fileJson: JSONObject = try {
            FileInputStream(getPersistedInstallationFile()).use { f ->
                var n: Int
                while (f.read(buffer, 0, buffer.size).also { n = it } >= 0) {
                    baos.write(buffer, 0, n)
                }
                JSONObject(baos.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }

        val fid = fileJson.optString("Fid", null)
        val registrationStatusNumber = fileJson.optInt("Status", 0)
        val authToken = fileJson.optString("AuthToken", null)
        val refreshToken = fileJson.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = fileJson.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = fileJson.optLong("ExpiresInSecs", 0L)
        val fisError = fileJson.optString("FisError", null)
        val defaultFlags = InstallationEntry.DEFAULT_FLAGS
        var automaticallyGeneratedProperty = (0 or 2 or 1).toByte()
        // The stored number indexes the array returned by valuesOf(5), so it must lie within that
        // array's range.
        val registrationStatus = EnumInts.valuesOf(5)[registrationStatusNumber]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        automaticallyGeneratedProperty = (automaticallyGeneratedProperty.toInt() or 2 or 1).toByte()
        return if (automaticallyGeneratedProperty.toInt() == 3 && registrationStatus != 0) {
            InstallationEntry(
                fid,
                registrationStatus,
                authToken,
                refreshToken,
                expiresInSecs,
                tokenCreationEpochInSecs,
                fisError
            )
        } else {
            val sb = StringBuilder()
            if (registrationStatus == 0) {
                sb.append(" registrationStatus")
            }

            if ((automaticallyGeneratedProperty.toInt() and 1) == 0) {
                sb.append(" expiresInSecs")
            }
            if ((automaticallyGeneratedProperty.toInt() and 2) == 0) {
                sb.append(" tokenCreationEpochInSecs")
            }
            throw IllegalStateException(Texts.concat("Missing required properties:", sb))
        }
    }

    /**
     * Kind 18 layout from acquireCrossProcessLock: the lock is released first and the channel
     * closed after it. An IOException is only logged.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Returns null below API 29. From API 29 on, it derives an id for l from the capture session
     * and the view's autofill id; Objects.requireNonNull throws if the view has none.
     */
    fun getAutofillId(l: Long): AutofillId? {
        val autofillId: AutofillId? =
            if (Build.VERSION.SDK_INT >= 29) {
                val session = primary as ContentCaptureSession?
                val holder = ViewHelpers.autofillIdOf(secondary as View)
                Objects.requireNonNull(holder)
                CaptureHelper.newAutofillId(session, holder!!.value as AutofillId?, l)
            } else null
        return autofillId
    }

    /**
     * A failed task is passed back unchanged. A successful result whose Bundle has the key
     * google.messenger triggers a second request with the stored bundle, whose response is
     * unwrapped on the calling thread. Any other successful result is returned as it is.
     */
    override fun handleTaskResult(task: AsyncResult): Any {
        val client = primary as RpcClient
        val bundle = secondary as Bundle?
        if (!task.isSuccessful()) {
            return task
        }
        val data = task.resultValue() as Bundle?
        return if (data != null && data.containsKey("google.messenger")) {
            client.sendRequest(bundle).thenTask(SameThreadExecutor.INSTANCE, ResponseUnwrapper.INSTANCE)
        } else task
    }

    /**
     * false: cached crash files are deleted from the controller's files directory and from the
     * three report directories, unsentReportsHandled is resolved, and a completed result is
     * returned. true: the pending data-collection result is resolved and work is chained onto the
     * stored AsyncResult on the common executor through SendContinuation(20, this).
     */
    override fun handleCrashReportsPolicy(task: Any?): AsyncResult {
        val booleanValue = task as Boolean
        val l = secondary as CrashController

        if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val store = l.fileStore
            val filter = CrashController.CRASH_FILE_FILTER
            for (reportFile in FileStore.safeList((store.filesDir as File).listFiles(filter)) as List<File>) {
                reportFile.delete()
            }

            val b = (l.reportingHolder.target as ReportStore).fileStore
            ReportStore.deleteAll(FileStore.safeList((b.reportsDir as File).listFiles()))
            ReportStore.deleteAll(FileStore.safeList((b.priorityReportsDir as File).listFiles()))
            ReportStore.deleteAll(FileStore.safeList((b.nativeReportsDir as File).listFiles()))

            l.unsentReportsHandled.trySetResult(null)
            return ResultTasks.completed(null)
        }

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }

        val a = l.dataCollection
        if (!booleanValue) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (a.pendingResult as ResultSource).trySetResult(null)
        return (primary as AsyncResult).thenTask(l.executors.common, SendContinuation(20, this))
    }

    override fun putCachedImage(key: Key, bitmap: Bitmap, extras: Map<String, Any>) {
        // The maximum size is read while holding the cache's own lock, because other threads can
        // change it.
        val size = b5_2.v(bitmap)
        val c1: c1_2 = secondary as ImageLruCache
        val maxSize = synchronized(c1.g as MonitorLock) {
            c1.c
        }
        // Example: a maximum of 100 and an image of size 120 sends the image to the weak cache. An
        // image of size 100 or less stays in the LRU.
        if (size <= maxSize) {
            (secondary as ImageLruCache).h(key, CacheEntry(bitmap, extras, size))
        } else {
            // The image is larger than the cache's max size: drop any existing entry and
            // hand the value to the weak cache instead.
            (secondary as ImageLruCache).i(key)
            (primary as WeakImageCache).store(key, bitmap, extras, size)
        }
    }

    override fun getCachedImage(key: Key): CachedImage? {
        // Only the LRU is looked up here; entries held in the weak cache are not consulted.
        val cacheValue = (secondary as ImageLruCache).e(key) as CacheEntry?
        return if (cacheValue != null) {
            CachedImage(cacheValue.bitmap, cacheValue.extras)
        } else {
            null
        }
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_BACKGROUND and higher empty the cache. TRIM_MEMORY_RUNNING_LOW up to, but
        // not including, TRIM_MEMORY_UI_HIDDEN halves it. Levels below RUNNING_LOW and levels from
        // UI_HIDDEN up to below BACKGROUND change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            evictAll()
        } else if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW until ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // Under memory pressure while running: trim the cache to half its current size.
            val effectiveMemoryCache: c1_2 = secondary as ImageLruCache
            val size = synchronized(effectiveMemoryCache.g as MonitorLock) {
                effectiveMemoryCache.d
            }
            // Example: a current size of 80 trims the cache to 40. The size is read under the
            // lock, but the trim runs after the lock is released.
            effectiveMemoryCache.l(size / 2)
        }
    }

    /**
     * Uses the same trim call as onTrimMemory, with a target below zero.
     */
    override fun evictAll() {
        // Evict every entry.
        (secondary as ImageLruCache).l(-1)
    }

    override fun hashCode(): Int {
        // For kind 4, the result is the XOR of the two string hashes, with 0 for null, so it
        // agrees with equals. XOR is symmetric, so ("a", "b") and ("b", "a") hash alike even
        // though they are not equal.
        return when (kind) {
            4 -> {
                var aHash = 0
                aHash = (if ((primary as String?) != null) (primary as String?).hashCode() else 0) xor
                        if ((secondary as String?) != null) (secondary as String?).hashCode() else 0
                aHash
            }
            else -> super.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only kind 4 compares contents: both sides must be kind 4 with equal strings, and nulls
        // compare equal. All other kinds fall back to identity.
        return when (kind) {
            4 -> {
                if (other !is TaskHolder || other.kind != 4) false else {
                    (primary as String?) == (other.primary as String?) && (secondary as String?) == (other.secondary as String?)
                }
            }
            else -> super.equals(other)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kinds 4 and 11 get a readable form; others use the default.
            4 -> "Pair{" + (primary as String?) + " " + (secondary as String?) + "}"
            11 -> "Bounds{lower=" + (primary as InsetValues?) + " upper=" + (secondary as InsetValues?) + "}"
            else -> super.toString()
        }
    }

    override fun get(): Any {
        // Only kind 1 builds a SourceBinding. Every other kind takes the else branch and must hold
        // a ValueBox and a LazyValue.
        return when (kind) {
            1 -> {
                val b = (primary as LazySource).get() as DataSource?
                val h = (secondary as ValueBox).value as SourceConfig?
                SourceBinding(b, h)
            }
            else -> {
                val context = (primary as ValueBox).value as Context?
                val impl = (secondary as LazyValue).get()
                ContextEventStore(context, impl as EventStore?)
            }
        }
    }

    override fun buildAssetPackIndex(): Any {
        when (kind) {
            // For each p0 in s.c whose pack name appears in splits, keeps the one with the largest
            // a. A name not yet present counts as -1, so any a of 0 or more is stored. Example:
            // entries for x with a of 3 and then 5 leave 5. Names not listed in splits are never
            // added.
            7 -> {
                val s = primary as s0
                val splits = secondary as List<*>
                val splitVersions = HashMap<String?, p0>()
                for (p in s.c.values as Collection<p0>) {
                    val packName = p.c.d as String?
                    if (splits.contains(packName)) {
                        val existing = splitVersions[packName]
                        // Only replace an entry whose value is smaller.
                        if ((existing?.a ?: -1) < p.a) {
                            splitVersions[packName] = p
                        }
                    }
                }
                return splitVersions
            }
            else -> {
                // Any other kind wraps the primary provider's result, together with a constant
                // provider of the a1_2, in an h1_2.
                val o3 = (primary as CachingProvider).buildAssetPackIndex()
                val i = secondary as a1_2
                return h1_2(o3 as r_2, CachingProvider(ConstantProvider(i)))
            }
        }
    }

    override fun onRequestCompleted(u: TimeAdjuster, l: OutputSink, q7: q7_2) {
    }

    /**
     * Two items count as the same when k0.b gives equal results for both.
     */
    override fun areContentsSame(a: Any?, b: Any?): Boolean {
        val k0 = primary as k0_2
        return k0.b(a) == k0.b(b)
    }

    override fun pruneTrackedItems(m: SlotIdSet) {
        // The table is cleared on every call, so the counts cover only the set passed in.
        val a0 = secondary as ObjectIntTable
        a0.clear()
        val entryList = m.iterator()
        while (entryList.hasNext()) {
            val id = entryList.next()
            val reportID = (primary as k0_2).b(id)

            // At most 7 slots are kept per key.
            var count = 0
            // Missing keys start at a count of 0. put takes the new count first and the key
            // second. Example: nine ids that map to one key keep the first seven, and the last two
            // are removed from m.
            val idx = a0.indexOf(reportID)
            if (idx >= 0) {
                count = a0.values[idx]
            }
            if (count == 7) {
                m.remove(id)
            } else {
                a0.put(count + 1, reportID)
            }
        }
    }

    fun clearFirstFlag(w0: w0_2) {
        // A missing entry is ignored. Otherwise only bit 0 of a is cleared; example: 5 becomes 4.
        val e1 = (primary as ArrayTable).get(w0) as e1_2? ?: return
        e1.a = e1.a and 1.inv()
    }

    /**
     * Wraps the processor, the token and reason in a u50 with false, and queues it on the serial
     * executor, so it runs in submission order with other tasks on that executor.
     */
    fun stopWork(workSpecId: WorkSpecToken, reason: Int) {
        val a = secondary as TaskExecutor
        val u = u50(primary as WorkProcessor, workSpecId, false, reason)
        (a as SerialExecutor).execute(u)
    }

    fun failPendingCalls(z: Boolean, status: Status) {
        // Each map is copied while holding its own monitor, so the loops below iterate without
        // holding either lock.
        val map = synchronized(primary as Map<*, *>) {
            HashMap<Any?, Any?>(primary as Map<*, *>)
        }
        val map1 = synchronized(secondary as Map<*, *>) {
            HashMap<Any?, Any?>(secondary as Map<*, *>)
        }
        for ((key, value) in map) {
            if (z || value as Boolean) {
                key!!.javaClass
                throw ClassCastException()
            }
        }
        // Future entries are failed with a StatusException carrying status when z is true or when
        // the entry's value is true; the others are left untouched.
        for ((key, value) in map1) {
            if (!z && !(value as Boolean)) {
                continue
            }
            (key as ResultSource).setError(StatusException(status))
        }
    }
}
