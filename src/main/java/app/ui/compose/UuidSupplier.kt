package app.ui.compose

import java.util.UUID
import kotlin.jvm.internal.Lambda

/** Zero-argument suppliers: variant 0 creates a random UUID string, the others return null. */
class UuidSupplier(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Only variant 0 creates a value, and a new one on every call. Variants 1, 2 and any other
     * return null.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        @JvmField
        val UUID_SUPPLIER = UuidSupplier(0, 0)

        @JvmField
        val NULL_SUPPLIER_ONE = UuidSupplier(0, 1)

        @JvmField
        val NULL_SUPPLIER_TWO = UuidSupplier(0, 2)
    }
}
