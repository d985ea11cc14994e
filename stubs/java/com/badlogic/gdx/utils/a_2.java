// Stand-in for the engine's growable array, written from the project's callers.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class a_2<T> implements Iterable<T> {
    private final List<T> items = new ArrayList<T>();

    public void a(T item) {
        items.add(item);
    }

    /** Removes the item, by identity or by equals. */
    public boolean c(T item, boolean identity) {
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            T next = it.next();
            if (identity ? next == item : next != null && next.equals(item)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public int size() {
        return items.size();
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
