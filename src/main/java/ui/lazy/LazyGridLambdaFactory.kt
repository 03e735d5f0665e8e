/*
 * Shared one-argument lambdas picked by mode: startInstance only casts its argument to Value, and
 * endInstance builds a GridSpan from a list whose first two elements are IntArrays.
 */
package ui.lazy

import kotlin.jvm.internal.Lambda
import placement.Value

class LazyGridLambdaFactory(arity: Int, private val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                obj as Value
                return Unit
            }
            else -> {
                val list = obj as List<*>
                return GridSpan(list[0] as IntArray, list[1] as IntArray)
            }
        }
    }

    companion object {
        val startInstance = LazyGridLambdaFactory(1, 0)
        val endInstance = LazyGridLambdaFactory(1, 1)
    }
}
