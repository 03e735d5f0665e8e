/*
 * Adapts a bound receiver to a one-argument function, with kind choosing the behaviour. Kind 0
 * passes a cancel cause to an AbstractJobNode, and kinds 1 and 2 both hand a float delta to a
 * ScrollConsumer. Kind 3 runs key handling for a text field's KeyHandler, and any other value
 * treats the argument as a focus flag for an InteractionNode. Each branch casts receiver and p1 to
 * the types it expects, so a mismatched kind fails with a cast error.
 */
package app.coroutine

import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.google.android.gms.internal.measurement.b5_2
import gestures.ScrollConsumer
import interactions.InteractionEvent
import keyinput.KeyEventWrapper
import keyinput.KeyEvents
import layouts.KeyCommandAction
import nodes.InteractionNode
import nodes.InteractionTask
import textfield.KeyHandler
import textinput.CommitText
import textinput.FieldValue
import textrange.RangeUtil
import textselection.PreparedSelection

class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val cause = p1 as Throwable?
                (receiver as AbstractJobNode).handleCancel(cause)
                return Unit
            }
            1 -> {
                val delta = (p1 as Number).toFloat()
                return (receiver as ScrollConsumer).consume(delta)
            }
            2 -> {
                val delta = (p1 as Number).toFloat()
                return (receiver as ScrollConsumer).consume(delta)
            }
            3 -> {
                val event: KeyEvent = (p1 as KeyEventWrapper).nativeEvent
                val handler = receiver as KeyHandler
                val selectionMemory = handler.selectionMemory
                val editable = handler.editable
                val action = event.action
                var handled = true
                val commit: CommitText?
                if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // Remember the dead key so it can be combined with the next character.
                        combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        // The next character consumes a pending accent either way. When
                        // getDeadChar finds no combined form it returns 0, the plain character is
                        // committed, and the accent is dropped.
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            combiner.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else null
                } else {
                    commit = null
                }

                if (commit != null) {
                    // Typing into a non-editable field leaves the event unhandled. An applied
                    // commit also clears the selection memory's cachedX.
                    if (editable) {
                        handler.applyCommands(b5_2.G(commit))
                        selectionMemory.cachedX = null
                    } else {
                        handled = false
                    }
                } else if (KeyEvents.type(event) == 2) {
                    val command = handler.keyMapping.map(event)
                    // Commands that edit text are refused when the field isn't editable, leaving
                    // the event unhandled.
                    if (command != null && (!command.editsText || editable)) {
                        // result starts true and is passed to the command action; handled is read
                        // back from it after the action runs.
                        val result = kotlin.jvm.internal.a0_2()
                        result.G = true
                        val commandAction = KeyCommandAction(command, handler, result, 9)
                        val value = handler.value
                        val selection = PreparedSelection(
                            value,
                            handler.offsetMapping,
                            handler.state.layoutResult(),
                            selectionMemory
                        )
                        commandAction.invoke(selection)
                        // onValueChange is called only when the command moved the selection or
                        // changed the text, so a no-op command triggers no update.
                        if (!RangeUtil.same(selection.selection, value.selection) || selection.text != value.text) {
                            val onValueChange = handler.onValueChange
                            val newSelection = selection.selection
                            onValueChange.invoke(FieldValue.copy(value, selection.text, newSelection, 4))
                        }
                        // Set after every mapped command when an undo tracker exists, whether or
                        // not the value changed.
                        handler.undoTracker?.forceSnapshot = true
                        handled = result.G
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            else -> {
                val focused = p1 as Boolean
                val node = receiver as InteractionNode
                val tracked = node.interactions
                // Gaining focus only activates the node; losing it ends tracked interactions
                // before clearing and deactivating.
                if (focused) {
                    node.activate()
                } else {
                    // Tasks are launched only when an interaction source is set, but the tracked
                    // set is cleared and the node deactivated in both cases.
                    if (node.interactionSource != null) {
                        val elements = tracked.elements
                        val metadata = tracked.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            // Walk the packed metadata words and launch a task for every occupied slot.
                            var i = 0
                            // Each metadata Long packs eight one-byte slot tags, lowest byte
                            // first. A tag below 128 marks an occupied slot whose element sits at
                            // index i*8+j.
                            while (true) {
                                var word = metadata[i]
                                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 at
                                    // lastIndex. With lastIndex 2, i = 0 gives (-2).inv() = 1,
                                    // which shifts to 0, while i = 2 gives (0).inv() = -1, which
                                    // shifts to 1.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((0xffL and word) < 128L) {
                                            val interaction = elements[(i shl 3) + j] as InteractionEvent
                                            // Each task gets the node and one interaction and is
                                            // launched in the node's scope before tracked is
                                            // cleared below.
                                            CoroutineHelpers.launch(
                                                node.scope(),
                                                null,
                                                InteractionTask(node, interaction, null, 0),
                                                3
                                            )
                                        }
                                        word = word shr 8
                                    }
                                    // A short count means the final word was just scanned.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    tracked.clear()
                    node.deactivate()
                }
                return Unit
            }
        }
    }
}
