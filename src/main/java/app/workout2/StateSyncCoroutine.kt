/*
 * Mode 0 wraps isSelected in a state lambda and passes state to it. Any other mode treats state as
 * o0.k0_2 and stops early when v2.p0.b accepts the current value's b. Otherwise it hands a clip
 * entry to field.h when present and, if isSelected, collapses the range.
 */
package app.workout2

suspend fun syncState(mode: Int, isSelected: Boolean, state: Any?) {
    if (mode == 0) {
        val isSelectedState = androidx.compose.runtime.b0_2.I { isSelected }
        isSelectedState.b(l2.y2_2(3, state as androidx.compose.runtime.s2_2))
    } else {
        val field = state as o0.k0_2
        if (v2.p0.b(field.m().b)) {
            return
        }
        val clipboard = field.h
        if (clipboard != null) {
            val clipEntry = a.a_2.E(fi.y_2.z(field.m()))
            (clipboard as l2.h_2).a(clipEntry)
        }
        if (isSelected) {
            val cursor = v2.p0.d(field.m().b)
            // Start and end are equal, so cursor 5 gives the empty range (5, 5).
            val collapsedRange = v2.g0_2.b(cursor, cursor)
            field.c.invoke(o0.k0_2.e(field.m().a, collapsedRange))
            field.q(k0.l0_2.None)
        }
    }
}
