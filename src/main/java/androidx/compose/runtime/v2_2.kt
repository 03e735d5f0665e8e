package androidx.compose.runtime

class v2_2(snapshotId: Long, @JvmField var c: Any?) : j1.z_2(snapshotId) {

    /**
     * Copies only c. Any argument that is not a v2_2 throws ClassCastException.
     */
    override fun a(value: j1.z_2) {
        c = (value as v2_2).c
    }

    // The new record takes the id of the current snapshot, not the one passed in.
    override fun b(snapshotId: Long): j1.z_2 {
        return v2_2(j1.l_2.k().g(), c)
    }
}
