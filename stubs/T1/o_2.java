package T1;

import java.util.Iterator;

import k2.e_2;
import k2.g;
import k2.l_2;

/** Stand-in for Kotlin's filterNotNull sequence over source. */
public final class o_2 implements g {
    public final int kind;
    public final l_2 source;

    public o_2(int kind, l_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new e_2(this);
    }
}
