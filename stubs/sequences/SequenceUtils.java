// Stand-in for Kotlin's generateSequence, for the destination-to-parent walk.
package sequences;

import java.util.ArrayList;
import java.util.List;

import navigation.ImageSource;
import navigation.ParentStep;

public final class SequenceUtils {
    /** The destination, then each parent in turn until there is none. */
    public static Iterable generate(ImageSource start, ParentStep step) {
        List<ImageSource> list = new ArrayList<>();
        for (ImageSource node = start; node != null; node = (ImageSource) node.parent) {
            list.add(node);
        }
        return list;
    }
}
