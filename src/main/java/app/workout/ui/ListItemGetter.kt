/*
 * Each call casts its argument to Number and indexes items with it. A non-number therefore throws
 * ClassCastException, and an index outside 0 until items.size throws IndexOutOfBoundsException.
 */
package app.workout.ui

/** Content type lookup for list items; reads the item at the given index and reports no type. */
class ListItemGetter(val items: List<Any?>, val sourceIndex: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        // Every sourceIndex value, including ones outside 0 to 16, takes the same lookup.
        when (sourceIndex) {
            0 -> items[(item as Number).toInt()]
            1 -> items[(item as Number).toInt()]
            2 -> items[(item as Number).toInt()]
            3 -> items[(item as Number).toInt()]
            4 -> items[(item as Number).toInt()]
            5 -> items[(item as Number).toInt()]
            6 -> items[(item as Number).toInt()]
            7 -> items[(item as Number).toInt()]
            8 -> items[(item as Number).toInt()]
            9 -> items[(item as Number).toInt()]
            10 -> items[(item as Number).toInt()]
            11 -> items[(item as Number).toInt()]
            12 -> items[(item as Number).toInt()]
            13 -> items[(item as Number).toInt()]
            14 -> items[(item as Number).toInt()]
            15 -> items[(item as Number).toInt()]
            16 -> items[(item as Number).toInt()]
            else -> items[(item as Number).toInt()]
        }
        // The looked-up element never reaches the caller, and the result is null for any valid
        // index.
        return null
    }
}
