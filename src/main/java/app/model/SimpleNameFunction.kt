/*
 * Returns an item's runtime class simple name; SIMPLE_NAME holds a shared instance.
 */
package app.model

import app.items.Item

class SimpleNameFunction : Function1<Item, String> {
    override fun invoke(item: Item): String {
        return item.javaClass.simpleName
    }

    companion object {
        val SIMPLE_NAME = SimpleNameFunction()
    }
}
