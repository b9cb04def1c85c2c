// Stand-in for androidx.core's ContentInfoCompat.
package J;

public final class g {
}
