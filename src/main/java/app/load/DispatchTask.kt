/*
 * Runs one deferred delivery, and the value of kind picks which: 0 reports a result through a
 * FontLoader's callback, 1 hands a result to a ResultRegistry or stores it there, 2 turns an
 * intent sender failure into a delivered result, and any other kind pushes an event to a set of
 * listeners. Target and payload are cast to the types the chosen branch expects, so a mismatched
 * pair throws ClassCastException when the task runs. FontLoader.dispatch builds kind-0 tasks and
 * posts them to its executor.
 */
package app.load

import android.content.Intent
import android.content.IntentSender

import callbacks.CallbackEntry

import events.ResultHolder

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

import listeners.ListenerEvent
import listeners.ListenerHolder

import results.ResultRegistry

class DispatchTask(val index: Int, val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ((target as FontLoader).callback as ResultCallback).report(index, payload)
            1 -> {
                // Hands the result to a registered callback, or keeps it until one is registered.
                val receiver = target as ResultRegistry
                val dispatchEvent = payload as ResultHolder
                val result = dispatchEvent.value as Serializable?
                val key = receiver.keysByCode.get(index) as String?
                if (key != null) {
                    val entry = receiver.entriesByKey.get(key) as CallbackEntry?
                    if (entry != null && entry.callback != null) {
                        val callback = entry.callback
                        // The key is removed before the callback runs, so a repeated result for
                        // the same key is not delivered until the key is added back.
                        if (receiver.activeKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    } else {
                        receiver.pendingData.remove(key)
                        receiver.parsedResults.put(key, result)
                    }
                }
            }
            2 -> {
                // Delivers a failed intent sender request as a cancelled result.
                val receiver = target as ResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                receiver.deliver(index, 0, intent)
            }
            else -> {
                // Sends the event to every listener that is not released.
                @Suppress("UNCHECKED_CAST")
                val listeners = target as CopyOnWriteArraySet<ListenerHolder>
                val consumer = payload as ListenerEvent
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners that a consumer
                // adds or removes do not change this pass.
                for (listener in listeners) {
                    if (listener.released) continue
                    if (index != -1) {
                        listener.flags.add(index)
                    }
                    listener.hasPendingEvent = true
                    consumer.invoke(listener.listener)
                }
            }
        }
    }
}
