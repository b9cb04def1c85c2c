// Stand-in for androidx.core's TextDirectionHeuristicsCompat.
package bidi;

import app.quest.auth.UiHelper;

public final class TextDirections {
    /** No algorithm and a left-to-right default. */
    public static final UiHelper defaultHeuristic = new UiHelper((DirectionAlgorithm) null, false);
}
