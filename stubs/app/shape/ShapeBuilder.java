// Stand-in for material's ShapeAppearanceModel.Builder.
package app.shape;

public final class ShapeBuilder {
    public void build() {
    }
}
