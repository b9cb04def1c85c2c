package T1;

import java.util.ArrayList;

/** Stand-in for kotlin.collections.ArrayDeque as the back stack: g is last(). */
public final class f extends ArrayList<Object> {
    public Object g() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return get(size() - 1);
    }
}
