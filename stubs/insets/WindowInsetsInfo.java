// Stand-in for androidx.core's WindowInsetsCompat.
package insets;

public final class WindowInsetsInfo {
    public WindowInsetsImpl impl;

    /** The bottom of the system bars insets (type mask 7, as UiHelper reads them). */
    public int systemBottom() {
        return impl.getInsets(7).bottom;
    }
}
