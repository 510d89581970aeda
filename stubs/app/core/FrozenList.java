/*
 * Replaces the ads SDK's copy of Guava's ImmutableList (not served) with the member that
 * app/core/CueList.java calls: an unmodifiable copy of a list.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class FrozenList<E> extends AbstractList<E> {
    private final List<E> items;

    FrozenList(List<E> items) {
        this.items = items;
    }

    /**
     * Accepts null elements, whereas Guava's ImmutableList.copyOf throws NullPointerException.
     */
    public static <E> FrozenList<E> copyOf(List<E> list) {
        return new FrozenList<>(new ArrayList<>(list));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
