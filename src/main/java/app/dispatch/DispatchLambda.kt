/*
 * Packages many unrelated zero-argument actions into one function object: the constructor fixes a
 * selector and a target, and each invoke runs the single branch chosen by that selector. Each
 * branch casts the target to the type that branch needs, so a mismatched pair fails with a
 * ClassCastException only when invoked. Branches either return a value built from the target or
 * perform a side effect and return Unit. Any selector outside 0 through 28 falls through to the
 * last line, which reads the input method service from an InputHolder's view.
 */
package app.dispatch


import androidx.compose.runtime.MutableState
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.f0_2
import app.animation.AnimatedValue
import app.animation.AnimationTracker
import app.binding.BindingAdapter
import app.binding.BindingSource
import app.collections.IterableUtils
import app.coroutine.CoroutineUtils
import app.data.Payload
import app.database.DatabaseHelper
import app.database.HelperConfig
import app.draw.DrawNode
import app.draw.DrawState
import app.event.EventCallback
import app.handlers.ErrorHandler
import app.holder2.MultiHolder
import app.index.EntryFinder
import app.index.EntryMapper
import app.index.IndexEntry
import app.index.IndexedLayoutInfo
import app.input.InputHolder
import app.layout.LayoutInfo
import app.layout.LayoutState
import app.modifier.LocalKey
import app.modifier.LocalManager
import app.node.LayerCoordinator
import app.node.NodeUtils
import app.node.TreeNode
import app.node.WrapperNode
import app.popup.PopupView
import app.provider.ValueProvider
import app.render.RenderValue
import app.sequences.SequenceUtils
import app.session.SessionRef
import app.session.SessionScope
import app.state.NumberState
import app.subcompose.NodeState
import app.subcompose.SubcomposeOwner
import app.toggle.ToggleNode
import app.ui.ElementNode
import app.units.PackedSize
import app.units.SizeSource
import app.view.ViewState
import com.google.android.gms.internal.measurement.w3_2
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * The selector must be paired with a target of the type its branch casts to; nothing checks the
 * pair at construction.
 */
class DispatchLambda(
    val selector: Int,
    val target: Any,
) : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Any? {
        when (selector) {
            // Selectors 0 and the fallback both fetch the input method service through a view's
            // context and differ only in the holder type.
            0 -> return (((target as MultiHolder).primary as View).getContext().getSystemService("input_method") as InputMethodManager)
            // The false argument requests a connection without full editor support.
            1 -> return BaseInputConnection(((target as InputViewHolder).view as View), false)
            2 -> return ((target as NumberState).value as Number).toFloat()
            3 -> {
                // The update is requested only when the holder currently has a node; a null node
                // makes this a no-op that still returns Unit.
                val node = (target as f0_2).j_2
                if (node != null) {
                    NodeUtils.requestUpdate(node)
                }
                return Unit
            }
            4 -> return BindingAdapter(0, (target as BindingSource))
            5 -> return (target as ValueProvider).provide()
            6 -> {
                val info = target as LayoutInfo
                val indexed = if (info is IndexedLayoutInfo) info else null
                // Non-indexed layouts give null; indexed ones give the current boxed index, which
                // may itself be null.
                return if (indexed != null) (indexed.indexState as MutableState).value as Int? else null
            }
            7 -> {
                val holder = target as EntryFinder
                val mapped = SequenceUtils.map(
                    IterableUtils.asSequence((holder.source.snapshot().entries as Iterable<*>)),
                    EntryMapper.INSTANCE)
                // Keeps the last entry whose offset does not exceed its limit
                val iterator = mapped.source.iterator()
                var match: Any? = null
                while (iterator.hasNext()) {
                    val element = mapped.transform.invoke(iterator.next())
                    val entry = element as IndexEntry
                    // The limit is computed per entry by calling limitOf with the finder and that
                    // entry, so different entries can face different bounds.
                    if (entry.info.offset <= (holder.limitOf.invoke(holder, entry) as Number).toInt()) {
                        match = element
                    }
                }
                return (match as IndexEntry?)
            }
            8 -> return (target as DrawState).value
            9 -> return (target as DrawNode).compute()
            10 -> {
                val holder = target as EventCallback
                // Enabled is set before the listener runs, so the listener already sees the
                // enabled state; a missing listener leaves just the flag change.
                holder.enabled = true
                val listener = holder.onChange
                if (listener != null) {
                    (listener as Function0<Any?>).invoke()
                }
                return Unit
            }
            // Throws if the list has fewer than three elements or if its third element is not an
            // Int.
            11 -> return (target as List<*>).get(2) as Int
            12 -> return (target as RenderValue)
            13 -> {
                (target as ToggleNode).onToggle.invoke(!(target as ToggleNode).checked)
                return Unit
            }
            14 -> {
                val holder = target as NodeState
                // The composition call happens only while the active state holds false.
                if (!((holder.activeState as MutableState).value as Boolean)) {
                    holder.composition?.k()
                }
                return Unit
            }
            15 -> {
                val holder = (target as SubcomposeOwner).host()
                val rootNode = holder.root
                val childCount = rootNode.children().vector.size
                // Work is done only when the host's recorded child count differs from the root's
                // actual child vector size.
                if (holder.childCount != childCount) {
                    val values = holder.nodeStates.values
                    val keys = holder.nodeStates.metadata
                    // The metadata is scanned in 8-byte groups up to its second-to-last word; with
                    // a one-word array this is -1 and the scan is skipped.
                    val lastIndex = (keys.size - 2)
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = keys[index]
                            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For every group before the last, index - lastIndex is negative,
                                // its inverse is non-negative, the shift gives 0, and all 8 bytes
                                // are examined. On the last group the difference is 0, its inverse
                                // is -1, the shift gives 1, and only 7 bytes are examined.
                                val bitLimit = (8 - ((index - lastIndex).inv() ushr 31))
                                var j = 0
                                while (j < bitLimit) {
                                    // A low byte under 128 marks an occupied slot, and the slot's
                                    // value sits at group index times 8 plus the byte position.
                                    if ((slot and 0xffL) < 128L) {
                                        val value = values[(index shl 3) + j]
                                        (value as NodeState).needsUpdate = true
                                    }

                                    slot = (slot shr 8)
                                    j++
                                }

                                // A short group can only be the last one, so the scan ends there.
                                if (bitLimit != 8) {
                                    break
                                }
                            }

                            if (index == lastIndex) {
                                break
                            }

                            index++
                        }
                    }

                    // The root is invalidated through its secondary path when it has a secondary
                    // root and through its primary path otherwise, and is skipped if that path is
                    // already pending.
                    if (rootNode.secondaryRoot != null) {
                        if (rootNode.delegate.pending.not()) {
                            TreeNode.invalidateSecondary(rootNode, false, 7)
                        }
                    } else {
                        if (rootNode.isPending().not()) {
                            TreeNode.invalidatePrimary(rootNode, false, 7)
                        }
                    }
                }

                return Unit
            }
            16 -> return (target as Function0<Any?>).invoke()
            17 -> {
                val holder = target as LocalManager
                val newHolder = holder.elementKeys
                val oldHolder = holder.elementNodes
                val pool = holder.treeKeys
                // Clears the scheduled flag before processing, so a collect that schedules again
                // is not lost.
                holder.scheduled = false
                val processed = HashSet<WrapperNode>()
                val newEntries = holder.treeNodes
                val newItems = newEntries.items
                // Tree nodes and keys are paired by position, so the two lists must have matching
                // order and length; only attached head elements are collected.
                repeat(newEntries.size) { i ->
                    val newNode = newItems[i] as TreeNode
                    val entry = pool.items[i] as LocalKey
                    val contextRoot = newNode.nodes.head as ElementNode
                    if (contextRoot.attached) {
                        LocalManager.collect(contextRoot, entry, processed)
                    }
                }

                newEntries.clear()
                pool.clear()

                val oldEntries = oldHolder.items
                // Old wrapper nodes are paired by index with the element keys, the same way the
                // tree pass pairs nodes with keys.
                repeat(oldHolder.size) { i ->
                    val oldNode = oldEntries[i] as WrapperNode
                    val entry = newHolder.items[i] as LocalKey
                    if (oldNode.attached) {
                        LocalManager.collect(oldNode, entry, processed)
                    }
                }

                oldHolder.clear()
                newHolder.clear()

                // The set removes duplicates across both passes, so each wrapper is refreshed
                // once, after all four lists have been cleared.
                processed.forEach { node ->
                    node.refresh()
                }

                return Unit
            }
            18 -> {
                val holder = target as HelperConfig
                val context = holder.context
                val fileName = holder.name
                // The no-backup directory is used only when a name exists and noBackup is set;
                // otherwise the raw name, possibly null, goes to the helper unchanged.
                val helper: SQLiteOpenHelper = if (fileName != null && holder.noBackup) {
                    val dbFile = context.getNoBackupFilesDir()
                    val dbPath = File(dbFile, fileName).getAbsolutePath()
                    DatabaseHelper(context, dbPath, ErrorHandler(21), holder.callback, holder.allowRecovery)
                } else {
                    DatabaseHelper(context, holder.name, ErrorHandler(21), holder.callback, holder.allowRecovery)
                }

                // Write-ahead logging is applied after construction, so both branches get the same
                // setting.
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLogging)
                return helper
            }
            19 -> return (target as ViewState)
            20 -> {
                w3_2.o(target as Payload)
                return Unit
            }
            21 -> return (target as AnimatedValue).current()
            22 -> return AnimationTracker((target as LayoutState), 0f)
            23 -> return PackedSize((target as SizeSource).packedValue())
            24 -> {
                val rootNode = (target as TreeNode).delegate
                // The secondary pass may be absent, so only the primary pass is always marked
                // dirty.
                rootNode.primaryPass.dirty = true
                rootNode.secondaryPass?.dirty = true
                return Unit
            }
            25 -> {
                val scope = LayerCoordinator.sharedScope
                (target as Function1<Any?, Any?>).invoke(scope)
                // The outline is rebuilt after the block runs, so it reflects any shape, size,
                // direction or density the block set on the shared scope.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                return Unit
            }
            26 -> {
                val job = (target as SessionScope).job
                // The null argument cancels without a specific cause.
                CoroutineUtils.cancel(job, null)
                return Unit
            }
            27 -> {
                (target as SessionRef).current = null
                return Unit
            }
            28 -> {
                val holder = target as PopupView
                val rootNode = PopupView.coordinatesOf(holder)
                val rootContent = (if (rootNode != null && rootNode.isAttached()) rootNode else null)
                val popupContentSize = holder.popupContentSize
                // True only when coordinates exist, are attached and a content size is known; any
                // missing piece gives false rather than null.
                return (rootContent != null) && popupContentSize != null
            }
        }

        return (((target as InputHolder).view as View).getContext().getSystemService("input_method") as InputMethodManager)
    }
}
