package k2;

import java.util.Iterator;

/** Stand-in for kotlin.sequences.Sequence. */
public interface g {
    Iterator iterator();
}
