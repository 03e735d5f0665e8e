/*
 * Supplies a lazy layout with a grid's item count, keys, content types and item composition,
 * reading counts and content types from itemsSource and key lookups from lazyItems.
 */
package ui.lazy

import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.foundation.lazy.layout.m_2
import androidx.compose.foundation.lazy.layout.t1_2
import androidx.compose.runtime.Composer
import lambdas.ComposableLambdas
import layout.ItemContentLambda

class LazyGridItemProvider(
    val state: GridSpan,
    val itemsSource: LazyGridItemsSource,
    val lazyItems: t1_2,
) : m0_2 {
    override fun a(): Int {
        return itemsSource.content().itemCount
    }

    override fun b(index: Int): Any? {
        // A key from lazyItems takes precedence, and itemsSource.defaultKey(index) is used only
        // when that lookup yields null.
        return lazyItems.d(index) ?: itemsSource.defaultKey(index)
    }

    override fun c(index: Int): Any? {
        return itemsSource.contentType(index)
    }

    override fun d(index: Int, s: Composer, key: Any?) {
        s.c0(89098518)
        m_2.b(key, index, state.pinnedItems, ComposableLambdas.rememberLambda(608834466,
            ItemContentLambda(index, 3, this), s
        ), s, 3072)
        s.q(false)
    }

    override fun e(key: Any?): Int {
        return this.lazyItems.c(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyGridItemProvider) return false
        // Equality and hashCode use itemsSource alone, so providers over the same source compare
        // equal whatever their state or lazyItems.
        return this.itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return this.itemsSource.hashCode()
    }
}
