// Stand-in for material's ShapeAppearanceModel.
package app.shape;

import android.content.Context;

public final class ShapeModel {
    /**
     * Ignores every argument and gives an empty builder.
     */
    public static ShapeBuilder create(Context context, int styleRes, int overlayRes, CornerSize defaultCornerSize) {
        return new ShapeBuilder();
    }
}
