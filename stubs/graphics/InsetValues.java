// Stand-in for androidx.core's Insets.
package graphics;

public final class InsetValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
