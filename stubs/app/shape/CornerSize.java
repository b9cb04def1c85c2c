// Stand-in for material's AbsoluteCornerSize.
package app.shape;

public final class CornerSize {
    public CornerSize(int size) {
    }
}
