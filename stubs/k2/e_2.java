package k2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import T1.o_2;

/** Stand-in for the iterator of Kotlin's filterNotNull sequence: skips the nulls of the source. */
public final class e_2 implements Iterator {
    public final Iterator items;
    private Object next;

    public e_2(o_2 sequence) {
        this.items = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (next == null && items.hasNext()) {
            next = items.next();
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = next;
        next = null;
        return item;
    }
}
