/*
 * Keeps a c1_2 built from a factory, exposed through b, and decides in c whether a previous holder
 * can serve a newly provided value. Subclasses build that provided value through a.
 */
package androidx.compose.runtime


import androidx.compose.runtime.MutableState
abstract class v1_2(defaultFactory: () -> Any?) {

    @JvmField
    val a: c1_2 = c1_2(defaultFactory)

    open fun b(): g3_2 {
        return a
    }

    // Reuses the previous holder when it still fits the provided value, otherwise builds a new one.
    fun c(provided: androidx.appcompat.widget.t_2, previous: g3_2?): g3_2 {
        var reused: g3_2? = null
        if (previous is p0) {
            if (provided.b) {
                reused = previous
                (previous.a as MutableState).setValue(provided.b())
            }
        } else if (previous is f3_2) {
            if ((provided.a || provided.f != null) && !provided.b) {
                if (provided.b() == previous.a) {
                    reused = previous
                }
            }
        }
        // With nothing reused, provided.b picks the result: a p0 around new snapshot state seeded
        // from provided.f, using d1_2.L when provided.e is null, or else an f3_2 of provided.b().
        if (reused == null) {
            if (provided.b) {
                val initial = provided.f
                val policy = provided.e as x2_2?
                val state = ParcelableSnapshotMutableState(initial, policy ?: d1_2.L)
                return p0(state)
            }
            return f3_2(provided.b())
        }
        return reused
    }

    abstract fun a(value: Any?): androidx.appcompat.widget.t_2
}
