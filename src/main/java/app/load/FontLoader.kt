/*
 * Holds seven loosely typed slots whose meaning depends on which of three constructors filled
 * them. One takes two int arrays and an item provider, one sets up fling handling, and one sets up
 * asset loading with an executor, a callback and a header picked by SDK level. Each method casts
 * the slots back to what one constructor stored, so using an instance built by another constructor
 * throws ClassCastException. On the fling path, animateFling feeds deltas to the velocity trackers
 * through applyState and runs an animation with loading set. It then works out a fling velocity
 * from the trackers, or from the last scroll amount, and launches it on the node's scope;
 * awaitFling refreshes the shared refs from the next delta.
 */
package app.load

import android.content.res.AssetManager
import android.os.Build

import androidx.compose.foundation.lazy.layout.v0_2
import androidx.compose.runtime.b0_2

import animation.AnimationStates

import blocks.ScrollBlock

import channels.DeltaQueue

import com.google.android.gms.internal.measurement.w3_2

import draining.DrainBlock

import geometry.Offsets

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import lambdas.CapturingFunction

import metrics.ScreenMetrics

import nodes.NodeRef

import pointer.InputSource

import polling.NextDeltaReceiver

import provider.ItemProvider

import scroll.Axis
import scroll.FlingLaunch
import scroll.FlingStep
import scroll.ScrollDelta
import scroll.ScrollLogic
import scroll.ScrollMath
import scroll.ScrollNode
import scroll.ScrollScopeHolder

import support.CoroutineSupport
import support.TrackerPair

import tracking.AxisVelocityTracker

class FontLoader {
    /**
     * Set by runAnimation for the duration of its animation block.
     */
    var loading: Boolean = false
    val executor: Any?
    var callback: Any? = null
    var assetPath: Any? = null
    val file: Any?
    val bytes: Any?
    var weights: Any? = null
    var scratch: Any? = null

    constructor(sizeFontWeightMap: IntArray, sizeWeightList: IntArray, requestData: ItemProvider) {
        this.executor = requestData
        this.callback = sizeFontWeightMap
        // bytes uses minValue, which turns any non-positive entry into 0, while scratch uses the
        // plain minimum: for [-2, 5] bytes gets 0 and scratch gets -2.
        this.bytes = b0_2.z(minValue(sizeFontWeightMap))
        this.weights = sizeWeightList
        // minFor indexes the first array at every position of the second, so the first array must
        // be at least as long as the second.
        this.file = b0_2.z(minFor(sizeFontWeightMap, sizeWeightList))
        // Smallest entry, or 0 when the array is empty.
        this.scratch = v0_2(sizeFontWeightMap.minOrNull() ?: 0, 90, 200)
    }

    /**
     * animateFling reads file as the DeltaQueue of waiting deltas, applyState reads scratch as the
     * TrackerPair, computeFling reads executor as the ScrollLogic, and animateFling launches the
     * fling through the node behind the NodeRef in bytes.
     */
    constructor(animationSpecFactory: ScrollLogic, requestData: InputSource, animationInterruptor: NodeRef, cancelPredictorHandler: ScreenMetrics) {
        this.executor = animationSpecFactory
        this.callback = requestData
        this.bytes = animationInterruptor
        this.weights = cancelPredictorHandler
        this.file = w3_2.d(Int.MAX_VALUE, 6, null)
        this.scratch = TrackerPair(28)
    }

    /**
     * bytes gets a header by SDK level: API 31 and up gets FOR_API_31, 28 to 30 share FOR_API_28,
     * 27, 26 and 24–25 each get their own, and anything below 24 gets null; on API 30, for
     * example, FOR_API_28 is chosen.
     */
    constructor(assetManager: AssetManager, executor: Executor, callback: ResultCallback, assetPath: String, outputFile: File) {
        this.loading = false
        this.executor = executor
        this.callback = callback
        this.assetPath = assetPath
        this.file = outputFile
        val sdkInt = Build.VERSION.SDK_INT
        this.bytes = if (sdkInt >= 31) {
            VersionHeaders.FOR_API_31
        } else if (sdkInt >= 29 && sdkInt <= 30) {
            VersionHeaders.FOR_API_28
        } else if (sdkInt == 28) {
            VersionHeaders.FOR_API_28
        } else if (sdkInt == 27) {
            VersionHeaders.FOR_API_27
        } else if (sdkInt == 26) {
            VersionHeaders.FOR_API_26
        } else if (sdkInt == 24 || sdkInt == 25) {
            VersionHeaders.FOR_API_24
        } else {
            null
        }
    }

    /**
     * On FileNotFoundException, returns null and calls onAssetCompressed only when the message
     * mentions "compressed"; other IOExceptions propagate to the caller.
     */
    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, assetPath: String): FileInputStream? {
        return try {
            assetManager.openFd(assetPath).createInputStream()
        } catch (e: FileNotFoundException) {
            if (e.message != null && e.message?.contains("compressed") == true) {
                (callback as ResultCallback).onAssetCompressed()
            }
            null
        }
    }

    /**
     * The executor slot must hold an Executor, so this works only on an instance built by the
     * asset constructor; the kind-0 task then calls callback.report(index, result) on the
     * executor's thread.
     */
    fun dispatch(index: Int, result: Serializable?) {
        (executor as Executor).execute(
            DispatchTask(index, 0, this, result)
        )
    }

    companion object {
        @JvmStatic
        fun computeFling(loader: FontLoader, scope: ScrollScopeHolder, density: Float): Float {
            val logic = loader.executor as ScrollLogic
            val delta = logic.toOffset(logic.adjustDirection(density))
            val position = scope.logic
            return logic.applyDirection(logic.offsetToFloat(ScrollLogic.performScroll(position, position.source, delta, 1)))
        }

        @JvmStatic
        suspend fun animateFling(
            predictor: FontLoader,
            logic: ScrollLogic,
            system: ScrollDelta,
            halfLife: Float,
            velocity: Float,
        ) {
            // The merged delta, speed and animation state are kept in refs and passed into
            // FlingStep, so values written during the animation are visible when the fling
            // velocity is computed afterwards.
            val pending = Ref.ObjectRef<ScrollDelta>()
            pending.element = system
            predictor.applyState(system)
            // Every queued delta is also fed to the trackers, so the velocity estimate below
            // covers both the current and the waiting deltas.
            val queued = firstValue(predictor.file as DeltaQueue)
            if (queued != null) {
                predictor.applyState(queued)
                pending.element = pending.element.merge(queued)
            }
            val speed = Ref.FloatRef()
            speed.element = logic.applyDirection(logic.offsetToFloat(pending.element.offset))
            if (ScrollMath.isNegligible(speed.element)) return

            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = AnimationStates.create(0.0f, 0.0f, 30)
            val sideEffectValue = FlingStep(speed, animationState, pending, halfLife, predictor, velocity, logic, null)
            predictor.runAnimation(logic, sideEffectValue)

            val trackers = predictor.scratch as TrackerPair
            var predictedFling = Offsets.pack(
                (trackers.horizontal as AxisVelocityTracker).velocityUpTo(Float.MAX_VALUE),
                (trackers.vertical as AxisVelocityTracker).velocityUpTo(Float.MAX_VALUE)
            )
            // Without a tracked velocity, estimate one from the last scroll amount.
            if (predictedFling == 0L) {
                // The velocity argument caps the estimate: a speed of 2500 with velocity 40 gives
                // min(25, 40) = 25, so the fling speed is 25 × 1000 = 25000, signed by the
                // adjusted direction.
                val velocity2 = Math.min(Math.abs(speed.element) / 100, velocity)
                val flingSpeed = logic.adjustDirection(Math.signum(speed.element)) * velocity2 * 1000
                predictedFling = if (flingSpeed == 0.0f) {
                    0L
                } else if (logic.orientation == Axis.Horizontal) {
                    Offsets.pack(flingSpeed, 0.0f)
                } else {
                    Offsets.pack(0.0f, flingSpeed)
                }
            }
            val nodeRef = predictor.bytes as NodeRef
            val node = nodeRef.node as ScrollNode
            // launch returns at once, so the fling keeps running on the node's scope after
            // animateFling has returned.
            node.coordinator.launchScope().launch(block = FlingLaunch(node, predictedFling, null, 2))
        }

        @JvmStatic
        suspend fun awaitFling(
            loader: FontLoader,
            pending: Ref.ObjectRef<ScrollDelta>,
            speed: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            playTimeNanos: Long,
        ): Boolean {
            // A negative wait returns false at once, without waiting; otherwise a timeout with no
            // new delta also returns false.
            if (playTimeNanos < 0L) return false
            val result = withTimeoutOrNull(
                playTimeNanos,
                NextDeltaReceiver(loader, null, 24)
            ) as ScrollDelta?
            if (result == null) return false

            // Keeps the precise flag of the earlier delta but takes the offset and time of the new
            // one.
            val precise = pending.element.precise
            val offset = result.offset
            val time = result.timeMillis
            pending.element = ScrollDelta(offset, time, precise)
            speed.element = logic.applyDirection(logic.offsetToFloat(offset))
            animationState.element = AnimationStates.create(0.0f, 0.0f, 30)
            loader.applyState(result)
            // True tells the caller to keep animating: the new speed is not negligible.
            return !ScrollMath.isNegligible(speed.element)
        }

        // Smallest value, or 0 when the array is empty or holds a value <= 0.
        @JvmStatic
        fun minValue(intArray: IntArray): Int {
            var min = Int.MAX_VALUE
            for (value in intArray) {
                // Stops at the first non-positive value, so [4, 0, 2] gives 0 even though 2 comes
                // later.
                if (value <= 0) return 0
                if (min > value) min = value
            }
            // An array holding only Int.MAX_VALUE also ends here and yields 0.
            if (min == Int.MAX_VALUE) return 0
            return min
        }

        // Smallest second value among the positions where the first array holds its minimum.
        @JvmStatic
        fun minFor(firstArray: IntArray, secondArray: IntArray): Int {
            // Example: first [3, 1, 1] and second [5, 7, 2] give firstBest 1, matching positions 1
            // and 2, and min(7, 2) = 2. When minValue gave 0 because of a negative entry, only
            // positions holding exactly 0 match, and with none the result is 0.
            val firstBest = minValue(firstArray)
            var secondMin = Int.MAX_VALUE
            var index = 0
            val size = secondArray.size
            while (index < size) {
                if (firstArray[index] == firstBest) {
                    secondMin = Math.min(secondMin, secondArray[index])
                }
                index++
            }
            if (secondMin == Int.MAX_VALUE) return 0
            return secondMin
        }

        // Merges every delta yielded for the queue into one; null when there is none.
        @JvmStatic
        fun firstValue(dispatcher: DeltaQueue): ScrollDelta? {
            val chain = CapturingFunction(16, dispatcher)
            var result: ScrollDelta? = null
            val iterator = CoroutineSupport.iteratorOf(DrainBlock(chain, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (result != null) {
                    // The running result is merged with each newer delta in the order the iterator
                    // yields them.
                    next = result.merge(next)
                }
                result = next
            }

            return result
        }
    }

    fun applyState(state: ScrollDelta) {
        val trackers = scratch as TrackerPair
        // Both axes get the same timestamp, so the two trackers stay in step for the later
        // velocityUpTo calls.
        val time = state.timeMillis
        val offset = state.offset
        // The offset packs the x bits in the high half and the y bits in the low half.
        (trackers.horizontal as AxisVelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.vertical as AxisVelocityTracker).addSample(Float.fromBits((offset and 0xFFFFFFFFL).toInt()), time)
    }

    suspend fun runAnimation(logic: ScrollLogic, sideEffectValue: FlingStep) {
        loading = true
        val cleanup = ScrollBlock(logic, sideEffectValue, null, 11)
        // coroutineScope suspends until the block and all its child coroutines finish, so loading
        // stays true across the whole animation.
        coroutineScope(cleanup)
        loading = false
    }
}
