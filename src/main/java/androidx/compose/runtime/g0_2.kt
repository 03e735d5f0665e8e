/*
 * Whatever kind it is built with, invoking it does nothing and returns Unit, so handing it over as
 * a callback is a no-op.
 */
package androidx.compose.runtime

/**
 * Several of the app's no-argument lambdas sharing one class; [kind] selects the body. Only the
 * kinds that built callers create are here: 14 is the splash's end callback
 * (`app/main/MainScreenContent`), which has nothing left to do because the splash timer
 * (`app/bringintoview/ResumableBlock` case 9) clears the splash.
 */
class g0_2(private val kind: Int) : () -> Any {

    override fun invoke(): Any = Unit
}
