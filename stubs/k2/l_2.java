package k2;

import java.util.Iterator;

import a0.b;

/** Stand-in for Kotlin's TransformingSequence (map). */
public final class l_2 implements g {
    public final g source;
    public final b transform;
    public final int kind;

    public l_2(g source, b transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(items.next());
            }
        };
    }
}
