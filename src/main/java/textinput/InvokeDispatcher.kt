package textinput

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import androidx.compose.foundation.lazy.layout.s1_2
import animation.TimedState
import animation.ValueHelper
import cache.CacheResult
import cache.TargetHolder
import app.coroutine.Releasable
import app.coroutine.ValueProducer
import datastore.FileRegistry
import draw.Handle
import app.coroutines.Fragment
import app.graphics.GraphicsUtils
import interaction.ActionHolder
import interaction.Bounds
import interaction.BoundsCopy
import interaction.ContainerHolder
import interaction.LayoutState
import interaction.ListenerHolder
import interaction.StateKey
import kotlin.jvm.internal.Lambda
import layout.Resettable
import app.model.Component
import node.ComposeHelper
import positioning.OnPositionedTask
import resolve.Deferred
import resolve.ResolverUtil
import slots.SlotNode
import text.NodeHost
import text.ViewHost
import java.io.File

/**
 * Runs one of several small lambda bodies, chosen by [branch], against [target].
 */
class InvokeDispatcher(
    @JvmField val branch: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Wraps a plain lambda as branch 15, so invoking it runs the lambda but returns Unit rather
     * than the lambda's own result.
     */
    constructor(action: () -> Any?) : this(15, action)

    /**
     * Each branch casts target to the type it expects, so a target that does not match its branch
     * fails with ClassCastException; branches return Unit, true or a computed value.
     */
    override fun invoke(): Any? = when (branch) {
        // Passing false asks BaseInputConnection for a connection without full editor behaviour.
        0 -> BaseInputConnection(
            (target as ConnectionOwner).view,
            false,
        )

        1 -> {
            val host = target as NodeHost
            // The pending callback is cleared before invalidating, so a later request can schedule
            // a new one; semantics, measurement and draw are all invalidated.
            host.pendingCallback = null
            ComposeHelper.invalidateSemantics(host)
            ComposeHelper.invalidateMeasurement(host)
            ComposeHelper.invalidateDraw(host)
            true
        }

        2 -> {
            val host = target as ViewHost
            host.pendingCallback = null
            ComposeHelper.invalidateSemantics(host)
            ComposeHelper.invalidateMeasurement(host)
            ComposeHelper.invalidateDraw(host)
            true
        }

        3 -> {
            val file = target as File
            // Removal happens under the registry's lock, so threads that add or remove paths in
            // the same map do not interleave.
            synchronized(FileRegistry.lock) {
                FileRegistry.files.remove(file.absolutePath)
            }
            Unit
        }

        4 -> {
            (target as Releasable).release()
            Unit
        }

        5 -> {
            (target as Resettable).reset()
            Unit
        }

        // The extension check uses substringAfterLast with an empty default, so a name like
        // data.preferences_pb passes, while a name with no dot yields an empty extension and
        // throws IllegalStateException; the file is returned in absolute form.
        6 -> ((target as s1_2)
            .invoke() as File)
            .also { file ->
                check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $file does not match required extension for" +
                        " Preferences file: preferences_pb"
                }
            }
            .absoluteFile

        7 -> {
            (target as OnPositionedTask).let { task ->
                task.pending = null
                // The try/finally keeps beginSection and endSection paired even when dispatch
                // throws, and pending is cleared before dispatching.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    task.dispatch()
                } finally {
                    Trace.endSection()
                }
            }
            Unit
        }

        8 -> ValueHelper.convert((target as ValueProducer).produce())

        // With no source the value resets to 0; otherwise the state's number is narrowed to Long,
        // so 2.9 becomes 2.
        9 -> {
            (target as TimedState).let { node ->
                node.millis = node.source?.let { (it.state.value as Number).toLong() } ?: 0L
            }
            Unit
        }

        10 -> {
            ComposeHelper.invalidateDraw(target as Handle)
            Unit
        }

        // Reports true once the action returns, whatever it did.
        11 -> {
            (target as ActionHolder).action()
            true
        }

        12 -> {
            val listener = (target as ListenerHolder).listener
            // A null listener is skipped, but the branch still returns true.
            if (listener != null) {
                listener()
            }
            true
        }

        13 -> GraphicsUtils.hasIndexedFlag((target as ContainerHolder).container)

        14 -> {
            val layoutState = target as LayoutState
            // Missing bounds clear both fields; otherwise boundsCopy gets a separate object
            // holding the same four edges.
            val bounds = ComposeHelper.currentValueOf(layoutState, StateKey.key) as Bounds?
            layoutState.bounds = bounds
            layoutState.boundsCopy = bounds?.let { BoundsCopy(it.left, it.top, it.right, it.bottom) }
            Unit
        }

        15 -> {
            (target as () -> Any?).invoke()
            Unit
        }

        // Polls the deferred once and passes the result through ResolverUtil before casting it to
        // CacheResult?.
        16 -> ResolverUtil.resultOrNull((target as Deferred).poll()) as CacheResult?

        17 -> (target as TargetHolder).value

        18 -> {
            (target as SlotNode).let { slot ->
                if (slot.index == slot.counter.g()) {
                    // The counter moves only when this slot's index matches it, so repeating the
                    // call after one step leaves it alone.
                    slot.counter.h(slot.counter.g() + 1)
                }
            }
            Unit
        }

        else -> arrayOfNulls<Component>((target as Array<Fragment>).size)
    }
}
