// Stand-in for material's ViewUtils.RelativePadding.
package viewutil;

public final class InitialPadding {
    public int start;
    public int end;
    public int bottom;
}
