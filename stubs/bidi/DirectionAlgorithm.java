// Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm.
package bidi;

public interface DirectionAlgorithm {
}
