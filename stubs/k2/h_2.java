package k2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import a0.b;

/** Stand-in for Kotlin's generateSequence(seed, next): seed, next(seed), ... up to the first null. */
public final class h_2 {
    public static g R(Object seed, b next) {
        return () -> new Iterator() {
            Object item = seed;

            @Override
            public boolean hasNext() {
                return item != null;
            }

            @Override
            public Object next() {
                if (item == null) {
                    throw new NoSuchElementException();
                }
                Object current = item;
                item = next.invoke(current);
                return current;
            }
        };
    }
}
