/*
 * Passes each UI event straight to the wrapped event sink.
 */
package app.ui.draw

import events.EventSink

class EventForwarder(
    private val receiver: EventSink,
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        receiver.accept(event)
    }
}
