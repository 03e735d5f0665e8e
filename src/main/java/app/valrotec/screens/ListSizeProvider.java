/*
 * Function0 that returns the list size as a boxed Integer when count is 0 or 1, and the list
 * itself for any other count. The list is read on each call, so changes made to it after
 * construction show up in the result.
 */
package app.valrotec.screens;

import java.util.List;

public final class ListSizeProvider implements kotlin.jvm.functions.Function0 {
    public final int count;
    public final List items;

    public ListSizeProvider(List<?> items, int count) {
        this.count = count;
        this.items = items;
    }

    @Override
    public final Object invoke() {
	switch (count) {
	case 0:
            return Integer.valueOf(this.items.size());
	case 1:
            return Integer.valueOf(this.items.size());
	default:
        return this.items;
	}

    }
}
