/*
 * Invoking it runs the wrapped action and nothing else, whatever its kind.
 */
package app.ads

/**
 * Click wrappers (R8-merged, written from their caller): kind 7, the profile screen's system back,
 * runs the screen's back action.
 */
class AnalyticsClickAction(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
